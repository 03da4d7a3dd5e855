/*
 * Dagger factory that builds a MainViewModel from three providers: the reactions interactor, the
 * marathons interactor and the update-app repository. get asks each provider in turn and passes
 * the results to newInstance, which calls the MainViewModel constructor, so every call to get
 * returns a new view model.
 */
package org.rennerix.marathoner.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;
import org.rennerix.marathoner.features.reactions.domain.ReactionsInteractor;
import org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ReactionsInteractor> reactionsInteractorProvider;

  private final Provider<MarathonsInteractor> marathonsInteractorProvider;

  private final Provider<UpdateAppRepository> updateAppRepositoryProvider;

  public MainViewModel_Factory(Provider<ReactionsInteractor> reactionsInteractorProvider,
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<UpdateAppRepository> updateAppRepositoryProvider) {
    this.reactionsInteractorProvider = reactionsInteractorProvider;
    this.marathonsInteractorProvider = marathonsInteractorProvider;
    this.updateAppRepositoryProvider = updateAppRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in reactions, marathons,
    // update order.
    return newInstance(reactionsInteractorProvider.get(), marathonsInteractorProvider.get(), updateAppRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<ReactionsInteractor> reactionsInteractorProvider,
      Provider<MarathonsInteractor> marathonsInteractorProvider,
      Provider<UpdateAppRepository> updateAppRepositoryProvider) {
    // create only wraps the constructor and caches nothing.
    return new MainViewModel_Factory(reactionsInteractorProvider, marathonsInteractorProvider, updateAppRepositoryProvider);
  }

  public static MainViewModel newInstance(ReactionsInteractor reactionsInteractor,
      MarathonsInteractor marathonsInteractor, UpdateAppRepository updateAppRepository) {
    // Callers that already hold the three dependencies can build a view model here without any
    // providers.
    return new MainViewModel(reactionsInteractor, marathonsInteractor, updateAppRepository);
  }
}
