/*
 * Builds MyMarathonsViewModel instances for Dagger from two providers, one for MarathonsInteractor
 * and one for PaymentsInteractor. create and the constructor only store the providers, so no view
 * model exists until get runs. Each get resolves both dependencies anew and passes them to
 * newInstance. newInstance is the one place here that calls the view model's constructor, so a
 * change to that constructor's parameters has to be mirrored in it.
 */
package org.rennerix.marathoner.features.my_marathons;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor;

public final class MyMarathonsViewModel_Factory implements Factory<MyMarathonsViewModel> {
  private final Provider<MarathonsInteractor> marathonsInteractorProvider;

  private final Provider<PaymentsInteractor> paymentsInteractorProvider;

  public MyMarathonsViewModel_Factory(
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider) {
    this.marathonsInteractorProvider = marathonsInteractorProvider;
    this.paymentsInteractorProvider = paymentsInteractorProvider;
  }

  @Override
  public MyMarathonsViewModel get() {
    // The argument order must match the constructor: marathons interactor first, payments
    // interactor second.
    return newInstance(marathonsInteractorProvider.get(), paymentsInteractorProvider.get());
  }

  public static MyMarathonsViewModel_Factory create(
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<PaymentsInteractor> paymentsInteractorProvider) {
    return new MyMarathonsViewModel_Factory(marathonsInteractorProvider, paymentsInteractorProvider);
  }

  public static MyMarathonsViewModel newInstance(MarathonsInteractor marathonsInteractor,
      PaymentsInteractor paymentsInteractor) {
    return new MyMarathonsViewModel(marathonsInteractor, paymentsInteractor);
  }
}
