/*
 * Sets a ChallengesContainerFragment's analytics field. injectMembers fetches an Analytics from
 * the stored Provider and hands it to the static injectAnalytics. That static method can also be
 * called directly to assign a ready Analytics without any Provider.
 */
package org.rennerix.marathoner.features.challenges_container;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class ChallengesContainerFragment_MembersInjector implements MembersInjector<ChallengesContainerFragment> {
  /**
   * Get is called on every injectMembers call, so whether fragments share one Analytics depends on
   * what this Provider returns.
   */
  private final Provider<Analytics> analyticsProvider;

  public ChallengesContainerFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChallengesContainerFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ChallengesContainerFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ChallengesContainerFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ChallengesContainerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
