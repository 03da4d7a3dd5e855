/*
 * Declares the hook through which Hilt injects dependencies into MarathonCategoryFragment.
 */
package org.rennerix.marathoner.features.admin.marathon.category;

public interface MarathonCategoryFragment_GeneratedInjector {
  void injectMarathonCategoryFragment(MarathonCategoryFragment marathonCategoryFragment);
}
