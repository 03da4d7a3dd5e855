/*
 * Builds NotificationsFeedViewModel for Dagger from one provider of NotificationsFeedInteractor.
 * create and the constructor only keep the provider. Each get asks it for an interactor and hands
 * that to newInstance, which constructs the view model, so every call to get yields a new view
 * model.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.notifications_feed.domain.NotificationsFeedInteractor;

public final class NotificationsFeedViewModel_Factory implements Factory<NotificationsFeedViewModel> {
  private final Provider<NotificationsFeedInteractor> notificationsFeedInteractorProvider;

  public NotificationsFeedViewModel_Factory(
      Provider<NotificationsFeedInteractor> notificationsFeedInteractorProvider) {
    this.notificationsFeedInteractorProvider = notificationsFeedInteractorProvider;
  }

  @Override
  public NotificationsFeedViewModel get() {
    return newInstance(notificationsFeedInteractorProvider.get());
  }

  public static NotificationsFeedViewModel_Factory create(
      Provider<NotificationsFeedInteractor> notificationsFeedInteractorProvider) {
    return new NotificationsFeedViewModel_Factory(notificationsFeedInteractorProvider);
  }

  /**
   * Can be called directly when an interactor is already at hand, with no provider involved.
   */
  public static NotificationsFeedViewModel newInstance(
      NotificationsFeedInteractor notificationsFeedInteractor) {
    return new NotificationsFeedViewModel(notificationsFeedInteractor);
  }
}
