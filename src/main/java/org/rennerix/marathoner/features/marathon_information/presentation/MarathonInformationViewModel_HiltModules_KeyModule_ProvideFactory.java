/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return the class-name string through checkNotNullFromProvides, which throws if the @Provides
 * method yields null. create() always returns the one instance stored in the holder class.
 */
package org.rennerix.marathoner.features.marathon_information.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarathonInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarathonInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarathonInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is built lazily, exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final MarathonInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
