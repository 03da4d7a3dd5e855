/*
 * Exposes KeyModule.provide() as a Factory of String, so the graph can request the
 * MarathonCategoryViewModel key like any other binding. create() hands back one shared instance.
 */
package org.rennerix.marathoner.features.admin.marathon.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarathonCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarathonCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a provision method may not yield null.
    return Preconditions.checkNotNullFromProvides(MarathonCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarathonCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
