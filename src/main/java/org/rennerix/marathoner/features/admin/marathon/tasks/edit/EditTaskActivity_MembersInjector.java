/*
 * Fills an EditTaskActivity's viewModelFactory field with an EditTaskViewModel.AssistedFactory
 * taken from a provider. injectMembers asks the provider on each call and hands the result to the
 * static injectViewModelFactory. That method writes the field directly, so the field cannot be
 * private.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskActivity_MembersInjector implements MembersInjector<EditTaskActivity> {
  private final Provider<EditTaskViewModel.AssistedFactory> viewModelFactoryProvider;

  public EditTaskActivity_MembersInjector(
      Provider<EditTaskViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditTaskActivity> create(
      Provider<EditTaskViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new EditTaskActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditTaskActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditTaskActivity instance,
      EditTaskViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
