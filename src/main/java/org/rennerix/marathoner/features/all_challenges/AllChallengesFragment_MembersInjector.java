/*
 * Sets the analytics field of an AllChallengesFragment from an Analytics provider. injectMembers
 * asks the provider once per call and passes the result to the static injectAnalytics. That method
 * assigns the field directly, so the field must be visible within this package.
 */
package org.rennerix.marathoner.features.all_challenges;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class AllChallengesFragment_MembersInjector implements MembersInjector<AllChallengesFragment> {
  private final Provider<Analytics> analyticsProvider;

  public AllChallengesFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AllChallengesFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new AllChallengesFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AllChallengesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AllChallengesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
