/*
 * Fills the analytics field of a ParticipantsOverviewFragment. The stored provider is read once
 * per injectMembers call, and the result is handed to the static injectAnalytics, which callers
 * holding an Analytics can use without any provider.
 */
package org.rennerix.marathoner.features.participants.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantsOverviewFragment_MembersInjector implements MembersInjector<ParticipantsOverviewFragment> {
  private final Provider<Analytics> analyticsProvider;

  public ParticipantsOverviewFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ParticipantsOverviewFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ParticipantsOverviewFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ParticipantsOverviewFragment instance) {
    // Each injection pulls a new value from the provider; sharing depends entirely on the
    // provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the {@code analytics} field.
   */
  public static void injectAnalytics(ParticipantsOverviewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
