/*
 * Wraps the KeyModule string in a Factory, handing every caller of create the same lazily built
 * instance.
 */
package org.rennerix.marathoner.features.past_challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PastChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide returns null, keeping null keys out of the string set.
    return Preconditions.checkNotNullFromProvides(PastChallengesViewModel_HiltModules.KeyModule.provide());
  }

  // Holding INSTANCE in a nested class delays its construction until create first needs it, and
  // class initialization runs only once.
  private static final class InstanceHolder {
    private static final PastChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PastChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
