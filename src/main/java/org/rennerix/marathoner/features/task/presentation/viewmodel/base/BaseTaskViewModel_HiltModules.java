/*
 * Declares two Dagger modules that share one fully qualified class name string: KeyModule adds
 * that name to a set of strings, and BindsModule puts BaseTaskViewModel into a map keyed by
 * strings.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseTaskViewModel_HiltModules {
  private BaseTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel")
    public abstract ViewModel binds(BaseTaskViewModel vm);
  }
}
