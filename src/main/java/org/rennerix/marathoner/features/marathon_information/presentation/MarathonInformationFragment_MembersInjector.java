/*
 * Fills the analytics and markwon fields of an existing MarathonInformationFragment. injectMembers
 * pulls one value from each stored Provider and hands it to the matching static inject method.
 * Each inject method assigns the field directly, so those fields must be accessible from this
 * package.
 */
package org.rennerix.marathoner.features.marathon_information.presentation;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class MarathonInformationFragment_MembersInjector implements MembersInjector<MarathonInformationFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Markwon> markwonProvider;

  public MarathonInformationFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<MarathonInformationFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Markwon> markwonProvider) {
    return new MarathonInformationFragment_MembersInjector(analyticsProvider, markwonProvider);
  }

  @Override
  public void injectMembers(MarathonInformationFragment instance) {
    // Analytics is assigned before Markwon. Both providers are resolved on every injectMembers
    // call, so injecting the same fragment again replaces both fields.
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkwon(instance, markwonProvider.get());
  }

  public static void injectAnalytics(MarathonInformationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkwon(MarathonInformationFragment instance, Markwon markwon) {
    instance.markwon = markwon;
  }
}
