/*
 * Fetches the marathons the user has been invited to, as a Flow of ApiResponse holding a list of
 * Marathon, straight from the marathons repository.
 */
package org.rennerix.marathoner.domain.usecases.marathon.invitations

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse

open class GetMarathonsInvitationsUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * This takes no id, so the repository alone decides which invitations come back.
     */
    fun launch(): Flow<ApiResponse<List<Marathon>>> =
        marathonsRepository.getMarathonsInvitations()

}
