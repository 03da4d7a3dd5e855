/*
 * PushRepository needs both stored preferences and the remote WebService. get() resolves the two
 * providers on every call and passes their values to the static providePushRepository, which
 * callers can also use with objects they already hold.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.remote.api.WebService;
import org.rennerix.marathoner.features.push.domain.PushRepository;

/**
 * Supplies PushRepository from AppModule using PrefStorage and WebService.
 */
public final class AppModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
  /**
   * Held as a Provider, not a value, so PrefStorage is resolved only when get() runs.
   */
  private final Provider<PrefStorage> prefStorageProvider;

  private final Provider<WebService> webServiceProvider;

  public AppModule_ProvidePushRepositoryFactory(Provider<PrefStorage> prefStorageProvider, Provider<WebService> webServiceProvider) {
    this.prefStorageProvider = prefStorageProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public PushRepository get() {
    // Java evaluates arguments left to right, so PrefStorage is resolved before WebService on each
    // call.
    return providePushRepository(prefStorageProvider.get(), webServiceProvider.get());
  }

  public static AppModule_ProvidePushRepositoryFactory create(Provider<PrefStorage> prefStorageProvider, Provider<WebService> webServiceProvider) {
    return new AppModule_ProvidePushRepositoryFactory(prefStorageProvider, webServiceProvider);
  }

  public static PushRepository providePushRepository(PrefStorage prefStorage, WebService webService) {
    // checkNotNullFromProvides throws NullPointerException if AppModule returns null for the
    // repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePushRepository(prefStorage, webService));
  }
}
