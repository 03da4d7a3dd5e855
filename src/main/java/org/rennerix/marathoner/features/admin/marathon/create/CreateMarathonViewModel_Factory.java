/*
 * Produces CreateMarathonViewModel objects. get() asks the stored provider for a
 * CreateMarathonUseCase and passes it to newInstance, which calls the view model's constructor,
 * and create() wraps a provider in a new factory.
 */
package org.rennerix.marathoner.features.admin.marathon.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.CreateMarathonUseCase;

public final class CreateMarathonViewModel_Factory implements Factory<CreateMarathonViewModel> {
  private final Provider<CreateMarathonUseCase> createMarathonUseCaseProvider;

  public CreateMarathonViewModel_Factory(
      Provider<CreateMarathonUseCase> createMarathonUseCaseProvider) {
    this.createMarathonUseCaseProvider = createMarathonUseCaseProvider;
  }

  @Override
  public CreateMarathonViewModel get() {
    // A new view model is returned on each call, and nothing is cached by this factory.
    return newInstance(createMarathonUseCaseProvider.get());
  }

  public static CreateMarathonViewModel_Factory create(
      Provider<CreateMarathonUseCase> createMarathonUseCaseProvider) {
    return new CreateMarathonViewModel_Factory(createMarathonUseCaseProvider);
  }

  public static CreateMarathonViewModel newInstance(CreateMarathonUseCase createMarathonUseCase) {
    return new CreateMarathonViewModel(createMarathonUseCase);
  }
}
