/*
 * Declares one method that injects dependencies into an AnswersFragment instance.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.answers;

public interface AnswersFragment_GeneratedInjector {
  void injectAnswersFragment(AnswersFragment answersFragment);
}
