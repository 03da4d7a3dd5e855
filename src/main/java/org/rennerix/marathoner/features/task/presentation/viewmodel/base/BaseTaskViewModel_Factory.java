/*
 * Builds a BaseTaskViewModel each time get() runs: the stored TasksInteractor provider is asked
 * for an interactor, and newInstance passes it to the constructor.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;

public final class BaseTaskViewModel_Factory implements Factory<BaseTaskViewModel> {
  private final Provider<TasksInteractor> tasksInteractorProvider;

  public BaseTaskViewModel_Factory(Provider<TasksInteractor> tasksInteractorProvider) {
    this.tasksInteractorProvider = tasksInteractorProvider;
  }

  @Override
  public BaseTaskViewModel get() {
    // Nothing is cached here, so every call asks the provider again and returns a new view model.
    return newInstance(tasksInteractorProvider.get());
  }

  public static BaseTaskViewModel_Factory create(
      Provider<TasksInteractor> tasksInteractorProvider) {
    return new BaseTaskViewModel_Factory(tasksInteractorProvider);
  }

  public static BaseTaskViewModel newInstance(TasksInteractor tasksInteractor) {
    return new BaseTaskViewModel(tasksInteractor);
  }
}
