/*
 * Registers SubmitSimpleTaskViewModel with Hilt through two Dagger modules. BindsModule adds the
 * instance to a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubmitSimpleTaskViewModel_HiltModules {
  private SubmitSimpleTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel")
    public abstract ViewModel binds(SubmitSimpleTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on BindsModule.binds exactly, so the set entry and
      // the map key name the same class.
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SubmitSimpleTaskViewModel";
    }
  }
}
