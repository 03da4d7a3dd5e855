/*
 * Builds TaskDetailsViewModel instances from two ids supplied at call time plus a TasksInteractor
 * from the held provider. It has no no-argument get(), so it does not implement Factory. Callers
 * reach it through TaskDetailsViewModel_AssistedFactory_Impl.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;

public final class TaskDetailsViewModel_Factory {
  private final Provider<TasksInteractor> tasksInteractorProvider;

  public TaskDetailsViewModel_Factory(Provider<TasksInteractor> tasksInteractorProvider) {
    this.tasksInteractorProvider = tasksInteractorProvider;
  }

  public TaskDetailsViewModel get(String marathonId, String taskId) {
    // The interactor is requested afresh on each call. marathonId and taskId pass through
    // unchanged and are not checked, even for null.
    return newInstance(marathonId, taskId, tasksInteractorProvider.get());
  }

  public static TaskDetailsViewModel_Factory create(
      Provider<TasksInteractor> tasksInteractorProvider) {
    return new TaskDetailsViewModel_Factory(tasksInteractorProvider);
  }

  public static TaskDetailsViewModel newInstance(String marathonId, String taskId,
      TasksInteractor tasksInteractor) {
    return new TaskDetailsViewModel(marathonId, taskId, tasksInteractor);
  }
}
