/*
 * Fills TaskDetailsAdminActivity's viewModelFactory field from a provider of
 * ManageTaskViewModel.AssistedFactory. injectMembers resolves the provider once per call and
 * delegates to the static setter, which performs the actual assignment.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsAdminActivity_MembersInjector implements MembersInjector<TaskDetailsAdminActivity> {
  private final Provider<ManageTaskViewModel.AssistedFactory> viewModelFactoryProvider;

  public TaskDetailsAdminActivity_MembersInjector(
      Provider<ManageTaskViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaskDetailsAdminActivity> create(
      Provider<ManageTaskViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new TaskDetailsAdminActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskDetailsAdminActivity instance) {
    // A fresh provider lookup happens on each injection, so injecting the same activity twice may
    // assign a different factory instance, depending on the binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which requires viewModelFactory to be
   * accessible from this package.
   */
  public static void injectViewModelFactory(TaskDetailsAdminActivity instance,
      ManageTaskViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
