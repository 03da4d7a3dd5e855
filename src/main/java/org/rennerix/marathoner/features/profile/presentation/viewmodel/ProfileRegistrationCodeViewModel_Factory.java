/*
 * Supplies ProfileRegistrationCodeViewModel instances for Dagger from a ProfileInteractor
 * provider. Each get() asks the provider for an interactor and hands it to newInstance, which
 * calls the constructor. No view model is cached, so every call returns a new one. Whether the
 * interactor is shared depends on the provider's scope.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.profile.domain.ProfileInteractor;

public final class ProfileRegistrationCodeViewModel_Factory implements Factory<ProfileRegistrationCodeViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ProfileRegistrationCodeViewModel_Factory(
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfileRegistrationCodeViewModel get() {
    return newInstance(profileInteractorProvider.get());
  }

  public static ProfileRegistrationCodeViewModel_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileRegistrationCodeViewModel_Factory(profileInteractorProvider);
  }

  /**
   * Builds the view model from an interactor the caller already holds, with no provider involved.
   */
  public static ProfileRegistrationCodeViewModel newInstance(ProfileInteractor profileInteractor) {
    return new ProfileRegistrationCodeViewModel(profileInteractor);
  }
}
