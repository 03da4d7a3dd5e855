/*
 * Declares the method a component implements to fill a NotificationsFeedFragment's injected
 * members.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation;

public interface NotificationsFeedFragment_GeneratedInjector {
  void injectNotificationsFeedFragment(NotificationsFeedFragment notificationsFeedFragment);
}
