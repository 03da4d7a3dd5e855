/*
 * Sets the analytics field of a SubmitSimpleTaskFragment. injectMembers takes an Analytics from
 * the provider given at construction and writes it through the static injectAnalytics, which can
 * also be called directly.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.simple;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class SubmitSimpleTaskFragment_MembersInjector implements MembersInjector<SubmitSimpleTaskFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SubmitSimpleTaskFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SubmitSimpleTaskFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new SubmitSimpleTaskFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SubmitSimpleTaskFragment instance) {
    // The provider is queried on every injectMembers call rather than once, so repeated injections
    // may get different instances.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SubmitSimpleTaskFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
