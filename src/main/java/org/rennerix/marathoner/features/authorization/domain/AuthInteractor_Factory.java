/*
 * Creates AuthInteractor objects by pulling one value from each of five Providers and passing them
 * to the interactor's constructor. The factory holds only the Providers, so each get() call builds
 * a new AuthInteractor and asks every Provider again. Any sharing of repositories, preferences,
 * analytics or the database comes from the Providers' own scoping. create() and the public
 * constructor are two equivalent ways to build the factory. newInstance lets callers skip
 * Providers when they already hold the dependencies.
 */
package org.rennerix.marathoner.features.authorization.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.data.local.database.AppDatabase;
import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.repositories.ProfileRepository;
import org.rennerix.marathoner.features.authorization.data.AuthRepository;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PrefStorage> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppDatabase> databaseProvider;

  public AuthInteractor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PrefStorage> preferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<AppDatabase> databaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthInteractor get() {
    // Providers are resolved left to right in the order newInstance expects; a Provider that
    // throws stops construction before any AuthInteractor exists.
    return newInstance(authRepositoryProvider.get(), profileRepositoryProvider.get(), preferencesProvider.get(), analyticsProvider.get(), databaseProvider.get());
  }

  public static AuthInteractor_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PrefStorage> preferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<AppDatabase> databaseProvider) {
    return new AuthInteractor_Factory(authRepositoryProvider, profileRepositoryProvider, preferencesProvider, analyticsProvider, databaseProvider);
  }

  public static AuthInteractor newInstance(AuthRepository authRepository,
      ProfileRepository profileRepository, PrefStorage preferences, Analytics analytics,
      AppDatabase database) {
    // A plain constructor call with no null checks of its own.
    return new AuthInteractor(authRepository, profileRepository, preferences, analytics, database);
  }
}
