/*
 * Exposes NotificationsFeedViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory
 * of String. create always returns the one instance that InstanceHolder builds on first access.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NotificationsFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
