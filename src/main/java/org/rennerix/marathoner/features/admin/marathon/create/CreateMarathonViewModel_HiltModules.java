/*
 * Ties CreateMarathonViewModel into Hilt. BindsModule adds it to the ViewModel map under its fully
 * qualified class name, and KeyModule contributes the same name to a string set.
 */
package org.rennerix.marathoner.features.admin.marathon.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateMarathonViewModel_HiltModules {
  private CreateMarathonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel. The map key here and the string from KeyModule
     * must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel")
    public abstract ViewModel binds(CreateMarathonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel";
    }
  }
}
