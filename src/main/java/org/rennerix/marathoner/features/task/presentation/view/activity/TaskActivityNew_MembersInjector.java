/*
 * Fills the analytics field of a TaskActivityNew. Each injectMembers call asks the stored provider
 * for an Analytics and writes it through injectAnalytics, which callers can also use directly with
 * any instance.
 */
package org.rennerix.marathoner.features.task.presentation.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class TaskActivityNew_MembersInjector implements MembersInjector<TaskActivityNew> {
  private final Provider<Analytics> analyticsProvider;

  public TaskActivityNew_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TaskActivityNew> create(Provider<Analytics> analyticsProvider) {
    return new TaskActivityNew_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TaskActivityNew instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TaskActivityNew instance, Analytics analytics) {
    // This is a plain field write, so analytics must be visible from this package, and any earlier
    // value is replaced.
    instance.analytics = analytics;
  }
}
