/*
 * Builds AddCommentViewModel objects as a Dagger Factory. get resolves an AddCommentUseCase from
 * its Provider and passes it to newInstance, which only calls the constructor. The use case in
 * turn comes from AddCommentUseCase_Factory's repository-backed construction.
 */
package org.rennerix.marathoner.features.comments.presentation.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.comments.domain.AddCommentUseCase;

public final class AddCommentViewModel_Factory implements Factory<AddCommentViewModel> {
  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  public AddCommentViewModel_Factory(Provider<AddCommentUseCase> addCommentUseCaseProvider) {
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
  }

  @Override
  public AddCommentViewModel get() {
    // Each call resolves a use case and builds a fresh view model; no instance is cached here.
    return newInstance(addCommentUseCaseProvider.get());
  }

  public static AddCommentViewModel_Factory create(
      Provider<AddCommentUseCase> addCommentUseCaseProvider) {
    return new AddCommentViewModel_Factory(addCommentUseCaseProvider);
  }

  public static AddCommentViewModel newInstance(AddCommentUseCase addCommentUseCase) {
    return new AddCommentViewModel(addCommentUseCase);
  }
}
