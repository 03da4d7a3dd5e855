/*
 * Forwards a marathon id and one applicant id to the marathons repository to decline that
 * applicant's request, and returns the repository's Flow without touching it.
 */
package org.rennerix.marathoner.domain.usecases.marathon.applicants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class DeclineApplicantRequestUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * Both ids are Strings, so swapping the marathon id and the applicant id would still compile.
     */
    fun launch(marathonId: String, applicantId: String): Flow<ApiResponse<Unit>> =
        marathonsRepository.declineApplicantRequest(marathonId, applicantId)

}
