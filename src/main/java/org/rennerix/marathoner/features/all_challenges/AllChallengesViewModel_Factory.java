/*
 * Supplies AllChallengesViewModel instances to Dagger from providers of a feed interactor, a
 * payments interactor and an Android Context. get resolves all three providers on each call, in
 * constructor order, and hands them to newInstance. Each call therefore builds a separate view
 * model. create only stores the providers.
 */
package org.rennerix.marathoner.features.all_challenges;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor;
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor;

public final class AllChallengesViewModel_Factory implements Factory<AllChallengesViewModel> {
  private final Provider<MarathonFeedInteractor> marathonFeedInteractorProvider;

  private final Provider<PaymentsInteractor> paymentsInteractorProvider;

  /**
   * The kind of Context supplied is set by whatever binding feeds this provider.
   */
  private final Provider<Context> contextProvider;

  public AllChallengesViewModel_Factory(
      Provider<MarathonFeedInteractor> marathonFeedInteractorProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider, Provider<Context> contextProvider) {
    this.marathonFeedInteractorProvider = marathonFeedInteractorProvider;
    this.paymentsInteractorProvider = paymentsInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllChallengesViewModel get() {
    return newInstance(marathonFeedInteractorProvider.get(), paymentsInteractorProvider.get(), contextProvider.get());
  }

  public static AllChallengesViewModel_Factory create(
      Provider<MarathonFeedInteractor> marathonFeedInteractorProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider, Provider<Context> contextProvider) {
    return new AllChallengesViewModel_Factory(marathonFeedInteractorProvider, paymentsInteractorProvider, contextProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, without any provider lookup.
   */
  public static AllChallengesViewModel newInstance(
      MarathonFeedInteractor marathonFeedInteractor, PaymentsInteractor paymentsInteractor,
      Context context) {
    return new AllChallengesViewModel(marathonFeedInteractor, paymentsInteractor, context);
  }
}
