/*
 * Gives a ParticipantsActivity its analytics dependency. The constructor or create stores a
 * provider, and each injectMembers call resolves one Analytics from it and stores it through
 * injectAnalytics.
 */
package org.rennerix.marathoner.features.participants;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantsActivity_MembersInjector implements MembersInjector<ParticipantsActivity> {
  private final Provider<Analytics> analyticsProvider;

  public ParticipantsActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ParticipantsActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new ParticipantsActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ParticipantsActivity instance) {
    // No value is cached here; every call to injectMembers triggers a fresh get on the provider.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Injects the {@code analytics} field.
   */
  public static void injectAnalytics(ParticipantsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
