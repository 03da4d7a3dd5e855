/*
 * Creates TaskSharedViewModel with no dependencies. The factory keeps no providers, and create()
 * returns one shared factory, while get() still builds a new view model on each call.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.shared;

import dagger.internal.Factory;

public final class TaskSharedViewModel_Factory implements Factory<TaskSharedViewModel> {
  @Override
  public TaskSharedViewModel get() {
    return newInstance();
  }

  public static TaskSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskSharedViewModel newInstance() {
    return new TaskSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final TaskSharedViewModel_Factory INSTANCE = new TaskSharedViewModel_Factory();
  }
}
