/*
 * Exposes KeyModule's TaskSharedViewModel name as a Dagger Factory of String. get() forwards to
 * the static provide(), which fails on a null value, and create() returns a single shared
 * instance.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom builds INSTANCE once, on the first call to create(), without explicit
     * locking.
     */
    private static final TaskSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
