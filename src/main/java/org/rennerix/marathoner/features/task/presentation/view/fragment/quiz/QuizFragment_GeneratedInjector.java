/*
 * Declares one method that takes a QuizFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.quiz;

public interface QuizFragment_GeneratedInjector {
  void injectQuizFragment(QuizFragment quizFragment);
}
