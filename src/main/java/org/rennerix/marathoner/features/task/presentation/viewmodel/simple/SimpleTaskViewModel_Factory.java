/*
 * Builds a SimpleTaskViewModel for the Dagger graph from a held TasksInteractor provider. get()
 * takes an interactor from that provider and hands it to newInstance, which calls the constructor.
 * The static newInstance can also be called directly when an interactor is already at hand.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;

public final class SimpleTaskViewModel_Factory implements Factory<SimpleTaskViewModel> {
  private final Provider<TasksInteractor> tasksInteractorProvider;

  public SimpleTaskViewModel_Factory(Provider<TasksInteractor> tasksInteractorProvider) {
    this.tasksInteractorProvider = tasksInteractorProvider;
  }

  @Override
  public SimpleTaskViewModel get() {
    // The provider is asked again on every get(), so whether two view models share one interactor
    // depends on how TasksInteractor is scoped in the graph.
    return newInstance(tasksInteractorProvider.get());
  }

  public static SimpleTaskViewModel_Factory create(
      Provider<TasksInteractor> tasksInteractorProvider) {
    return new SimpleTaskViewModel_Factory(tasksInteractorProvider);
  }

  public static SimpleTaskViewModel newInstance(TasksInteractor tasksInteractor) {
    return new SimpleTaskViewModel(tasksInteractor);
  }
}
