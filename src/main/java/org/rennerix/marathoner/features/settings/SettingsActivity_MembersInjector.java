/*
 * Sets the analytics field of a SettingsActivity from a Provider of Analytics. injectMembers
 * resolves the provider on each call and delegates to the static injectAnalytics, which only
 * assigns the field and can also be used directly with an instance the caller already has.
 */
package org.rennerix.marathoner.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Analytics> analyticsProvider;

  public SettingsActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Analytics> analyticsProvider) {
    return new SettingsActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
