/*
 * Builds a SurveyTaskViewModel for the Dagger graph from two held providers, a TasksInteractor and
 * a TasksDraftInteractor. get() takes one value from each provider and passes them to newInstance,
 * which calls the constructor. create() builds the factory from the same two providers.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor;

public final class SurveyTaskViewModel_Factory implements Factory<SurveyTaskViewModel> {
  /**
   * Holding providers instead of values delays the lookup of each dependency until get() runs.
   */
  private final Provider<TasksInteractor> tasksInteractorProvider;

  private final Provider<TasksDraftInteractor> tasksDraftInteractorProvider;

  public SurveyTaskViewModel_Factory(Provider<TasksInteractor> tasksInteractorProvider,
      Provider<TasksDraftInteractor> tasksDraftInteractorProvider) {
    this.tasksInteractorProvider = tasksInteractorProvider;
    this.tasksDraftInteractorProvider = tasksDraftInteractorProvider;
  }

  @Override
  public SurveyTaskViewModel get() {
    // Both values are read in constructor order on every call. A change to the SurveyTaskViewModel
    // constructor must be matched here and in newInstance.
    return newInstance(tasksInteractorProvider.get(), tasksDraftInteractorProvider.get());
  }

  public static SurveyTaskViewModel_Factory create(
      Provider<TasksInteractor> tasksInteractorProvider,
      Provider<TasksDraftInteractor> tasksDraftInteractorProvider) {
    return new SurveyTaskViewModel_Factory(tasksInteractorProvider, tasksDraftInteractorProvider);
  }

  public static SurveyTaskViewModel newInstance(TasksInteractor tasksInteractor,
      TasksDraftInteractor tasksDraftInteractor) {
    return new SurveyTaskViewModel(tasksInteractor, tasksDraftInteractor);
  }
}
