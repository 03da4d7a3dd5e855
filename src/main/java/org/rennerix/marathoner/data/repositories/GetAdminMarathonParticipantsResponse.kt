/*
 * Fetches the admin view of a marathon's participants by id and returns the Retrofit Response,
 * whose body callers read only after checking success.
 */
package org.rennerix.marathoner.data.repositories

import org.rennerix.marathoner.data.models.marathon.participants.AdminMarathonParticipantsNO

import retrofit2.Response

class GetAdminMarathonParticipantsResponse(
    private val repository: MarathonsRepository,
    private val id: String,
) {
    suspend operator fun invoke(): Response<AdminMarathonParticipantsNO> {
        return repository.webService.getAdminMarathonParticipants(id)
    }
}
