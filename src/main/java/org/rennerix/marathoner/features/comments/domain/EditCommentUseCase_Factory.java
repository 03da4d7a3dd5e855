/*
 * Constructs EditCommentUseCase objects on demand. get fetches a DiscussionsRepository from the
 * Provider when it is called rather than when the factory is created, then delegates to
 * newInstance. create and newInstance are static entry points for code that wires the graph by
 * hand or already has a repository.
 */
package org.rennerix.marathoner.features.comments.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.DiscussionsRepository;

public final class EditCommentUseCase_Factory implements Factory<EditCommentUseCase> {
  private final Provider<DiscussionsRepository> discussionsRepositoryProvider;

  public EditCommentUseCase_Factory(Provider<DiscussionsRepository> discussionsRepositoryProvider) {
    this.discussionsRepositoryProvider = discussionsRepositoryProvider;
  }

  @Override
  public EditCommentUseCase get() {
    return newInstance(discussionsRepositoryProvider.get());
  }

  public static EditCommentUseCase_Factory create(
      Provider<DiscussionsRepository> discussionsRepositoryProvider) {
    return new EditCommentUseCase_Factory(discussionsRepositoryProvider);
  }

  public static EditCommentUseCase newInstance(DiscussionsRepository discussionsRepository) {
    return new EditCommentUseCase(discussionsRepository);
  }
}
