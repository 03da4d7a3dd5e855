/*
 * Implements ManageTaskViewModel.AssistedFactory by forwarding the caller's marathonId and taskId
 * to ManageTaskViewModel_Factory, which adds the injected dependencies and builds the view model.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ManageTaskViewModel_AssistedFactory_Impl implements ManageTaskViewModel.AssistedFactory {
  private final ManageTaskViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains instances through the static create
   * methods.
   */
  ManageTaskViewModel_AssistedFactory_Impl(ManageTaskViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageTaskViewModel create(String marathonId, String taskId) {
    // The argument order matters here: both parameters are strings, so swapping them would compile
    // and silently mix up the marathon and task identifiers.
    return delegateFactory.get(marathonId, taskId);
  }

  public static Provider<ManageTaskViewModel.AssistedFactory> create(
      ManageTaskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageTaskViewModel_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * This builds the same single instance as the create method above, but returns Dagger's own
   * Provider type instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<ManageTaskViewModel.AssistedFactory> createFactoryProvider(
      ManageTaskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageTaskViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
