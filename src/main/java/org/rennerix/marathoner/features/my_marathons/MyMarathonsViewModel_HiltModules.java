/*
 * Registers MyMarathonsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds the same name to a set of strings.
 */
package org.rennerix.marathoner.features.my_marathons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyMarathonsViewModel_HiltModules {
  private MyMarathonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel")
    public abstract ViewModel binds(MyMarathonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, since both name the same entry.
      return "org.rennerix.marathoner.features.my_marathons.MyMarathonsViewModel";
    }
  }
}
