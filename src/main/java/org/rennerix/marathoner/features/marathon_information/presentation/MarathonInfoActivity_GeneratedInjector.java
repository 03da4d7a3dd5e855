/*
 * Declares a method for injecting dependencies into a MarathonInfoActivity.
 */
package org.rennerix.marathoner.features.marathon_information.presentation;

public interface MarathonInfoActivity_GeneratedInjector {
  void injectMarathonInfoActivity(MarathonInfoActivity marathonInfoActivity);
}
