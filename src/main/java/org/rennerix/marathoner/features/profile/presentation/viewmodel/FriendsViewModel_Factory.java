/*
 * Supplies FriendsViewModel instances for Dagger from a FriendsUseCases provider. Each get() asks
 * the provider for a value and hands it to newInstance, which calls the constructor. Because
 * nothing is cached, each call yields a new view model.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  private final Provider<FriendsUseCases> friendsUseCasesProvider;

  public FriendsViewModel_Factory(Provider<FriendsUseCases> friendsUseCasesProvider) {
    this.friendsUseCasesProvider = friendsUseCasesProvider;
  }

  @Override
  public FriendsViewModel get() {
    return newInstance(friendsUseCasesProvider.get());
  }

  public static FriendsViewModel_Factory create(
      Provider<FriendsUseCases> friendsUseCasesProvider) {
    return new FriendsViewModel_Factory(friendsUseCasesProvider);
  }

  public static FriendsViewModel newInstance(FriendsUseCases friendsUseCases) {
    return new FriendsViewModel(friendsUseCases);
  }
}
