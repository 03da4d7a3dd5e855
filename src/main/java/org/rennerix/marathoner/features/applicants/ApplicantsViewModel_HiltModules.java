/*
 * Registers ApplicantsViewModel with Dagger: BindsModule binds it into a map of ViewModel under
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package org.rennerix.marathoner.features.applicants;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplicantsViewModel_HiltModules {
  private ApplicantsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.applicants.ApplicantsViewModel")
    public abstract ViewModel binds(ApplicantsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same text used as the @StringKey in BindsModule, so the set entry names that
      // map key.
      return "org.rennerix.marathoner.features.applicants.ApplicantsViewModel";
    }
  }
}
