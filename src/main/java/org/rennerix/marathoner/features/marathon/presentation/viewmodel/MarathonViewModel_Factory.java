/*
 * Builds MarathonViewModel instances for Dagger from five dependencies: marathons, payments, auth
 * and push interactors, plus analytics. The constructor and create() only store one Provider per
 * dependency, so nothing is resolved until get() runs. get() asks each provider for a value and
 * forwards the values to the static newInstance, which calls the MarathonViewModel constructor.
 * newInstance can also be called directly with ready objects, which bypasses the providers.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor;
import org.rennerix.marathoner.features.push.domain.PushInteractor;

public final class MarathonViewModel_Factory implements Factory<MarathonViewModel> {
  /**
   * Stored as providers rather than values, so each get() resolves its dependencies at that
   * moment.
   */
  private final Provider<MarathonsInteractor> marathonsInteractorProvider;

  private final Provider<PaymentsInteractor> paymentsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  public MarathonViewModel_Factory(Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<Analytics> analyticsProvider) {
    this.marathonsInteractorProvider = marathonsInteractorProvider;
    this.paymentsInteractorProvider = paymentsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MarathonViewModel get() {
    // Providers are queried left to right in constructor-parameter order. An exception from any
    // one of them stops construction before the later providers run.
    return newInstance(marathonsInteractorProvider.get(), paymentsInteractorProvider.get(), authInteractorProvider.get(), pushInteractorProvider.get(), analyticsProvider.get());
  }

  public static MarathonViewModel_Factory create(
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<Analytics> analyticsProvider) {
    return new MarathonViewModel_Factory(marathonsInteractorProvider, paymentsInteractorProvider, authInteractorProvider, pushInteractorProvider, analyticsProvider);
  }

  /**
   * Does no checks of its own: any argument given here, null included, reaches the
   * MarathonViewModel constructor unchanged.
   */
  public static MarathonViewModel newInstance(MarathonsInteractor marathonsInteractor,
      PaymentsInteractor paymentsInteractor, AuthInteractor authInteractor,
      PushInteractor pushInteractor, Analytics analytics) {
    return new MarathonViewModel(marathonsInteractor, paymentsInteractor, authInteractor, pushInteractor, analytics);
  }
}
