package org.rennerix.marathoner;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor;

/**
 * Fills the application's marathonsInteractor field. The field is written directly, so it must not
 * be private.
 */
public final class RenneRix_MembersInjector implements MembersInjector<RenneRix> {
  private final Provider<MarathonsInteractor> marathonsInteractorProvider;

  public RenneRix_MembersInjector(Provider<MarathonsInteractor> marathonsInteractorProvider) {
    this.marathonsInteractorProvider = marathonsInteractorProvider;
  }

  public static MembersInjector<RenneRix> create(
      Provider<MarathonsInteractor> marathonsInteractorProvider) {
    return new RenneRix_MembersInjector(marathonsInteractorProvider);
  }

  @Override
  public void injectMembers(RenneRix instance) {
    injectMarathonsInteractor(instance, marathonsInteractorProvider.get());
  }

  public static void injectMarathonsInteractor(RenneRix instance,
      MarathonsInteractor marathonsInteractor) {
    instance.marathonsInteractor = marathonsInteractor;
  }
}
