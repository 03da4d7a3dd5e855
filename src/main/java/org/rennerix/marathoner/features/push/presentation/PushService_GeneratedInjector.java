/*
 * Declares the hook through which a component injects fields into a PushService.
 */
package org.rennerix.marathoner.features.push.presentation;

public interface PushService_GeneratedInjector {
  void injectPushService(PushService pushService);
}
