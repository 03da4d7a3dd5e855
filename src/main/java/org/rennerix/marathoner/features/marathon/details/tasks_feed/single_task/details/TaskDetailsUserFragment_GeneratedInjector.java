/*
 * Lets a component inject the dependencies of a TaskDetailsUserFragment instance.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details;

public interface TaskDetailsUserFragment_GeneratedInjector {
  void injectTaskDetailsUserFragment(TaskDetailsUserFragment taskDetailsUserFragment);
}
