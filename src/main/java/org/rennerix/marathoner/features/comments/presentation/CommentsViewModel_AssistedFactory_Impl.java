/*
 * Adapts CommentsViewModel_Factory to the CommentsViewModel.AssistedFactory interface. Callers
 * supply marathonId and isAdmin at runtime, while the interactors still come from the delegate's
 * Providers. Both static methods wrap one new adapter in an InstanceFactory, which returns that
 * same adapter on every get. They differ only in whether the result is typed as a javax.inject or
 * a dagger.internal Provider.
 */
package org.rennerix.marathoner.features.comments.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentsViewModel_AssistedFactory_Impl implements CommentsViewModel.AssistedFactory {
  private final CommentsViewModel_Factory delegateFactory;

  CommentsViewModel_AssistedFactory_Impl(CommentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentsViewModel create(String marathonId, boolean isAdmin) {
    return delegateFactory.get(marathonId, isAdmin);
  }

  public static Provider<CommentsViewModel.AssistedFactory> create(
      CommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentsViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentsViewModel.AssistedFactory> createFactoryProvider(
      CommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
