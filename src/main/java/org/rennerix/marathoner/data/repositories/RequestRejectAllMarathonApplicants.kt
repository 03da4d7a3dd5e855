/*
 * Passes the marathon id to the web service's reject-all-applicants call.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestRejectAllMarathonApplicants(marathonId: String) =
        webService.rejectAllMarathonApplicants(marathonId)
