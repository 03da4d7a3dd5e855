/*
 * Declares one method that takes a SubmitSimpleTaskFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.simple;

public interface SubmitSimpleTaskFragment_GeneratedInjector {
  void injectSubmitSimpleTaskFragment(SubmitSimpleTaskFragment submitSimpleTaskFragment);
}
