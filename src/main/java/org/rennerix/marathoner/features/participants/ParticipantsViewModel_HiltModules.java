/*
 * Registers ParticipantsViewModel under its fully qualified class name twice. BindsModule puts the
 * view model into a map of ViewModel keyed by that name, and KeyModule adds the same name to a set
 * of strings. Both strings must stay identical for a lookup by key to reach the binding.
 */
package org.rennerix.marathoner.features.participants;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParticipantsViewModel_HiltModules {
  private ParticipantsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.participants.ParticipantsViewModel")
    public abstract ViewModel binds(ParticipantsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.participants.ParticipantsViewModel";
    }
  }
}
