/*
 * Wires the app's dependency graph for Hilt as a tree of components. A root singleton component is
 * built from an ApplicationContextModule and creates activity-retained and service components;
 * activity, fragment, view and view-model components sit below those. Each component keeps
 * references to its ancestors, so a binding lower down can ask a parent's provider for its value.
 * Per-component SwitchingProvider classes build objects by choosing a constructor by integer id.
 * DoubleCheck or SingleCheck wrappers cache the result, while bare providers and helper methods
 * build a new object on every request. Nothing is built until an inject method, a factory or a
 * provider's get() first asks for it.
 */
package org.rennerix.marathoner;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.noties.markwon.Markwon;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.core.google.GoogleServicesRepository;
import org.rennerix.marathoner.data.local.database.AppDatabase;
import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.remote.ReactionsApi;
import org.rennerix.marathoner.data.remote.api.DebugService;
import org.rennerix.marathoner.data.remote.api.MarathonsApi;
import org.rennerix.marathoner.data.remote.api.ProfileApi;
import org.rennerix.marathoner.data.remote.api.TokenService;
import org.rennerix.marathoner.data.remote.api.WebService;
import org.rennerix.marathoner.data.repositories.ConsecutiveRepository;
import org.rennerix.marathoner.data.repositories.DiscussionsRepository;
import org.rennerix.marathoner.data.repositories.FriendsRepository;
import org.rennerix.marathoner.data.repositories.MarathonsRepository;
import org.rennerix.marathoner.data.repositories.ProfileRepository;
import org.rennerix.marathoner.data.repositories.TasksRepository;
import org.rennerix.marathoner.data.repositories.TokenRepository;
import org.rennerix.marathoner.di.AppModule_ProvideAnnouncementsApiFactory;
import org.rennerix.marathoner.di.AppModule_ProvideAppDatabaseFactory;
import org.rennerix.marathoner.di.AppModule_ProvideAuthOkHttpClientFactory;
import org.rennerix.marathoner.di.AppModule_ProvideClipboardManagerFactory;
import org.rennerix.marathoner.di.AppModule_ProvideDebugServiceFactory;
import org.rennerix.marathoner.di.AppModule_ProvideGooglePlayRepositoryFactory;
import org.rennerix.marathoner.di.AppModule_ProvideGoogleServicesRepositoryFactory;
import org.rennerix.marathoner.di.AppModule_ProvideIoApplicationScopeFactory;
import org.rennerix.marathoner.di.AppModule_ProvideKnowledgeBaseApiFactory;
import org.rennerix.marathoner.di.AppModule_ProvideKnowledgeBaseRepoFactory;
import org.rennerix.marathoner.di.AppModule_ProvideMarathonsApiFactory;
import org.rennerix.marathoner.di.AppModule_ProvideMarkwonFactory;
import org.rennerix.marathoner.di.AppModule_ProvideNotificationManagerFactory;
import org.rennerix.marathoner.di.AppModule_ProvideOkHttpClientFactory;
import org.rennerix.marathoner.di.AppModule_ProvidePaymentsInteractorFactory;
import org.rennerix.marathoner.di.AppModule_ProvidePrefStorageFactory;
import org.rennerix.marathoner.di.AppModule_ProvideProfileApiFactory;
import org.rennerix.marathoner.di.AppModule_ProvidePushRepositoryFactory;
import org.rennerix.marathoner.di.AppModule_ProvideReactionsApiFactory;
import org.rennerix.marathoner.di.AppModule_ProvideRetrofitBuilderFactory;
import org.rennerix.marathoner.di.AppModule_ProvideTokenServiceFactory;
import org.rennerix.marathoner.di.AppModule_ProvideUserCountryFactory;
import org.rennerix.marathoner.di.AppModule_ProvideWebServiceFactory;
import org.rennerix.marathoner.di.ProvideModule_ProvideApplicantsUseCasesFactory;
import org.rennerix.marathoner.di.ProvideModule_ProvideFriendsRepositoryImplFactory;
import org.rennerix.marathoner.di.ProvideModule_ProvideFriendsUseCasesFactory;
import org.rennerix.marathoner.di.ProvideModule_ProvideRegistrationRepositoryImplFactory;
import org.rennerix.marathoner.di.TasksModule_ProvideTasksRepositoryFactory;
import org.rennerix.marathoner.domain.usecases.friends.AcceptFriendRequestUseCase;
import org.rennerix.marathoner.domain.usecases.friends.DeclineFriendRequestUseCase;
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsRequestsUseCase;
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsUseCase;
import org.rennerix.marathoner.domain.usecases.friends.SendFriendRequestUseCase;
import org.rennerix.marathoner.domain.usecases.friends.UnfriendUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.CreateMarathonUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.EditMarathonUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.GetMarathonStatisticsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.InviteUserToMarathonUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.AcceptAllMarathonApplicantsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.ConfirmApplicantRequestUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.DeclineApplicantRequestUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.RejectAllMarathonApplicantsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.invitations.AcceptMarathonInvitationUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.invitations.GetMarathonsInvitationsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.invitations.RejectMarathonInvitationUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.GetParticipantsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.RemoveMarathonParticipantUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.EditTaskUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.GetParticipantSolutionUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.AcceptTaskResultUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.GetTaskResultUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.RejectTaskResultUseCase;
import org.rennerix.marathoner.domain.usecases.profile.UpdateProfilePhotoUseCase;
import org.rennerix.marathoner.domain.usecases.profile.UpdateProfileUseCase;
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryFragment;
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel;
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonActivity;
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel;
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsActivity;
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel;
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonActivity;
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel;
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsActivity;
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel;
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.admin.marathon.statistics.header.HeaderStatFragment;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.ManageTaskViewModel;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskDetailsAdminActivity;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskDetailsAdminActivity_MembersInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.answers.AnswersFragment;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.approved.ApprovedFragment;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.declined.DeclinedResultsFragment;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.not_send.NotSendFragment;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultActivity;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultViewModel;
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskActivity;
import org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskActivity_MembersInjector;
import org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskViewModel;
import org.rennerix.marathoner.features.all_challenges.AllChallengesFragment;
import org.rennerix.marathoner.features.all_challenges.AllChallengesFragment_MembersInjector;
import org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel;
import org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor;
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryActivity;
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel;
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementsApi;
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedFragment;
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedFragment_MembersInjector;
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel;
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.applicants.ApplicantsActivity;
import org.rennerix.marathoner.features.applicants.ApplicantsUseCases;
import org.rennerix.marathoner.features.applicants.ApplicantsViewModel;
import org.rennerix.marathoner.features.applicants.ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.authorization.data.AuthRepository;
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;
import org.rennerix.marathoner.features.authorization.presentation.GuestProfileFragment;
import org.rennerix.marathoner.features.authorization.presentation.GuestProfileFragment_MembersInjector;
import org.rennerix.marathoner.features.authorization.presentation.GuestViewModel;
import org.rennerix.marathoner.features.authorization.presentation.GuestViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.authorization.presentation.email.activity.RegisterByEmailActivity;
import org.rennerix.marathoner.features.authorization.presentation.email.fragment.RegisterByEmailFirstStepFragment;
import org.rennerix.marathoner.features.authorization.presentation.email.fragment.RegisterByEmailSecondStepFragment;
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel;
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.challenges_container.ChallengesContainerFragment;
import org.rennerix.marathoner.features.challenges_container.ChallengesContainerFragment_MembersInjector;
import org.rennerix.marathoner.features.comments.domain.AddCommentUseCase;
import org.rennerix.marathoner.features.comments.domain.CommentaryInteractor;
import org.rennerix.marathoner.features.comments.domain.EditCommentUseCase;
import org.rennerix.marathoner.features.comments.presentation.CommentsViewModel;
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity;
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity_MembersInjector;
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentActivity;
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentActivity_MembersInjector;
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel;
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentActivity;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.debug.data.DebugRepository;
import org.rennerix.marathoner.features.debug.domain.DebugInteractor;
import org.rennerix.marathoner.features.debug.presentation.DebugFragment;
import org.rennerix.marathoner.features.debug.presentation.DebugViewModel;
import org.rennerix.marathoner.features.debug.presentation.DebugViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.invite.InviteActivity;
import org.rennerix.marathoner.features.invite.InviteActivity_MembersInjector;
import org.rennerix.marathoner.features.invite.InviteViewModel;
import org.rennerix.marathoner.features.invite.InviteViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.knowledgebase.data.api.KnowledgeBaseApi;
import org.rennerix.marathoner.features.knowledgebase.data.repo.KnowledgeBaseRepositoryImpl;
import org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository;
import org.rennerix.marathoner.features.knowledgebase.presentation.view.fragment.KnowledgeBaseFragment;
import org.rennerix.marathoner.features.knowledgebase.presentation.view.fragment.KnowledgeBaseFragment_MembersInjector;
import org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel;
import org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskActivity;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsUserFragment;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsUserFragment_MembersInjector;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsViewModel;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.participant_solution.ParticipantSolutionFragment;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskFragment;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskFragment_MembersInjector;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel;
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity;
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity_MembersInjector;
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity;
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity_MembersInjector;
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentErrorFragment;
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentErrorFragment_MembersInjector;
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentOnboardingFragment;
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentOnboardingFragment_MembersInjector;
import org.rennerix.marathoner.features.marathon.presentation.view.RegistrationCodeFragment;
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel;
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel;
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.marathon_information.domain.MarathonInfoInteractor;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInfoActivity;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationFragment;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationFragment_MembersInjector;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationViewModel;
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.my_marathons.MyMarathonsFragment;
import org.rennerix.marathoner.features.my_marathons.MyMarathonsFragment_MembersInjector;
import org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel;
import org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.my_marathons.di.MarathonsModule_ProvideMarathonsRepositoryFactory;
import org.rennerix.marathoner.features.notifications_feed.data.NotificationsFeedRepository;
import org.rennerix.marathoner.features.notifications_feed.domain.NotificationsFeedInteractor;
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedFragment;
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel;
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingFirstActivity;
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingFirstActivity_MembersInjector;
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingMainActivity;
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingMainActivity_MembersInjector;
import org.rennerix.marathoner.features.participants.ParticipantsActivity;
import org.rennerix.marathoner.features.participants.ParticipantsActivity_MembersInjector;
import org.rennerix.marathoner.features.participants.ParticipantsViewModel;
import org.rennerix.marathoner.features.participants.ParticipantsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.participants.admin.AdminMarathonParticipantsOverviewFragment;
import org.rennerix.marathoner.features.participants.router.RouterFragment;
import org.rennerix.marathoner.features.participants.user.ParticipantsOverviewFragment;
import org.rennerix.marathoner.features.participants.user.ParticipantsOverviewFragment_MembersInjector;
import org.rennerix.marathoner.features.past_challenges.PastChallengesFragment;
import org.rennerix.marathoner.features.past_challenges.PastChallengesFragment_MembersInjector;
import org.rennerix.marathoner.features.past_challenges.PastChallengesViewModel;
import org.rennerix.marathoner.features.past_challenges.PastChallengesViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor;
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository;
import org.rennerix.marathoner.features.profile.domain.ProfileInteractor;
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider;
import org.rennerix.marathoner.features.profile.presentation.view.FriendsFragment;
import org.rennerix.marathoner.features.profile.presentation.view.FriendsFragment_MembersInjector;
import org.rennerix.marathoner.features.profile.presentation.view.FriendsRequestsFragment;
import org.rennerix.marathoner.features.profile.presentation.view.MarathonsInvitationsFragment;
import org.rennerix.marathoner.features.profile.presentation.view.ProfileFragment;
import org.rennerix.marathoner.features.profile.presentation.view.ProfileFragment_MembersInjector;
import org.rennerix.marathoner.features.profile.presentation.view.ProfileRegistrationCodeFragment;
import org.rennerix.marathoner.features.profile.presentation.view.ProfileRegistrationCodeFragment_MembersInjector;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsUseCases;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileRegistrationCodeViewModel;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileViewModel;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.push.domain.PushInteractor;
import org.rennerix.marathoner.features.push.domain.PushRepository;
import org.rennerix.marathoner.features.push.presentation.PushNotificationsFragment;
import org.rennerix.marathoner.features.push.presentation.PushNotificationsFragment_MembersInjector;
import org.rennerix.marathoner.features.push.presentation.PushService;
import org.rennerix.marathoner.features.reactions.data.ReactionsRepository;
import org.rennerix.marathoner.features.reactions.domain.ReactionsInteractor;
import org.rennerix.marathoner.features.search.SearchFragment;
import org.rennerix.marathoner.features.search.SearchViewModel;
import org.rennerix.marathoner.features.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.settings.SettingsActivity;
import org.rennerix.marathoner.features.settings.SettingsActivity_MembersInjector;
import org.rennerix.marathoner.features.settings.SettingsInteractor;
import org.rennerix.marathoner.features.settings.SettingsViewModel;
import org.rennerix.marathoner.features.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor;
import org.rennerix.marathoner.features.task.presentation.view.activity.TaskActivityNew;
import org.rennerix.marathoner.features.task.presentation.view.activity.TaskActivityNew_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.checklist.ChecklistTaskFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.checklist.ChecklistTaskFragment_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizQuestionFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizQuestionFragment_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.result.TaskResultInfoFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.result.TaskResultInfoFragment_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SimpleTaskFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SimpleTaskFragment_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SubmitSimpleTaskFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SubmitSimpleTaskFragment_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.view.fragment.survey.SurveyTaskFragment;
import org.rennerix.marathoner.features.task.presentation.view.fragment.survey.SurveyTaskFragment_MembersInjector;
import org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel;
import org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.features.update.di.UpdateAppModule_ProvideUpdateAppRepositoryFactory;
import org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository;
import org.rennerix.marathoner.features.update.presentation.activity.UpdateAppActivity;
import org.rennerix.marathoner.features.update.presentation.fragment.UpdateAppInfoFragment;
import org.rennerix.marathoner.main.MainActivity;
import org.rennerix.marathoner.main.MainActivity_MembersInjector;
import org.rennerix.marathoner.main.MainViewModel;
import org.rennerix.marathoner.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import org.rennerix.marathoner.services.UpdateUserDataService;
import org.rennerix.marathoner.services.UpdateUserDataService_MembersInjector;
import org.rennerix.marathoner.services.UploadProfilePicService;
import org.rennerix.marathoner.services.UploadProfilePicService_MembersInjector;

import retrofit2.Retrofit;

/**
 * Entry point to the graph. The private constructor leaves builder() as the only way to obtain a
 * root component.
 */
public final class DaggerRenneRix_HiltComponents_SingletonC {
  private DaggerRenneRix_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. Builders share nothing, so two builders yield two
   * independent graphs, each with its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one input the root component needs, the application context module, and checks
   * that it is present before building.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() refuses to run while it is
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException. Calling this
     * again replaces the earlier module, so the last call wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module was never supplied. Every
     * successful call creates a fresh SingletonCImpl. Calling build() twice therefore gives two
     * graphs whose cached objects, such as the database, the HTTP clients and the interactors, are
     * not shared.
     */
    public RenneRix_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds one activity component at a time. It hands each new component the shared root and the
   * retained component it hangs under, so activity bindings can draw on both.
   */
  private static final class ActivityCBuilder implements RenneRix_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity() and required by build(); the two parent references are fixed in the
     * constructor instead.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is refused here with a NullPointerException, rather than failing later during
     * injection.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException if activity() was skipped. Otherwise it returns a new
     * ActivityCImpl, so each activity component has its own assisted-factory caches while sharing
     * its parents.
     */
    @Override
    public RenneRix_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates the component that sits between the root and activities; it needs only the root and a
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder implements RenneRix_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * The holder is mandatory, and a missing one stops the build with IllegalStateException. Each
     * built component gets its own cached ActivityRetainedLifecycle.
     */
    @Override
    public RenneRix_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds a fragment component under a given activity component. It carries all three ancestors
   * so fragment bindings can reach activity-level and singleton providers.
   */
  private static final class FragmentCBuilder implements RenneRix_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * A fragment must be supplied first. Each build yields a new FragmentCImpl whose assisted
     * factories are cached only for that fragment component.
     */
    @Override
    public RenneRix_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment; it carries the fragment component as well as the
   * activity chain above it.
   */
  private static final class ViewWithFragmentCBuilder implements RenneRix_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires the view set through view(). The result adds no bindings of its own beyond its
     * ancestors.
     */
    @Override
    public RenneRix_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached straight to an activity, without a fragment parent.
   */
  private static final class ViewCBuilder implements RenneRix_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same rule as the other builders: build fails with IllegalStateException until view() has
     * supplied a non-null view.
     */
    @Override
    public RenneRix_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the component that creates view models. It hangs off the retained component rather than
   * an activity component, so view-model bindings can use singleton and retained bindings but
   * nothing held by ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements RenneRix_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle must be set. The checks run in that
     * order, so a builder missing both reports the handle first.
     */
    @Override
    public RenneRix_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component directly under the root, so services see singleton bindings only.
   */
  private static final class ServiceCBuilder implements RenneRix_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException when no service was supplied; otherwise each call makes a new
     * ServiceCImpl.
     */
    @Override
    public RenneRix_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments. It keeps its ancestors so the scope chain stays intact,
   * but it defines no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends RenneRix_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same shape as the other components, which pass their own instance
     * into their providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It supplies two assisted view-model factories and performs field
   * injection for the fragments listed below, taking most values from the root component.
   */
  private static final class FragmentCImpl extends RenneRix_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Cached factory for TaskDetailsViewModel, filled by initialize(). It is read when a
     * TaskDetailsUserFragment is injected.
     */
    private Provider<TaskDetailsViewModel.AssistedFactory> assistedFactoryProvider;

    /**
     * Cached factory for SubmitTaskViewModel, read when a SubmitTaskFragment is injected.
     */
    private Provider<SubmitTaskViewModel.AssistedFactory> assistedFactoryProvider2;

    /**
     * The parents must be stored before initialize() runs, because the providers created there
     * capture these fields.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    /**
     * SingleCheck keeps the factory after the first get() without locking, so repeated injections
     * within one fragment component reuse the same factory object. Ids 0 and 1 select the
     * TaskDetails and SubmitTask factories in SwitchingProvider.
     */
    private void initialize(final Fragment fragmentParam) {
      this.assistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.assistedFactoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Fragments reuse their activity's view-model factory setup instead of building their own. A
     * fragment and its activity therefore resolve view models through the same key set and the
     * same retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new builder that carries this fragment component as the parent of the view
     * component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The empty body means nothing from the graph is written into this fragment's fields. The same
     * holds for every other inject method in this file whose body is empty.
     */
    @Override
    public void injectAdminMarathonParticipantsOverviewFragment(
        AdminMarathonParticipantsOverviewFragment adminMarathonParticipantsOverviewFragment) {
    }

    /**
     * Delegates to the private helper, which performs the actual field writes and returns the
     * instance.
     */
    @Override
    public void injectAnnouncementFeedFragment(
        AnnouncementFeedFragment announcementFeedFragment) {
      injectAnnouncementFeedFragment2(announcementFeedFragment);
    }

    @Override
    public void injectAnswersFragment(AnswersFragment answersFragment) {
    }

    @Override
    public void injectApprovedFragment(ApprovedFragment approvedFragment) {
    }

    @Override
    public void injectDeclinedResultsFragment(DeclinedResultsFragment declinedResultsFragment) {
    }

    @Override
    public void injectHeaderStatFragment(HeaderStatFragment headerStatFragment) {
    }

    @Override
    public void injectMarathonCategoryFragment(MarathonCategoryFragment marathonCategoryFragment) {
    }

    @Override
    public void injectNotSendFragment(NotSendFragment notSendFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectAllChallengesFragment(AllChallengesFragment allChallengesFragment) {
      injectAllChallengesFragment2(allChallengesFragment);
    }

    @Override
    public void injectDebugFragment(DebugFragment debugFragment) {
    }

    @Override
    public void injectGuestProfileFragment(GuestProfileFragment guestProfileFragment) {
      injectGuestProfileFragment2(guestProfileFragment);
    }

    @Override
    public void injectChallengesContainerFragment(
        ChallengesContainerFragment challengesContainerFragment) {
      injectChallengesContainerFragment2(challengesContainerFragment);
    }

    @Override
    public void injectKnowledgeBaseFragment(KnowledgeBaseFragment knowledgeBaseFragment) {
      injectKnowledgeBaseFragment2(knowledgeBaseFragment);
    }

    @Override
    public void injectTaskDetailsUserFragment(TaskDetailsUserFragment taskDetailsUserFragment) {
      injectTaskDetailsUserFragment2(taskDetailsUserFragment);
    }

    @Override
    public void injectParticipantSolutionFragment(
        ParticipantSolutionFragment participantSolutionFragment) {
    }

    @Override
    public void injectSubmitTaskFragment(SubmitTaskFragment submitTaskFragment) {
      injectSubmitTaskFragment2(submitTaskFragment);
    }

    @Override
    public void injectNotificationsFeedFragment(
        NotificationsFeedFragment notificationsFeedFragment) {
    }

    @Override
    public void injectPaymentErrorFragment(PaymentErrorFragment paymentErrorFragment) {
      injectPaymentErrorFragment2(paymentErrorFragment);
    }

    @Override
    public void injectPaymentOnboardingFragment(
        PaymentOnboardingFragment paymentOnboardingFragment) {
      injectPaymentOnboardingFragment2(paymentOnboardingFragment);
    }

    @Override
    public void injectRegistrationCodeFragment(RegistrationCodeFragment registrationCodeFragment) {
    }

    @Override
    public void injectMarathonInformationFragment(
        MarathonInformationFragment marathonInformationFragment) {
      injectMarathonInformationFragment2(marathonInformationFragment);
    }

    @Override
    public void injectMyMarathonsFragment(MyMarathonsFragment myMarathonsFragment) {
      injectMyMarathonsFragment2(myMarathonsFragment);
    }

    @Override
    public void injectRouterFragment(RouterFragment routerFragment) {
    }

    @Override
    public void injectParticipantsOverviewFragment(
        ParticipantsOverviewFragment participantsOverviewFragment) {
      injectParticipantsOverviewFragment2(participantsOverviewFragment);
    }

    @Override
    public void injectPastChallengesFragment(PastChallengesFragment pastChallengesFragment) {
      injectPastChallengesFragment2(pastChallengesFragment);
    }

    @Override
    public void injectQuizFragment(QuizFragment quizFragment) {
    }

    @Override
    public void injectFriendsRequestsFragment(FriendsRequestsFragment friendsRequestsFragment) {
    }

    @Override
    public void injectFriendsFragment(FriendsFragment friendsFragment) {
      injectFriendsFragment2(friendsFragment);
    }

    @Override
    public void injectMarathonsInvitationsFragment(
        MarathonsInvitationsFragment marathonsInvitationsFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectProfileRegistrationCodeFragment(
        ProfileRegistrationCodeFragment profileRegistrationCodeFragment) {
      injectProfileRegistrationCodeFragment2(profileRegistrationCodeFragment);
    }

    @Override
    public void injectPushNotificationsFragment(
        PushNotificationsFragment pushNotificationsFragment) {
      injectPushNotificationsFragment2(pushNotificationsFragment);
    }

    @Override
    public void injectRegisterByEmailFirstStepFragment(
        RegisterByEmailFirstStepFragment registerByEmailFirstStepFragment) {
    }

    @Override
    public void injectRegisterByEmailSecondStepFragment(
        RegisterByEmailSecondStepFragment registerByEmailSecondStepFragment) {
    }

    @Override
    public void injectChecklistTaskFragment(ChecklistTaskFragment checklistTaskFragment) {
      injectChecklistTaskFragment2(checklistTaskFragment);
    }

    @Override
    public void injectQuizQuestionFragment(QuizQuestionFragment quizQuestionFragment) {
      injectQuizQuestionFragment2(quizQuestionFragment);
    }

    @Override
    public void injectTaskResultInfoFragment(TaskResultInfoFragment taskResultInfoFragment) {
      injectTaskResultInfoFragment2(taskResultInfoFragment);
    }

    @Override
    public void injectSimpleTaskFragment(SimpleTaskFragment simpleTaskFragment) {
      injectSimpleTaskFragment2(simpleTaskFragment);
    }

    @Override
    public void injectSubmitSimpleTaskFragment(SubmitSimpleTaskFragment submitSimpleTaskFragment) {
      injectSubmitSimpleTaskFragment2(submitSimpleTaskFragment);
    }

    @Override
    public void injectSurveyTaskFragment(SurveyTaskFragment surveyTaskFragment) {
      injectSurveyTaskFragment2(surveyTaskFragment);
    }

    @Override
    public void injectUpdateAppInfoFragment(UpdateAppInfoFragment updateAppInfoFragment) {
    }

    /**
     * Analytics is built new on each injection, while Markwon comes from a DoubleCheck provider.
     * Every fragment therefore shares one Markwon but gets its own Analytics over the shared
     * PrefStorage.
     */
    private AnnouncementFeedFragment injectAnnouncementFeedFragment2(
        AnnouncementFeedFragment instance) {
      AnnouncementFeedFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      AnnouncementFeedFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    private AllChallengesFragment injectAllChallengesFragment2(AllChallengesFragment instance) {
      AllChallengesFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    /**
     * GoogleServicesRepository is a cached root binding (id 18), so all guest profile fragments
     * share one instance.
     */
    private GuestProfileFragment injectGuestProfileFragment2(GuestProfileFragment instance) {
      GuestProfileFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      GuestProfileFragment_MembersInjector.injectGoogleServicesRepository(instance, singletonCImpl.provideGoogleServicesRepositoryProvider.get());
      return instance;
    }

    private ChallengesContainerFragment injectChallengesContainerFragment2(
        ChallengesContainerFragment instance) {
      ChallengesContainerFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    /**
     * Both values are root-level singletons built from the application context: the Markwon
     * instance (id 16) and the ClipboardManager (id 25).
     */
    private KnowledgeBaseFragment injectKnowledgeBaseFragment2(KnowledgeBaseFragment instance) {
      KnowledgeBaseFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      KnowledgeBaseFragment_MembersInjector.injectClipboardManager(instance, singletonCImpl.provideClipboardManagerProvider.get());
      return instance;
    }

    /**
     * The fragment receives a factory rather than a view model. It calls create(marathonId,
     * taskId) itself, because those ids are known only at run time.
     */
    private TaskDetailsUserFragment injectTaskDetailsUserFragment2(
        TaskDetailsUserFragment instance) {
      TaskDetailsUserFragment_MembersInjector.injectViewModelFactory(instance, assistedFactoryProvider.get());
      return instance;
    }

    /**
     * Analytics is written first, then the assisted factory for SubmitTaskViewModel. The fragment
     * uses that factory to pass in marathonId and taskJson.
     */
    private SubmitTaskFragment injectSubmitTaskFragment2(SubmitTaskFragment instance) {
      SubmitTaskFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      SubmitTaskFragment_MembersInjector.injectSubmitTaskViewModelFactory(instance, assistedFactoryProvider2.get());
      return instance;
    }

    private PaymentErrorFragment injectPaymentErrorFragment2(PaymentErrorFragment instance) {
      PaymentErrorFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private PaymentOnboardingFragment injectPaymentOnboardingFragment2(
        PaymentOnboardingFragment instance) {
      PaymentOnboardingFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private MarathonInformationFragment injectMarathonInformationFragment2(
        MarathonInformationFragment instance) {
      MarathonInformationFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      MarathonInformationFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    private MyMarathonsFragment injectMyMarathonsFragment2(MyMarathonsFragment instance) {
      MyMarathonsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private ParticipantsOverviewFragment injectParticipantsOverviewFragment2(
        ParticipantsOverviewFragment instance) {
      ParticipantsOverviewFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private PastChallengesFragment injectPastChallengesFragment2(PastChallengesFragment instance) {
      PastChallengesFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private FriendsFragment injectFriendsFragment2(FriendsFragment instance) {
      FriendsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private ProfileRegistrationCodeFragment injectProfileRegistrationCodeFragment2(
        ProfileRegistrationCodeFragment instance) {
      ProfileRegistrationCodeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    /**
     * PushInteractor comes from the root (id 21), so this fragment holds the same instance that
     * MainActivity and several view models receive.
     */
    private PushNotificationsFragment injectPushNotificationsFragment2(
        PushNotificationsFragment instance) {
      PushNotificationsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      PushNotificationsFragment_MembersInjector.injectPushInteractor(instance, singletonCImpl.pushInteractorProvider.get());
      return instance;
    }

    private ChecklistTaskFragment injectChecklistTaskFragment2(ChecklistTaskFragment instance) {
      ChecklistTaskFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      ChecklistTaskFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    private QuizQuestionFragment injectQuizQuestionFragment2(QuizQuestionFragment instance) {
      QuizQuestionFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private TaskResultInfoFragment injectTaskResultInfoFragment2(TaskResultInfoFragment instance) {
      TaskResultInfoFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    private SimpleTaskFragment injectSimpleTaskFragment2(SimpleTaskFragment instance) {
      SimpleTaskFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    private SubmitSimpleTaskFragment injectSubmitSimpleTaskFragment2(
        SubmitSimpleTaskFragment instance) {
      SubmitSimpleTaskFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private SurveyTaskFragment injectSurveyTaskFragment2(SurveyTaskFragment instance) {
      SurveyTaskFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      SurveyTaskFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    /**
     * Turns an integer id into one binding of this fragment component. The caching wrappers set in
     * initialize() decide how often get() actually runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Chooses the branch in get(): 0 for the TaskDetailsViewModel factory, 1 for the
       * SubmitTaskViewModel factory.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * Each call returns a new anonymous factory; caching comes only from the SingleCheck
       * wrapper. The cast to T is unchecked, so the id must match the type the field declares.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsUserFragment_GeneratedInjector 
          // The factory builds a new TaskDetailsViewModel on every create(). It pairs the caller's
          // marathonId and taskId with the root's shared TasksInteractor (id 11).
          return (T) new org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsViewModel.AssistedFactory() {
            @Override
            public org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsViewModel create(String marathonId, String taskId) {
              return new org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.TaskDetailsViewModel(marathonId, taskId, singletonCImpl.tasksInteractorProvider.get());
            }
          };

          case 1: // org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskFragment_GeneratedInjector 
          // Same pattern: marathonId and taskJson come from the caller, and
          // SubmitTaskResultUseCase is the single cached instance from the root (id 26).
          return (T) new org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel.AssistedFactory() {
            @Override
            public org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel create(String marathonId, String taskJson) {
              return new org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel(marathonId, taskJson, singletonCImpl.submitTaskResultUseCaseProvider.get());
            }
          };

          // Any id other than 0 or 1 is a wiring error and fails at once with an AssertionError
          // carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for views hosted directly by an activity. It only records its ancestors and adds no
   * bindings.
   */
  private static final class ViewCImpl extends RenneRix_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It creates the view-model factory setup, builders for fragment and
   * view components, and three assisted view-model factories, and it performs field injection for
   * activities.
   */
  private static final class ActivityCImpl extends RenneRix_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Cached ManageTaskViewModel factory (id 0), used to inject TaskDetailsAdminActivity.
     */
    private Provider<ManageTaskViewModel.AssistedFactory> assistedFactoryProvider;

    /**
     * Cached EditTaskViewModel factory (id 1), used to inject EditTaskActivity.
     */
    private Provider<EditTaskViewModel.AssistedFactory> assistedFactoryProvider2;

    /**
     * Cached CommentsViewModel factory (id 2), used to inject ChatActivity.
     */
    private Provider<CommentsViewModel.AssistedFactory> assistedFactoryProvider3;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(activityParam);

    }

    /**
     * Unscoped: each call makes a new use case that wraps the root's single TasksRepository (id
     * 10).
     */
    private GetTaskResultUseCase getTaskResultUseCase() {
      return new GetTaskResultUseCase(singletonCImpl.provideTasksRepositoryProvider.get());
    }

    /**
     * Also unscoped. It wraps the shared MarathonsRepository, so several instances all talk to one
     * repository.
     */
    private RemoveMarathonParticipantUseCase removeMarathonParticipantUseCase() {
      return new RemoveMarathonParticipantUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private EditTaskUseCase editTaskUseCase() {
      return new EditTaskUseCase(singletonCImpl.provideTasksRepositoryProvider.get());
    }

    /**
     * Builds a new DiscussionsRepository over the shared WebService on every call; nothing here
     * caches it.
     */
    private DiscussionsRepository discussionsRepository() {
      return new DiscussionsRepository(singletonCImpl.provideWebServiceProvider.get());
    }

    /**
     * Each call chains a fresh DiscussionsRepository into a fresh CommentaryInteractor, so every
     * CommentsViewModel gets its own pair.
     */
    private CommentaryInteractor commentaryInteractor() {
      return new CommentaryInteractor(discussionsRepository());
    }

    /**
     * A new interactor per call, built over the shared ReactionsRepository (id 12), which in turn
     * holds the shared ReactionsApi.
     */
    private ReactionsInteractor reactionsInteractor() {
      return new ReactionsInteractor(singletonCImpl.reactionsRepositoryProvider.get());
    }

    /**
     * All three factories are SingleCheck-wrapped, so in single-threaded use each is built once
     * per activity component. Ids 0 to 2 map to the ManageTask, EditTask and Comments factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.assistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.assistedFactoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.assistedFactoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
    }

    /**
     * Builds a new InternalFactoryFactory on every call from the view-model key set and a new
     * ViewModelCBuilder bound to the retained parent. Fragments reach this same method through
     * FragmentCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new immutable set of the 39 provide() results on each call. ImmutableSet.of drops
     * duplicates silently, so a key repeated here raises no error, unlike a repeated key in
     * ViewModelCImpl's map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AddCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllChallengesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnnouncementFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChecklistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateMarathonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMarathonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GuestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InsertMarathonDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KnowledgeBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarathonCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarathonDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarathonInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarathonStatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarathonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarathonsInvitationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyMarathonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ParticipantsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PastChallengesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterByEmailSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchQueryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubmitSimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Hands out a fresh builder each time. View models made through it belong to the retained
     * component, not to this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components get this activity component as their parent, so fragment bindings can
     * reach the activity's helpers.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here attach to the activity directly; ViewWithFragmentCBuilder covers views
     * inside fragments.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectApplicantsActivity(ApplicantsActivity applicantsActivity) {
    }

    @Override
    public void injectAddCommentActivity(AddCommentActivity addCommentActivity) {
      injectAddCommentActivity2(addCommentActivity);
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    @Override
    public void injectCreateMarathonActivity(CreateMarathonActivity createMarathonActivity) {
    }

    @Override
    public void injectEditCommentActivity(EditCommentActivity editCommentActivity) {
    }

    @Override
    public void injectEditMarathonActivity(EditMarathonActivity editMarathonActivity) {
    }

    @Override
    public void injectEditTaskActivity(EditTaskActivity editTaskActivity) {
      injectEditTaskActivity2(editTaskActivity);
    }

    @Override
    public void injectInsertMarathonDetailsActivity(
        InsertMarathonDetailsActivity insertMarathonDetailsActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
      injectInviteActivity2(inviteActivity);
    }

    @Override
    public void injectOnboardingFirstActivity(OnboardingFirstActivity onboardingFirstActivity) {
      injectOnboardingFirstActivity2(onboardingFirstActivity);
    }

    @Override
    public void injectOnboardingMainActivity(OnboardingMainActivity onboardingMainActivity) {
      injectOnboardingMainActivity2(onboardingMainActivity);
    }

    @Override
    public void injectMarathonInfoActivity(MarathonInfoActivity marathonInfoActivity) {
    }

    @Override
    public void injectMarathonActivity(MarathonActivity marathonActivity) {
      injectMarathonActivity2(marathonActivity);
    }

    @Override
    public void injectMarathonDayActivity(MarathonDayActivity marathonDayActivity) {
      injectMarathonDayActivity2(marathonDayActivity);
    }

    @Override
    public void injectRegisterByEmailActivity(RegisterByEmailActivity registerByEmailActivity) {
    }

    @Override
    public void injectParticipantsActivity(ParticipantsActivity participantsActivity) {
      injectParticipantsActivity2(participantsActivity);
    }

    @Override
    public void injectSearchQueryActivity(SearchQueryActivity searchQueryActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectTaskDetailsAdminActivity(TaskDetailsAdminActivity taskDetailsAdminActivity) {
      injectTaskDetailsAdminActivity2(taskDetailsAdminActivity);
    }

    @Override
    public void injectMarathonStatisticsActivity(
        MarathonStatisticsActivity marathonStatisticsActivity) {
    }

    @Override
    public void injectTaskResultActivity(TaskResultActivity taskResultActivity) {
    }

    @Override
    public void injectTaskActivity(TaskActivity taskActivity) {
    }

    @Override
    public void injectTaskActivityNew(TaskActivityNew taskActivityNew) {
      injectTaskActivityNew2(taskActivityNew);
    }

    @Override
    public void injectUpdateAppActivity(UpdateAppActivity updateAppActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Analytics is a new object per injection. The CommentsViewModel factory is the activity-level
     * cached one (id 2), and the activity supplies marathonId and isAdmin when it calls create().
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      ChatActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      ChatActivity_MembersInjector.injectViewModelFactory(instance, assistedFactoryProvider3.get());
      return instance;
    }

    private AddCommentActivity injectAddCommentActivity2(AddCommentActivity instance) {
      AddCommentActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    /**
     * Only the EditTaskViewModel factory is injected. The use case behind it is built anew each
     * time create() runs.
     */
    private EditTaskActivity injectEditTaskActivity2(EditTaskActivity instance) {
      EditTaskActivity_MembersInjector.injectViewModelFactory(instance, assistedFactoryProvider2.get());
      return instance;
    }

    private InviteActivity injectInviteActivity2(InviteActivity instance) {
      InviteActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private OnboardingFirstActivity injectOnboardingFirstActivity2(
        OnboardingFirstActivity instance) {
      OnboardingFirstActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private OnboardingMainActivity injectOnboardingMainActivity2(OnboardingMainActivity instance) {
      OnboardingMainActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    /**
     * Writes three members: a new Analytics, the shared Markwon (id 16) and the shared
     * AuthInteractor (id 14). That AuthInteractor is the same instance that other screens and view
     * models receive.
     */
    private MarathonActivity injectMarathonActivity2(MarathonActivity instance) {
      MarathonActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      MarathonActivity_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      MarathonActivity_MembersInjector.injectAuthInteractor(instance, singletonCImpl.authInteractorProvider.get());
      return instance;
    }

    private MarathonDayActivity injectMarathonDayActivity2(MarathonDayActivity instance) {
      MarathonDayActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      MarathonDayActivity_MembersInjector.injectMarkwon(instance, singletonCImpl.provideMarkwonProvider.get());
      return instance;
    }

    private ParticipantsActivity injectParticipantsActivity2(ParticipantsActivity instance) {
      ParticipantsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private TaskDetailsAdminActivity injectTaskDetailsAdminActivity2(
        TaskDetailsAdminActivity instance) {
      TaskDetailsAdminActivity_MembersInjector.injectViewModelFactory(instance, assistedFactoryProvider.get());
      return instance;
    }

    private TaskActivityNew injectTaskActivityNew2(TaskActivityNew instance) {
      TaskActivityNew_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    /**
     * Injects six members in this order. All except Analytics and the token repository come from
     * cached root providers, so MainActivity uses the same PaymentsInteractor, PrefStorage,
     * PushInteractor and AuthInteractor as the rest of the graph.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      MainActivity_MembersInjector.injectPaymentsInteractor(instance, singletonCImpl.providePaymentsInteractorProvider.get());
      MainActivity_MembersInjector.injectPrefStorage(instance, singletonCImpl.providePrefStorageProvider.get());
      MainActivity_MembersInjector.injectUpdateTokenRepository(instance, tokenRepository());
      MainActivity_MembersInjector.injectPushInteractor(instance, singletonCImpl.pushInteractorProvider.get());
      MainActivity_MembersInjector.injectAuthInteractor(instance, singletonCImpl.authInteractorProvider.get());
      return instance;
    }

    /**
     * Unscoped: each injection gets a new TokenRepository. It is built over the shared PrefStorage
     * (id 5) and the cached TokenService (id 19), which is made with the separate auth
     * OkHttpClient.
     */
    private TokenRepository tokenRepository() {
      return new TokenRepository(singletonCImpl.providePrefStorageProvider.get(), singletonCImpl.provideTokenServiceProvider.get());
    }

    /**
     * Activity-level id switch. It needs activityCImpl because the factories it builds call the
     * activity's unscoped helper methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskDetailsAdminActivity_GeneratedInjector 
          return (T) new ManageTaskViewModel.AssistedFactory() {
            @Override
            public ManageTaskViewModel create(String marathonId, String taskId) {
              // Each create() pairs the caller's ids with two new use cases from this activity
              // component and the shared TasksInteractor. Every ManageTaskViewModel therefore owns
              // its own use-case objects.
              return new ManageTaskViewModel(marathonId, taskId, activityCImpl.getTaskResultUseCase(), activityCImpl.removeMarathonParticipantUseCase(), singletonCImpl.tasksInteractorProvider.get());
            }
          };

          case 1: // org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskActivity_GeneratedInjector 
          return (T) new EditTaskViewModel.AssistedFactory() {
            @Override
            public EditTaskViewModel create(String marathonId, String taskId) {
              // Each create() builds a new EditTaskUseCase over the shared TasksRepository.
              return new EditTaskViewModel(marathonId, taskId, activityCImpl.editTaskUseCase());
            }
          };

          case 2: // org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity_GeneratedInjector 
          return (T) new CommentsViewModel.AssistedFactory() {
            @Override
            public CommentsViewModel create(String marathonId, boolean isAdmin) {
              // Each create() assembles a new CommentaryInteractor and a new ReactionsInteractor;
              // only the AuthInteractor is shared with the rest of the graph.
              return new CommentsViewModel(marathonId, isAdmin, activityCImpl.commentaryInteractor(), activityCImpl.reactionsInteractor(), singletonCImpl.authInteractorProvider.get());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Produces view models. It holds one unscoped provider per view-model class, exposed to the
   * view-model factory as a map keyed by class name, plus unscoped helper methods that build the
   * use cases and interactors those view models take.
   */
  private static final class ViewModelCImpl extends RenneRix_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 39 provider fields below are plain SwitchingProviders with no caching wrapper, so
     * caching is left to whoever calls get().
     */
    private Provider<AddCommentViewModel> addCommentViewModelProvider;

    private Provider<AllChallengesViewModel> allChallengesViewModelProvider;

    private Provider<AnnouncementFeedViewModel> announcementFeedViewModelProvider;

    private Provider<ApplicantsViewModel> applicantsViewModelProvider;

    private Provider<BaseTaskViewModel> baseTaskViewModelProvider;

    private Provider<ChecklistViewModel> checklistViewModelProvider;

    private Provider<CreateMarathonViewModel> createMarathonViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<EditCommentViewModel> editCommentViewModelProvider;

    private Provider<EditMarathonViewModel> editMarathonViewModelProvider;

    private Provider<FriendsViewModel> friendsViewModelProvider;

    private Provider<GuestViewModel> guestViewModelProvider;

    private Provider<InsertMarathonDetailsViewModel> insertMarathonDetailsViewModelProvider;

    private Provider<InviteViewModel> inviteViewModelProvider;

    private Provider<KnowledgeBaseViewModel> knowledgeBaseViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarathonCategoryViewModel> marathonCategoryViewModelProvider;

    private Provider<MarathonDayViewModel> marathonDayViewModelProvider;

    private Provider<MarathonInformationViewModel> marathonInformationViewModelProvider;

    private Provider<MarathonStatisticsViewModel> marathonStatisticsViewModelProvider;

    private Provider<MarathonViewModel> marathonViewModelProvider;

    private Provider<MarathonsInvitationsViewModel> marathonsInvitationsViewModelProvider;

    private Provider<MyMarathonsViewModel> myMarathonsViewModelProvider;

    private Provider<NotificationsFeedViewModel> notificationsFeedViewModelProvider;

    private Provider<ParticipantsViewModel> participantsViewModelProvider;

    private Provider<PastChallengesViewModel> pastChallengesViewModelProvider;

    private Provider<ProfileRegistrationCodeViewModel> profileRegistrationCodeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuizQuestionViewModel> quizQuestionViewModelProvider;

    private Provider<RegisterByEmailSharedViewModel> registerByEmailSharedViewModelProvider;

    private Provider<SearchQueryViewModel> searchQueryViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SimpleTaskViewModel> simpleTaskViewModelProvider;

    private Provider<SubmitSimpleTaskViewModel> submitSimpleTaskViewModelProvider;

    private Provider<SurveyTaskViewModel> surveyTaskViewModelProvider;

    private Provider<TaskResultViewModel> taskResultViewModelProvider;

    private Provider<TaskSharedViewModel> taskSharedViewModelProvider;

    private Provider<TaskViewModel> taskViewModelProvider;

    /**
     * The parents are stored first because the providers created in initialize() read them through
     * this component when get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A separate helper from ActivityCImpl's. Each call wraps the shared WebService in a new
     * DiscussionsRepository.
     */
    private DiscussionsRepository discussionsRepository() {
      return new DiscussionsRepository(singletonCImpl.provideWebServiceProvider.get());
    }

    /**
     * AddCommentViewModel and EditCommentViewModel each get their own DiscussionsRepository
     * through their use cases, all backed by the same WebService.
     */
    private AddCommentUseCase addCommentUseCase() {
      return new AddCommentUseCase(discussionsRepository());
    }

    /**
     * Used by three view models (AllChallenges, MarathonCategory and Search). Each receives its
     * own interactor over the one MarathonsRepository.
     */
    private MarathonFeedInteractor marathonFeedInteractor() {
      return new MarathonFeedInteractor(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private CreateMarathonUseCase createMarathonUseCase() {
      return new CreateMarathonUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    /**
     * DebugService (id 29) is built with the auth OkHttpClient, while WebService sits on the
     * shared Retrofit; the repository receives both.
     */
    private DebugRepository debugRepository() {
      return new DebugRepository(singletonCImpl.provideDebugServiceProvider.get(), singletonCImpl.provideWebServiceProvider.get());
    }

    /**
     * Used by both DebugViewModel and GuestViewModel. Each gets a new DebugInteractor and a new
     * DebugRepository, but the PrefStorage is shared.
     */
    private DebugInteractor debugInteractor() {
      return new DebugInteractor(debugRepository(), singletonCImpl.providePrefStorageProvider.get());
    }

    private EditCommentUseCase editCommentUseCase() {
      return new EditCommentUseCase(discussionsRepository());
    }

    private EditMarathonUseCase editMarathonUseCase() {
      return new EditMarathonUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private InviteUserToMarathonUseCase inviteUserToMarathonUseCase() {
      return new InviteUserToMarathonUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private ReactionsInteractor reactionsInteractor() {
      return new ReactionsInteractor(singletonCImpl.reactionsRepositoryProvider.get());
    }

    private MarathonInfoInteractor marathonInfoInteractor() {
      return new MarathonInfoInteractor(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private GetMarathonStatisticsUseCase getMarathonStatisticsUseCase() {
      return new GetMarathonStatisticsUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private GetMarathonsInvitationsUseCase getMarathonsInvitationsUseCase() {
      return new GetMarathonsInvitationsUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private AcceptMarathonInvitationUseCase acceptMarathonInvitationUseCase() {
      return new AcceptMarathonInvitationUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private RejectMarathonInvitationUseCase rejectMarathonInvitationUseCase() {
      return new RejectMarathonInvitationUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    /**
     * The only helper in this component that takes nothing from the graph:
     * NotificationsFeedRepository is created with no arguments.
     */
    private NotificationsFeedInteractor notificationsFeedInteractor() {
      return new NotificationsFeedInteractor(new NotificationsFeedRepository());
    }

    private GetParticipantsUseCase getParticipantsUseCase() {
      return new GetParticipantsUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    /**
     * Goes through the root's friendsRepository(), which is unscoped, so this use case owns its
     * own FriendsRepository.
     */
    private SendFriendRequestUseCase sendFriendRequestUseCase() {
      return new SendFriendRequestUseCase(singletonCImpl.friendsRepository());
    }

    private RemoveMarathonParticipantUseCase removeMarathonParticipantUseCase() {
      return new RemoveMarathonParticipantUseCase(singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    /**
     * Each call builds a new ProfileRepository and a new FriendsRepository from the root helpers
     * and adds the shared MarathonsRepository.
     */
    private ProfileInteractor profileInteractor() {
      return new ProfileInteractor(singletonCImpl.profileRepository(), singletonCImpl.friendsRepository(), singletonCImpl.provideMarathonsRepositoryProvider.get());
    }

    private UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase(singletonCImpl.profileRepository());
    }

    /**
     * Settings gets its own ProfileRepository, separate from the one inside AuthInteractor,
     * although both sit on the same WebService, ProfileApi and PrefStorage.
     */
    private SettingsInteractor settingsInteractor() {
      return new SettingsInteractor(singletonCImpl.profileRepository());
    }

    private AcceptTaskResultUseCase acceptTaskResultUseCase() {
      return new AcceptTaskResultUseCase(singletonCImpl.provideTasksRepositoryProvider.get());
    }

    private RejectTaskResultUseCase rejectTaskResultUseCase() {
      return new RejectTaskResultUseCase(singletonCImpl.provideTasksRepositoryProvider.get());
    }

    private GetParticipantSolutionUseCase getParticipantSolutionUseCase() {
      return new GetParticipantSolutionUseCase(singletonCImpl.provideTasksRepositoryProvider.get());
    }

    /**
     * None of these providers is wrapped in DoubleCheck or SingleCheck, so each get() runs the
     * matching case and returns a new view model. Ids 0 to 38 follow the same order as the entries
     * of the map and the key set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allChallengesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.announcementFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.applicantsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.baseTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.checklistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createMarathonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editMarathonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.friendsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.guestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.insertMarathonDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.inviteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.knowledgeBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.marathonCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.marathonDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.marathonInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.marathonStatisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.marathonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.marathonsInvitationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.myMarathonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.notificationsFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.participantsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.pastChallengesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.profileRegistrationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.quizQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.registerByEmailSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchQueryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.simpleTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.submitSimpleTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.surveyTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.taskResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.taskSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.taskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The raw Provider casts
     * let each provider serve as a javax.inject.Provider of ViewModel. ImmutableMap's builder
     * throws IllegalArgumentException on a repeated key, so adding a view model twice fails the
     * first time the map is built. The expected size of 39 only sets capacity.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return  ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(39).put("org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel", ((Provider) addCommentViewModelProvider)).put("org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel", ((Provider) allChallengesViewModelProvider)).put("org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel", ((Provider) announcementFeedViewModelProvider)).put("org.rennerix.marathoner.features.applicants.ApplicantsViewModel", ((Provider) applicantsViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel", ((Provider) baseTaskViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel", ((Provider) checklistViewModelProvider)).put("org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel", ((Provider) createMarathonViewModelProvider)).put("org.rennerix.marathoner.features.debug.presentation.DebugViewModel", ((Provider) debugViewModelProvider)).put("org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel", ((Provider) editCommentViewModelProvider)).put("org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel", ((Provider) editMarathonViewModelProvider)).put("org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel", ((Provider) friendsViewModelProvider)).put("org.rennerix.marathoner.features.authorization.presentation.GuestViewModel", ((Provider) guestViewModelProvider)).put("org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel", ((Provider) insertMarathonDetailsViewModelProvider)).put("org.rennerix.marathoner.features.invite.InviteViewModel", ((Provider) inviteViewModelProvider)).put("org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel", ((Provider) knowledgeBaseViewModelProvider)).put("org.rennerix.marathoner.main.MainViewModel", ((Provider) mainViewModelProvider)).put("org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel", ((Provider) marathonCategoryViewModelProvider)).put("org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel", ((Provider) marathonDayViewModelProvider)).put("org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationViewModel", ((Provider) marathonInformationViewModelProvider)).put("org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel", ((Provider) marathonStatisticsViewModelProvider)).put("org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel", ((Provider) marathonViewModelProvider)).put("org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel", ((Provider) marathonsInvitationsViewModelProvider)).put("org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel", ((Provider) myMarathonsViewModelProvider)).put("org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel", ((Provider) notificationsFeedViewModelProvider)).put("org.rennerix.marathoner.features.participants.ParticipantsViewModel", ((Provider) participantsViewModelProvider)).put("org.rennerix.marathoner.features.past_challenges.PastChallengesViewModel", ((Provider) pastChallengesViewModelProvider)).put("org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileRegistrationCodeViewModel", ((Provider) profileRegistrationCodeViewModelProvider)).put("org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel", ((Provider) quizQuestionViewModelProvider)).put("org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel", ((Provider) registerByEmailSharedViewModelProvider)).put("org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel", ((Provider) searchQueryViewModelProvider)).put("org.rennerix.marathoner.features.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("org.rennerix.marathoner.features.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel", ((Provider) simpleTaskViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel", ((Provider) submitSimpleTaskViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel", ((Provider) surveyTaskViewModelProvider)).put("org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultViewModel", ((Provider) taskResultViewModelProvider)).put("org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel", ((Provider) taskSharedViewModelProvider)).put("org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel", ((Provider) taskViewModelProvider)).build();
    }

    /**
     * No view model here takes assisted arguments through this map. The assisted view models are
     * created through the factories injected into activities and fragments instead.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * View-model-level id switch. It uses viewModelCImpl for the unscoped helper methods and
     * singletonCImpl for the cached root bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel 
          return (T) new AddCommentViewModel(viewModelCImpl.addCommentUseCase());

          case 1: // org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel 
          // AllChallengesViewModel also receives the application Context straight from the module,
          // not through a provider, together with the shared PaymentsInteractor (id 17).
          return (T) new AllChallengesViewModel(viewModelCImpl.marathonFeedInteractor(), singletonCImpl.providePaymentsInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel 
          // Receives the AnnouncementsApi interface itself (id 27) rather than a repository, plus
          // the shared UserCountryProvider (id 28).
          return (T) new AnnouncementFeedViewModel(singletonCImpl.provideAnnouncementsApiProvider.get(), singletonCImpl.provideUserCountryProvider.get());

          case 3: // org.rennerix.marathoner.features.applicants.ApplicantsViewModel 
          // Each construction gets a new ApplicantsUseCases bundle of five use cases, built by the
          // root helper.
          return (T) new ApplicantsViewModel(singletonCImpl.applicantsUseCases());

          case 4: // org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel 
          // BaseTaskViewModel and the ChecklistViewModel of the next case receive the same cached
          // TasksInteractor, as do the quiz, simple, submit-simple, survey and marathon-day view
          // models.
          return (T) new BaseTaskViewModel(singletonCImpl.tasksInteractorProvider.get());

          case 5: // org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel 
          return (T) new ChecklistViewModel(singletonCImpl.tasksInteractorProvider.get());

          case 6: // org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel 
          return (T) new CreateMarathonViewModel(viewModelCImpl.createMarathonUseCase());

          case 7: // org.rennerix.marathoner.features.debug.presentation.DebugViewModel 
          // DebugViewModel is given the Application object rather than a plain Context; both come
          // from the same ApplicationContextModule.
          return (T) new DebugViewModel(viewModelCImpl.debugInteractor(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel 
          return (T) new EditCommentViewModel(viewModelCImpl.editCommentUseCase());

          case 9: // org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel 
          return (T) new EditMarathonViewModel(viewModelCImpl.editMarathonUseCase());

          case 10: // org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel 
          return (T) new FriendsViewModel(singletonCImpl.friendsUseCases());

          case 11: // org.rennerix.marathoner.features.authorization.presentation.GuestViewModel 
          // Combines three root singletons with a new DebugInteractor. The UserCountryProvider
          // passed here (id 28) is the same one AnnouncementFeedViewModel gets.
          return (T) new GuestViewModel(singletonCImpl.authInteractorProvider.get(), viewModelCImpl.debugInteractor(), singletonCImpl.pushInteractorProvider.get(), singletonCImpl.provideUserCountryProvider.get());

          case 12: // org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel 
          // Needs no dependencies; SearchQueryViewModel and TaskSharedViewModel are built the same
          // way.
          return (T) new InsertMarathonDetailsViewModel();

          case 13: // org.rennerix.marathoner.features.invite.InviteViewModel 
          // Both root helpers used here are unscoped, so each InviteViewModel gets new use cases
          // and its own FriendsRepository, with the MarathonsRepository shared.
          return (T) new InviteViewModel(singletonCImpl.getFriendsUseCase(), viewModelCImpl.inviteUserToMarathonUseCase(), singletonCImpl.getMarathonApplicantsUseCase());

          case 14: // org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel 
          // Gets the cached KnowledgeBaseRepository (id 30), so every KnowledgeBaseViewModel talks
          // to one repository.
          return (T) new KnowledgeBaseViewModel(singletonCImpl.provideKnowledgeBaseRepoProvider.get());

          case 15: // org.rennerix.marathoner.main.MainViewModel 
          // Shares the MarathonsInteractor with the application object, which receives it in
          // injectRenneRix2, and with several other view models, while the ReactionsInteractor is
          // new.
          return (T) new MainViewModel(viewModelCImpl.reactionsInteractor(), singletonCImpl.marathonsInteractorProvider.get(), singletonCImpl.provideUpdateAppRepositoryProvider.get());

          case 16: // org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel 
          return (T) new MarathonCategoryViewModel(viewModelCImpl.marathonFeedInteractor());

          case 17: // org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel 
          return (T) new MarathonDayViewModel(singletonCImpl.marathonsInteractorProvider.get(), singletonCImpl.tasksInteractorProvider.get());

          case 18: // org.rennerix.marathoner.features.marathon_information.presentation.MarathonInformationViewModel 
          return (T) new MarathonInformationViewModel(viewModelCImpl.marathonInfoInteractor());

          case 19: // org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel 
          return (T) new MarathonStatisticsViewModel(viewModelCImpl.getMarathonStatisticsUseCase());

          case 20: // org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel 
          // Takes four root singletons plus a new Analytics. It is the only view model in this
          // switch that receives Analytics.
          return (T) new MarathonViewModel(singletonCImpl.marathonsInteractorProvider.get(), singletonCImpl.providePaymentsInteractorProvider.get(), singletonCImpl.authInteractorProvider.get(), singletonCImpl.pushInteractorProvider.get(), singletonCImpl.analytics());

          case 21: // org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel 
          return (T) new MarathonsInvitationsViewModel(viewModelCImpl.getMarathonsInvitationsUseCase(), viewModelCImpl.acceptMarathonInvitationUseCase(), viewModelCImpl.rejectMarathonInvitationUseCase());

          case 22: // org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel 
          return (T) new MyMarathonsViewModel(singletonCImpl.marathonsInteractorProvider.get(), singletonCImpl.providePaymentsInteractorProvider.get());

          case 23: // org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel 
          // The interactor and the repository inside it are created fresh for every
          // NotificationsFeedViewModel.
          return (T) new NotificationsFeedViewModel(viewModelCImpl.notificationsFeedInteractor());

          case 24: // org.rennerix.marathoner.features.participants.ParticipantsViewModel 
          // Takes four use cases. Only getMarathonApplicantsUseCase() comes from the root; the
          // rest come from this component, and all are unscoped.
          return (T) new ParticipantsViewModel(viewModelCImpl.getParticipantsUseCase(), viewModelCImpl.sendFriendRequestUseCase(), singletonCImpl.getMarathonApplicantsUseCase(), viewModelCImpl.removeMarathonParticipantUseCase());

          case 25: // org.rennerix.marathoner.features.past_challenges.PastChallengesViewModel 
          return (T) new PastChallengesViewModel(singletonCImpl.marathonsInteractorProvider.get());

          case 26: // org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileRegistrationCodeViewModel 
          return (T) new ProfileRegistrationCodeViewModel(viewModelCImpl.profileInteractor());

          case 27: // org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileViewModel 
          // ProfileViewModel gets its own ProfileInteractor, separate from the one
          // ProfileRegistrationCodeViewModel receives in the previous case.
          return (T) new ProfileViewModel(viewModelCImpl.profileInteractor());

          case 28: // org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel 
          return (T) new QuizQuestionViewModel(singletonCImpl.tasksInteractorProvider.get(), singletonCImpl.tasksDraftInteractorProvider.get());

          case 29: // org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel 
          return (T) new RegisterByEmailSharedViewModel(singletonCImpl.authInteractorProvider.get());

          case 30: // org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel 
          return (T) new SearchQueryViewModel();

          case 31: // org.rennerix.marathoner.features.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.marathonFeedInteractor());

          case 32: // org.rennerix.marathoner.features.settings.SettingsViewModel 
          // Besides the profile and settings pieces, SettingsViewModel also takes the cached
          // SubmitTaskResultUseCase (id 26), the shared AuthInteractor and the Application.
          return (T) new SettingsViewModel(viewModelCImpl.updateProfileUseCase(), singletonCImpl.submitTaskResultUseCaseProvider.get(), viewModelCImpl.settingsInteractor(), singletonCImpl.authInteractorProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 33: // org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel 
          return (T) new SimpleTaskViewModel(singletonCImpl.tasksInteractorProvider.get());

          case 34: // org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel 
          // The use case, TasksInteractor and TasksDraftInteractor passed here all wrap the same
          // TasksRepository (id 10), so submitting, reading and drafting go through one
          // repository.
          return (T) new SubmitSimpleTaskViewModel(singletonCImpl.submitTaskResultUseCaseProvider.get(), singletonCImpl.tasksInteractorProvider.get(), singletonCImpl.tasksDraftInteractorProvider.get());

          case 35: // org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel 
          return (T) new SurveyTaskViewModel(singletonCImpl.tasksInteractorProvider.get(), singletonCImpl.tasksDraftInteractorProvider.get());

          case 36: // org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultViewModel 
          return (T) new TaskResultViewModel(viewModelCImpl.acceptTaskResultUseCase(), viewModelCImpl.rejectTaskResultUseCase());

          case 37: // org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel 
          return (T) new TaskSharedViewModel();

          case 38: // org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel 
          // Mixes a new GetParticipantSolutionUseCase from this component with the cached
          // SubmitTaskResultUseCase.
          return (T) new TaskViewModel(viewModelCImpl.getParticipantSolutionUseCase(), singletonCImpl.submitTaskResultUseCaseProvider.get());

          // An id outside 0 to 38 means a provider was registered with the wrong number; it fails
          // with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component. It sits between the root and activity components, caches one
   * ActivityRetainedLifecycle, and creates activity components and, through ViewModelCBuilder,
   * view-model components.
   */
  private static final class ActivityRetainedCImpl extends RenneRix_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every caller of getActivityRetainedLifecycle() on this component
     * gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Only id 0 exists in this component's switch, so this is its single binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call creates a new activity component builder parented by this retained component, so
     * the activities built through it share its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the library's lifecycle module; later calls
     * return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Id switch for the retained component; only id 0, the lifecycle, is handled.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // provideActivityRetainedLifecycle takes no arguments. The DoubleCheck wrapper turns it
          // into one instance per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It handles field injection for the services using root bindings, with one
   * unscoped helper for the photo use case.
   */
  private static final class ServiceCImpl extends RenneRix_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectUpdateUserDataService(UpdateUserDataService updateUserDataService) {
      injectUpdateUserDataService2(updateUserDataService);
    }

    @Override
    public void injectUploadProfilePicService(UploadProfilePicService uploadProfilePicService) {
      injectUploadProfilePicService2(uploadProfilePicService);
    }

    /**
     * Nothing from the graph is written into PushService's fields here.
     */
    @Override
    public void injectPushService(PushService pushService) {
    }

    /**
     * UpdateUserDataService gets a new ProfileRepository but the shared PrefStorage.
     */
    private UpdateUserDataService injectUpdateUserDataService2(UpdateUserDataService instance) {
      UpdateUserDataService_MembersInjector.injectProfileRepository(instance, singletonCImpl.profileRepository());
      UpdateUserDataService_MembersInjector.injectPrefStorage(instance, singletonCImpl.providePrefStorageProvider.get());
      return instance;
    }

    /**
     * The use case is created fresh on each injection and wraps its own new ProfileRepository.
     */
    private UploadProfilePicService injectUploadProfilePicService2(
        UploadProfilePicService instance) {
      UploadProfilePicService_MembersInjector.injectUpdateProfilePhotoUseCase(instance, updateProfilePhotoUseCase());
      return instance;
    }

    private UpdateProfilePhotoUseCase updateProfilePhotoUseCase() {
      return new UpdateProfilePhotoUseCase(singletonCImpl.profileRepository());
    }
  }

  /**
   * Root component. It holds every application-wide cached binding, builds retained and service
   * components, and injects the application class. All its providers are DoubleCheck-wrapped, so
   * each binding is built once on first use and reused afterwards. Helper methods such as
   * analytics() build new objects on every call.
   */
  private static final class SingletonCImpl extends RenneRix_HiltComponents.SingletonC {
    /**
     * Source of the application Context and the Application object. Providers read it when get()
     * runs, through the module's static factory methods.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The fields below are assigned once in initialize() and are read by providers throughout the
     * child components.
     */
    private Provider<PrefStorage> providePrefStorageProvider;

    /**
     * Main HTTP client (id 4), built with PrefStorage and the context. It backs the shared
     * Retrofit and therefore every API built from that Retrofit.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * A single Retrofit (id 3) over the main client. WebService, MarathonsApi, ReactionsApi,
     * ProfileApi, AnnouncementsApi, KnowledgeBaseApi, TokenService, DebugService,
     * PaymentsInteractor and UpdateAppRepository all receive this same instance.
     */
    private Provider<Retrofit> provideRetrofitBuilderProvider;

    private Provider<WebService> provideWebServiceProvider;

    private Provider<MarathonsApi> provideMarathonsApiProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<MarathonsRepository> provideMarathonsRepositoryProvider;

    private Provider<GooglePlayRepository> provideGooglePlayRepositoryProvider;

    private Provider<ConsecutiveRepository> consecutiveRepositoryProvider;

    private Provider<MarathonsInteractor> marathonsInteractorProvider;

    private Provider<TasksRepository> provideTasksRepositoryProvider;

    private Provider<TasksInteractor> tasksInteractorProvider;

    private Provider<ReactionsApi> provideReactionsApiProvider;

    private Provider<ReactionsRepository> reactionsRepositoryProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<AuthInteractor> authInteractorProvider;

    private Provider<Markwon> provideMarkwonProvider;

    private Provider<GoogleServicesRepository> provideGoogleServicesRepositoryProvider;

    private Provider<PaymentsInteractor> providePaymentsInteractorProvider;

    /**
     * Second HTTP client (id 20), built from the context alone. Only TokenService (id 19) and
     * DebugService (id 29) receive it, each together with the shared Retrofit.
     */
    private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

    private Provider<TokenService> provideTokenServiceProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    private Provider<PushRepository> providePushRepositoryProvider;

    /**
     * Created once (id 24) from no inputs and handed to PushInteractor, its only consumer, so it
     * lasts as long as this root component.
     */
    private Provider<CoroutineScope> provideIoApplicationScopeProvider;

    private Provider<PushInteractor> pushInteractorProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;

    private Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider;

    private Provider<AnnouncementsApi> provideAnnouncementsApiProvider;

    private Provider<UserCountryProvider> provideUserCountryProvider;

    private Provider<DebugService> provideDebugServiceProvider;

    private Provider<KnowledgeBaseRepository> provideKnowledgeBaseRepoProvider;

    private Provider<KnowledgeBaseApi> provideKnowledgeBaseApiProvider;

    private Provider<UpdateAppRepository> provideUpdateAppRepositoryProvider;

    private Provider<TasksDraftInteractor> tasksDraftInteractorProvider;

    /**
     * The module field is set before initialize() so that providers needing a Context can read it.
     * initialize() itself only creates wrappers and builds nothing.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Assignment order does not matter. Each SwitchingProvider reads singletonCImpl's fields only
     * when get() runs, and nothing calls get() during construction. Ids also differ from field
     * order: PrefStorage is id 5 yet assigned first. An id only has to match the case that builds
     * the field's type. DoubleCheck ensures a single instance even if two threads ask at once.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.providePrefStorageProvider = DoubleCheck.provider(new SwitchingProvider<PrefStorage>(singletonCImpl, 5));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<WebService>(singletonCImpl, 2));
      this.provideMarathonsApiProvider = DoubleCheck.provider(new SwitchingProvider<MarathonsApi>(singletonCImpl, 6));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      this.provideMarathonsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarathonsRepository>(singletonCImpl, 1));
      this.provideGooglePlayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GooglePlayRepository>(singletonCImpl, 8));
      this.consecutiveRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConsecutiveRepository>(singletonCImpl, 9));
      this.marathonsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<MarathonsInteractor>(singletonCImpl, 0));
      this.provideTasksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TasksRepository>(singletonCImpl, 10));
      this.tasksInteractorProvider = DoubleCheck.provider(new SwitchingProvider<TasksInteractor>(singletonCImpl, 11));
      this.provideReactionsApiProvider = DoubleCheck.provider(new SwitchingProvider<ReactionsApi>(singletonCImpl, 13));
      this.reactionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReactionsRepository>(singletonCImpl, 12));
      this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 15));
      this.authInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInteractor>(singletonCImpl, 14));
      this.provideMarkwonProvider = DoubleCheck.provider(new SwitchingProvider<Markwon>(singletonCImpl, 16));
      this.provideGoogleServicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoogleServicesRepository>(singletonCImpl, 18));
      this.providePaymentsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsInteractor>(singletonCImpl, 17));
      this.provideAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 20));
      this.provideTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<TokenService>(singletonCImpl, 19));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 22));
      this.providePushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushRepository>(singletonCImpl, 23));
      this.provideIoApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 24));
      this.pushInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PushInteractor>(singletonCImpl, 21));
      this.provideClipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardManager>(singletonCImpl, 25));
      this.submitTaskResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SubmitTaskResultUseCase>(singletonCImpl, 26));
      this.provideAnnouncementsApiProvider = DoubleCheck.provider(new SwitchingProvider<AnnouncementsApi>(singletonCImpl, 27));
      this.provideUserCountryProvider = DoubleCheck.provider(new SwitchingProvider<UserCountryProvider>(singletonCImpl, 28));
      this.provideDebugServiceProvider = DoubleCheck.provider(new SwitchingProvider<DebugService>(singletonCImpl, 29));
      this.provideKnowledgeBaseRepoProvider = DoubleCheck.provider(new SwitchingProvider<KnowledgeBaseRepository>(singletonCImpl, 30));
      this.provideKnowledgeBaseApiProvider = DoubleCheck.provider(new SwitchingProvider<KnowledgeBaseApi>(singletonCImpl, 31));
      this.provideUpdateAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UpdateAppRepository>(singletonCImpl, 32));
      this.tasksDraftInteractorProvider = DoubleCheck.provider(new SwitchingProvider<TasksDraftInteractor>(singletonCImpl, 33));
    }

    /**
     * Unscoped: each call makes a new Analytics over the cached PrefStorage. Fragments,
     * activities, GooglePlayRepository, AuthInteractor and MarathonViewModel therefore each hold
     * separate Analytics objects.
     */
    private Analytics analytics() {
      return new Analytics(providePrefStorageProvider.get());
    }

    /**
     * Built through a module method from the shared WebService and PrefStorage. It is not cached,
     * so AuthInteractor (id 14) and PushInteractor (id 21) end up with different AuthRepository
     * objects.
     */
    private AuthRepository authRepository() {
      return ProvideModule_ProvideRegistrationRepositoryImplFactory.provideRegistrationRepositoryImpl(provideWebServiceProvider.get(), providePrefStorageProvider.get());
    }

    /**
     * A new repository on each call. Callers include AuthInteractor, the profile and settings
     * interactors, the update-profile use cases and UpdateUserDataService, each getting its own
     * repository over the same three singletons.
     */
    private ProfileRepository profileRepository() {
      return new ProfileRepository(provideWebServiceProvider.get(), provideProfileApiProvider.get(), providePrefStorageProvider.get());
    }

    private GetMarathonApplicantsUseCase getMarathonApplicantsUseCase() {
      return new GetMarathonApplicantsUseCase(provideMarathonsRepositoryProvider.get());
    }

    private ConfirmApplicantRequestUseCase confirmApplicantRequestUseCase() {
      return new ConfirmApplicantRequestUseCase(provideMarathonsRepositoryProvider.get());
    }

    private DeclineApplicantRequestUseCase declineApplicantRequestUseCase() {
      return new DeclineApplicantRequestUseCase(provideMarathonsRepositoryProvider.get());
    }

    private AcceptAllMarathonApplicantsUseCase acceptAllMarathonApplicantsUseCase() {
      return new AcceptAllMarathonApplicantsUseCase(provideMarathonsRepositoryProvider.get());
    }

    private RejectAllMarathonApplicantsUseCase rejectAllMarathonApplicantsUseCase() {
      return new RejectAllMarathonApplicantsUseCase(provideMarathonsRepositoryProvider.get());
    }

    /**
     * Bundles five applicant use cases, each newly made over the shared MarathonsRepository, into
     * one ApplicantsUseCases through the module method.
     */
    private ApplicantsUseCases applicantsUseCases() {
      return ProvideModule_ProvideApplicantsUseCasesFactory.provideApplicantsUseCases(getMarathonApplicantsUseCase(), confirmApplicantRequestUseCase(), declineApplicantRequestUseCase(), acceptAllMarathonApplicantsUseCase(), rejectAllMarathonApplicantsUseCase());
    }

    /**
     * Unscoped, so every friends use case below gets its own FriendsRepository over the shared
     * WebService.
     */
    private FriendsRepository friendsRepository() {
      return ProvideModule_ProvideFriendsRepositoryImplFactory.provideFriendsRepositoryImpl(provideWebServiceProvider.get());
    }

    private GetFriendsUseCase getFriendsUseCase() {
      return new GetFriendsUseCase(friendsRepository());
    }

    private GetFriendsRequestsUseCase getFriendsRequestsUseCase() {
      return new GetFriendsRequestsUseCase(friendsRepository());
    }

    private AcceptFriendRequestUseCase acceptFriendRequestUseCase() {
      return new AcceptFriendRequestUseCase(friendsRepository());
    }

    private DeclineFriendRequestUseCase declineFriendRequestUseCase() {
      return new DeclineFriendRequestUseCase(friendsRepository());
    }

    private UnfriendUseCase unfriendUseCase() {
      return new UnfriendUseCase(friendsRepository());
    }

    /**
     * Five use cases and five separate FriendsRepository instances, all built on one WebService.
     * The bundle is new for each FriendsViewModel.
     */
    private FriendsUseCases friendsUseCases() {
      return ProvideModule_ProvideFriendsUseCasesFactory.provideFriendsUseCases(getFriendsUseCase(), getFriendsRequestsUseCase(), acceptFriendRequestUseCase(), declineFriendRequestUseCase(), unfriendUseCase());
    }

    /**
     * Called only from the KnowledgeBaseRepository provider (id 30). Because that binding is
     * cached, the impl is built once, when the binding is first requested.
     */
    private KnowledgeBaseRepositoryImpl knowledgeBaseRepositoryImpl() {
      return new KnowledgeBaseRepositoryImpl(provideKnowledgeBaseApiProvider.get());
    }

    /**
     * No contributions are bound to this set here, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new retained-component builder over this root, so all retained
     * components share every singleton above.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get builders tied directly to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Delegates to the helper, which sets the single member injected into the application class.
     */
    @Override
    public void injectRenneRix(RenneRix renneRix) {
      injectRenneRix2(renneRix);
    }

    private RenneRix injectRenneRix2(RenneRix instance) {
      // If nothing asked for MarathonsInteractor earlier, this get() builds the whole chain below
      // it. Id 0 needs MarathonsRepository (1), which needs WebService (2), Retrofit (3),
      // OkHttpClient (4) and PrefStorage (5). Then MarathonsApi (6) reuses the cached Retrofit and
      // AppDatabase (7) is built, followed by GooglePlayRepository (8) and ConsecutiveRepository
      // (9).
      RenneRix_MembersInjector.injectMarathonsInteractor(instance, marathonsInteractorProvider.get());
      return instance;
    }

    /**
     * Root id switch. Every root field wraps it in DoubleCheck, so get() runs at most once per id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor 
          // Combines three cached repositories. The constructor arguments are evaluated left to
          // right, which is also the order in which they are first built.
          return (T) new MarathonsInteractor(singletonCImpl.provideMarathonsRepositoryProvider.get(), singletonCImpl.provideGooglePlayRepositoryProvider.get(), singletonCImpl.consecutiveRepositoryProvider.get());

          case 1: // org.rennerix.marathoner.data.repositories.MarathonsRepository 
          // The module method receives the WebService, the MarathonsApi and the AppDatabase. The
          // resulting repository is shared by every interactor and use case that needs it.
          return (T) MarathonsModule_ProvideMarathonsRepositoryFactory.provideMarathonsRepository(singletonCImpl.provideWebServiceProvider.get(), singletonCImpl.provideMarathonsApiProvider.get(), singletonCImpl.provideAppDatabaseProvider.get());

          case 2: // org.rennerix.marathoner.data.remote.api.WebService 
          // WebService is created from the shared Retrofit, so it uses the main OkHttpClient.
          return (T) AppModule_ProvideWebServiceFactory.provideWebService(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 3: // retrofit2.Retrofit 
          // One Retrofit is made here from the main client. Every later API provider reads this
          // cached instance rather than building its own.
          return (T) AppModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The main client depends on PrefStorage, so first asking for any API also triggers
          // PrefStorage creation.
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.providePrefStorageProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // org.rennerix.marathoner.data.local.preference.PrefStorage 
          // Needs only the application context, so it can be built before anything else in the
          // graph. Most chains end here.
          return (T) AppModule_ProvidePrefStorageFactory.providePrefStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // org.rennerix.marathoner.data.remote.api.MarathonsApi 
          return (T) AppModule_ProvideMarathonsApiFactory.provideMarathonsApi(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 7: // org.rennerix.marathoner.data.local.database.AppDatabase 
          // The database gets only the context. MarathonsRepository, GooglePlayRepository and
          // AuthInteractor all share this one instance.
          return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository 
          // Takes a new Analytics from analytics(), so this repository keeps its own Analytics
          // object for its lifetime.
          return (T) AppModule_ProvideGooglePlayRepositoryFactory.provideGooglePlayRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.analytics());

          case 9: // org.rennerix.marathoner.data.repositories.ConsecutiveRepository 
          // Needs only PrefStorage, and MarathonsInteractor is its only consumer.
          return (T) new ConsecutiveRepository(singletonCImpl.providePrefStorageProvider.get());

          case 10: // org.rennerix.marathoner.data.repositories.TasksRepository 
          return (T) TasksModule_ProvideTasksRepositoryFactory.provideTasksRepository(singletonCImpl.provideWebServiceProvider.get());

          case 11: // org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor 
          // One TasksInteractor shared by the fragment's TaskDetails factory, the ManageTask
          // factory and many view models.
          return (T) new TasksInteractor(singletonCImpl.provideTasksRepositoryProvider.get());

          case 12: // org.rennerix.marathoner.features.reactions.data.ReactionsRepository 
          // Built over ReactionsApi (id 13). The unscoped ReactionsInteractor wrappers in both the
          // activity and view-model components share it.
          return (T) new ReactionsRepository(singletonCImpl.provideReactionsApiProvider.get());

          case 13: // org.rennerix.marathoner.data.remote.ReactionsApi 
          return (T) AppModule_ProvideReactionsApiFactory.provideReactionsApi(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 14: // org.rennerix.marathoner.features.authorization.domain.AuthInteractor 
          // AuthRepository and ProfileRepository are built only once here, because this binding is
          // cached even though their helper methods are unscoped.
          return (T) new AuthInteractor(singletonCImpl.authRepository(), singletonCImpl.profileRepository(), singletonCImpl.providePrefStorageProvider.get(), singletonCImpl.analytics(), singletonCImpl.provideAppDatabaseProvider.get());

          case 15: // org.rennerix.marathoner.data.remote.api.ProfileApi 
          return (T) AppModule_ProvideProfileApiFactory.provideProfileApi(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 16: // io.noties.markwon.Markwon 
          return (T) AppModule_ProvideMarkwonFactory.provideMarkwon(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor 
          // Takes six inputs, the most of any root binding. If none exist yet, its first request
          // builds Retrofit, GooglePlayRepository, MarathonsRepository, GoogleServicesRepository
          // and PrefStorage in argument order.
          return (T) AppModule_ProvidePaymentsInteractorFactory.providePaymentsInteractor(singletonCImpl.provideRetrofitBuilderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGooglePlayRepositoryProvider.get(), singletonCImpl.provideMarathonsRepositoryProvider.get(), singletonCImpl.provideGoogleServicesRepositoryProvider.get(), singletonCImpl.providePrefStorageProvider.get());

          case 18: // org.rennerix.marathoner.core.google.GoogleServicesRepository 
          return (T) AppModule_ProvideGoogleServicesRepositoryFactory.provideGoogleServicesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // org.rennerix.marathoner.data.remote.api.TokenService 
          // TokenService receives both the shared Retrofit and the auth OkHttpClient (id 20).
          return (T) AppModule_ProvideTokenServiceFactory.provideTokenService(singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.provideAuthOkHttpClientProvider.get());

          case 20: // okhttp3.OkHttpClient 
          // A separate client built from the context only. Unlike the main client (id 4), it does
          // not depend on PrefStorage.
          return (T) AppModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // org.rennerix.marathoner.features.push.domain.PushInteractor 
          // Built with a new AuthRepository plus the cached NotificationManager (22),
          // PushRepository (23) and CoroutineScope (24). Because this binding is cached, that
          // AuthRepository is made once.
          return (T) new PushInteractor(singletonCImpl.provideNotificationManagerProvider.get(), singletonCImpl.authRepository(), singletonCImpl.providePushRepositoryProvider.get(), singletonCImpl.provideIoApplicationScopeProvider.get());

          case 22: // android.app.NotificationManager 
          // Obtained once from the application context and kept for the life of the root
          // component.
          return (T) AppModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // org.rennerix.marathoner.features.push.domain.PushRepository 
          // Receives PrefStorage and the shared WebService.
          return (T) AppModule_ProvidePushRepositoryFactory.providePushRepository(singletonCImpl.providePrefStorageProvider.get(), singletonCImpl.provideWebServiceProvider.get());

          case 24: // kotlinx.coroutines.CoroutineScope 
          // Takes no inputs. Because the binding is cached, PushInteractor gets one scope for the
          // life of this root component.
          return (T) AppModule_ProvideIoApplicationScopeFactory.provideIoApplicationScope();

          case 25: // android.content.ClipboardManager 
          // Obtained once from the application context; only KnowledgeBaseFragment receives it.
          return (T) AppModule_ProvideClipboardManagerFactory.provideClipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase 
          // Cached at the root, unlike the other use cases. SubmitTaskFragment's factory,
          // SettingsViewModel, SubmitSimpleTaskViewModel and TaskViewModel therefore share one
          // object.
          return (T) new SubmitTaskResultUseCase(singletonCImpl.provideTasksRepositoryProvider.get());

          case 27: // org.rennerix.marathoner.features.announcement_feed.data.AnnouncementsApi 
          return (T) AppModule_ProvideAnnouncementsApiFactory.provideAnnouncementsApi(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 28: // org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider 
          // Depends on the context and PrefStorage. AnnouncementFeedViewModel and GuestViewModel
          // share this one instance.
          return (T) AppModule_ProvideUserCountryFactory.provideUserCountry(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrefStorageProvider.get());

          case 29: // org.rennerix.marathoner.data.remote.api.DebugService 
          // DebugService, like TokenService, is made from the shared Retrofit and the auth
          // OkHttpClient.
          return (T) AppModule_ProvideDebugServiceFactory.provideDebugService(singletonCImpl.provideRetrofitBuilderProvider.get(), singletonCImpl.provideAuthOkHttpClientProvider.get());

          case 30: // org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository 
          // The interface binding is produced from the concrete impl through the module method.
          // The impl comes from knowledgeBaseRepositoryImpl(), which pulls KnowledgeBaseApi (id
          // 31).
          return (T) AppModule_ProvideKnowledgeBaseRepoFactory.provideKnowledgeBaseRepo(singletonCImpl.knowledgeBaseRepositoryImpl());

          case 31: // org.rennerix.marathoner.features.knowledgebase.data.api.KnowledgeBaseApi 
          return (T) AppModule_ProvideKnowledgeBaseApiFactory.provideKnowledgeBaseApi(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 32: // org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository 
          // The update repository is made from the shared Retrofit alone, and MainViewModel is its
          // only consumer.
          return (T) UpdateAppModule_ProvideUpdateAppRepositoryFactory.provideUpdateAppRepository(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 33: // org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor 
          // Draft handling shares the TasksRepository (id 10) with TasksInteractor,
          // SubmitTaskResultUseCase and the task use cases.
          return (T) new TasksDraftInteractor(singletonCImpl.provideTasksRepositoryProvider.get());

          // Only ids 0 to 33 are handled; any other value fails immediately with an
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
