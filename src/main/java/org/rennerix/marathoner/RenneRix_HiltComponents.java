/*
 * Declares the app's dependency-injection component tree for Hilt and Dagger as nested abstract
 * classes that Dagger implements. SingletonC is the root; ActivityRetainedC and ServiceC hang
 * under it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC,
 * and ViewWithFragmentC under FragmentC. Each parent-child link is made by a small builder module
 * that names the child in its subcomponents list and binds the child's Builder to the matching
 * Hilt builder interface. Hilt's component managers reach those builders through entry-point
 * interfaces that the parent implements, then cast the built child to a screen's or service's
 * _GeneratedInjector interface to inject it. Bindings flow downward, so anything the root modules
 * provide is visible in every descendant.
 */
package org.rennerix.marathoner;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.rennerix.marathoner.di.AppModule;
import org.rennerix.marathoner.di.ProvideModule;
import org.rennerix.marathoner.di.TasksModule;
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryFragment_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel_HiltModules;
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonActivity_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel_HiltModules;
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsActivity_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel_HiltModules;
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonActivity_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel_HiltModules;
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsActivity_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel_HiltModules;
import org.rennerix.marathoner.features.admin.marathon.statistics.header.HeaderStatFragment_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskDetailsAdminActivity_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.answers.AnswersFragment_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.approved.ApprovedFragment_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.declined.DeclinedResultsFragment_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.not_send.NotSendFragment_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultActivity_GeneratedInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultViewModel_HiltModules;
import org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskActivity_GeneratedInjector;
import org.rennerix.marathoner.features.all_challenges.AllChallengesFragment_GeneratedInjector;
import org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel_HiltModules;
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryActivity_GeneratedInjector;
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel_HiltModules;
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedFragment_GeneratedInjector;
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel_HiltModules;
import org.rennerix.marathoner.features.applicants.ApplicantsActivity_GeneratedInjector;
import org.rennerix.marathoner.features.applicants.ApplicantsViewModel_HiltModules;
import org.rennerix.marathoner.features.authorization.presentation.GuestProfileFragment_GeneratedInjector;
import org.rennerix.marathoner.features.authorization.presentation.GuestViewModel_HiltModules;
import org.rennerix.marathoner.features.authorization.presentation.email.activity.RegisterByEmailActivity_GeneratedInjector;
import org.rennerix.marathoner.features.authorization.presentation.email.fragment.RegisterByEmailFirstStepFragment_GeneratedInjector;
import org.rennerix.marathoner.features.authorization.presentation.email.fragment.RegisterByEmailSecondStepFragment_GeneratedInjector;
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel_HiltModules;
import org.rennerix.marathoner.features.challenges_container.ChallengesContainerFragment_GeneratedInjector;
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity_GeneratedInjector;
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentActivity_GeneratedInjector;
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel_HiltModules;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentActivity_GeneratedInjector;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel_HiltModules;
import org.rennerix.marathoner.features.debug.presentation.DebugFragment_GeneratedInjector;
import org.rennerix.marathoner.features.debug.presentation.DebugViewModel_HiltModules;
import org.rennerix.marathoner.features.invite.InviteActivity_GeneratedInjector;
import org.rennerix.marathoner.features.invite.InviteViewModel_HiltModules;
import org.rennerix.marathoner.features.knowledgebase.presentation.view.fragment.KnowledgeBaseFragment_GeneratedInjector;
import org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel_HiltModules;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskActivity_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel_HiltModules;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsUserFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.participant_solution.ParticipantSolutionFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentErrorFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentOnboardingFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.presentation.view.RegistrationCodeFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel_HiltModules;
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel_HiltModules;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInfoActivity_GeneratedInjector;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationFragment_GeneratedInjector;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationViewModel_HiltModules;
import org.rennerix.marathoner.features.my_marathons.MyMarathonsFragment_GeneratedInjector;
import org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel_HiltModules;
import org.rennerix.marathoner.features.my_marathons.di.MarathonsModule;
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedFragment_GeneratedInjector;
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel_HiltModules;
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingFirstActivity_GeneratedInjector;
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingMainActivity_GeneratedInjector;
import org.rennerix.marathoner.features.participants.ParticipantsActivity_GeneratedInjector;
import org.rennerix.marathoner.features.participants.ParticipantsViewModel_HiltModules;
import org.rennerix.marathoner.features.participants.admin.AdminMarathonParticipantsOverviewFragment_GeneratedInjector;
import org.rennerix.marathoner.features.participants.router.RouterFragment_GeneratedInjector;
import org.rennerix.marathoner.features.participants.user.ParticipantsOverviewFragment_GeneratedInjector;
import org.rennerix.marathoner.features.past_challenges.PastChallengesFragment_GeneratedInjector;
import org.rennerix.marathoner.features.past_challenges.PastChallengesViewModel_HiltModules;
import org.rennerix.marathoner.features.profile.presentation.view.FriendsFragment_GeneratedInjector;
import org.rennerix.marathoner.features.profile.presentation.view.FriendsRequestsFragment_GeneratedInjector;
import org.rennerix.marathoner.features.profile.presentation.view.MarathonsInvitationsFragment_GeneratedInjector;
import org.rennerix.marathoner.features.profile.presentation.view.ProfileFragment_GeneratedInjector;
import org.rennerix.marathoner.features.profile.presentation.view.ProfileRegistrationCodeFragment_GeneratedInjector;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel_HiltModules;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel_HiltModules;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileRegistrationCodeViewModel_HiltModules;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileViewModel_HiltModules;
import org.rennerix.marathoner.features.push.presentation.PushNotificationsFragment_GeneratedInjector;
import org.rennerix.marathoner.features.push.presentation.PushService_GeneratedInjector;
import org.rennerix.marathoner.features.search.SearchFragment_GeneratedInjector;
import org.rennerix.marathoner.features.search.SearchViewModel_HiltModules;
import org.rennerix.marathoner.features.settings.SettingsActivity_GeneratedInjector;
import org.rennerix.marathoner.features.settings.SettingsViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.view.activity.TaskActivityNew_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.checklist.ChecklistTaskFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizQuestionFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.result.TaskResultInfoFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SimpleTaskFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SubmitSimpleTaskFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.survey.SurveyTaskFragment_GeneratedInjector;
import org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel_HiltModules;
import org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel_HiltModules;
import org.rennerix.marathoner.features.update.di.UpdateAppModule;
import org.rennerix.marathoner.features.update.presentation.activity.UpdateAppActivity_GeneratedInjector;
import org.rennerix.marathoner.features.update.presentation.fragment.UpdateAppInfoFragment_GeneratedInjector;
import org.rennerix.marathoner.main.MainActivity_GeneratedInjector;
import org.rennerix.marathoner.main.MainViewModel_HiltModules;
import org.rennerix.marathoner.services.UpdateUserDataService_GeneratedInjector;
import org.rennerix.marathoner.services.UploadProfilePicService_GeneratedInjector;

/**
 * Works only as a namespace holding the component classes and builder modules. Dagger reads the
 * annotations on the nested types, and nothing in this class carries state or behaviour of its
 * own.
 */
public final class RenneRix_HiltComponents {
  /**
   * A private constructor with no body, so the holder is never instantiated; only its nested types
   * are used.
   */
  private RenneRix_HiltComponents() {
  }

  /**
   * Deepest component in the tree, for views whose context is a fragment, and a child of FragmentC
   * through ViewWithFragmentCBuilderModule. It installs no modules and implements no injector
   * interfaces, so it only sees bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder that Dagger implements for this child. Hilt code asks for it as a
     * ViewWithFragmentComponentBuilder, which works only because ViewWithFragmentCBuilderModule
     * binds the two types together.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, created per fragment from ActivityC through FragmentCBuilderModule.
   * Installing ViewWithFragmentCBuilderModule here makes ViewWithFragmentC its child and lets the
   * ViewWithFragmentComponentBuilderEntryPoint below resolve. Every _GeneratedInjector in the
   * implements list adds an inject method for one fragment type. For example, when ProfileFragment
   * attaches, Hilt gets a FragmentComponentBuilder from the activity's component, builds a
   * FragmentC, casts it to ProfileFragment_GeneratedInjector and calls its inject method. A
   * fragment whose injector is missing from this list cannot be injected, because that cast would
   * fail.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, MarathonCategoryFragment_GeneratedInjector, HeaderStatFragment_GeneratedInjector, AnswersFragment_GeneratedInjector, ApprovedFragment_GeneratedInjector, DeclinedResultsFragment_GeneratedInjector, NotSendFragment_GeneratedInjector, AllChallengesFragment_GeneratedInjector, AnnouncementFeedFragment_GeneratedInjector, GuestProfileFragment_GeneratedInjector, RegisterByEmailFirstStepFragment_GeneratedInjector, RegisterByEmailSecondStepFragment_GeneratedInjector, ChallengesContainerFragment_GeneratedInjector, DebugFragment_GeneratedInjector, KnowledgeBaseFragment_GeneratedInjector, TaskDetailsUserFragment_GeneratedInjector, ParticipantSolutionFragment_GeneratedInjector, SubmitTaskFragment_GeneratedInjector, PaymentErrorFragment_GeneratedInjector, PaymentOnboardingFragment_GeneratedInjector, RegistrationCodeFragment_GeneratedInjector, MarathonInformationFragment_GeneratedInjector, MyMarathonsFragment_GeneratedInjector, NotificationsFeedFragment_GeneratedInjector, AdminMarathonParticipantsOverviewFragment_GeneratedInjector, RouterFragment_GeneratedInjector, ParticipantsOverviewFragment_GeneratedInjector, PastChallengesFragment_GeneratedInjector, FriendsFragment_GeneratedInjector, FriendsRequestsFragment_GeneratedInjector, MarathonsInvitationsFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ProfileRegistrationCodeFragment_GeneratedInjector, PushNotificationsFragment_GeneratedInjector, SearchFragment_GeneratedInjector, ChecklistTaskFragment_GeneratedInjector, QuizFragment_GeneratedInjector, QuizQuestionFragment_GeneratedInjector, TaskResultInfoFragment_GeneratedInjector, SimpleTaskFragment_GeneratedInjector, SubmitSimpleTaskFragment_GeneratedInjector, SurveyTaskFragment_GeneratedInjector, UpdateAppInfoFragment_GeneratedInjector {
    // Dagger implements this builder; FragmentCBuilderModule exposes it under the
    // FragmentComponentBuilder type that Hilt's FragmentComponentManager asks for.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component for views whose context is an activity, created from ActivityC through
   * ViewCBuilderModule. It installs no modules and lists no injector interfaces, so it adds no
   * bindings of its own and injects no view classes. It is reachable only through the
   * ViewComponentBuilderEntryPoint on ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that ViewCBuilderModule binds to ViewComponentBuilder, the type ViewComponentManager
     * requests.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component that owns ViewModel instances; it is a child of ActivityRetainedC through
   * ViewModelCBuilderModule, so its bindings outlive activity recreation. Each BindsModule listed
   * here contributes one ViewModel into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Each ViewModel whose KeyModule appears in ActivityRetainedC has
   * its BindsModule here, 39 pairs in all. A new ViewModel needs an entry in both lists, or the
   * factory's key lookup and its instance lookup disagree.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory-side bindings this
   * component needs.
   */
  @Subcomponent(
      modules = {
          AddCommentViewModel_HiltModules.BindsModule.class,
          AllChallengesViewModel_HiltModules.BindsModule.class,
          AnnouncementFeedViewModel_HiltModules.BindsModule.class,
          ApplicantsViewModel_HiltModules.BindsModule.class,
          BaseTaskViewModel_HiltModules.BindsModule.class,
          ChecklistViewModel_HiltModules.BindsModule.class,
          CreateMarathonViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          EditCommentViewModel_HiltModules.BindsModule.class,
          EditMarathonViewModel_HiltModules.BindsModule.class,
          FriendsViewModel_HiltModules.BindsModule.class,
          GuestViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsertMarathonDetailsViewModel_HiltModules.BindsModule.class,
          InviteViewModel_HiltModules.BindsModule.class,
          KnowledgeBaseViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarathonCategoryViewModel_HiltModules.BindsModule.class,
          MarathonDayViewModel_HiltModules.BindsModule.class,
          MarathonInformationViewModel_HiltModules.BindsModule.class,
          MarathonStatisticsViewModel_HiltModules.BindsModule.class,
          MarathonViewModel_HiltModules.BindsModule.class,
          MarathonsInvitationsViewModel_HiltModules.BindsModule.class,
          MyMarathonsViewModel_HiltModules.BindsModule.class,
          NotificationsFeedViewModel_HiltModules.BindsModule.class,
          ParticipantsViewModel_HiltModules.BindsModule.class,
          PastChallengesViewModel_HiltModules.BindsModule.class,
          ProfileRegistrationCodeViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuizQuestionViewModel_HiltModules.BindsModule.class,
          RegisterByEmailSharedViewModel_HiltModules.BindsModule.class,
          SearchQueryViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SimpleTaskViewModel_HiltModules.BindsModule.class,
          SubmitSimpleTaskViewModel_HiltModules.BindsModule.class,
          SurveyTaskViewModel_HiltModules.BindsModule.class,
          TaskResultViewModel_HiltModules.BindsModule.class,
          TaskSharedViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder; HiltViewModelFactory obtains it as a
    // ViewModelComponentBuilder through the creator entry point on ActivityC. It builds a fresh
    // ViewModelC for each ViewModel it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. It is
   * therefore rebuilt with each activity instance but can see the retained bindings above it.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, which is
   * what lets the FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint in its
   * implements list resolve. HiltWrapper_ActivityModule and the DefaultViewModelFactories module
   * provide the activity itself and the default ViewModel factory support. ActivityEntryPoint and
   * the ActivityCreatorEntryPoint give activities and HiltViewModelFactory access to the ViewModel
   * key set and the ViewModelC builder. Each _GeneratedInjector adds an inject method for one
   * activity type.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, CreateMarathonActivity_GeneratedInjector, InsertMarathonDetailsActivity_GeneratedInjector, EditMarathonActivity_GeneratedInjector, MarathonStatisticsActivity_GeneratedInjector, TaskDetailsAdminActivity_GeneratedInjector, TaskResultActivity_GeneratedInjector, EditTaskActivity_GeneratedInjector, SearchQueryActivity_GeneratedInjector, ApplicantsActivity_GeneratedInjector, RegisterByEmailActivity_GeneratedInjector, ChatActivity_GeneratedInjector, AddCommentActivity_GeneratedInjector, EditCommentActivity_GeneratedInjector, InviteActivity_GeneratedInjector, TaskActivity_GeneratedInjector, MarathonActivity_GeneratedInjector, MarathonDayActivity_GeneratedInjector, MarathonInfoActivity_GeneratedInjector, OnboardingFirstActivity_GeneratedInjector, OnboardingMainActivity_GeneratedInjector, ParticipantsActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, TaskActivityNew_GeneratedInjector, UpdateAppActivity_GeneratedInjector, MainActivity_GeneratedInjector {
    // Builder for ActivityC; ActivityCBuilderModule exposes it as ActivityComponentBuilder, which
    // ActivityComponentManager requests through the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives configuration changes, a child of SingletonC through
   * ActivityRetainedCBuilderModule. Its KeyModules form the set of ViewModel classes that Hilt may
   * create; HiltViewModelFactory consults that set before it uses ViewModelC, so a ViewModel
   * absent here falls back to the default factory. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children, siblings that share these
   * retained bindings. The Lifecycle and SavedStateHandle wrapper modules supply the retained
   * lifecycle object and the SavedStateHandle support that ViewModels below may inject.
   */
  @Subcomponent(
      modules = {
          AddCommentViewModel_HiltModules.KeyModule.class,
          AllChallengesViewModel_HiltModules.KeyModule.class,
          AnnouncementFeedViewModel_HiltModules.KeyModule.class,
          ApplicantsViewModel_HiltModules.KeyModule.class,
          BaseTaskViewModel_HiltModules.KeyModule.class,
          ChecklistViewModel_HiltModules.KeyModule.class,
          CreateMarathonViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          EditCommentViewModel_HiltModules.KeyModule.class,
          EditMarathonViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FriendsViewModel_HiltModules.KeyModule.class,
          GuestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InsertMarathonDetailsViewModel_HiltModules.KeyModule.class,
          InviteViewModel_HiltModules.KeyModule.class,
          KnowledgeBaseViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarathonCategoryViewModel_HiltModules.KeyModule.class,
          MarathonDayViewModel_HiltModules.KeyModule.class,
          MarathonInformationViewModel_HiltModules.KeyModule.class,
          MarathonStatisticsViewModel_HiltModules.KeyModule.class,
          MarathonViewModel_HiltModules.KeyModule.class,
          MarathonsInvitationsViewModel_HiltModules.KeyModule.class,
          MyMarathonsViewModel_HiltModules.KeyModule.class,
          NotificationsFeedViewModel_HiltModules.KeyModule.class,
          ParticipantsViewModel_HiltModules.KeyModule.class,
          PastChallengesViewModel_HiltModules.KeyModule.class,
          ProfileRegistrationCodeViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuizQuestionViewModel_HiltModules.KeyModule.class,
          RegisterByEmailSharedViewModel_HiltModules.KeyModule.class,
          SearchQueryViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SimpleTaskViewModel_HiltModules.KeyModule.class,
          SubmitSimpleTaskViewModel_HiltModules.KeyModule.class,
          SurveyTaskViewModel_HiltModules.KeyModule.class,
          TaskResultViewModel_HiltModules.KeyModule.class,
          TaskSharedViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder for ActivityRetainedC, bound to ActivityRetainedComponentBuilder by
    // ActivityRetainedCBuilderModule. SingletonC exposes it to the retained component manager
    // through its builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC through ServiceCBuilderModule. It has no
   * modules of its own, so services see only root bindings. The three _GeneratedInjector
   * interfaces give inject methods for the push, user-data update and profile-picture upload
   * services. A service missing from this list fails when Hilt casts the built component to its
   * injector.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, PushService_GeneratedInjector, UpdateUserDataService_GeneratedInjector, UploadProfilePicService_GeneratedInjector {
    /**
     * Builder for ServiceC, exposed as ServiceComponentBuilder so that ServiceComponentManager can
     * reach it from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Builder module installed in FragmentC, which makes ViewWithFragmentC a subcomponent of
   * FragmentC. Moving it to another component would move ViewWithFragmentC under that component
   * and change which parent bindings it can see.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds rather than provides, so no new object is made: a request for
     * ViewWithFragmentComponentBuilder is answered with the ViewWithFragmentC.Builder that Dagger
     * already supplies for the declared subcomponent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which gives each activity component its own FragmentC children.
   * Fragments therefore inherit bindings from the activity that hosts them.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder, the return type of the
     * FragmentComponentBuilderEntryPoint that ActivityC implements. Without this binding that
     * entry point would have no provider and Dagger would reject the graph.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are sibling
   * children of the same activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder, satisfying the ViewComponentBuilderEntryPoint
     * declared on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so ViewModelC instances take their parent
   * bindings from the retained level and do not depend on a particular activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder, the type that HiltViewModelFactory
     * receives through the creator entry point on ActivityC. This resolves because ActivityC is a
     * descendant of ActivityRetainedC, where this module is installed.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child; each activity component built from
   * it shares the retained component's bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, satisfying
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so there is one root above all retained components and they all see
   * the app-wide modules.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type the root
     * exposes through its ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components sit directly under the root and skip the
   * activity levels entirely.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, satisfying
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root component and the only Component here; every other class is reached from it through the
   * two builder modules it installs. Its app modules, plus ApplicationContextModule for the
   * application Context, provide bindings that every descendant inherits. The Singleton annotation
   * lets Singleton-scoped bindings from these modules be held once per instance of this component.
   * The three entry points expose the retained-component builder, the service-component builder
   * and the value from the FragmentGetContextFix module to Hilt's managers, and
   * RenneRix_GeneratedInjector adds the inject method for that named class.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MarathonsModule.class,
          ProvideModule.class,
          TasksModule.class,
          UpdateAppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, RenneRix_GeneratedInjector {
  }
}
