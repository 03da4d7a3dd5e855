/*
 * Serves debug tooling by listing users and running a test login that fetches tokens for a user id
 * and saves them in preferences.
 */
package org.rennerix.marathoner.features.debug.domain

import javax.inject.Inject
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.models.login.UserNO
import org.rennerix.marathoner.features.debug.data.DebugRepository
import org.rennerix.marathoner.features.debug.data.LoginResponse

class DebugInteractor @Inject constructor(
    private val debugRepository: DebugRepository,
    private val prefStorage: PrefStorage
) {

    suspend fun getUsers(): List<UserNO> {
        return debugRepository.getUsers()
    }

    /**
     * With no id given, logs in as TEST_USER_ID.
     */
    suspend fun testAuth(id: String = TEST_USER_ID): LoginResponse {
        // If this call throws, nothing below runs and the stored tokens and username stay
        // unchanged.
        val loginUserTokenResponse = debugRepository.getUserTokens(id)
        prefStorage.setAccessToken(loginUserTokenResponse.tokens.tokenAccess)
        prefStorage.setRefreshToken(loginUserTokenResponse.tokens.tokenRefresh)
        prefStorage.setUsername(loginUserTokenResponse.userUsername)
        return loginUserTokenResponse
    }

    companion object {
        /**
         * Default user id for testAuth.
         */
        const val TEST_USER_ID = "5"
    }
}
