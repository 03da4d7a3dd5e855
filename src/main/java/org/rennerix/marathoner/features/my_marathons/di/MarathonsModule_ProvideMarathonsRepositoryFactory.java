/*
 * Supplies the MarathonsRepository to Dagger by delegating to provideMarathonsRepository on the
 * MarathonsModule.INSTANCE object. The factory keeps providers for WebService, MarathonsApi and
 * AppDatabase. Each get resolves all three, in that order, and passes them to the static
 * provideMarathonsRepository, which rejects a null result from the module method. create and the
 * constructor only store the providers, so no dependency is resolved until get is called.
 */
package org.rennerix.marathoner.features.my_marathons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.database.AppDatabase;
import org.rennerix.marathoner.data.remote.api.MarathonsApi;
import org.rennerix.marathoner.data.remote.api.WebService;
import org.rennerix.marathoner.data.repositories.MarathonsRepository;

public final class MarathonsModule_ProvideMarathonsRepositoryFactory implements Factory<MarathonsRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<MarathonsApi> marathonsApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MarathonsModule_ProvideMarathonsRepositoryFactory(
      Provider<WebService> webServiceProvider, Provider<MarathonsApi> marathonsApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.webServiceProvider = webServiceProvider;
    this.marathonsApiProvider = marathonsApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MarathonsRepository get() {
    // The arguments are resolved left to right, so the WebService provider is asked first and the
    // AppDatabase provider last.
    return provideMarathonsRepository(webServiceProvider.get(), marathonsApiProvider.get(), appDatabaseProvider.get());
  }

  public static MarathonsModule_ProvideMarathonsRepositoryFactory create(
      Provider<WebService> webServiceProvider, Provider<MarathonsApi> marathonsApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MarathonsModule_ProvideMarathonsRepositoryFactory(webServiceProvider, marathonsApiProvider, appDatabaseProvider);
  }

  public static MarathonsRepository provideMarathonsRepository(WebService webService,
      MarathonsApi marathonsApi, AppDatabase appDatabase) {
    // A null return from the module method throws at this point, so get never yields null.
    return Preconditions.checkNotNullFromProvides(MarathonsModule.INSTANCE.provideMarathonsRepository(webService, marathonsApi, appDatabase));
  }
}
