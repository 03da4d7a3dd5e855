/*
 * Loads the applicant list for one marathon. The body is a List of Applicant on success, and
 * callers see the raw error Response otherwise.
 */
package org.rennerix.marathoner.data.repositories

import org.rennerix.marathoner.data.models.marathon.applicant.Applicant

import retrofit2.Response

class GetMarathonApplicantsResponse(
    private val repository: MarathonsRepository,
    private val marathonId: String,
) {
    suspend operator fun invoke(): Response<List<Applicant>> {
        return repository.webService.getMarathonApplicants(marathonId)
    }
}
