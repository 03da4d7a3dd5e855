/*
 * Gives debug code two suspend calls: the user list from the general web service, and one user's
 * tokens from the debug service.
 */
package org.rennerix.marathoner.features.debug.data

import javax.inject.Inject
import org.rennerix.marathoner.data.remote.api.DebugService
import org.rennerix.marathoner.data.remote.api.WebService

class DebugRepository @Inject constructor(
    private val debugService: DebugService,
    private val webService: WebService,
){
    /**
     * Returns just the users property of the web service response.
     */
    suspend fun getUsers() = webService.getUsers().users

    suspend fun getUserTokens(id: String): LoginResponse = debugService.getUserTokens(id)
}
