/*
 * Dagger members injector that fills the profileRepository and prefStorage fields of an
 * UpdateUserDataService. The providers are stored at construction or through create. injectMembers
 * asks each provider for a value and writes it through the static setters, the repository first
 * and then the preferences. The fields stay unset until injectMembers runs.
 */
package org.rennerix.marathoner.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.repositories.ProfileRepository;

public final class UpdateUserDataService_MembersInjector implements MembersInjector<UpdateUserDataService> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public UpdateUserDataService_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  public static MembersInjector<UpdateUserDataService> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new UpdateUserDataService_MembersInjector(profileRepositoryProvider, prefStorageProvider);
  }

  @Override
  public void injectMembers(UpdateUserDataService instance) {
    // A fresh get runs on every injection, so whether services share an instance depends on each
    // provider's scope.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
  }

  public static void injectProfileRepository(UpdateUserDataService instance,
      ProfileRepository profileRepository) {
    // This is a direct field write, so the field cannot be private in UpdateUserDataService.
    instance.profileRepository = profileRepository;
  }

  public static void injectPrefStorage(UpdateUserDataService instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }
}
