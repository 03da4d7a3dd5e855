/*
 * Supplies CommentaryInteractor instances. Each get call asks the held Provider for a
 * DiscussionsRepository and passes it to newInstance, so every get constructs a new interactor
 * rather than returning a cached one. create wraps a Provider into a factory, and newInstance is
 * the plain constructor path for callers that already hold a repository.
 */
package org.rennerix.marathoner.features.comments.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.DiscussionsRepository;

public final class CommentaryInteractor_Factory implements Factory<CommentaryInteractor> {
  private final Provider<DiscussionsRepository> discussionsRepositoryProvider;

  public CommentaryInteractor_Factory(
      Provider<DiscussionsRepository> discussionsRepositoryProvider) {
    this.discussionsRepositoryProvider = discussionsRepositoryProvider;
  }

  @Override
  public CommentaryInteractor get() {
    return newInstance(discussionsRepositoryProvider.get());
  }

  public static CommentaryInteractor_Factory create(
      Provider<DiscussionsRepository> discussionsRepositoryProvider) {
    return new CommentaryInteractor_Factory(discussionsRepositoryProvider);
  }

  public static CommentaryInteractor newInstance(DiscussionsRepository discussionsRepository) {
    return new CommentaryInteractor(discussionsRepository);
  }
}
