/*
 * Supplies the InviteViewModel key string through one shared factory instance and checks that the
 * module does not return null.
 */
package org.rennerix.marathoner.features.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single holder instance, which the stateless factory can share.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing a null key on if the module's provide ever returns null.
    return Preconditions.checkNotNullFromProvides(InviteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
