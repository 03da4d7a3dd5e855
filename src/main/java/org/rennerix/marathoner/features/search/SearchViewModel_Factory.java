/*
 * Builds SearchViewModel instances around a MarathonFeedInteractor taken from a provider. get()
 * resolves the interactor every time it is called and forwards it to newInstance, which calls the
 * SearchViewModel constructor directly. create() only wraps the provider in a new factory, so
 * nothing is resolved until get() runs.
 */
package org.rennerix.marathoner.features.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MarathonFeedInteractor> marathonFeedInteractorProvider;

  public SearchViewModel_Factory(
      Provider<MarathonFeedInteractor> marathonFeedInteractorProvider) {
    this.marathonFeedInteractorProvider = marathonFeedInteractorProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(marathonFeedInteractorProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<MarathonFeedInteractor> marathonFeedInteractorProvider) {
    return new SearchViewModel_Factory(marathonFeedInteractorProvider);
  }

  public static SearchViewModel newInstance(MarathonFeedInteractor marathonFeedInteractor) {
    return new SearchViewModel(marathonFeedInteractor);
  }
}
