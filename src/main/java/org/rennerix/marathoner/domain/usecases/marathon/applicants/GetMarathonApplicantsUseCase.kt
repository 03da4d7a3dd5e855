/*
 * Asks the marathons repository for the applicants of one marathon and returns its Flow, which
 * carries a list of Applicant wrapped in ApiResponse.
 */
package org.rennerix.marathoner.domain.usecases.marathon.applicants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class GetMarathonApplicantsUseCase @Inject constructor(
    private val marathonsRepository: MarathonsRepository
) {

    /**
     * No filtering or sorting happens here, so the list comes back exactly as the repository gives
     * it.
     */
    fun launch(marathonId: String): Flow<ApiResponse<List<Applicant>>> =
        marathonsRepository.getMarathonApplicants(marathonId)

}
