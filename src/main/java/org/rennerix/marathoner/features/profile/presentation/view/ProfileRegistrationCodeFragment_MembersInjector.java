/*
 * Fills the analytics field of a ProfileRegistrationCodeFragment from an Analytics provider.
 * injectMembers takes one value per call and passes it to the static injectAnalytics, which writes
 * the field.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class ProfileRegistrationCodeFragment_MembersInjector implements MembersInjector<ProfileRegistrationCodeFragment> {
  private final Provider<Analytics> analyticsProvider;

  public ProfileRegistrationCodeFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileRegistrationCodeFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ProfileRegistrationCodeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ProfileRegistrationCodeFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This method is static, so a caller that already holds an Analytics value can set the field
   * without a provider. It assigns the field directly rather than through a setter.
   */
  public static void injectAnalytics(ProfileRegistrationCodeFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
