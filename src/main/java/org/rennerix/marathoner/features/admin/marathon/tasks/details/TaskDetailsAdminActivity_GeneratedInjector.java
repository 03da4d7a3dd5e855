/*
 * Declares the method through which a TaskDetailsAdminActivity instance receives its injected
 * members.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details;

public interface TaskDetailsAdminActivity_GeneratedInjector {
  void injectTaskDetailsAdminActivity(TaskDetailsAdminActivity taskDetailsAdminActivity);
}
