/*
 * Supplies GooglePlayRepositoryImpl instances to Dagger's object graph. Each get call resolves the
 * Google Play API provider and the app database provider, then passes both to the repository
 * constructor, API first. create builds the factory from providers, and newInstance builds a
 * repository directly from already-resolved dependencies.
 */
package org.rennerix.marathoner.features.payments.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.local.database.AppDatabase;
import org.rennerix.marathoner.features.payments.data.glpay.GooglePlayApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePlayRepositoryImpl_Factory implements Factory<GooglePlayRepositoryImpl> {
  private final Provider<GooglePlayApi> googlePlayApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public GooglePlayRepositoryImpl_Factory(Provider<GooglePlayApi> googlePlayApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.googlePlayApiProvider = googlePlayApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GooglePlayRepositoryImpl get() {
    // Both providers are queried on every call and a new repository is built each time, so any
    // sharing between repositories depends on the providers' scoping.
    return newInstance(googlePlayApiProvider.get(), appDatabaseProvider.get());
  }

  public static GooglePlayRepositoryImpl_Factory create(
      Provider<GooglePlayApi> googlePlayApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new GooglePlayRepositoryImpl_Factory(googlePlayApiProvider, appDatabaseProvider);
  }

  // Lets callers that already hold an API and a database construct the repository without
  // providers.
  public static GooglePlayRepositoryImpl newInstance(GooglePlayApi googlePlayApi,
      AppDatabase appDatabase) {
    return new GooglePlayRepositoryImpl(googlePlayApi, appDatabase);
  }
}
