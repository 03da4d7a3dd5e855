/*
 * Registers MarathonCategoryViewModel with Hilt in two parts. BindsModule puts the view model into
 * a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package org.rennerix.marathoner.features.admin.marathon.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarathonCategoryViewModel_HiltModules {
  private MarathonCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here must match the one KeyModule returns, so that both entries refer to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel")
    public abstract ViewModel binds(MarathonCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryViewModel";
    }
  }
}
