/*
 * Forwards a marathon id and a user id to MarathonsRepository.inviteUserToMarathon and returns its
 * Flow unchanged.
 */
package org.rennerix.marathoner.domain.usecases.marathon

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class InviteUserToMarathonUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * Both ids are Strings passed by position, so swapping them would still compile.
     */
    fun launch(marathonId: String, userId: String): Flow<ApiResponse<Unit>> =
        marathonsRepository.inviteUserToMarathon(marathonId, userId)
}
