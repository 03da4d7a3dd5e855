/*
 * Forwards the marathon and user ids to the API's participant-removal call.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestRemoveMarathonParticipant(
    marathonId: String,
    userId: String
) =
    marathonsApi.removeMarathonParticipant(marathonId, userId)
