/*
 * Sets the analytics field of a QuizQuestionFragment. injectMembers pulls a fresh value from the
 * stored provider on every call and passes it to the static injectAnalytics, which just assigns
 * the field.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class QuizQuestionFragment_MembersInjector implements MembersInjector<QuizQuestionFragment> {
  private final Provider<Analytics> analyticsProvider;

  public QuizQuestionFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<QuizQuestionFragment> create(Provider<Analytics> analyticsProvider) {
    return new QuizQuestionFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(QuizQuestionFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(QuizQuestionFragment instance, Analytics analytics) {
    // The field is overwritten each time, so injecting twice keeps only the second Analytics.
    instance.analytics = analytics;
  }
}
