/*
 * Builds NotificationsFeedInteractor for Dagger from a provider of NotificationsFeedRepository.
 * The provider is stored at construction, and get asks it for a repository on every call before
 * passing it to newInstance, the only call site of the interactor's constructor here. Whether
 * interactors share a repository depends on how that provider is bound.
 */
package org.rennerix.marathoner.features.notifications_feed.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.notifications_feed.data.NotificationsFeedRepository;

public final class NotificationsFeedInteractor_Factory implements Factory<NotificationsFeedInteractor> {
  private final Provider<NotificationsFeedRepository> notificationsFeedRepositoryProvider;

  public NotificationsFeedInteractor_Factory(
      Provider<NotificationsFeedRepository> notificationsFeedRepositoryProvider) {
    this.notificationsFeedRepositoryProvider = notificationsFeedRepositoryProvider;
  }

  @Override
  public NotificationsFeedInteractor get() {
    return newInstance(notificationsFeedRepositoryProvider.get());
  }

  public static NotificationsFeedInteractor_Factory create(
      Provider<NotificationsFeedRepository> notificationsFeedRepositoryProvider) {
    return new NotificationsFeedInteractor_Factory(notificationsFeedRepositoryProvider);
  }

  public static NotificationsFeedInteractor newInstance(
      NotificationsFeedRepository notificationsFeedRepository) {
    return new NotificationsFeedInteractor(notificationsFeedRepository);
  }
}
