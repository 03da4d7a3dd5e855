/*
 * Holds two Dagger modules for DebugViewModel: BindsModule places it into a string-keyed map of
 * ViewModel, and KeyModule adds the same class name to a set of strings.
 */
package org.rennerix.marathoner.features.debug.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated, since it only groups
   * the modules.
   */
  private DebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.debug.presentation.DebugViewModel")
    public abstract ViewModel binds(DebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.debug.presentation.DebugViewModel";
    }
  }
}
