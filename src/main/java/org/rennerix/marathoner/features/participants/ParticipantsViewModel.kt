/*
 * Thin layer over four use cases for the participants screens. Each method passes its arguments to
 * one use case and returns that use case's ApiResponse flow unchanged. No result is stored, so the
 * caller collects the flow and decides on retries. The three mutable properties hold screen state
 * that fragments read through the activity-scoped instance.
 */
package org.rennerix.marathoner.features.participants

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.domain.marathon.participants.AdminMarathonParticipants
import org.rennerix.marathoner.domain.marathon.participants.MarathonParticipants
import org.rennerix.marathoner.domain.usecases.friends.SendFriendRequestUseCase
import org.rennerix.marathoner.domain.usecases.marathon.applicants.GetMarathonApplicantsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.GetParticipantsUseCase
import org.rennerix.marathoner.domain.usecases.marathon.paricipants.RemoveMarathonParticipantUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse

/**
 * Shared by the participants screens of one activity, which sets the marathon, the admin flag
 * and the user's participant status before its fragments start.
 */
@HiltViewModel
class ParticipantsViewModel @Inject constructor(
    private val getParticipantsUseCase: GetParticipantsUseCase,
    private val sendFriendRequestUseCase: SendFriendRequestUseCase,
    private val getMarathonApplicantsUseCase: GetMarathonApplicantsUseCase,
    private val removeMarathonParticipantUseCase: RemoveMarathonParticipantUseCase
) : ViewModel() {

    /**
     * Plain vars with no change notification; fragments read them when they need them, for example
     * when opening the invite screen.
     */
    var marathonId: String = ""
    var isAdmin: Boolean = false
    var participantStatus: String = ""

    fun getParticipants(id: String): Flow<ApiResponse<MarathonParticipants>> =
        getParticipantsUseCase.launch(id)

    /**
     * Same use case as getParticipants, through its admin entry, returning the admin view of the
     * participants.
     */
    fun getAdminMarathonParticipants(id: String): Flow<ApiResponse<AdminMarathonParticipants>> =
        getParticipantsUseCase.launchAdmin(id)

    fun getMarathonApplicants(id: String): Flow<ApiResponse<List<Applicant>>> =
        getMarathonApplicantsUseCase.launch(id)

    /**
     * Uses its own marathonId parameter, not the marathonId property.
     */
    fun removeMarathonParticipant(marathonId: String, userId: String): Flow<ApiResponse<Unit>> =
        removeMarathonParticipantUseCase.launch(marathonId, userId)

    fun sendFriendRequest(userId: String): Flow<ApiResponse<Unit>> =
        sendFriendRequestUseCase.launch(userId)
}
