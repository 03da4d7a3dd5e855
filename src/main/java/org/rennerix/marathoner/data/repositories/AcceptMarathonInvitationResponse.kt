/*
 * Sends acceptance of one marathon invitation and hands back the Response, leaving the HTTP
 * success check to the caller.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

class AcceptMarathonInvitationResponse(
    private val repository: MarathonsRepository,
    private val marathonId: String
) {
    suspend operator fun invoke(): Response<Unit> {
        return repository.webService.acceptMarathonInvitation(marathonId)
    }
}
