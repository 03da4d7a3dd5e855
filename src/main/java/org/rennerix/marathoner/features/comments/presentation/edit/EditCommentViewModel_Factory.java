/*
 * Builds EditCommentViewModel instances by taking an EditCommentUseCase from a stored Provider
 * each time one is requested.
 */
package org.rennerix.marathoner.features.comments.presentation.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.comments.domain.EditCommentUseCase;

public final class EditCommentViewModel_Factory implements Factory<EditCommentViewModel> {
  private final Provider<EditCommentUseCase> editCommentUseCaseProvider;

  public EditCommentViewModel_Factory(Provider<EditCommentUseCase> editCommentUseCaseProvider) {
    this.editCommentUseCaseProvider = editCommentUseCaseProvider;
  }

  @Override
  public EditCommentViewModel get() {
    // The provider is asked on every get, so whether ViewModels share a use case depends on the
    // provider's own scope.
    return newInstance(editCommentUseCaseProvider.get());
  }

  public static EditCommentViewModel_Factory create(
      Provider<EditCommentUseCase> editCommentUseCaseProvider) {
    return new EditCommentViewModel_Factory(editCommentUseCaseProvider);
  }

  /**
   * Constructs directly from a ready use case with no provider, and get uses the same path.
   */
  public static EditCommentViewModel newInstance(EditCommentUseCase editCommentUseCase) {
    return new EditCommentViewModel(editCommentUseCase);
  }
}
