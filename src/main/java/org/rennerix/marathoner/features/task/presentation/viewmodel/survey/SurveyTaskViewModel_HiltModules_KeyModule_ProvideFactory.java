/*
 * Supplies the SurveyTaskViewModel key string to the graph. get() and the static provide() both
 * return KeyModule.provide() after a not-null check, and create() returns one shared factory.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveyTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SurveyTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built once and
   * lazily, without locks.
   */
  private static final class InstanceHolder {
    private static final SurveyTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
