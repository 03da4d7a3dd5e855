/*
 * Serves KeyModule's ChecklistViewModel name through a Dagger Factory. get() delegates to the
 * static provide(), which rejects a null result, and create() returns a single shared instance.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.checklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChecklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChecklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChecklistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first reads it, and the class loader
   * guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final ChecklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
