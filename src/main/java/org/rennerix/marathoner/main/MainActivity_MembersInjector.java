/*
 * Dagger members injector that fills six fields of an existing MainActivity from providers
 * supplied at construction. The constructor or create stores one provider per dependency.
 * injectMembers then calls get on each provider in a fixed order and hands the result to a static
 * setter that writes the field directly. The static setters also let other code assign a single
 * field without building any providers. Because the dependencies are written into fields rather
 * than passed to a constructor, those fields hold no value until injectMembers has run on the
 * instance.
 */
package org.rennerix.marathoner.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.data.local.preference.PrefStorage;
import org.rennerix.marathoner.data.repositories.TokenRepository;
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor;
import org.rennerix.marathoner.features.push.domain.PushInteractor;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PaymentsInteractor> paymentsInteractorProvider;

  private final Provider<PrefStorage> prefStorageProvider;

  /**
   * The field name carries the updateToken prefix while its type is TokenRepository, and the
   * matching setter writes MainActivity.updateTokenRepository.
   */
  private final Provider<TokenRepository> updateTokenRepositoryProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public MainActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<TokenRepository> updateTokenRepositoryProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.paymentsInteractorProvider = paymentsInteractorProvider;
    this.prefStorageProvider = prefStorageProvider;
    this.updateTokenRepositoryProvider = updateTokenRepositoryProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Analytics> analyticsProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider,
      Provider<PrefStorage> prefStorageProvider,
      Provider<TokenRepository> updateTokenRepositoryProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    // create is the static entry point and does nothing beyond the constructor, so each call
    // returns a new injector.
    return new MainActivity_MembersInjector(analyticsProvider, paymentsInteractorProvider, prefStorageProvider, updateTokenRepositoryProvider, pushInteractorProvider, authInteractorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get is called once per provider on every injection, so whether two activities share an
    // instance depends on each provider's scope. This order fixes the order in which the providers
    // are asked.
    injectAnalytics(instance, analyticsProvider.get());
    injectPaymentsInteractor(instance, paymentsInteractorProvider.get());
    injectPrefStorage(instance, prefStorageProvider.get());
    injectUpdateTokenRepository(instance, updateTokenRepositoryProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    // The setter writes the field directly, so the field cannot be private and must be visible
    // from this package.
    instance.analytics = analytics;
  }

  public static void injectPaymentsInteractor(MainActivity instance,
      PaymentsInteractor paymentsInteractor) {
    instance.paymentsInteractor = paymentsInteractor;
  }

  public static void injectPrefStorage(MainActivity instance, PrefStorage prefStorage) {
    instance.prefStorage = prefStorage;
  }

  public static void injectUpdateTokenRepository(MainActivity instance,
      TokenRepository updateTokenRepository) {
    instance.updateTokenRepository = updateTokenRepository;
  }

  public static void injectPushInteractor(MainActivity instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  public static void injectAuthInteractor(MainActivity instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }
}
