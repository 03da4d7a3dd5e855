/*
 * Supplies a MarathonDayActivity with its analytics and Markwon fields. injectMembers takes one
 * value from each provider kept since construction and hands it to the matching static setter,
 * which assigns the field directly.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class MarathonDayActivity_MembersInjector implements MembersInjector<MarathonDayActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Markwon> markwonProvider;

  public MarathonDayActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<MarathonDayActivity> create(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    return new MarathonDayActivity_MembersInjector(analyticsProvider, markwonProvider);
  }

  @Override
  public void injectMembers(MarathonDayActivity instance) {
    // Analytics is assigned before Markwon. Each call asks both providers again, so injecting a
    // second time replaces the earlier values with whatever the providers now return.
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkwon(instance, markwonProvider.get());
  }

  public static void injectAnalytics(MarathonDayActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkwon(MarathonDayActivity instance, Markwon markwon) {
    instance.markwon = markwon;
  }
}
