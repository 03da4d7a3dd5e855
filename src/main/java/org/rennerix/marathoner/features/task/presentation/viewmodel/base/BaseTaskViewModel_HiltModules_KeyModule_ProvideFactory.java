/*
 * Wraps KeyModule's view model name in a Dagger Factory. Both get() and the static provide()
 * return it after a non-null check, and create() hands back one shared factory.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building that single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BaseTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
