/*
 * Creates a NotificationsFeedRepository with no arguments for Dagger. The factory holds no state,
 * so create returns one shared instance from InstanceHolder, while each get still builds a new
 * repository through newInstance.
 */
package org.rennerix.marathoner.features.notifications_feed.data;

import dagger.internal.Factory;

public final class NotificationsFeedRepository_Factory implements Factory<NotificationsFeedRepository> {
  @Override
  public NotificationsFeedRepository get() {
    return newInstance();
  }

  public static NotificationsFeedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsFeedRepository newInstance() {
    return new NotificationsFeedRepository();
  }

  private static final class InstanceHolder {
    private static final NotificationsFeedRepository_Factory INSTANCE = new NotificationsFeedRepository_Factory();
  }
}
