/*
 * Runs a two-step email code sign-in: sendEmail asks AuthInteractor to mail a code and, on
 * success, moves to the code-entry step with the email and resend timer, then sendOtp submits that
 * code and moves to the completed step. Each call first publishes Loading, then publishes Content
 * or Error from a coroutine in viewModelScope. handleReturnToInputEmailStep copies
 * lastContentState, changing only its step.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor

@HiltViewModel
class RegisterByEmailSharedViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
) :
    BaseViewModel<RegisterByEmailViewState, RegisterByEmailViewState.Content>({
        /**
         * Both values of the pair are a default Content, so the screen starts at INPUT_EMAIL with
         * no email or timer.
         */
        RegisterByEmailViewState.Content() to RegisterByEmailViewState.Content()
    }) {

    fun handleReturnToInputEmailStep() {
        // copy keeps email, repeatSendTimer and result from lastContentState; only the step
        // changes.
        updateState(lastContentState.copy(step = RegisterByEmailViewState.RegisterStep.INPUT_EMAIL))
    }

    fun sendEmail(email: String) {
        updateState(RegisterByEmailViewState.Loading)
        viewModelScope.launch {
            authInteractor.loginByOtpSendEmail(email)
                .onSuccess {
                    // A new Content is built, so result falls back to its default of true.
                    updateState(
                        RegisterByEmailViewState.Content(
                            step = RegisterByEmailViewState.RegisterStep.INPUT_CODE,
                            email = email,
                            repeatSendTimer = it,
                        )
                    )
                }
                .onFailure { code, message, trace ->
                    updateState(RegisterByEmailViewState.Error(message ?: ""))
                }
        }
    }

    fun sendOtp(email: String, code: String) {
        updateState(RegisterByEmailViewState.Loading)
        viewModelScope.launch {
            authInteractor.loginByOtpSendToken(email, code)
                .onSuccess {
                    // This new Content leaves email and repeatSendTimer null.
                    updateState(
                        RegisterByEmailViewState.Content(
                            step = RegisterByEmailViewState.RegisterStep.COMPLETE,
                            result = it,
                        )
                    )
                }
                .onFailure { code, message, trace ->
                    updateState(RegisterByEmailViewState.Error(message ?: ""))
                }
        }
    }
}
