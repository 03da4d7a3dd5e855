/*
 * Lets the current caller accept an invitation to the marathon with the given id by delegating to
 * the marathons repository and returning its Flow.
 */
package org.rennerix.marathoner.domain.usecases.marathon.invitations

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

open class AcceptMarathonInvitationUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    fun launch(marathonId: String): Flow<ApiResponse<Unit>> =
        marathonsRepository.acceptMarathonInvitation(marathonId)

}
