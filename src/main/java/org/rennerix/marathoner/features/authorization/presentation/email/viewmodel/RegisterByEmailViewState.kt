/*
 * Models the email sign-in screen as Loading, Error or Content, where Content holds the current
 * step and the data gathered so far.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.viewmodel

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

sealed interface RegisterByEmailViewState : ViewState {
    object Loading : RegisterByEmailViewState
    /**
     * result defaults to true, so every Content is true unless built with a value.
     */
    data class Content(
        val step: RegisterStep = RegisterStep.INPUT_EMAIL,
        val email: String? = null,
        val repeatSendTimer: Int? = null,
        val result: Boolean = true,
    ) : RegisterByEmailViewState, ContentViewState
    data class Error(val message: String = "") : RegisterByEmailViewState

    /**
     * The view model moves forward through these steps in declared order.
     */
    enum class RegisterStep {
        INPUT_EMAIL,
        INPUT_CODE,
        COMPLETE,
    }
}
