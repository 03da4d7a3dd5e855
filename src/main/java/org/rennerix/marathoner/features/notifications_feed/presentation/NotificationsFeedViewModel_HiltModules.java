/*
 * Registers NotificationsFeedViewModel under its fully qualified class name in two Dagger
 * multibindings. BindsModule binds it as a ViewModel into a map keyed by that name, and KeyModule
 * contributes the same name to a set of strings.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsFeedViewModel_HiltModules {
  private NotificationsFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel")
    public abstract ViewModel binds(NotificationsFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule character for character so that both bindings
      // refer to the same view model.
      return "org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedViewModel";
    }
  }
}
