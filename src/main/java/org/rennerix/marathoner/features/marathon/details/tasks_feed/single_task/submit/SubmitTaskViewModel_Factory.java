/*
 * Builds SubmitTaskViewModel objects from two strings supplied by the caller plus a
 * SubmitTaskResultUseCase taken from a stored provider. get gathers these inputs, and newInstance
 * passes them to the constructor.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase;

public final class SubmitTaskViewModel_Factory {
  private final Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider;

  public SubmitTaskViewModel_Factory(
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider) {
    this.submitTaskResultUseCaseProvider = submitTaskResultUseCaseProvider;
  }

  public SubmitTaskViewModel get(String marathonId, String taskJson) {
    // The use case is fetched from the provider again on every get. The strings are passed on
    // unchecked, so null or empty values reach the view model unchanged.
    return newInstance(marathonId, taskJson, submitTaskResultUseCaseProvider.get());
  }

  public static SubmitTaskViewModel_Factory create(
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider) {
    return new SubmitTaskViewModel_Factory(submitTaskResultUseCaseProvider);
  }

  public static SubmitTaskViewModel newInstance(String marathonId, String taskJson,
      SubmitTaskResultUseCase submitTaskResultUseCase) {
    return new SubmitTaskViewModel(marathonId, taskJson, submitTaskResultUseCase);
  }
}
