/*
 * Builds MarathonDayViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. Each get() pulls a value from both providers and passes them to the
 * static newInstance, which calls the constructor. create() only wraps the two providers, so no
 * interactor is resolved until get() runs.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;

public final class MarathonDayViewModel_Factory implements Factory<MarathonDayViewModel> {
  /**
   * Queried again on every get(), so whether instances share an interactor depends on the binding
   * behind this provider.
   */
  private final Provider<MarathonsInteractor> marathonsInteractorProvider;

  private final Provider<TasksInteractor> tasksInteractorProvider;

  public MarathonDayViewModel_Factory(
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<TasksInteractor> tasksInteractorProvider) {
    this.marathonsInteractorProvider = marathonsInteractorProvider;
    this.tasksInteractorProvider = tasksInteractorProvider;
  }

  @Override
  public MarathonDayViewModel get() {
    // Arguments are evaluated left to right, so the marathons provider is queried before the tasks
    // provider.
    return newInstance(marathonsInteractorProvider.get(), tasksInteractorProvider.get());
  }

  public static MarathonDayViewModel_Factory create(
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<TasksInteractor> tasksInteractorProvider) {
    return new MarathonDayViewModel_Factory(marathonsInteractorProvider, tasksInteractorProvider);
  }

  public static MarathonDayViewModel newInstance(MarathonsInteractor marathonsInteractor,
      TasksInteractor tasksInteractor) {
    return new MarathonDayViewModel(marathonsInteractor, tasksInteractor);
  }
}
