/*
 * Sets the viewModelFactory field of a TaskDetailsUserFragment from a provider of
 * TaskDetailsViewModel.AssistedFactory. The fragment receives a factory rather than a ready view
 * model, because the view model also needs a marathon id and a task id that only the caller
 * supplies.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsUserFragment_MembersInjector implements MembersInjector<TaskDetailsUserFragment> {
  private final Provider<TaskDetailsViewModel.AssistedFactory> viewModelFactoryProvider;

  public TaskDetailsUserFragment_MembersInjector(
      Provider<TaskDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaskDetailsUserFragment> create(
      Provider<TaskDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new TaskDetailsUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskDetailsUserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TaskDetailsUserFragment instance,
      TaskDetailsViewModel.AssistedFactory viewModelFactory) {
    // This is a direct field write, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
