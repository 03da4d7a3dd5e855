/*
 * Sets the analytics and markwon fields of a SurveyTaskFragment. Each injectMembers call takes one
 * value from each of the two stored providers and writes them through the matching static setters,
 * which can also be called separately.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.survey;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class SurveyTaskFragment_MembersInjector implements MembersInjector<SurveyTaskFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Markwon> markwonProvider;

  public SurveyTaskFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<SurveyTaskFragment> create(Provider<Analytics> analyticsProvider,
      Provider<Markwon> markwonProvider) {
    return new SurveyTaskFragment_MembersInjector(analyticsProvider, markwonProvider);
  }

  @Override
  public void injectMembers(SurveyTaskFragment instance) {
    // Order matters on failure: analytics is written first, so an exception from either provider
    // leaves markwon unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectMarkwon(instance, markwonProvider.get());
  }

  public static void injectAnalytics(SurveyTaskFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMarkwon(SurveyTaskFragment instance, Markwon markwon) {
    instance.markwon = markwon;
  }
}
