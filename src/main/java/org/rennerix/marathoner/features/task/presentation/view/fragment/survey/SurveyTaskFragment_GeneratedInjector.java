/*
 * Declares one method that takes a SurveyTaskFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.survey;

public interface SurveyTaskFragment_GeneratedInjector {
  void injectSurveyTaskFragment(SurveyTaskFragment surveyTaskFragment);
}
