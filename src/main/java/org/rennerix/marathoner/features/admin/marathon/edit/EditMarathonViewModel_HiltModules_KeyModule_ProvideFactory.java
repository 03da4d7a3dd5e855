/*
 * Exposes KeyModule.provide as a Dagger Factory of String, and create always hands back one
 * shared, stateless instance.
 */
package org.rennerix.marathoner.features.admin.marathon.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMarathonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditMarathonViewModel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method may not yield null.
    return Preconditions.checkNotNullFromProvides(EditMarathonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily on first use, and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final EditMarathonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMarathonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
