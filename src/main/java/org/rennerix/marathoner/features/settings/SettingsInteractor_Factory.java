/*
 * Creates SettingsInteractor instances from a Provider of ProfileRepository. get() resolves the
 * repository on every call and passes it to newInstance, which invokes the constructor. create()
 * only wraps a provider in a new factory, and newInstance suits callers that already hold a
 * repository.
 */
package org.rennerix.marathoner.features.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.ProfileRepository;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SettingsInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SettingsInteractor get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static SettingsInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SettingsInteractor_Factory(profileRepositoryProvider);
  }

  public static SettingsInteractor newInstance(ProfileRepository profileRepository) {
    return new SettingsInteractor(profileRepository);
  }
}
