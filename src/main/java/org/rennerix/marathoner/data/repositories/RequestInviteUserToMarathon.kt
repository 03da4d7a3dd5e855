/*
 * Forwards the marathon and user ids to the web service's invite call.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestInviteUserToMarathon(marathonId: String, userId: String) =
    webService.inviteUserToMarathon(marathonId, userId)
