/*
 * Registers EditCommentViewModel with Dagger in two parts: one module binds it as a ViewModel in a
 * map keyed by string, and the other adds the same class name to a set of strings.
 */
package org.rennerix.marathoner.features.comments.presentation.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCommentViewModel_HiltModules {
  private EditCommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule.provide returns are identical, so the set entry
     * and the map entry name the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel")
    public abstract ViewModel binds(EditCommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel";
    }
  }
}
