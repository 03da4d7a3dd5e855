/*
 * Hands Dagger the key string from TaskViewModel_HiltModules.KeyModule.provide(). The factory
 * holds no state, so create() returns one shared instance.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of passing on a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
