/*
 * Builds ParticipantsViewModel instances from four use-case providers. The constructor only stores
 * the providers. Each get call resolves all four and passes them to newInstance, which calls the
 * view-model constructor with participants, friend request, applicants and remove-participant use
 * cases in that order. newInstance can also be called directly by code that already holds the use
 * cases, bypassing the providers.
 */
package org.rennerix.marathoner.features.participants;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.friends.SendFriendRequestUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.GetParticipantsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.RemoveMarathonParticipantUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipantsViewModel_Factory implements Factory<ParticipantsViewModel> {
  // One of four providers read on every get call; none of their results are kept between calls.
  private final Provider<GetParticipantsUseCase> getParticipantsUseCaseProvider;

  private final Provider<SendFriendRequestUseCase> sendFriendRequestUseCaseProvider;

  private final Provider<GetMarathonApplicantsUseCase> getMarathonApplicantsUseCaseProvider;

  private final Provider<RemoveMarathonParticipantUseCase> removeMarathonParticipantUseCaseProvider;

  public ParticipantsViewModel_Factory(
      Provider<GetParticipantsUseCase> getParticipantsUseCaseProvider,
      Provider<SendFriendRequestUseCase> sendFriendRequestUseCaseProvider,
      Provider<GetMarathonApplicantsUseCase> getMarathonApplicantsUseCaseProvider,
      Provider<RemoveMarathonParticipantUseCase> removeMarathonParticipantUseCaseProvider) {
    this.getParticipantsUseCaseProvider = getParticipantsUseCaseProvider;
    this.sendFriendRequestUseCaseProvider = sendFriendRequestUseCaseProvider;
    this.getMarathonApplicantsUseCaseProvider = getMarathonApplicantsUseCaseProvider;
    this.removeMarathonParticipantUseCaseProvider = removeMarathonParticipantUseCaseProvider;
  }

  @Override
  public ParticipantsViewModel get() {
    // All four providers are resolved for each new view model, so two view models share a use case
    // only if the provider itself returns the same instance.
    return newInstance(getParticipantsUseCaseProvider.get(), sendFriendRequestUseCaseProvider.get(), getMarathonApplicantsUseCaseProvider.get(), removeMarathonParticipantUseCaseProvider.get());
  }

  public static ParticipantsViewModel_Factory create(
      Provider<GetParticipantsUseCase> getParticipantsUseCaseProvider,
      Provider<SendFriendRequestUseCase> sendFriendRequestUseCaseProvider,
      Provider<GetMarathonApplicantsUseCase> getMarathonApplicantsUseCaseProvider,
      Provider<RemoveMarathonParticipantUseCase> removeMarathonParticipantUseCaseProvider) {
    // Returns a new factory on each call, unlike the key factory, which reuses one shared
    // instance.
    return new ParticipantsViewModel_Factory(getParticipantsUseCaseProvider, sendFriendRequestUseCaseProvider, getMarathonApplicantsUseCaseProvider, removeMarathonParticipantUseCaseProvider);
  }

  public static ParticipantsViewModel newInstance(GetParticipantsUseCase getParticipantsUseCase,
      SendFriendRequestUseCase sendFriendRequestUseCase,
      GetMarathonApplicantsUseCase getMarathonApplicantsUseCase,
      RemoveMarathonParticipantUseCase removeMarathonParticipantUseCase) {
    // Argument order must follow the ParticipantsViewModel constructor, so reordering its
    // parameters requires changing this call to match.
    return new ParticipantsViewModel(getParticipantsUseCase, sendFriendRequestUseCase, getMarathonApplicantsUseCase, removeMarathonParticipantUseCase);
  }
}
