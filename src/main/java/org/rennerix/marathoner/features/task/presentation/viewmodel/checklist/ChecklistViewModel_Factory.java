/*
 * Produces ChecklistViewModel objects on demand: the factory keeps a TasksInteractor provider,
 * get() resolves it, and the static newInstance calls the constructor with the result.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.checklist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;

public final class ChecklistViewModel_Factory implements Factory<ChecklistViewModel> {
  private final Provider<TasksInteractor> tasksInteractorProvider;

  public ChecklistViewModel_Factory(Provider<TasksInteractor> tasksInteractorProvider) {
    this.tasksInteractorProvider = tasksInteractorProvider;
  }

  @Override
  public ChecklistViewModel get() {
    // The provider is resolved on every call and no view model is kept, so each call yields a
    // distinct ChecklistViewModel.
    return newInstance(tasksInteractorProvider.get());
  }

  public static ChecklistViewModel_Factory create(
      Provider<TasksInteractor> tasksInteractorProvider) {
    return new ChecklistViewModel_Factory(tasksInteractorProvider);
  }

  public static ChecklistViewModel newInstance(TasksInteractor tasksInteractor) {
    return new ChecklistViewModel(tasksInteractor);
  }
}
