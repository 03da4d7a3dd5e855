/*
 * Supplies MarathonsInteractor instances to Dagger's object graph. The factory keeps three
 * providers, for the marathons, Google Play and consecutive repositories. Each time an interactor
 * is needed, it resolves all three and passes them, in that order, to the interactor's
 * constructor. create wraps the providers in a factory, get resolves them lazily on every call,
 * and newInstance builds an interactor from repositories that are already resolved.
 */
package org.rennerix.marathoner.features.past_challenges.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.ConsecutiveRepository;
import org.rennerix.marathoner.data.repositories.MarathonsRepository;
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarathonsInteractor_Factory implements Factory<MarathonsInteractor> {
  // Providers are stored unresolved, so no repository is fetched until get is called.
  private final Provider<MarathonsRepository> marathonsRepositoryProvider;

  private final Provider<GooglePlayRepository> googlePlayRepositoryProvider;

  private final Provider<ConsecutiveRepository> consecutiveRepositoryProvider;

  public MarathonsInteractor_Factory(
      Provider<MarathonsRepository> marathonsRepositoryProvider,
      Provider<GooglePlayRepository> googlePlayRepositoryProvider,
      Provider<ConsecutiveRepository> consecutiveRepositoryProvider) {
    this.marathonsRepositoryProvider = marathonsRepositoryProvider;
    this.googlePlayRepositoryProvider = googlePlayRepositoryProvider;
    this.consecutiveRepositoryProvider = consecutiveRepositoryProvider;
  }

  @Override
  public MarathonsInteractor get() {
    // Every get call asks all three providers again and constructs a new interactor, so whether
    // repositories are shared between interactors depends only on the providers' own scoping. The
    // argument order must match newInstance's parameter order.
    return newInstance(marathonsRepositoryProvider.get(), googlePlayRepositoryProvider.get(), consecutiveRepositoryProvider.get());
  }

  public static MarathonsInteractor_Factory create(
      Provider<MarathonsRepository> marathonsRepositoryProvider,
      Provider<GooglePlayRepository> googlePlayRepositoryProvider,
      Provider<ConsecutiveRepository> consecutiveRepositoryProvider) {
    return new MarathonsInteractor_Factory(marathonsRepositoryProvider, googlePlayRepositoryProvider, consecutiveRepositoryProvider);
  }

  public static MarathonsInteractor newInstance(MarathonsRepository marathonsRepository,
      GooglePlayRepository googlePlayRepository, ConsecutiveRepository consecutiveRepository) {
    return new MarathonsInteractor(marathonsRepository, googlePlayRepository, consecutiveRepository);
  }
}
