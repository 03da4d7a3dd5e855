/*
 * Declares the one method that injects dependencies into a ChallengesContainerFragment instance.
 */
package org.rennerix.marathoner.features.challenges_container;

public interface ChallengesContainerFragment_GeneratedInjector {
  void injectChallengesContainerFragment(ChallengesContainerFragment challengesContainerFragment);
}
