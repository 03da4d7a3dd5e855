/*
 * Supplies MarathonsInvitationsViewModel instances for Dagger from three use-case providers, for
 * getting, accepting and rejecting marathon invitations. The constructor or create() stores the
 * providers. Each get() asks every provider for a value and hands them to newInstance, which calls
 * the view model's constructor. Nothing is cached, so every get() yields a new view model. Whether
 * the use cases are shared between view models depends on how each provider is scoped.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.invitations.AcceptMarathonInvitationUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.invitations.GetMarathonsInvitationsUseCase;
import org.rennerix.marathoner.domain.usecases.marathon.invitations.RejectMarathonInvitationUseCase;

public final class MarathonsInvitationsViewModel_Factory implements Factory<MarathonsInvitationsViewModel> {
  private final Provider<GetMarathonsInvitationsUseCase> getMarathonsInvitationsUseCaseProvider;

  private final Provider<AcceptMarathonInvitationUseCase> acceptMarathonInvitationUseCaseProvider;

  private final Provider<RejectMarathonInvitationUseCase> rejectMarathonInvitationUseCaseProvider;

  public MarathonsInvitationsViewModel_Factory(
      Provider<GetMarathonsInvitationsUseCase> getMarathonsInvitationsUseCaseProvider,
      Provider<AcceptMarathonInvitationUseCase> acceptMarathonInvitationUseCaseProvider,
      Provider<RejectMarathonInvitationUseCase> rejectMarathonInvitationUseCaseProvider) {
    this.getMarathonsInvitationsUseCaseProvider = getMarathonsInvitationsUseCaseProvider;
    this.acceptMarathonInvitationUseCaseProvider = acceptMarathonInvitationUseCaseProvider;
    this.rejectMarathonInvitationUseCaseProvider = rejectMarathonInvitationUseCaseProvider;
  }

  @Override
  public MarathonsInvitationsViewModel get() {
    // The arguments follow the constructor's order: get, accept, reject. The three types all
    // differ, so a misordered call would not compile.
    return newInstance(getMarathonsInvitationsUseCaseProvider.get(), acceptMarathonInvitationUseCaseProvider.get(), rejectMarathonInvitationUseCaseProvider.get());
  }

  public static MarathonsInvitationsViewModel_Factory create(
      Provider<GetMarathonsInvitationsUseCase> getMarathonsInvitationsUseCaseProvider,
      Provider<AcceptMarathonInvitationUseCase> acceptMarathonInvitationUseCaseProvider,
      Provider<RejectMarathonInvitationUseCase> rejectMarathonInvitationUseCaseProvider) {
    return new MarathonsInvitationsViewModel_Factory(getMarathonsInvitationsUseCaseProvider, acceptMarathonInvitationUseCaseProvider, rejectMarathonInvitationUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, bypassing the
   * providers.
   */
  public static MarathonsInvitationsViewModel newInstance(
      GetMarathonsInvitationsUseCase getMarathonsInvitationsUseCase,
      AcceptMarathonInvitationUseCase acceptMarathonInvitationUseCase,
      RejectMarathonInvitationUseCase rejectMarathonInvitationUseCase) {
    return new MarathonsInvitationsViewModel(getMarathonsInvitationsUseCase, acceptMarathonInvitationUseCase, rejectMarathonInvitationUseCase);
  }
}
