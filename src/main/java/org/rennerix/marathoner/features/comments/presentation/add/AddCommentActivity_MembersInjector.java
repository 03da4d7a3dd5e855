/*
 * Sets an AddCommentActivity's analytics field. injectMembers fetches an Analytics from the
 * Provider and passes it to the static injectAnalytics. That method can also be used directly when
 * a resolved Analytics is already at hand.
 */
package org.rennerix.marathoner.features.comments.presentation.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.core.domain.Analytics;

public final class AddCommentActivity_MembersInjector implements MembersInjector<AddCommentActivity> {
  private final Provider<Analytics> analyticsProvider;

  public AddCommentActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AddCommentActivity> create(Provider<Analytics> analyticsProvider) {
    return new AddCommentActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AddCommentActivity instance) {
    // The Provider is queried on every injection, so each activity instance receives whatever
    // Analytics it returns at that time.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AddCommentActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
