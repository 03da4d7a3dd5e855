/*
 * Supplies ProfileViewModel instances for Dagger from a ProfileInteractor provider. Each get()
 * asks the provider for an interactor and hands it to newInstance, which calls the constructor.
 * Because nothing is cached, each call returns a new view model.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.profile.domain.ProfileInteractor;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ProfileViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(profileInteractorProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileViewModel_Factory(profileInteractorProvider);
  }

  /**
   * Builds the view model from an interactor the caller already holds, with no provider involved.
   */
  public static ProfileViewModel newInstance(ProfileInteractor profileInteractor) {
    return new ProfileViewModel(profileInteractor);
  }
}
