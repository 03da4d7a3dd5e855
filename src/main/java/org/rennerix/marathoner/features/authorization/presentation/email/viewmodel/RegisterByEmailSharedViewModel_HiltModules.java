/*
 * Makes RegisterByEmailSharedViewModel discoverable through Hilt by binding it into a ViewModel
 * map and adding its fully qualified class name to a set of keys.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterByEmailSharedViewModel_HiltModules {
  private RegisterByEmailSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name. Duplicate keys in one Dagger map are an error, so this key
     * must stay unique and equal the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel")
    public abstract ViewModel binds(RegisterByEmailSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel";
    }
  }
}
