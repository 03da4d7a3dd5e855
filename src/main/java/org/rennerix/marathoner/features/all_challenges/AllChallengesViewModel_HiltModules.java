/*
 * Registers AllChallengesViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule contributes that same name to a set of strings.
 */
package org.rennerix.marathoner.features.all_challenges;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllChallengesViewModel_HiltModules {
  private AllChallengesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel")
    public abstract ViewModel binds(AllChallengesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set and the map name different
      // classes.
      return "org.rennerix.marathoner.features.all_challenges.AllChallengesViewModel";
    }
  }
}
