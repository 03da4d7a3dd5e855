/*
 * Wraps the remote authorization calls (social login, the two email one-time-code steps, logout
 * and access token refresh) and a local check for a stored access token. Each suspend method runs
 * its web service call through apiRequest, then builds a new ApiResponse that copies success,
 * status code and message unchanged and maps only the payload. A null payload stays null, so
 * callers must check success and data themselves. Nothing here writes the stored token;
 * isAuthCompleted only reads it.
 */
package org.rennerix.marathoner.features.authorization.data

import javax.inject.Inject
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.models.login.OtpRequestBody
import org.rennerix.marathoner.data.models.profile.RefreshTokenRequest
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.domain.login.request.LogInRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.authorization.domain.model.AuthModel
import org.rennerix.marathoner.features.profile.domain.models.Token

/**
 * Manages authorization flows, user credential state and token management.
 * */
class AuthRepository @Inject constructor(
    private val webService: WebService,
    private val prefStorage: PrefStorage
) {
    /**
     * Checks whether a non-blank access token is stored.
     * */
    fun isAuthCompleted(): Boolean = !prefStorage.accessToken.isNullOrBlank()

    /**
     * Log-in with social credentials.
     * @param logInRequest social credentials for user authorization.
     * */
    suspend fun login(logInRequest: LogInRequest): ApiResponse<AuthModel> {
        val response = apiRequest { webService.loginBySocial(logInRequest) }
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.toDomain()
        )

    }

    /**
     * @param emailAddress user's account email address.
     * */
    suspend fun loginByOtpSendEmail(emailAddress: String): ApiResponse<Int> {
        // The email step sends an OtpRequestBody with only the email set.
        val response = apiRequest {
            webService.loginByOtpSendEmail(
                OtpRequestBody(email = emailAddress)
            )
        }

        // Only codeRepeatTime is passed on from the payload; every other field of the server
        // response is dropped.
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.codeRepeatTime
        )
    }

    /**
     * @param emailAddress user's account email address.
     * @param otp one-time user access code sent to email.
     * */
    suspend fun loginByOtpSendToken(
        emailAddress: String,
        otp: String
    ): ApiResponse<AuthModel> {
        val response = apiRequest {
            // The same OtpRequestBody type as the email step, now carrying both the code and the
            // email address.
            webService.loginByOtpSendToken(
                OtpRequestBody(
                    code = otp,
                    email = emailAddress
                )
            )
        }

        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.toDomain()
        )

    }

    /**
     * To dismiss the user account auth, refresh-token must be sent.
     * */
    suspend fun logout(
        refreshToken: String
    ): ApiResponse<Any?> = apiRequest { webService.logout(refreshToken) }


    /**
     * Unlike logout, which passes the raw string, the refresh token is wrapped in a
     * RefreshTokenRequest body.
     */
    suspend fun refreshAccessToken(
        refreshToken: String
    ): ApiResponse<Token> {
        val response = apiRequest {
            webService.refreshAccessToken(
                RefreshTokenRequest(refreshToken)
            )
        }
        // A failed refresh keeps the status fields from apiRequest and yields a null Token.
        return ApiResponse(
            success = response.success,
            statusCode = response.statusCode,
            statusMessage = response.statusMessage,
            data = response.data?.toDomain()
        )
    }
}
