/*
 * Supplies GooglePlayRepository from three dependencies: a Context, the AppDatabase and Analytics.
 * Each get resolves all three providers, then calls
 * AppModule.INSTANCE.provideGooglePlayRepository. No result is stored, so each get returns
 * whatever the module method yields on that call.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.data.local.database.AppDatabase;
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository;

public final class AppModule_ProvideGooglePlayRepositoryFactory implements Factory<GooglePlayRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppModule_ProvideGooglePlayRepositoryFactory(Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GooglePlayRepository get() {
    // Java evaluates arguments left to right, so if the Context provider throws, the database and
    // analytics providers never run.
    return provideGooglePlayRepository(contextProvider.get(), appDatabaseProvider.get(), analyticsProvider.get());
  }

  public static AppModule_ProvideGooglePlayRepositoryFactory create(
      Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppModule_ProvideGooglePlayRepositoryFactory(contextProvider, appDatabaseProvider, analyticsProvider);
  }

  public static GooglePlayRepository provideGooglePlayRepository(Context context,
      AppDatabase appDatabase, Analytics analytics) {
    // A null repository from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGooglePlayRepository(context, appDatabase, analytics));
  }
}
