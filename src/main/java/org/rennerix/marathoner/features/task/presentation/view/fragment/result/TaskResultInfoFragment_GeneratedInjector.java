/*
 * Declares one method that takes a TaskResultInfoFragment for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.result;

public interface TaskResultInfoFragment_GeneratedInjector {
  void injectTaskResultInfoFragment(TaskResultInfoFragment taskResultInfoFragment);
}
