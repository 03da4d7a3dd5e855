/*
 * Builds TaskResultViewModel instances for Dagger from providers of an accept use case and a
 * reject use case. get resolves both providers on each call and passes the results to newInstance,
 * so every call yields a new view model. create only stores the providers and resolves nothing.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.AcceptTaskResultUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.tasks.manage.RejectTaskResultUseCase;

public final class TaskResultViewModel_Factory implements Factory<TaskResultViewModel> {
  private final Provider<AcceptTaskResultUseCase> acceptTaskResultUseCaseProvider;

  private final Provider<RejectTaskResultUseCase> rejectTaskResultUseCaseProvider;

  public TaskResultViewModel_Factory(
      Provider<AcceptTaskResultUseCase> acceptTaskResultUseCaseProvider,
      Provider<RejectTaskResultUseCase> rejectTaskResultUseCaseProvider) {
    this.acceptTaskResultUseCaseProvider = acceptTaskResultUseCaseProvider;
    this.rejectTaskResultUseCaseProvider = rejectTaskResultUseCaseProvider;
  }

  @Override
  public TaskResultViewModel get() {
    // The accept provider is asked before the reject provider, matching the constructor's argument
    // order.
    return newInstance(acceptTaskResultUseCaseProvider.get(), rejectTaskResultUseCaseProvider.get());
  }

  public static TaskResultViewModel_Factory create(
      Provider<AcceptTaskResultUseCase> acceptTaskResultUseCaseProvider,
      Provider<RejectTaskResultUseCase> rejectTaskResultUseCaseProvider) {
    return new TaskResultViewModel_Factory(acceptTaskResultUseCaseProvider, rejectTaskResultUseCaseProvider);
  }

  /**
   * Calls the constructor directly with use cases already in hand, with no provider lookup; get
   * goes through here.
   */
  public static TaskResultViewModel newInstance(AcceptTaskResultUseCase acceptTaskResultUseCase,
      RejectTaskResultUseCase rejectTaskResultUseCase) {
    return new TaskResultViewModel(acceptTaskResultUseCase, rejectTaskResultUseCase);
  }
}
