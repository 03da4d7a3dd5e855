/*
 * Exposes the KeyModule string for ProfileRegistrationCodeViewModel as a Dagger Factory. Both
 * get() and the static provide() pass the value through checkNotNullFromProvides, which throws on
 * null.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileRegistrationCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder builds the single, stateless instance the first time create() reaches it, so
   * create() always returns that one object.
   */
  private static final class InstanceHolder {
    private static final ProfileRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileRegistrationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
