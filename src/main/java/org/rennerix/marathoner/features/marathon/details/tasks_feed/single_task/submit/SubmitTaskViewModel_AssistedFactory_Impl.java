/*
 * Adapts SubmitTaskViewModel_Factory to the SubmitTaskViewModel.AssistedFactory interface. create
 * takes a marathon id and task JSON that are known only at call time and forwards them to the
 * delegate, which adds the use case from its own provider. Both static methods wrap one such
 * adapter in an InstanceFactory and differ only in the Provider type they return.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubmitTaskViewModel_AssistedFactory_Impl implements SubmitTaskViewModel.AssistedFactory {
  private final SubmitTaskViewModel_Factory delegateFactory;

  SubmitTaskViewModel_AssistedFactory_Impl(SubmitTaskViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubmitTaskViewModel create(String marathonId, String taskJson) {
    return delegateFactory.get(marathonId,taskJson);
  }

  public static Provider<SubmitTaskViewModel.AssistedFactory> create(
      SubmitTaskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubmitTaskViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubmitTaskViewModel.AssistedFactory> createFactoryProvider(
      SubmitTaskViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubmitTaskViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
