/*
 * Registers KnowledgeBaseViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a String-keyed map of ViewModel bindings. KeyModule adds the same fully qualified
 * class name to a set of strings. The two strings must stay identical so that the set entry
 * matches the map key.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KnowledgeBaseViewModel_HiltModules {
  private KnowledgeBaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel")
    public abstract ViewModel binds(KnowledgeBaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel";
    }
  }
}
