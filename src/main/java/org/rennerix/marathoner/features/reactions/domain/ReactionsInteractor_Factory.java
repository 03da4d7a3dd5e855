/*
 * Creates ReactionsInteractor instances from a Provider of ReactionsRepository. get() resolves the
 * repository on each call and passes it to newInstance, which calls the constructor. create()
 * builds the factory without resolving anything, and newInstance serves callers that already hold
 * a repository.
 */
package org.rennerix.marathoner.features.reactions.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.reactions.data.ReactionsRepository;

public final class ReactionsInteractor_Factory implements Factory<ReactionsInteractor> {
  private final Provider<ReactionsRepository> reactionsRepositoryProvider;

  public ReactionsInteractor_Factory(Provider<ReactionsRepository> reactionsRepositoryProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
  }

  @Override
  public ReactionsInteractor get() {
    return newInstance(reactionsRepositoryProvider.get());
  }

  public static ReactionsInteractor_Factory create(
      Provider<ReactionsRepository> reactionsRepositoryProvider) {
    return new ReactionsInteractor_Factory(reactionsRepositoryProvider);
  }

  public static ReactionsInteractor newInstance(ReactionsRepository reactionsRepository) {
    return new ReactionsInteractor(reactionsRepository);
  }
}
