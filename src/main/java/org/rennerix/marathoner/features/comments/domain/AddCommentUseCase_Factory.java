/*
 * Builds AddCommentUseCase objects as a Dagger Factory. get pulls a DiscussionsRepository from the
 * stored Provider at call time and passes it to newInstance, which only calls the constructor. The
 * static create and newInstance let other wiring code build the factory, or the use case itself,
 * without holding a factory instance.
 */
package org.rennerix.marathoner.features.comments.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.DiscussionsRepository;

public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  private final Provider<DiscussionsRepository> discussionsRepositoryProvider;

  public AddCommentUseCase_Factory(Provider<DiscussionsRepository> discussionsRepositoryProvider) {
    this.discussionsRepositoryProvider = discussionsRepositoryProvider;
  }

  @Override
  public AddCommentUseCase get() {
    return newInstance(discussionsRepositoryProvider.get());
  }

  public static AddCommentUseCase_Factory create(
      Provider<DiscussionsRepository> discussionsRepositoryProvider) {
    return new AddCommentUseCase_Factory(discussionsRepositoryProvider);
  }

  public static AddCommentUseCase newInstance(DiscussionsRepository discussionsRepository) {
    return new AddCommentUseCase(discussionsRepository);
  }
}
