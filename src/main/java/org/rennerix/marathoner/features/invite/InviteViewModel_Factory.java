/*
 * Assembles InviteViewModel from three use cases: getting friends, inviting a user to a marathon,
 * and getting a marathon's applicants. The constructor only stores the providers, so building the
 * factory resolves nothing. get resolves all three and passes them through newInstance, the same
 * path used by callers that already hold the use cases.
 */
package org.rennerix.marathoner.features.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.friends.GetFriendsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.InviteUserToMarathonUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase;

public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  /**
   * The provider fields are final and set once in the constructor, and the factory keeps no other
   * state.
   */
  private final Provider<GetFriendsUseCase> getFriendsUseCaseProvider;

  private final Provider<InviteUserToMarathonUseCase> inviteUserToMarathonUseCaseProvider;

  private final Provider<GetMarathonApplicantsUseCase> getMarathonApplicantsUseCaseProvider;

  public InviteViewModel_Factory(Provider<GetFriendsUseCase> getFriendsUseCaseProvider,
      Provider<InviteUserToMarathonUseCase> inviteUserToMarathonUseCaseProvider,
      Provider<GetMarathonApplicantsUseCase> getMarathonApplicantsUseCaseProvider) {
    this.getFriendsUseCaseProvider = getFriendsUseCaseProvider;
    this.inviteUserToMarathonUseCaseProvider = inviteUserToMarathonUseCaseProvider;
    this.getMarathonApplicantsUseCaseProvider = getMarathonApplicantsUseCaseProvider;
  }

  @Override
  public InviteViewModel get() {
    // The providers are resolved in constructor order (friends, invite, applicants), and an
    // exception from one stops the later ones from running.
    return newInstance(getFriendsUseCaseProvider.get(), inviteUserToMarathonUseCaseProvider.get(), getMarathonApplicantsUseCaseProvider.get());
  }

  /**
   * Works like the constructor and takes the same three providers in the same order.
   */
  public static InviteViewModel_Factory create(
      Provider<GetFriendsUseCase> getFriendsUseCaseProvider,
      Provider<InviteUserToMarathonUseCase> inviteUserToMarathonUseCaseProvider,
      Provider<GetMarathonApplicantsUseCase> getMarathonApplicantsUseCaseProvider) {
    return new InviteViewModel_Factory(getFriendsUseCaseProvider, inviteUserToMarathonUseCaseProvider, getMarathonApplicantsUseCaseProvider);
  }

  public static InviteViewModel newInstance(GetFriendsUseCase getFriendsUseCase,
      InviteUserToMarathonUseCase inviteUserToMarathonUseCase,
      GetMarathonApplicantsUseCase getMarathonApplicantsUseCase) {
    return new InviteViewModel(getFriendsUseCase, inviteUserToMarathonUseCase, getMarathonApplicantsUseCase);
  }
}
