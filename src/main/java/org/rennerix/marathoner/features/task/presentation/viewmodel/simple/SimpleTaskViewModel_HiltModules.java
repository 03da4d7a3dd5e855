/*
 * Registers SimpleTaskViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a map of ViewModel, keyed by the class's fully qualified name. KeyModule adds that
 * same name to a set of strings.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimpleTaskViewModel_HiltModules {
  private SimpleTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel")
    public abstract ViewModel binds(SimpleTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey on BindsModule.binds character for character, so
      // both entries name the same class.
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.simple.SimpleTaskViewModel";
    }
  }
}
