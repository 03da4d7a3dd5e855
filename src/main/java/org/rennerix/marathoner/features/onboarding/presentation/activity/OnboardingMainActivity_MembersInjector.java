/*
 * Sets the analytics field of an OnboardingMainActivity. injectMembers pulls one Analytics from
 * the provider passed at construction and hands it to the static injectAnalytics, which does the
 * actual assignment.
 */
package org.rennerix.marathoner.features.onboarding.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingMainActivity_MembersInjector implements MembersInjector<OnboardingMainActivity> {
  private final Provider<Analytics> analyticsProvider;

  public OnboardingMainActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingMainActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new OnboardingMainActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingMainActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the {@code analytics} field.
   */
  public static void injectAnalytics(OnboardingMainActivity instance, Analytics analytics) {
    // Writes the field directly, so it must stay reachable from this package; the value is stored
    // as given, with no null check.
    instance.analytics = analytics;
  }
}
