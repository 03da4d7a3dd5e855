/*
 * Five use cases, each a thin wrapper over FriendsRepository, are combined into one
 * FriendsUseCases value so a view model can take a single dependency. get() resolves all five
 * providers on every call and passes them to the static provideFriendsUseCases.
 * SendFriendRequestUseCase is not among the five.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.friends.AcceptFriendRequestUseCase;
import org.rennerix.marathoner.domain.usecases.friends.DeclineFriendRequestUseCase;
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsRequestsUseCase;
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsUseCase;
import org.rennerix.marathoner.domain.usecases.friends.UnfriendUseCase;
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsUseCases;

/**
 * Supplies FriendsUseCases from ProvideModule, grouping the five friends use cases.
 */
public final class ProvideModule_ProvideFriendsUseCasesFactory implements Factory<FriendsUseCases> {
  /**
   * Each of the five fields holds a Provider, so no use case is built until get() runs.
   */
  private final Provider<GetFriendsUseCase> getFriendsUseCaseProvider;

  private final Provider<GetFriendsRequestsUseCase> getFriendsRequestsUseCaseProvider;

  private final Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider;

  private final Provider<DeclineFriendRequestUseCase> declineFriendRequestUseCaseProvider;

  private final Provider<UnfriendUseCase> unfriendUseCaseProvider;

  /**
   * The five parameter types all differ, so passing providers in the wrong order fails to compile
   * instead of wiring a use case into the wrong slot.
   */
  public ProvideModule_ProvideFriendsUseCasesFactory(Provider<GetFriendsUseCase> getFriendsUseCaseProvider, Provider<GetFriendsRequestsUseCase> getFriendsRequestsUseCaseProvider, Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider, Provider<DeclineFriendRequestUseCase> declineFriendRequestUseCaseProvider, Provider<UnfriendUseCase> unfriendUseCaseProvider) {
    this.getFriendsUseCaseProvider = getFriendsUseCaseProvider;
    this.getFriendsRequestsUseCaseProvider = getFriendsRequestsUseCaseProvider;
    this.acceptFriendRequestUseCaseProvider = acceptFriendRequestUseCaseProvider;
    this.declineFriendRequestUseCaseProvider = declineFriendRequestUseCaseProvider;
    this.unfriendUseCaseProvider = unfriendUseCaseProvider;
  }

  @Override
  public FriendsUseCases get() {
    // Arguments are resolved left to right: get friends, get requests, accept, decline, then
    // unfriend.
    return provideFriendsUseCases(getFriendsUseCaseProvider.get(), getFriendsRequestsUseCaseProvider.get(), acceptFriendRequestUseCaseProvider.get(), declineFriendRequestUseCaseProvider.get(), unfriendUseCaseProvider.get());
  }

  public static ProvideModule_ProvideFriendsUseCasesFactory create(Provider<GetFriendsUseCase> getFriendsUseCaseProvider, Provider<GetFriendsRequestsUseCase> getFriendsRequestsUseCaseProvider, Provider<AcceptFriendRequestUseCase> acceptFriendRequestUseCaseProvider, Provider<DeclineFriendRequestUseCase> declineFriendRequestUseCaseProvider, Provider<UnfriendUseCase> unfriendUseCaseProvider) {
    return new ProvideModule_ProvideFriendsUseCasesFactory(getFriendsUseCaseProvider, getFriendsRequestsUseCaseProvider, acceptFriendRequestUseCaseProvider, declineFriendRequestUseCaseProvider, unfriendUseCaseProvider);
  }

  public static FriendsUseCases provideFriendsUseCases(GetFriendsUseCase getFriendsUseCase, GetFriendsRequestsUseCase getFriendsRequestsUseCase, AcceptFriendRequestUseCase acceptFriendRequestUseCase, DeclineFriendRequestUseCase declineFriendRequestUseCase, UnfriendUseCase unfriendUseCase) {
    // checkNotNullFromProvides throws NullPointerException if ProvideModule returns null.
    return Preconditions.checkNotNullFromProvides(ProvideModule.INSTANCE.provideFriendsUseCases(getFriendsUseCase, getFriendsRequestsUseCase, acceptFriendRequestUseCase, declineFriendRequestUseCase, unfriendUseCase));
  }
}
