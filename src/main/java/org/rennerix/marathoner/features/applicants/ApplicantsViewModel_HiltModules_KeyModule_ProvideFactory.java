/*
 * Exposes KeyModule.provide() as a Factory of String; provide() null-checks the module's result,
 * and create() returns one shared factory built lazily in InstanceHolder.
 */
package org.rennerix.marathoner.features.applicants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ApplicantsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
