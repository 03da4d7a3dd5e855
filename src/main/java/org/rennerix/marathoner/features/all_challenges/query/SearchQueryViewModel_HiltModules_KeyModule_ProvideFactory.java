/*
 * Exposes KeyModule.provide() as a Dagger Factory of String; provide() checks the module's result
 * is non-null before returning it, and create() returns one shared instance held lazily in
 * InstanceHolder.
 */
package org.rennerix.marathoner.features.all_challenges.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchQueryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchQueryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever yields null, instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(SearchQueryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchQueryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchQueryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
