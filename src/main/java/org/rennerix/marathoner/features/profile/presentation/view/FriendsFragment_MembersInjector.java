/*
 * Fills the analytics field of a FriendsFragment from an Analytics provider. injectMembers takes
 * one value per call and passes it to the static injectAnalytics, which writes the field.
 */
package org.rennerix.marathoner.features.profile.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public FriendsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FriendsFragment> create(Provider<Analytics> analyticsProvider) {
    return new FriendsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This method is static, so a caller that already holds an Analytics value can set the field
   * without a provider.
   */
  public static void injectAnalytics(FriendsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
