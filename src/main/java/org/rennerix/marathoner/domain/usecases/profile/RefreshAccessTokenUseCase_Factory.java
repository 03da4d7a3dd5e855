/*
 * Builds RefreshAccessTokenUseCase objects for Dagger. The factory keeps a Provider of
 * ProfileRepository. Each get() asks that provider for a repository and hands it to newInstance,
 * which calls the constructor directly.
 */
package org.rennerix.marathoner.domain.usecases.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.ProfileRepository;

public final class RefreshAccessTokenUseCase_Factory implements Factory<RefreshAccessTokenUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public RefreshAccessTokenUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public RefreshAccessTokenUseCase get() {
    // The provider is called on every get(), so whether the repository is shared depends on how
    // that binding is scoped.
    return newInstance(profileRepositoryProvider.get());
  }

  public static RefreshAccessTokenUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new RefreshAccessTokenUseCase_Factory(profileRepositoryProvider);
  }

  public static RefreshAccessTokenUseCase newInstance(ProfileRepository profileRepository) {
    return new RefreshAccessTokenUseCase(profileRepository);
  }
}
