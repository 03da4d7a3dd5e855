/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns one shared
 * instance. provide passes KeyModule's result through checkNotNullFromProvides, which rejects a
 * null value.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TaskResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
