/*
 * Declares the hook through which a component injects fields into a PushNotificationsFragment.
 */
package org.rennerix.marathoner.features.push.presentation;

public interface PushNotificationsFragment_GeneratedInjector {
  void injectPushNotificationsFragment(PushNotificationsFragment pushNotificationsFragment);
}
