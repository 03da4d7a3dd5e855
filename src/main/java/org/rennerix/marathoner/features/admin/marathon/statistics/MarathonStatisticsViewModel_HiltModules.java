/*
 * Registers MarathonStatisticsViewModel for Hilt's view model lookup using two Dagger modules.
 * BindsModule contributes the class to a map of ViewModel under its fully qualified name.
 * KeyModule contributes the same name to a set of strings.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarathonStatisticsViewModel_HiltModules {
  private MarathonStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, because both name
     * the same view model in separate multibindings.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel")
    public abstract ViewModel binds(MarathonStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel";
    }
  }
}
