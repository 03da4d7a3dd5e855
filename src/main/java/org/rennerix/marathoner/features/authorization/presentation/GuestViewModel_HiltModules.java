/*
 * Registers GuestViewModel with Hilt's view model lookup through two Dagger modules keyed by the
 * same fully qualified class name string.
 */
package org.rennerix.marathoner.features.authorization.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuestViewModel_HiltModules {
  private GuestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds GuestViewModel to a map of ViewModel bindings under its class-name key; that key must
     * match the string KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.authorization.presentation.GuestViewModel")
    public abstract ViewModel binds(GuestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.authorization.presentation.GuestViewModel";
    }
  }
}
