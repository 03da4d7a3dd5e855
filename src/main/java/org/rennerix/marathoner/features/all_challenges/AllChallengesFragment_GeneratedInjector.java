/*
 * Declares one method that injects dependencies into an AllChallengesFragment instance.
 */
package org.rennerix.marathoner.features.all_challenges;

public interface AllChallengesFragment_GeneratedInjector {
  void injectAllChallengesFragment(AllChallengesFragment allChallengesFragment);
}
