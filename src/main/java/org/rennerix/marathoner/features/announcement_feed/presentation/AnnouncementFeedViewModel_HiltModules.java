/*
 * Registers AnnouncementFeedViewModel with Dagger: BindsModule binds it into a map of ViewModel
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementFeedViewModel_HiltModules {
  private AnnouncementFeedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel")
    public abstract ViewModel binds(AnnouncementFeedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementFeedViewModel";
    }
  }
}
