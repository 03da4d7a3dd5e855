/*
 * Creates UpdateProfilePhotoUseCase instances. get() pulls a ProfileRepository from the stored
 * provider and passes it to newInstance, and create() is the static entry point that wraps a
 * provider in a new factory.
 */
package org.rennerix.marathoner.domain.usecases.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.ProfileRepository;

public final class UpdateProfilePhotoUseCase_Factory implements Factory<UpdateProfilePhotoUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateProfilePhotoUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateProfilePhotoUseCase get() {
    // No instance is cached here, so each call yields a fresh use case built around whatever the
    // provider returns.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateProfilePhotoUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateProfilePhotoUseCase_Factory(profileRepositoryProvider);
  }

  public static UpdateProfilePhotoUseCase newInstance(ProfileRepository profileRepository) {
    return new UpdateProfilePhotoUseCase(profileRepository);
  }
}
