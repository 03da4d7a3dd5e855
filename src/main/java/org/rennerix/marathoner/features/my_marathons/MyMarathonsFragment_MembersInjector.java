/*
 * Fills the analytics field of a MyMarathonsFragment as a Dagger MembersInjector. injectMembers
 * asks the stored Provider for an Analytics on each call and hands it to the static
 * injectAnalytics, which assigns the field directly.
 */
package org.rennerix.marathoner.features.my_marathons;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class MyMarathonsFragment_MembersInjector implements MembersInjector<MyMarathonsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public MyMarathonsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MyMarathonsFragment> create(Provider<Analytics> analyticsProvider) {
    return new MyMarathonsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MyMarathonsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MyMarathonsFragment instance, Analytics analytics) {
    // Direct assignment needs the field to be non-private and reachable from this package.
    instance.analytics = analytics;
  }
}
