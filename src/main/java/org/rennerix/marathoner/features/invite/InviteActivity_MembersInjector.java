/*
 * Fills the analytics field of an existing InviteActivity from an Analytics provider by assigning
 * the field directly after the activity is created.
 */
package org.rennerix.marathoner.features.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<Analytics> analyticsProvider;

  public InviteActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<Analytics> analyticsProvider) {
    return new InviteActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // Takes a fresh value from the provider on each injection, then delegates to the static
    // setter.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(InviteActivity instance, Analytics analytics) {
    // Assigns the field directly, so it must stay accessible from this package.
    instance.analytics = analytics;
  }
}
