/*
 * Declares one method that takes a SimpleTaskFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.simple;

public interface SimpleTaskFragment_GeneratedInjector {
  void injectSimpleTaskFragment(SimpleTaskFragment simpleTaskFragment);
}
