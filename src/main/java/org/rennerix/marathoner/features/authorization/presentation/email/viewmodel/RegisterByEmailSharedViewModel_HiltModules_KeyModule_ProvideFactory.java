/*
 * Wraps KeyModule.provide() for the registration view model as a Factory of its key string.
 * create() always returns the single instance that InstanceHolder builds on first access.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterByEmailSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterByEmailSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(RegisterByEmailSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterByEmailSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterByEmailSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
