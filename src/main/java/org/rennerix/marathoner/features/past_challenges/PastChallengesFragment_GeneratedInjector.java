/*
 * Declares the hook a component implements to inject a PastChallengesFragment.
 */
package org.rennerix.marathoner.features.past_challenges;

public interface PastChallengesFragment_GeneratedInjector {
  void injectPastChallengesFragment(PastChallengesFragment pastChallengesFragment);
}
