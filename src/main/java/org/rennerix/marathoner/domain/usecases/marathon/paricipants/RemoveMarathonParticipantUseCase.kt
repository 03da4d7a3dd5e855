/*
 * Removes one user from a marathon by passing both ids to the marathons repository, and returns
 * the repository's Flow of ApiResponse unchanged.
 */
package org.rennerix.marathoner.domain.usecases.marathon.paricipants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class RemoveMarathonParticipantUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    fun launch(marathonId: String, userId: String): Flow<ApiResponse<Unit>> =
        marathonsRepository.removeMarathonParticipant(marathonId, userId)

}
