/*
 * Registers MarathonDayViewModel with Hilt's ViewModel support through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of strings. BindsModule puts the view
 * model into a map under that same string as its key.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarathonDayViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the nested modules.
   */
  private MarathonDayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel")
    public abstract ViewModel binds(MarathonDayViewModel vm);
  }
}
