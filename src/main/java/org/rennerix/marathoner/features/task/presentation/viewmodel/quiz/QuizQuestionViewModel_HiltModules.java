/*
 * Places QuizQuestionViewModel into Dagger multibindings under its fully qualified name. KeyModule
 * adds the name to a set of strings, while BindsModule maps that same name to the view model as a
 * ViewModel.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.quiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizQuestionViewModel_HiltModules {
  private QuizQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.quiz.QuizQuestionViewModel")
    public abstract ViewModel binds(QuizQuestionViewModel vm);
  }
}
