/*
 * Passes the marathon id to the web service's invitation-rejection call.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestRejectMarathonInvitation(marathonId: String) =
        webService.rejectMarathonInvitation(marathonId)
