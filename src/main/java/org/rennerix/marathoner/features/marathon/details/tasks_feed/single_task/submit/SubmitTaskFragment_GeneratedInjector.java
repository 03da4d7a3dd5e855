/*
 * Declares one method that injects dependencies into a SubmitTaskFragment.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit;

public interface SubmitTaskFragment_GeneratedInjector {
  void injectSubmitTaskFragment(SubmitTaskFragment submitTaskFragment);
}
