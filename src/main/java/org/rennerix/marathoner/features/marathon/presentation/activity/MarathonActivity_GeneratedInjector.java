/*
 * Declares one method that injects dependencies into a MarathonActivity.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity;

public interface MarathonActivity_GeneratedInjector {
  void injectMarathonActivity(MarathonActivity marathonActivity);
}
