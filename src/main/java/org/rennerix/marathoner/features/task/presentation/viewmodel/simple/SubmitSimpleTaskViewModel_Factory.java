/*
 * Builds a SubmitSimpleTaskViewModel for the Dagger graph from three held providers: a
 * SubmitTaskResultUseCase, a TasksInteractor and a TasksDraftInteractor. get() draws one value
 * from each provider and passes all three to newInstance, which calls the constructor. create() is
 * a static way to build the factory from the same three providers. newInstance can be called
 * directly when the values are already at hand.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase;
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor;
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor;

public final class SubmitSimpleTaskViewModel_Factory implements Factory<SubmitSimpleTaskViewModel> {
  /**
   * Providers are kept instead of values so that each dependency is requested when get() builds a
   * view model, not when the factory itself is built.
   */
  private final Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider;

  private final Provider<TasksInteractor> tasksInteractorProvider;

  private final Provider<TasksDraftInteractor> tasksDraftInteractorProvider;

  public SubmitSimpleTaskViewModel_Factory(
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider,
      Provider<TasksInteractor> tasksInteractorProvider,
      Provider<TasksDraftInteractor> tasksDraftInteractorProvider) {
    this.submitTaskResultUseCaseProvider = submitTaskResultUseCaseProvider;
    this.tasksInteractorProvider = tasksInteractorProvider;
    this.tasksDraftInteractorProvider = tasksDraftInteractorProvider;
  }

  @Override
  public SubmitSimpleTaskViewModel get() {
    // The three values are read in constructor order on every call. Any change to the parameters
    // of the SubmitSimpleTaskViewModel constructor must be mirrored here, in the factory
    // constructor, in create and in newInstance.
    return newInstance(submitTaskResultUseCaseProvider.get(), tasksInteractorProvider.get(), tasksDraftInteractorProvider.get());
  }

  public static SubmitSimpleTaskViewModel_Factory create(
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider,
      Provider<TasksInteractor> tasksInteractorProvider,
      Provider<TasksDraftInteractor> tasksDraftInteractorProvider) {
    return new SubmitSimpleTaskViewModel_Factory(submitTaskResultUseCaseProvider, tasksInteractorProvider, tasksDraftInteractorProvider);
  }

  public static SubmitSimpleTaskViewModel newInstance(
      SubmitTaskResultUseCase submitTaskResultUseCase, TasksInteractor tasksInteractor,
      TasksDraftInteractor tasksDraftInteractor) {
    return new SubmitSimpleTaskViewModel(submitTaskResultUseCase, tasksInteractor, tasksDraftInteractor);
  }
}
