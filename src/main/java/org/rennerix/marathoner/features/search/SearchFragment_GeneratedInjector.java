/*
 * Declares the hook through which a component injects fields into a SearchFragment.
 */
package org.rennerix.marathoner.features.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
