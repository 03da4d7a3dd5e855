/*
 * Wraps KeyModule.provide as a Dagger Factory of String, and create always returns one shared
 * instance since the factory holds no state.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarathonStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarathonStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarathonStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily on the first create call, and class
   * initialization guarantees a single thread-safe construction.
   */
  private static final class InstanceHolder {
    private static final MarathonStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
