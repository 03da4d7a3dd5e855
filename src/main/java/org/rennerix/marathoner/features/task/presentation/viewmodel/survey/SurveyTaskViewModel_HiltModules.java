/*
 * Registers SurveyTaskViewModel with Hilt through two Dagger modules. BindsModule maps the
 * instance as a ViewModel under its fully qualified class name, and KeyModule adds that same name
 * to a string set.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyTaskViewModel_HiltModules {
  private SurveyTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel")
    public abstract ViewModel binds(SurveyTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, so both entries
      // name the same class.
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.survey.SurveyTaskViewModel";
    }
  }
}
