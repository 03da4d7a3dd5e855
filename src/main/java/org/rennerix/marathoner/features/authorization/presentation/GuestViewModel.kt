/*
 * Backs guest sign-in by sending login through the auth interactor and, through the response's
 * onSuccess hook, asking the push interactor to register the device. Login requests are built from
 * provider credentials with the DSL helpers. A debug auth check emits on authorizationState once
 * it finishes. Facebook login visibility depends on the current user country.
 */
package org.rennerix.marathoner.features.authorization.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.rennerix.marathoner.domain.login.request.LogInRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor
import org.rennerix.marathoner.features.debug.domain.DebugInteractor
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider
import org.rennerix.marathoner.features.push.domain.PushInteractor

@HiltViewModel
internal class GuestViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val debugInteractor: DebugInteractor,
    private val pushInteractor: PushInteractor,
    private val userCountryProvider: UserCountryProvider
) : ViewModel() {

    /**
     * Has no replay or buffer, so an emit while no collector is active is dropped.
     */
    val authorizationState = MutableSharedFlow<String>()

    suspend fun login(logInRequest: LogInRequest): ApiResponse<Boolean> =
        authInteractor.login(logInRequest).onSuccess { pushInteractor.deviceRegisterIfNeeded() }

    fun generateLoginRequest(
        loginProvider: String,
        userEmail: String,
        expiresIn: Long,
        accessToken: String,
        userId: String
    ): LogInRequest {
        return buildLoginRequest {
            provider = loginProvider
            data = buildLoginRequestData {
                email = userEmail
                expires_in = expiresIn
                access_token = accessToken
                user_id = userId
            }
        }
    }

    fun testAuth() {
        viewModelScope.launch {
            debugInteractor.testAuth()
            // Runs only if testAuth returns without throwing, so a failure emits nothing.
            authorizationState.emit("")
        }
    }

    val isFacebookAuthVisible: Boolean
        get() = userCountryProvider.getCurrentUserCountry() != "RU"

}
