/*
 * Supplies ProfileRepository objects built from a WebService, a ProfileApi and a PrefStorage.
 * Providers are captured at construction, either directly or through create. get() resolves all
 * three each time it is called and passes them to newInstance.
 */
package org.rennerix.marathoner.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.remote.api.ProfileApi;
import org.rennerix.marathoner.data.remote.api.WebService;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  public ProfileRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<ProfileApi> profileApiProvider, Provider<PrefStorage> prefStorageProvider) {
    this.webServiceProvider = webServiceProvider;
    this.profileApiProvider = profileApiProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public ProfileRepository get() {
    // Dependencies are fetched in the order WebService, ProfileApi, PrefStorage. The results go
    // straight into newInstance, and get() does not cache them between calls.
    return newInstance(webServiceProvider.get(), profileApiProvider.get(), prefStorageProvider.get());
  }

  /**
   * Wraps the three providers in a new factory. No dependency is obtained until get() is invoked.
   */
  public static ProfileRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<ProfileApi> profileApiProvider, Provider<PrefStorage> prefStorageProvider) {
    return new ProfileRepository_Factory(webServiceProvider, profileApiProvider, prefStorageProvider);
  }

  /**
   * Builds the repository from ready values, passing them to the constructor in the same order as
   * the parameters.
   */
  public static ProfileRepository newInstance(WebService webService, ProfileApi profileApi,
      PrefStorage prefStorage) {
    return new ProfileRepository(webService, profileApi, prefStorage);
  }
}
