/*
 * Declares a method for injecting dependencies into a MarathonInformationFragment instance.
 */
package org.rennerix.marathoner.features.marathon_information.presentation;

public interface MarathonInformationFragment_GeneratedInjector {
  void injectMarathonInformationFragment(
      MarathonInformationFragment marathonInformationFragment);
}
