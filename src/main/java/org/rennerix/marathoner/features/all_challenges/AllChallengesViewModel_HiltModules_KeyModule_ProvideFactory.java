/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns one shared
 * instance. provide passes KeyModule's result through checkNotNullFromProvides, which rejects a
 * null value.
 */
package org.rennerix.marathoner.features.all_challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllChallengesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AllChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
