/*
 * Declares one method that takes a TaskActivityNew for member injection.
 */
package org.rennerix.marathoner.features.task.presentation.view.activity;

public interface TaskActivityNew_GeneratedInjector {
  void injectTaskActivityNew(TaskActivityNew taskActivityNew);
}
