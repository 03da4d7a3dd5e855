/*
 * Declares one method that takes a QuizQuestionFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.quiz;

public interface QuizQuestionFragment_GeneratedInjector {
  void injectQuizQuestionFragment(QuizQuestionFragment quizQuestionFragment);
}
