/*
 * AuthRepository is built from WebService and PrefStorage through the method named
 * provideRegistrationRepositoryImpl. get() resolves both providers on every call and passes them
 * to that static method. The order is WebService then PrefStorage, the reverse of the
 * PushRepository factory.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.remote.api.WebService;
import org.rennerix.marathoner.features.authorization.data.AuthRepository;

/**
 * Supplies AuthRepository from ProvideModule. The binding is unscoped, so each get() builds a new one.
 */
public final class ProvideModule_ProvideRegistrationRepositoryImplFactory implements Factory<AuthRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * The two parameters differ in type, so swapping them is a compile error.
   */
  public ProvideModule_ProvideRegistrationRepositoryImplFactory(Provider<WebService> webServiceProvider, Provider<PrefStorage> prefStorageProvider) {
    this.webServiceProvider = webServiceProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public AuthRepository get() {
    // Left-to-right evaluation resolves WebService before PrefStorage.
    return provideRegistrationRepositoryImpl(webServiceProvider.get(), prefStorageProvider.get());
  }

  public static ProvideModule_ProvideRegistrationRepositoryImplFactory create(Provider<WebService> webServiceProvider, Provider<PrefStorage> prefStorageProvider) {
    return new ProvideModule_ProvideRegistrationRepositoryImplFactory(webServiceProvider, prefStorageProvider);
  }

  public static AuthRepository provideRegistrationRepositoryImpl(WebService webService, PrefStorage prefStorage) {
    // A null AuthRepository from ProvideModule fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProvideModule.INSTANCE.provideRegistrationRepositoryImpl(webService, prefStorage));
  }
}
