/*
 * Declares the hook a component implements to inject an OnboardingMainActivity.
 */
package org.rennerix.marathoner.features.onboarding.presentation.activity;

public interface OnboardingMainActivity_GeneratedInjector {
  void injectOnboardingMainActivity(OnboardingMainActivity onboardingMainActivity);
}
