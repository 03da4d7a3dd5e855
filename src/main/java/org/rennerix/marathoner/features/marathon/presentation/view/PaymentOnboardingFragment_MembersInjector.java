/*
 * Sets the analytics field of a PaymentOnboardingFragment. injectMembers takes one Analytics from
 * the provider stored at construction and passes it to the static setter.
 */
package org.rennerix.marathoner.features.marathon.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class PaymentOnboardingFragment_MembersInjector implements MembersInjector<PaymentOnboardingFragment> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentOnboardingFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PaymentOnboardingFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentOnboardingFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PaymentOnboardingFragment instance) {
    // The provider is asked on every injection, so whether fragments share one Analytics depends
    // on that provider's scoping.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PaymentOnboardingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
