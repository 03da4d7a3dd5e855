/*
 * Builds ManageTaskViewModel instances that need two runtime strings, marathonId and taskId,
 * alongside three injected dependencies. Because get takes those strings as arguments instead of
 * having no parameters, the class does not implement Dagger's Factory. It is reached through
 * ManageTaskViewModel_AssistedFactory_Impl. Each get call pulls a value from every provider and
 * passes everything to newInstance, so the factory itself keeps no per-view-model state.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.paricipants.RemoveMarathonParticipantUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.GetTaskResultUseCase;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;

public final class ManageTaskViewModel_Factory {
  private final Provider<GetTaskResultUseCase> getTaskResultUseCaseProvider;

  private final Provider<RemoveMarathonParticipantUseCase> removeMarathonParticipantUseCaseProvider;

  private final Provider<TasksInteractor> tasksInteractorProvider;

  public ManageTaskViewModel_Factory(Provider<GetTaskResultUseCase> getTaskResultUseCaseProvider,
      Provider<RemoveMarathonParticipantUseCase> removeMarathonParticipantUseCaseProvider,
      Provider<TasksInteractor> tasksInteractorProvider) {
    this.getTaskResultUseCaseProvider = getTaskResultUseCaseProvider;
    this.removeMarathonParticipantUseCaseProvider = removeMarathonParticipantUseCaseProvider;
    this.tasksInteractorProvider = tasksInteractorProvider;
  }

  public ManageTaskViewModel get(String marathonId, String taskId) {
    // Providers are resolved in constructor parameter order on every call, and the two strings
    // pass through unchecked, so null or empty identifiers reach the view model as given.
    return newInstance(marathonId, taskId, getTaskResultUseCaseProvider.get(), removeMarathonParticipantUseCaseProvider.get(), tasksInteractorProvider.get());
  }

  public static ManageTaskViewModel_Factory create(
      Provider<GetTaskResultUseCase> getTaskResultUseCaseProvider,
      Provider<RemoveMarathonParticipantUseCase> removeMarathonParticipantUseCaseProvider,
      Provider<TasksInteractor> tasksInteractorProvider) {
    return new ManageTaskViewModel_Factory(getTaskResultUseCaseProvider, removeMarathonParticipantUseCaseProvider, tasksInteractorProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The argument order must match the
   * ManageTaskViewModel constructor, with marathonId and taskId first.
   */
  public static ManageTaskViewModel newInstance(String marathonId, String taskId,
      GetTaskResultUseCase getTaskResultUseCase,
      RemoveMarathonParticipantUseCase removeMarathonParticipantUseCase,
      TasksInteractor tasksInteractor) {
    return new ManageTaskViewModel(marathonId, taskId, getTaskResultUseCase, removeMarathonParticipantUseCase, tasksInteractor);
  }
}
