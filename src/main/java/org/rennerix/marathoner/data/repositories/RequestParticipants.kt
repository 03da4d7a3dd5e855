/*
 * Fetches participants for the marathon with this id from the API.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestParticipants(id: String) = marathonsApi.getMarathonParticipants(id)
