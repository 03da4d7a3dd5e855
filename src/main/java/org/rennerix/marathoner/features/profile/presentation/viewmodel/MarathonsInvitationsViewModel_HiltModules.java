/*
 * Registers MarathonsInvitationsViewModel with Hilt through two Dagger modules. BindsModule adds
 * the view model to a ViewModel map, keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of strings.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarathonsInvitationsViewModel_HiltModules {
  private MarathonsInvitationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel")
    public abstract ViewModel binds(MarathonsInvitationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay equal to the StringKey in BindsModule, since both name the same view
      // model.
      return "org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel";
    }
  }
}
