/*
 * Contributes TaskSharedViewModel to two Dagger multibindings keyed by its fully qualified name.
 * KeyModule puts that string into a set, and BindsModule puts the view model into a string-keyed
 * map of ViewModel.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.shared;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskSharedViewModel_HiltModules {
  private TaskSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel")
    public abstract ViewModel binds(TaskSharedViewModel vm);
  }
}
