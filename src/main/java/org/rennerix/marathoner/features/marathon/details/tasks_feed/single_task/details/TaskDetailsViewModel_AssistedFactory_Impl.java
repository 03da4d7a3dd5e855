/*
 * Implements TaskDetailsViewModel.AssistedFactory by forwarding the caller's marathon and task ids
 * to a TaskDetailsViewModel_Factory. That factory supplies the TasksInteractor itself.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaskDetailsViewModel_AssistedFactory_Impl implements TaskDetailsViewModel.AssistedFactory {
  private final TaskDetailsViewModel_Factory delegateFactory;

  TaskDetailsViewModel_AssistedFactory_Impl(TaskDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskDetailsViewModel create(String marathonId, String taskId) {
    return delegateFactory.get(marathonId, taskId);
  }

  public static Provider<TaskDetailsViewModel.AssistedFactory> create(
      TaskDetailsViewModel_Factory delegateFactory) {
    // Wraps a single instance in a provider that returns that same factory object on every get().
    // createFactoryProvider does the same but is typed as dagger.internal.Provider.
    return InstanceFactory.create(new TaskDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TaskDetailsViewModel.AssistedFactory> createFactoryProvider(
      TaskDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
