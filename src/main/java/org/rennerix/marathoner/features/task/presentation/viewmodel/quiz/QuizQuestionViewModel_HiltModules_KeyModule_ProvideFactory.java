/*
 * Returns KeyModule's QuizQuestionViewModel name through a Dagger Factory. get() and the static
 * provide() both null-check it, and create() always returns the same lazily built factory.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.quiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuizQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the instance is created on first use of create(), not when this
     * class loads.
     */
    private static final QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
