/*
 * Lets a component inject the dependencies of a TaskActivity instance.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task;

public interface TaskActivity_GeneratedInjector {
  void injectTaskActivity(TaskActivity taskActivity);
}
