/*
 * Asks the web service to accept every applicant of one marathon and returns the Retrofit response
 * unchecked, so callers must test its status.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

class AcceptAllMarathonApplicantsResponse(
    private val repository: MarathonsRepository,
    private val marathonId: String
) {
    suspend operator fun invoke(): Response<Unit> {
        return repository.webService.acceptAllMarathonApplicants(marathonId)
    }
}
