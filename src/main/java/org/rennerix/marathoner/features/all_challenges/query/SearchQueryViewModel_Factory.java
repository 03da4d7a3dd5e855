/*
 * Supplies new SearchQueryViewModel instances, which take no dependencies; create() hands back one
 * shared factory instead of allocating a new one.
 */
package org.rennerix.marathoner.features.all_challenges.query;

import dagger.internal.Factory;

public final class SearchQueryViewModel_Factory implements Factory<SearchQueryViewModel> {
  @Override
  public SearchQueryViewModel get() {
    return newInstance();
  }

  public static SearchQueryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchQueryViewModel newInstance() {
    return new SearchQueryViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create() first touches it, relying
   * on JVM class initialization for lazy, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final SearchQueryViewModel_Factory INSTANCE = new SearchQueryViewModel_Factory();
  }
}
