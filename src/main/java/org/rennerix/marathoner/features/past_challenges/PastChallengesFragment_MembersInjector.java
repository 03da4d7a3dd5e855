/*
 * Supplies a PastChallengesFragment with its analytics dependency. injectMembers resolves one
 * Analytics from the provider held since construction and delegates the assignment to the static
 * injectAnalytics.
 */
package org.rennerix.marathoner.features.past_challenges;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastChallengesFragment_MembersInjector implements MembersInjector<PastChallengesFragment> {
  private final Provider<Analytics> analyticsProvider;

  public PastChallengesFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PastChallengesFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new PastChallengesFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PastChallengesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the {@code analytics} field.
   */
  public static void injectAnalytics(PastChallengesFragment instance, Analytics analytics) {
    // Relies on the field being visible from this package; the given value, even null, is stored
    // unchecked.
    instance.analytics = analytics;
  }
}
