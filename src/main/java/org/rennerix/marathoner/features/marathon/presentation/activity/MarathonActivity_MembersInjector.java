/*
 * Supplies a MarathonActivity with its analytics, Markwon renderer and auth interactor. The three
 * providers are kept from construction. injectMembers reads one value from each and passes it to a
 * static setter that writes the matching activity field. A caller that already holds a value can
 * use a static setter to inject that one field alone.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;

public final class MarathonActivity_MembersInjector implements MembersInjector<MarathonActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Markwon> markwonProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public MarathonActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider, Provider<AuthInteractor> authInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.markwonProvider = markwonProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  public static MembersInjector<MarathonActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider, Provider<AuthInteractor> authInteractorProvider) {
    return new MarathonActivity_MembersInjector(analyticsProvider, markwonProvider, authInteractorProvider);
  }

  @Override
  public void injectMembers(MarathonActivity instance) {
    // Fields are set in the order analytics, Markwon, auth interactor. If a provider throws, the
    // fields before it are already assigned and the fields after it stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkwon(instance, markwonProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
  }

  public static void injectAnalytics(MarathonActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkwon(MarathonActivity instance, Markwon markwon) {
    instance.markwon = markwon;
  }

  public static void injectAuthInteractor(MarathonActivity instance,
      AuthInteractor authInteractor) {
    // Writes the field directly, so authInteractor must be visible within this package; calling
    // again replaces the earlier value.
    instance.authInteractor = authInteractor;
  }
}
