/*
 * Gives two views of one marathon's participants, both fetched through the marathons repository by
 * the same id. One view is the ordinary one and the other is the admin one.
 */
package org.rennerix.marathoner.domain.usecases.marathon.paricipants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.participants.AdminMarathonParticipants
import org.rennerix.marathoner.domain.marathon.participants.MarathonParticipants
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class GetParticipantsUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * Returns the ordinary view, typed as MarathonParticipants.
     */
    fun launch(id: String): Flow<ApiResponse<MarathonParticipants>> {
        return marathonsRepository.getParticipants(id)
    }

    /**
     * Uses the same id but a separate repository call that yields AdminMarathonParticipants, so
     * the caller picks the method that matches the view it needs.
     */
    fun launchAdmin(id: String): Flow<ApiResponse<AdminMarathonParticipants>> {
        return marathonsRepository.getAdminMarathonParticipants(id)
    }
}
