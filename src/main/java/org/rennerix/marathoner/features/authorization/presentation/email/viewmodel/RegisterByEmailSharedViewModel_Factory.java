/*
 * Builds RegisterByEmailSharedViewModel objects from a single AuthInteractor Provider. get() asks
 * the Provider for an interactor and passes it to newInstance, so each call yields a new view
 * model. Whether those view models share one interactor depends on that Provider's scoping.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;

public final class RegisterByEmailSharedViewModel_Factory implements Factory<RegisterByEmailSharedViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public RegisterByEmailSharedViewModel_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public RegisterByEmailSharedViewModel get() {
    return newInstance(authInteractorProvider.get());
  }

  public static RegisterByEmailSharedViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new RegisterByEmailSharedViewModel_Factory(authInteractorProvider);
  }

  /**
   * A direct construction path for callers that already hold an interactor.
   */
  public static RegisterByEmailSharedViewModel newInstance(AuthInteractor authInteractor) {
    return new RegisterByEmailSharedViewModel(authInteractor);
  }
}
