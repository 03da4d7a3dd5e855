/*
 * Serves the marathon invitations list and the accept and reject actions. The three use cases are
 * injected separately, and each method returns the flow from one use case's launch as is, with no
 * caching or scope of its own. When requests run and how results are handled therefore depends on
 * whoever collects the flow. Accept and reject pass the marathon id on unchanged.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.usecases.marathon.invitations.AcceptMarathonInvitationUseCase
import org.rennerix.marathoner.domain.usecases.marathon.invitations.GetMarathonsInvitationsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.invitations.RejectMarathonInvitationUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse

@HiltViewModel
class MarathonsInvitationsViewModel @Inject constructor(
    private val getMarathonsInvitationsUseCase: GetMarathonsInvitationsUseCase,
    private val acceptMarathonInvitationUseCase: AcceptMarathonInvitationUseCase,
    private val rejectMarathonInvitationUseCase: RejectMarathonInvitationUseCase
) : ViewModel() {

    fun getMarathonsInvitations(): Flow<ApiResponse<List<Marathon>>> = getMarathonsInvitationsUseCase.launch()

    fun acceptInvitation(marathonId: String): Flow<ApiResponse<Unit>> = acceptMarathonInvitationUseCase.launch(marathonId)

    fun rejectInvitation(marathonId: String): Flow<ApiResponse<Unit>> = rejectMarathonInvitationUseCase.launch(marathonId)
}
