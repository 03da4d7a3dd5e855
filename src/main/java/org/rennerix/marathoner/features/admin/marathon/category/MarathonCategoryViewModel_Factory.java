/*
 * Builds MarathonCategoryViewModel instances for Hilt's ViewModel map. The factory holds a
 * Provider of MarathonFeedInteractor, and get() resolves it and forwards the interactor to
 * newInstance, which runs the constructor.
 */
package org.rennerix.marathoner.features.admin.marathon.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor;

public final class MarathonCategoryViewModel_Factory implements Factory<MarathonCategoryViewModel> {
  private final Provider<MarathonFeedInteractor> marathonFeedInteractorProvider;

  public MarathonCategoryViewModel_Factory(
      Provider<MarathonFeedInteractor> marathonFeedInteractorProvider) {
    this.marathonFeedInteractorProvider = marathonFeedInteractorProvider;
  }

  @Override
  public MarathonCategoryViewModel get() {
    // The interactor is resolved only when get() runs, not when the factory is built, and every
    // call returns a new view model.
    return newInstance(marathonFeedInteractorProvider.get());
  }

  public static MarathonCategoryViewModel_Factory create(
      Provider<MarathonFeedInteractor> marathonFeedInteractorProvider) {
    return new MarathonCategoryViewModel_Factory(marathonFeedInteractorProvider);
  }

  public static MarathonCategoryViewModel newInstance(
      MarathonFeedInteractor marathonFeedInteractor) {
    return new MarathonCategoryViewModel(marathonFeedInteractor);
  }
}
