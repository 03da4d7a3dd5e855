/*
 * Builds MarathonInfoInteractor instances for Dagger from a single MarathonsRepository dependency.
 * The factory stores the repository Provider. Each get() resolves that provider and passes the
 * repository to the static newInstance, which calls the constructor. create() only wraps the
 * provider, so the repository is not looked up until get() runs.
 */
package org.rennerix.marathoner.features.marathon_information.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.MarathonsRepository;

public final class MarathonInfoInteractor_Factory implements Factory<MarathonInfoInteractor> {
  private final Provider<MarathonsRepository> marathonsRepositoryProvider;

  public MarathonInfoInteractor_Factory(
      Provider<MarathonsRepository> marathonsRepositoryProvider) {
    this.marathonsRepositoryProvider = marathonsRepositoryProvider;
  }

  @Override
  public MarathonInfoInteractor get() {
    return newInstance(marathonsRepositoryProvider.get());
  }

  public static MarathonInfoInteractor_Factory create(
      Provider<MarathonsRepository> marathonsRepositoryProvider) {
    return new MarathonInfoInteractor_Factory(marathonsRepositoryProvider);
  }

  public static MarathonInfoInteractor newInstance(MarathonsRepository marathonsRepository) {
    return new MarathonInfoInteractor(marathonsRepository);
  }
}
