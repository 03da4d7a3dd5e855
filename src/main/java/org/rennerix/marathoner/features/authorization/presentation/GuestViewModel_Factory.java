/*
 * Supplies GuestViewModel instances by drawing an AuthInteractor, a DebugInteractor, a
 * PushInteractor and a UserCountryProvider from their Providers and passing them to the view
 * model's constructor. Each get() call builds a separate view model and asks every Provider again,
 * so the Providers, not this factory, decide the dependencies' lifetimes. The static create()
 * wraps the four Providers into a factory. newInstance takes ready values for callers that already
 * have them.
 */
package org.rennerix.marathoner.features.authorization.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;
import org.rennerix.marathoner.features.debug.domain.DebugInteractor;
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider;
import org.rennerix.marathoner.features.push.domain.PushInteractor;

public final class GuestViewModel_Factory implements Factory<GuestViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<DebugInteractor> debugInteractorProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<UserCountryProvider> userCountryProvider;

  public GuestViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<DebugInteractor> debugInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<UserCountryProvider> userCountryProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.debugInteractorProvider = debugInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.userCountryProvider = userCountryProvider;
  }

  @Override
  public GuestViewModel get() {
    // The four values are fetched and passed in the order auth, debug, push, country, matching the
    // GuestViewModel constructor.
    return newInstance(authInteractorProvider.get(), debugInteractorProvider.get(), pushInteractorProvider.get(), userCountryProvider.get());
  }

  public static GuestViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<DebugInteractor> debugInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<UserCountryProvider> userCountryProvider) {
    return new GuestViewModel_Factory(authInteractorProvider, debugInteractorProvider, pushInteractorProvider, userCountryProvider);
  }

  public static GuestViewModel newInstance(AuthInteractor authInteractor,
      DebugInteractor debugInteractor, PushInteractor pushInteractor,
      UserCountryProvider userCountryProvider) {
    // Only forwards to the constructor; no argument is checked here.
    return new GuestViewModel(authInteractor, debugInteractor, pushInteractor, userCountryProvider);
  }
}
