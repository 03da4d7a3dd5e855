/*
 * Declares one method that injects dependencies into an EditTaskActivity instance.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit;

public interface EditTaskActivity_GeneratedInjector {
  void injectEditTaskActivity(EditTaskActivity editTaskActivity);
}
