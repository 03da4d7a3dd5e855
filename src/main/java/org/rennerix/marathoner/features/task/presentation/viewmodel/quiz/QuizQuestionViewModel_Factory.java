/*
 * Builds a QuizQuestionViewModel from two dependencies, TasksInteractor and TasksDraftInteractor,
 * each supplied through its own Provider held by the factory. get() resolves both providers and
 * hands the results to the static newInstance, which calls the constructor with them in the same
 * order.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor;

public final class QuizQuestionViewModel_Factory implements Factory<QuizQuestionViewModel> {
  private final Provider<TasksInteractor> tasksInteractorProvider;

  /**
   * Second provider, which only this view model's factory needs; the other factories in this
   * package take a TasksInteractor alone or nothing.
   */
  private final Provider<TasksDraftInteractor> tasksDraftInteractorProvider;

  public QuizQuestionViewModel_Factory(Provider<TasksInteractor> tasksInteractorProvider,
      Provider<TasksDraftInteractor> tasksDraftInteractorProvider) {
    this.tasksInteractorProvider = tasksInteractorProvider;
    this.tasksDraftInteractorProvider = tasksDraftInteractorProvider;
  }

  @Override
  public QuizQuestionViewModel get() {
    // Argument order matches the constructor: the tasks interactor first, the draft interactor
    // second. Both providers are asked on every call, and no view model is cached.
    return newInstance(tasksInteractorProvider.get(), tasksDraftInteractorProvider.get());
  }

  public static QuizQuestionViewModel_Factory create(
      Provider<TasksInteractor> tasksInteractorProvider,
      Provider<TasksDraftInteractor> tasksDraftInteractorProvider) {
    return new QuizQuestionViewModel_Factory(tasksInteractorProvider, tasksDraftInteractorProvider);
  }

  public static QuizQuestionViewModel newInstance(TasksInteractor tasksInteractor,
      TasksDraftInteractor tasksDraftInteractor) {
    return new QuizQuestionViewModel(tasksInteractor, tasksDraftInteractor);
  }
}
