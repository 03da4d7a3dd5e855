/*
 * Registers TaskViewModel with Hilt through two Dagger modules. BindsModule binds it into the
 * String-keyed ViewModel map, and KeyModule contributes the same fully qualified name to a string
 * set.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel")
    public abstract ViewModel binds(TaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds exactly, or this set entry will not match
      // the map key.
      return "org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.TaskViewModel";
    }
  }
}
