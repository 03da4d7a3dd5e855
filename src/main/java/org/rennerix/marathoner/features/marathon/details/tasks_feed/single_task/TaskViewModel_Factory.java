/*
 * Builds TaskViewModel instances from a GetParticipantSolutionUseCase and a
 * SubmitTaskResultUseCase, each taken from its own provider. get() asks both providers on every
 * call and passes the results to newInstance, which calls the constructor in that same argument
 * order.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.tasks.GetParticipantSolutionUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<GetParticipantSolutionUseCase> getParticipantSolutionUseCaseProvider;

  private final Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider;

  public TaskViewModel_Factory(
      Provider<GetParticipantSolutionUseCase> getParticipantSolutionUseCaseProvider,
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider) {
    this.getParticipantSolutionUseCaseProvider = getParticipantSolutionUseCaseProvider;
    this.submitTaskResultUseCaseProvider = submitTaskResultUseCaseProvider;
  }

  @Override
  public TaskViewModel get() {
    // Java evaluates arguments left to right, so the solution use case is fetched before the
    // submit use case. If the first provider throws, the second is never queried and no view model
    // is built.
    return newInstance(getParticipantSolutionUseCaseProvider.get(), submitTaskResultUseCaseProvider.get());
  }

  public static TaskViewModel_Factory create(
      Provider<GetParticipantSolutionUseCase> getParticipantSolutionUseCaseProvider,
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider) {
    return new TaskViewModel_Factory(getParticipantSolutionUseCaseProvider, submitTaskResultUseCaseProvider);
  }

  /**
   * Argument order must match the TaskViewModel constructor: the solution use case comes first and
   * the submit use case second.
   */
  public static TaskViewModel newInstance(
      GetParticipantSolutionUseCase getParticipantSolutionUseCase,
      SubmitTaskResultUseCase submitTaskResultUseCase) {
    return new TaskViewModel(getParticipantSolutionUseCase, submitTaskResultUseCase);
  }
}
