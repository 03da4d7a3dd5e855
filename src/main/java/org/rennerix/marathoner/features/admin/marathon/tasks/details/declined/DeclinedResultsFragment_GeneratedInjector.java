/*
 * Declares one method that injects dependencies into a DeclinedResultsFragment instance.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.declined;

public interface DeclinedResultsFragment_GeneratedInjector {
  void injectDeclinedResultsFragment(DeclinedResultsFragment declinedResultsFragment);
}
