/*
 * Registers InviteViewModel with Dagger in two modules: one binds it into a string-keyed ViewModel
 * map, and the other contributes its class name to a string set.
 */
package org.rennerix.marathoner.features.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteViewModel_HiltModules {
  private InviteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns so that the set entry and the map
     * entry match.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.invite.InviteViewModel")
    public abstract ViewModel binds(InviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the fully qualified class name as one element of a set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.invite.InviteViewModel";
    }
  }
}
