/*
 * Builds ProfileInteractor instances for Dagger from three repository providers. The constructor
 * or create() stores the providers. Each get() asks every provider for a value, in the order
 * profile, friends, marathons, and passes them to newInstance, which calls the ProfileInteractor
 * constructor. Nothing is cached here, so whether the repositories are shared depends on how each
 * provider is scoped.
 */
package org.rennerix.marathoner.features.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.FriendsRepository;
import org.rennerix.marathoner.data.repositories.MarathonsRepository;
import org.rennerix.marathoner.data.repositories.ProfileRepository;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FriendsRepository> friendsRepositoryProvider;

  private final Provider<MarathonsRepository> marathonsRepositoryProvider;

  public ProfileInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FriendsRepository> friendsRepositoryProvider,
      Provider<MarathonsRepository> marathonsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.friendsRepositoryProvider = friendsRepositoryProvider;
    this.marathonsRepositoryProvider = marathonsRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Every call builds a new interactor. The three provider calls follow the constructor's
    // parameter order.
    return newInstance(profileRepositoryProvider.get(), friendsRepositoryProvider.get(), marathonsRepositoryProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FriendsRepository> friendsRepositoryProvider,
      Provider<MarathonsRepository> marathonsRepositoryProvider) {
    return new ProfileInteractor_Factory(profileRepositoryProvider, friendsRepositoryProvider, marathonsRepositoryProvider);
  }

  /**
   * Builds an interactor straight from repositories the caller already holds, with no providers
   * involved.
   */
  public static ProfileInteractor newInstance(ProfileRepository profileRepository,
      FriendsRepository friendsRepository, MarathonsRepository marathonsRepository) {
    return new ProfileInteractor(profileRepository, friendsRepository, marathonsRepository);
  }
}
