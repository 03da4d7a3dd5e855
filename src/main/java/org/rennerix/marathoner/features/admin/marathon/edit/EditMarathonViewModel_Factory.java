/*
 * Builds EditMarathonViewModel instances for Dagger by taking an EditMarathonUseCase from a
 * provider and passing it to the view model's constructor.
 */
package org.rennerix.marathoner.features.admin.marathon.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.EditMarathonUseCase;

public final class EditMarathonViewModel_Factory implements Factory<EditMarathonViewModel> {
  /**
   * This provider is queried on every get call, so each view model receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<EditMarathonUseCase> editMarathonUseCaseProvider;

  public EditMarathonViewModel_Factory(Provider<EditMarathonUseCase> editMarathonUseCaseProvider) {
    this.editMarathonUseCaseProvider = editMarathonUseCaseProvider;
  }

  @Override
  public EditMarathonViewModel get() {
    return newInstance(editMarathonUseCaseProvider.get());
  }

  public static EditMarathonViewModel_Factory create(
      Provider<EditMarathonUseCase> editMarathonUseCaseProvider) {
    return new EditMarathonViewModel_Factory(editMarathonUseCaseProvider);
  }

  /**
   * This static path skips the provider and suits callers that already hold the use case.
   */
  public static EditMarathonViewModel newInstance(EditMarathonUseCase editMarathonUseCase) {
    return new EditMarathonViewModel(editMarathonUseCase);
  }
}
