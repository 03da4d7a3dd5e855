/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The factory has no state, so create hands
 * out the single instance that InstanceHolder builds on first use.
 */
package org.rennerix.marathoner.features.my_marathons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMarathonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyMarathonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here rather than being passed on to callers of get.
    return Preconditions.checkNotNullFromProvides(MyMarathonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyMarathonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMarathonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
