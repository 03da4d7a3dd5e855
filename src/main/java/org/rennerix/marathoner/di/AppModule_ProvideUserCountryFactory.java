/*
 * UserCountryProvider is built from a Context and PrefStorage. get() resolves both providers on
 * every call, Context first, and hands the values to the static provideUserCountry. Callers
 * holding both objects can call that method directly without a factory.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider;

/**
 * Supplies UserCountryProvider from AppModule using the application Context and PrefStorage.
 */
public final class AppModule_ProvideUserCountryFactory implements Factory<UserCountryProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider so PrefStorage is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<PrefStorage> prefStorageProvider;

  public AppModule_ProvideUserCountryFactory(Provider<Context> contextProvider, Provider<PrefStorage> prefStorageProvider) {
    this.contextProvider = contextProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public UserCountryProvider get() {
    return provideUserCountry(contextProvider.get(), prefStorageProvider.get());
  }

  public static AppModule_ProvideUserCountryFactory create(Provider<Context> contextProvider, Provider<PrefStorage> prefStorageProvider) {
    return new AppModule_ProvideUserCountryFactory(contextProvider, prefStorageProvider);
  }

  public static UserCountryProvider provideUserCountry(Context context, PrefStorage prefStorage) {
    // checkNotNullFromProvides throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserCountry(context, prefStorage));
  }
}
