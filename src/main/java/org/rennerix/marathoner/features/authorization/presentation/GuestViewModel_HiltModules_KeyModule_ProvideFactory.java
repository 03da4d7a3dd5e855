/*
 * Exposes KeyModule.provide() as a Factory of the GuestViewModel key string, shared through one
 * lazily created instance held in InstanceHolder.
 */
package org.rennerix.marathoner.features.authorization.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, because a provides-method may not yield null.
    return Preconditions.checkNotNullFromProvides(GuestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
