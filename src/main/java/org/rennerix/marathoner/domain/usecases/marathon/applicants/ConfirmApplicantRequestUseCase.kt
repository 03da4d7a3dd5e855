/*
 * Forwards a marathon id and one applicant id to the marathons repository to confirm that
 * applicant's request, and returns the repository's Flow without touching it.
 */
package org.rennerix.marathoner.domain.usecases.marathon.applicants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class ConfirmApplicantRequestUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * The marathon id comes first and the applicant id second, the same order the repository call
     * expects.
     */
    fun launch(marathonId: String, applicantId: String): Flow<ApiResponse<Unit>> =
        marathonsRepository.confirmApplicantRequest(marathonId, applicantId)

}
