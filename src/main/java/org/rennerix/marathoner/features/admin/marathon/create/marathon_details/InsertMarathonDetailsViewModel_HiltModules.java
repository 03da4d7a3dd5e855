/*
 * Registers InsertMarathonDetailsViewModel with Hilt. BindsModule maps its fully qualified class
 * name to the view model in the ViewModel map, while KeyModule adds that name to a string set.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsertMarathonDetailsViewModel_HiltModules {
  private InsertMarathonDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving the class means changing this key and the KeyModule string together,
     * since the two must match.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel")
    public abstract ViewModel binds(InsertMarathonDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel";
    }
  }
}
