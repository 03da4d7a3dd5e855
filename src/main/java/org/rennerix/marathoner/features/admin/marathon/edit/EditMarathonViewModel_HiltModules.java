/*
 * Registers EditMarathonViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule binds the class into a map of ViewModel keyed by its fully qualified name. KeyModule
 * adds that same name to a set of strings.
 */
package org.rennerix.marathoner.features.admin.marathon.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditMarathonViewModel_HiltModules {
  private EditMarathonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, since both register the
     * same name in different multibindings.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel")
    public abstract ViewModel binds(EditMarathonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonViewModel";
    }
  }
}
