/*
 * Creates PastChallengesViewModel objects from a single MarathonsInteractor provider. get resolves
 * the interactor and forwards it to newInstance, which calls the view-model constructor. create is
 * a static shortcut for the constructor.
 */
package org.rennerix.marathoner.features.past_challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastChallengesViewModel_Factory implements Factory<PastChallengesViewModel> {
  private final Provider<MarathonsInteractor> marathonsInteractorProvider;

  public PastChallengesViewModel_Factory(
      Provider<MarathonsInteractor> marathonsInteractorProvider) {
    this.marathonsInteractorProvider = marathonsInteractorProvider;
  }

  @Override
  public PastChallengesViewModel get() {
    // The interactor is fetched per view model, so reuse across view models depends on the
    // provider's scope.
    return newInstance(marathonsInteractorProvider.get());
  }

  public static PastChallengesViewModel_Factory create(
      Provider<MarathonsInteractor> marathonsInteractorProvider) {
    return new PastChallengesViewModel_Factory(marathonsInteractorProvider);
  }

  public static PastChallengesViewModel newInstance(MarathonsInteractor marathonsInteractor) {
    return new PastChallengesViewModel(marathonsInteractor);
  }
}
