/*
 * Refreshes the access token on the IO dispatcher by reading the stored refresh token, sending it
 * through TokenService via apiRequest, and writing the returned access token back into PrefStorage
 * on success.
 */
package org.rennerix.marathoner.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.models.profile.Token
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.TokenService
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class TokenRepository @Inject constructor(
    private val prefStorage: PrefStorage,
    private val tokenService: TokenService
) {

    suspend fun refreshAccessToken(): ApiResponse<Token> = withContext(Dispatchers.IO) {
        val currentRefreshToken = prefStorage.refreshToken
        // With a null or blank stored refresh token, no request is made and a success wrapping a
        // default-constructed Token is returned.
        if (currentRefreshToken.isNullOrBlank()) {
            return@withContext ApiResponse.getDefaultSuccessResponse(Token())
        }

        apiRequest {
            tokenService.refreshAccessToken(checkNotNull(prefStorage.refreshToken))
        }.onSuccess { token ->
            prefStorage.accessToken = token.accessToken
        }
    }
}
