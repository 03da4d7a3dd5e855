/*
 * Declares the method through which a MarathonStatisticsActivity instance receives its injected
 * members.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics;

public interface MarathonStatisticsActivity_GeneratedInjector {
  void injectMarathonStatisticsActivity(MarathonStatisticsActivity marathonStatisticsActivity);
}
