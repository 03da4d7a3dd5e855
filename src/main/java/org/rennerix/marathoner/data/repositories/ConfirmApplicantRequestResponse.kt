/*
 * Confirms one applicant's request for the given marathon through the web service and returns the
 * Response as is, so a failed status is never handled here.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

class ConfirmApplicantRequestResponse(
    private val repository: MarathonsRepository,
    private val marathonId: String,
    private val applicantId: String,
) {
    suspend operator fun invoke(): Response<Unit> {
        return repository.webService.confirmApplicantRequest(
            marathonId,
            applicantId,
        )
    }
}
