/*
 * Registers MarathonViewModel with Hilt's ViewModel support through two Dagger modules. KeyModule
 * contributes the class's fully qualified name to a set of strings. BindsModule binds the view
 * model into a map of ViewModel keyed by that identical string.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarathonViewModel_HiltModules {
  /**
   * Private, so the outer class serves only as a container for the two nested modules.
   */
  private MarathonViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel")
    public abstract ViewModel binds(MarathonViewModel vm);
  }
}
