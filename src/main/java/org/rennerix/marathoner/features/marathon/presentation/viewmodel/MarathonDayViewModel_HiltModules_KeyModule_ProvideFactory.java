/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return the module's class-name string through checkNotNullFromProvides, which throws if a
 * @Provides method returns null. create() returns one shared instance held in a holder class.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarathonDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarathonDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarathonDayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is created
   * lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MarathonDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
