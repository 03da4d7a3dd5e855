/*
 * Declares the hook a component implements to inject an OnboardingFirstActivity.
 */
package org.rennerix.marathoner.features.onboarding.presentation.activity;

public interface OnboardingFirstActivity_GeneratedInjector {
  void injectOnboardingFirstActivity(OnboardingFirstActivity onboardingFirstActivity);
}
