/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the class-name string after checkNotNullFromProvides, which throws on a null result.
 * create() hands out a single instance kept in a lazily loaded holder.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarathonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarathonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarathonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first access, so INSTANCE is created once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final MarathonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
