/*
 * Fills the analytics field of an OnboardingFirstActivity. injectMembers takes one Analytics from
 * the stored provider and passes it to the static injectAnalytics, which a caller can also use to
 * set the field directly.
 */
package org.rennerix.marathoner.features.onboarding.presentation.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingFirstActivity_MembersInjector implements MembersInjector<OnboardingFirstActivity> {
  private final Provider<Analytics> analyticsProvider;

  public OnboardingFirstActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingFirstActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new OnboardingFirstActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFirstActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one
    // Analytics depends on how the provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the {@code analytics} field.
   */
  public static void injectAnalytics(OnboardingFirstActivity instance, Analytics analytics) {
    // Assigns the field without a setter, which works only while the field is visible from this
    // package; making it private would break this line.
    instance.analytics = analytics;
  }
}
