/*
 * Declares one method that takes a ChecklistTaskFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.checklist;

public interface ChecklistTaskFragment_GeneratedInjector {
  void injectChecklistTaskFragment(ChecklistTaskFragment checklistTaskFragment);
}
