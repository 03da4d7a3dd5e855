/*
 * Handles sign-in, sign-out and token refresh, keeping tokens and profile fields in PrefStorage.
 * Both login paths (credentials, or an emailed one-time code) save the access and refresh tokens
 * when they succeed, then fetch the profile, copy it into preferences and send an authorized
 * analytics event. The Boolean they return is the stored first-time-register flag. Logout clears
 * preferences and the unconsumed purchase table whether or not the server call succeeds. The state
 * getters only read preferences, so they show whatever the last login or logout wrote.
 */
package org.rennerix.marathoner.features.authorization.domain

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.data.local.database.AppDatabase
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.repositories.ProfileRepository
import org.rennerix.marathoner.domain.login.request.LogInRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.authorization.data.AuthRepository
import org.rennerix.marathoner.features.authorization.domain.model.AuthModel
import org.rennerix.marathoner.features.profile.domain.models.Profile
import org.rennerix.marathoner.features.profile.domain.models.Token

@Singleton
class AuthInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val preferences: PrefStorage,
    private val analytics: Analytics,
    private val database: AppDatabase,
) {

    /**
     * The IO dispatcher runs the database clears. With SupervisorJob, a failed clear does not
     * cancel the scope, so later launches still run.
     */
    private val interactorScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * A missing, empty or whitespace-only access token all count as signed out.
     */
    val isAuthNeeded : Boolean
        get() = preferences.accessToken.isNullOrBlank()

    val isFirstTimeRegister : Boolean
        get() = preferences.firstTimeRegister

    fun userId(): String? = preferences.userId

    val isKnowledgeBaseEnabled: Boolean
        get() = preferences.isKnowledgeBaseEnabled

    suspend fun login(requestParams: LogInRequest) : ApiResponse<Boolean> {
        return authRepository.login(requestParams).onSuccess {
            updateAuthPreferences(it)
        }.let {
            // On failure the server's message and code are passed on and no profile fetch happens,
            // so callers must check success rather than data.
            if (!it.success) {
                ApiResponse(
                    success = false,
                    statusMessage = it.statusMessage,
                    statusCode = it.statusCode,
                    data = true,
                )
            } else {
                // This runs only after the new tokens are saved. Its result, a profile request's
                // status plus the first-time flag, becomes the login result.
                fetchProfileInfo()
            }
        }
    }

    suspend fun loginByOtpSendEmail(emailAddress: String): ApiResponse<Int> {
        return authRepository.loginByOtpSendEmail(emailAddress)
    }

    suspend fun loginByOtpSendToken(emailAddress: String, otp: String): ApiResponse<Boolean> {
        return authRepository.loginByOtpSendToken(emailAddress, otp).onSuccess {
            updateAuthPreferences(it)
        }.let {
            if (!it.success) {
                ApiResponse(
                    success = false,
                    statusMessage = it.statusMessage,
                    statusCode = it.statusCode,
                    data = true,
                )
            } else {
                fetchProfileInfo()
            }
        }
    }

    suspend fun logout() : ApiResponse<Any?> {
        // A missing refresh token is sent as an empty string. Local data is cleared on both
        // success and failure, so the user is always signed out on the device.
        return authRepository.logout(preferences.refreshToken ?: "")
            .onSuccess {
                preferences.clearAll()
                // The purchase table is cleared in a separate coroutine, so logout can return
                // before the table is empty.
                interactorScope.launch {
                    database.unconsumedPurchaseDao().clearAll()
                }
            }
            .onFailure { _, _, _ ->
                preferences.clearAll()
                interactorScope.launch {
                    database.unconsumedPurchaseDao().clearAll()
                }
            }
    }


    suspend fun refreshToken(): ApiResponse<Token> {
        return authRepository.refreshAccessToken(preferences.refreshToken ?: "")
            .onSuccess {
                // Only the access token is replaced; the stored refresh token is kept.
                preferences.accessToken = it.accessToken
            }
    }

    private fun updateAuthPreferences(authModel: AuthModel) {
        preferences.accessToken = authModel.access
        preferences.refreshToken = authModel.refresh
    }

    private suspend fun fetchProfileInfo(): ApiResponse<Boolean> {
        return profileRepository.fetchProfileInfo().onSuccess {
            updatePreferences(it)
            analytics.sendEvent(AnalyticsEvent.AuthAuthorized())
        }.let {
            // data is read from preferences after any update. If the profile fetch fails, it holds
            // the previously stored flag.
            ApiResponse(
                success = it.success,
                statusMessage = it.statusMessage,
                statusCode = it.statusCode,
                data = preferences.firstTimeRegister
            )
        }
    }

    private fun updatePreferences(profile: Profile) {
        preferences.apply {
            userId = profile.id.toString()
            userEmail = profile.email
            firstName = profile.firstName
            lastName = profile.lastName
            username = profile.username
            userPhoto = profile.avatar
            dateOfBirth = profile.dateOfBirth
            country = profile.country
            gender = profile.gender
            // A profile without firstTime counts as a first-time user, and one without the
            // knowledge base flag has it disabled.
            firstTimeRegister = profile.firstTime ?: true
            isKnowledgeBaseEnabled = profile.isKnowledgeBaseEnabled ?: false
        }
    }
}
