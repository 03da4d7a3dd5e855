/*
 * Supplies the SubmitSimpleTaskViewModel key string to the graph. get() and the static provide()
 * both read KeyModule.provide() through a not-null check, and create() hands back one shared
 * factory.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitSimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitSimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitSimpleTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, through class initialization and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SubmitSimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitSimpleTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
