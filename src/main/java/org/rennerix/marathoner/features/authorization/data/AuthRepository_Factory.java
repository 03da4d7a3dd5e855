/*
 * Builds AuthRepository instances for Dagger from two Providers, one for WebService and one for
 * PrefStorage. get() pulls a fresh value from each Provider on every call and hands both to
 * newInstance. Whether repositories share those dependencies therefore depends on how the
 * Providers are scoped, not on this factory.
 */
package org.rennerix.marathoner.features.authorization.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.remote.api.WebService;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public AuthRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.webServiceProvider = webServiceProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public AuthRepository get() {
    // Arguments go in constructor order: the web service first, then the preference storage.
    return newInstance(webServiceProvider.get(), prefStorageProvider.get());
  }

  public static AuthRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new AuthRepository_Factory(webServiceProvider, prefStorageProvider);
  }

  public static AuthRepository newInstance(WebService webService, PrefStorage prefStorage) {
    return new AuthRepository(webService, prefStorage);
  }
}
