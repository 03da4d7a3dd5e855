/*
 * Declares one method that injects dependencies into a MarathonDayActivity.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity;

public interface MarathonDayActivity_GeneratedInjector {
  void injectMarathonDayActivity(MarathonDayActivity marathonDayActivity);
}
