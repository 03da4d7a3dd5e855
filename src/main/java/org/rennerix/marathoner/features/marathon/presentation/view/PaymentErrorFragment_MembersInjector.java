/*
 * Sets the analytics field of a PaymentErrorFragment. injectMembers takes one Analytics from the
 * provider stored at construction and passes it to the static setter.
 */
package org.rennerix.marathoner.features.marathon.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class PaymentErrorFragment_MembersInjector implements MembersInjector<PaymentErrorFragment> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentErrorFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PaymentErrorFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentErrorFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PaymentErrorFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PaymentErrorFragment instance, Analytics analytics) {
    // Assigns directly, so analytics must be a non-private field reachable from this package;
    // calling again overwrites the earlier value.
    instance.analytics = analytics;
  }
}
