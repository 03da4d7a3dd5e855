/*
 * Declares one method that injects dependencies into a given SearchQueryActivity.
 */
package org.rennerix.marathoner.features.all_challenges.query;

public interface SearchQueryActivity_GeneratedInjector {
  void injectSearchQueryActivity(SearchQueryActivity searchQueryActivity);
}
