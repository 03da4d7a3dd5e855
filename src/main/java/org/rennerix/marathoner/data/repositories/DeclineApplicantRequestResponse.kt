/*
 * Declines one applicant's request for a marathon. Marathon id then applicant id must keep this
 * order to match the web service call.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

class DeclineApplicantRequestResponse(
    private val repository: MarathonsRepository,
    private val marathonId: String,
    private val applicantId: String
) {
    suspend operator fun invoke(): Response<Unit> {
        return repository.webService.declineApplicantRequest(marathonId, applicantId)
    }
}
