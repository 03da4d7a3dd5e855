/*
 * Fills the analytics and pushInteractor fields of a PushNotificationsFragment from two providers.
 * injectMembers resolves both and delegates to the static injectAnalytics and
 * injectPushInteractor, which do nothing but assign the field and can also be called with ready
 * values. Because the fields are set by direct assignment from this package, they cannot be
 * private, and they are written only after the fragment already exists.
 */
package org.rennerix.marathoner.features.push.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;
import org.rennerix.marathoner.features.push.domain.PushInteractor;

public final class PushNotificationsFragment_MembersInjector implements MembersInjector<PushNotificationsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  public PushNotificationsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  public static MembersInjector<PushNotificationsFragment> create(
      Provider<Analytics> analyticsProvider, Provider<PushInteractor> pushInteractorProvider) {
    return new PushNotificationsFragment_MembersInjector(analyticsProvider, pushInteractorProvider);
  }

  @Override
  public void injectMembers(PushNotificationsFragment instance) {
    // Analytics is assigned before the interactor, and each call takes new values from the
    // providers rather than reusing earlier ones.
    injectAnalytics(instance, analyticsProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
  }

  public static void injectAnalytics(PushNotificationsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPushInteractor(PushNotificationsFragment instance,
      PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }
}
