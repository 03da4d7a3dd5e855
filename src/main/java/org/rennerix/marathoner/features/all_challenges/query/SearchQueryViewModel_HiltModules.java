/*
 * Registers SearchQueryViewModel with Dagger in two ways: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package org.rennerix.marathoner.features.all_challenges.query;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchQueryViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private SearchQueryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel")
    public abstract ViewModel binds(SearchQueryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned text is identical to the @StringKey in BindsModule, so the set entry names
      // the same map key.
      return "org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel";
    }
  }
}
