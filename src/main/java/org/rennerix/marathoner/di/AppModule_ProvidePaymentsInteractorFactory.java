/*
 * Supplies PaymentsInteractor from six dependencies: Retrofit, Context, GooglePlayRepository,
 * MarathonsRepository, GoogleServicesRepository and PrefStorage. Each get resolves all six
 * providers and passes the values, in that order, to AppModule.INSTANCE.providePaymentsInteractor.
 * GooglePlayRepository and GoogleServicesRepository are also produced by AppModule methods whose
 * factories appear alongside.
 */
package org.rennerix.marathoner.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.core.google.GoogleServicesRepository;
import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.repositories.MarathonsRepository;
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor;
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository;

import retrofit2.Retrofit;

public final class AppModule_ProvidePaymentsInteractorFactory implements Factory<PaymentsInteractor> {
  /**
   * Each field holds a provider, not a value, so the dependency is looked up again on each get.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GooglePlayRepository> googlePlayRepositoryProvider;

  private final Provider<MarathonsRepository> marathonsRepositoryProvider;

  private final Provider<GoogleServicesRepository> googleServicesRepositoryProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * All six providers have different types, so a misordered call to this constructor or to create
   * fails to compile rather than mixing dependencies.
   */
  public AppModule_ProvidePaymentsInteractorFactory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<GooglePlayRepository> googlePlayRepositoryProvider,
      Provider<MarathonsRepository> marathonsRepositoryProvider,
      Provider<GoogleServicesRepository> googleServicesRepositoryProvider,
      Provider<PrefStorage> prefStorageProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.googlePlayRepositoryProvider = googlePlayRepositoryProvider;
    this.marathonsRepositoryProvider = marathonsRepositoryProvider;
    this.googleServicesRepositoryProvider = googleServicesRepositoryProvider;
    this.prefStorageProvider = prefStorageProvider;
  }

  @Override
  public PaymentsInteractor get() {
    // Providers are called left to right, so if an early one throws, later ones such as
    // prefStorageProvider are never asked and nothing is built.
    return providePaymentsInteractor(retrofitProvider.get(), contextProvider.get(), googlePlayRepositoryProvider.get(), marathonsRepositoryProvider.get(), googleServicesRepositoryProvider.get(), prefStorageProvider.get());
  }

  public static AppModule_ProvidePaymentsInteractorFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<GooglePlayRepository> googlePlayRepositoryProvider,
      Provider<MarathonsRepository> marathonsRepositoryProvider,
      Provider<GoogleServicesRepository> googleServicesRepositoryProvider,
      Provider<PrefStorage> prefStorageProvider) {
    return new AppModule_ProvidePaymentsInteractorFactory(retrofitProvider, contextProvider, googlePlayRepositoryProvider, marathonsRepositoryProvider, googleServicesRepositoryProvider, prefStorageProvider);
  }

  public static PaymentsInteractor providePaymentsInteractor(Retrofit retrofit, Context context,
      GooglePlayRepository googlePlayRepository, MarathonsRepository marathonsRepository,
      GoogleServicesRepository googleServicesRepository, PrefStorage prefStorage) {
    // The module's return value is checked for null, and a NullPointerException is thrown instead
    // of handing null to injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePaymentsInteractor(retrofit, context, googlePlayRepository, marathonsRepository, googleServicesRepository, prefStorage));
  }
}
