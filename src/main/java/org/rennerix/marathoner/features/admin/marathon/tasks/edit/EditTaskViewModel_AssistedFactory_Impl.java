/*
 * Implements EditTaskViewModel.AssistedFactory by forwarding the runtime marathonId and taskId to
 * an EditTaskViewModel_Factory, which adds the injected use case. The two static methods each wrap
 * a fresh implementation in an InstanceFactory. One returns it as a javax.inject.Provider and the
 * other as a dagger.internal.Provider.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditTaskViewModel_AssistedFactory_Impl implements EditTaskViewModel.AssistedFactory {
  private final EditTaskViewModel_Factory delegateFactory;

  EditTaskViewModel_AssistedFactory_Impl(EditTaskViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditTaskViewModel create(String marathonId, String taskId) {
    return delegateFactory.get(marathonId, taskId);
  }

  public static Provider<EditTaskViewModel.AssistedFactory> create(
      EditTaskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditTaskViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditTaskViewModel.AssistedFactory> createFactoryProvider(
      EditTaskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditTaskViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
