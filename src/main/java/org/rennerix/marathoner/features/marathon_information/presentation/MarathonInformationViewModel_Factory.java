/*
 * Builds MarathonInformationViewModel instances for Dagger from a single MarathonInfoInteractor
 * dependency. The factory keeps that interactor's Provider. Each get() resolves the provider and
 * passes the interactor to the static newInstance, which calls the constructor. create() only
 * wraps the provider, so every get() asks the provider again instead of reusing an earlier
 * interactor.
 */
package org.rennerix.marathoner.features.marathon_information.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.marathon_information.domain.MarathonInfoInteractor;

public final class MarathonInformationViewModel_Factory implements Factory<MarathonInformationViewModel> {
  private final Provider<MarathonInfoInteractor> marathonInfoInteractorProvider;

  public MarathonInformationViewModel_Factory(
      Provider<MarathonInfoInteractor> marathonInfoInteractorProvider) {
    this.marathonInfoInteractorProvider = marathonInfoInteractorProvider;
  }

  @Override
  public MarathonInformationViewModel get() {
    return newInstance(marathonInfoInteractorProvider.get());
  }

  public static MarathonInformationViewModel_Factory create(
      Provider<MarathonInfoInteractor> marathonInfoInteractorProvider) {
    return new MarathonInformationViewModel_Factory(marathonInfoInteractorProvider);
  }

  public static MarathonInformationViewModel newInstance(
      MarathonInfoInteractor marathonInfoInteractor) {
    return new MarathonInformationViewModel(marathonInfoInteractor);
  }
}
