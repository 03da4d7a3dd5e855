/*
 * Fills the analytics and markwon fields of an existing AnnouncementFeedFragment. injectMembers
 * pulls one value from each stored provider and delegates to the two static setters, which write
 * straight into the fragment's fields, so those fields cannot be private.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class AnnouncementFeedFragment_MembersInjector implements MembersInjector<AnnouncementFeedFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Markwon> markwonProvider;

  public AnnouncementFeedFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<AnnouncementFeedFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Markwon> markwonProvider) {
    return new AnnouncementFeedFragment_MembersInjector(analyticsProvider, markwonProvider);
  }

  @Override
  public void injectMembers(AnnouncementFeedFragment instance) {
    // Analytics is fetched and assigned before Markwon; if the Markwon provider throws, analytics
    // is already set while markwon stays unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkwon(instance, markwonProvider.get());
  }

  /**
   * Static setters let one field be assigned an explicit value without going through a provider.
   */
  public static void injectAnalytics(AnnouncementFeedFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkwon(AnnouncementFeedFragment instance, Markwon markwon) {
    instance.markwon = markwon;
  }
}
