/*
 * Passes a marathon id straight to the marathons repository to accept every applicant of that
 * marathon at once, and returns the repository's Flow of ApiResponse unchanged.
 */
package org.rennerix.marathoner.domain.usecases.marathon.applicants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class AcceptAllMarathonApplicantsUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    fun launch(marathonId: String): Flow<ApiResponse<Unit>> =
        marathonsRepository.acceptAllMarathonApplicants(marathonId)

}
