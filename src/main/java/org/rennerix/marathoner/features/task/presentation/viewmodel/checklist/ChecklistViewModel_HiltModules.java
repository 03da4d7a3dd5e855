/*
 * Registers ChecklistViewModel under its fully qualified name in two Dagger multibindings:
 * KeyModule contributes the name to a string set, and BindsModule contributes the view model to a
 * map from name to ViewModel.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.checklist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChecklistViewModel_HiltModules {
  private ChecklistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.task.presentation.viewmodel.checklist.ChecklistViewModel")
    public abstract ViewModel binds(ChecklistViewModel vm);
  }
}
