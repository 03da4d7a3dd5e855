/*
 * Builds MarathonFeedInteractor instances for Dagger: get() pulls a MarathonsRepository from the
 * held provider and hands it to newInstance, which calls the constructor directly.
 */
package org.rennerix.marathoner.features.all_challenges.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.MarathonsRepository;

public final class MarathonFeedInteractor_Factory implements Factory<MarathonFeedInteractor> {
  private final Provider<MarathonsRepository> marathonsRepositoryProvider;

  public MarathonFeedInteractor_Factory(Provider<MarathonsRepository> marathonsRepositoryProvider) {
    this.marathonsRepositoryProvider = marathonsRepositoryProvider;
  }

  @Override
  public MarathonFeedInteractor get() {
    // A new interactor is built on every call, and the provider is asked again each time, so
    // whether repositories are shared depends only on how the provider is bound.
    return newInstance(marathonsRepositoryProvider.get());
  }

  public static MarathonFeedInteractor_Factory create(
      Provider<MarathonsRepository> marathonsRepositoryProvider) {
    return new MarathonFeedInteractor_Factory(marathonsRepositoryProvider);
  }

  public static MarathonFeedInteractor newInstance(MarathonsRepository marathonsRepository) {
    return new MarathonFeedInteractor(marathonsRepository);
  }
}
