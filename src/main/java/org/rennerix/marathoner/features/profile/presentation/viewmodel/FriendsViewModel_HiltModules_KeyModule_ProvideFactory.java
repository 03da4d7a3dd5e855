/*
 * Supplies the String returned by FriendsViewModel_HiltModules.KeyModule.provide(), through both
 * the instance get() and the static provide(). Both paths fail fast if that value is null.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory is stateless and is shared as a single lazily created instance held in
 * InstanceHolder.
 */
public final class FriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(FriendsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs once, so concurrent first calls to create() all receive this one
     * instance.
     */
    private static final FriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
