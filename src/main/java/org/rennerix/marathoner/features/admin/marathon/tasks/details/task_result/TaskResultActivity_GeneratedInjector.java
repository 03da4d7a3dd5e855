/*
 * Declares one method that injects dependencies into a TaskResultActivity instance.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result;

public interface TaskResultActivity_GeneratedInjector {
  void injectTaskResultActivity(TaskResultActivity taskResultActivity);
}
