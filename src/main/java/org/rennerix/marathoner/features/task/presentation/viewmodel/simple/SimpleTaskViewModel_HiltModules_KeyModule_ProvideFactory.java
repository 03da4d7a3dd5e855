/*
 * Supplies the SimpleTaskViewModel key string to the graph. get() and the static provide() both
 * return KeyModule.provide() after a not-null check, and create() returns one shared factory.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first create() call, so INSTANCE is built once
   * and lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
