/*
 * Sets the analytics and markwon fields of a ChecklistTaskFragment. Each injectMembers call takes
 * one Analytics and one Markwon from the two providers given at construction. It writes them
 * through the static setters, which can also be called on their own.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.checklist;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class ChecklistTaskFragment_MembersInjector implements MembersInjector<ChecklistTaskFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Markwon> markwonProvider;

  public ChecklistTaskFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<ChecklistTaskFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Markwon> markwonProvider) {
    return new ChecklistTaskFragment_MembersInjector(analyticsProvider, markwonProvider);
  }

  @Override
  public void injectMembers(ChecklistTaskFragment instance) {
    // Analytics is written before markwon, and each provider is asked once per call. If the first
    // get() throws, markwon stays unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkwon(instance, markwonProvider.get());
  }

  public static void injectAnalytics(ChecklistTaskFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkwon(ChecklistTaskFragment instance, Markwon markwon) {
    instance.markwon = markwon;
  }
}
