/*
 * Supplies MarathonsRepository objects that combine a WebService, a MarathonsApi and an
 * AppDatabase. The constructor and create both store one provider per dependency without resolving
 * any of them. get() then pulls all three and forwards them to newInstance, which calls the
 * repository constructor in that same order.
 */
package org.rennerix.marathoner.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.database.AppDatabase;
import org.rennerix.marathoner.data.remote.api.MarathonsApi;
import org.rennerix.marathoner.data.remote.api.WebService;

public final class MarathonsRepository_Factory implements Factory<MarathonsRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<MarathonsApi> marathonsApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MarathonsRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<MarathonsApi> marathonsApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.webServiceProvider = webServiceProvider;
    this.marathonsApiProvider = marathonsApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MarathonsRepository get() {
    // The three providers are resolved in argument order: WebService first, then MarathonsApi,
    // then AppDatabase. A provider that fails aborts the call before the repository is built, and
    // any providers after it are never queried.
    return newInstance(webServiceProvider.get(), marathonsApiProvider.get(), appDatabaseProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters. It keeps the providers
   * unresolved until get() runs.
   */
  public static MarathonsRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<MarathonsApi> marathonsApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MarathonsRepository_Factory(webServiceProvider, marathonsApiProvider, appDatabaseProvider);
  }

  /**
   * The parameter order mirrors the MarathonsRepository constructor. Reordering either side would
   * only compile if the types still lined up.
   */
  public static MarathonsRepository newInstance(WebService webService, MarathonsApi marathonsApi,
      AppDatabase appDatabase) {
    return new MarathonsRepository(webService, marathonsApi, appDatabase);
  }
}
