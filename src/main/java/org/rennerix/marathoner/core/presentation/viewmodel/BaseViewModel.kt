package org.rennerix.marathoner.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.rennerix.marathoner.core.presentation.ui.SnackbarHandler.SnackbarStyle
import org.rennerix.marathoner.core.presentation.viewmodel.NavigationEvent.Back
import org.rennerix.marathoner.core.presentation.viewmodel.NavigationEvent.BackTo
import org.rennerix.marathoner.core.presentation.viewmodel.NavigationEvent.ToDirection
import org.rennerix.marathoner.core.presentation.viewmodel.NavigationEvent.Up

/**
 * Base ViewModel class for inheritance.
 * Provides basic functionality for communicating with [android.view.View].
 *
 * @param initialStateAndDefaultContentState Function returning Pair<ViewState, ContentViewState>. ViewState - the first state
 * to emit, ContentViewState - fallback state.
 */
abstract class BaseViewModel<State : ViewState, ContentState : ContentViewState>
    (initialStateAndDefaultContentState: () -> Pair<State, ContentState>) : ViewModel() {

    val events = EventQueue()

    /**
     * The factory runs twice, here and for lastContentState, so it should be cheap and free of
     * side effects. The two values come from separate calls.
     */
    private val _viewStateFlow = MutableStateFlow(initialStateAndDefaultContentState().first)

    /**
     * State flow you can observe in [android.view.View]
     */
    val stateFlow: StateFlow<State> = _viewStateFlow

    /**
     * Last [ContentViewState] passed to [updateState], or the default content state.
     */
    var lastContentState: ContentState = initialStateAndDefaultContentState().second
        private set

    /**
     * Update view state. Triggers view to update itself.
     */
    fun updateState(newState: State) {
        // Only states that are also ContentViewState are remembered. lastContentState therefore
        // keeps the last interactive state while loading or error states are shown.
        if (newState is ContentViewState) {
            lastContentState = newState as ContentState
        }

        // StateFlow skips values equal to the current one, so re-setting an equal state reaches no
        // collector.
        _viewStateFlow.value = newState
    }

    /**
     * Send event to view.
     */
    protected fun emitEvent(event: Event) {
        // Delivery runs in viewModelScope, which is cancelled once the ViewModel is cleared.
        events.offerEvent(viewModelScope, event)
    }

    /**
     * Show snackbar to the user.
     *
     * @param message String message to display in snackbar.
     * @param anchorViewId Optional view's id for snackbar to be anchored to.
     * @param actionText Optional text for snackbar's action button.
     * @param action Block of code to execute on snackbar's action call.
     */
    protected fun showMessage(
        message: String,
        anchorViewId: Int? = null,
        actionText: String? = null,
        action: (() -> Unit)? = null
    ) {
        // The extra style argument picks the private overload. The three snackbar variants differ
        // only in SnackbarStyle.
        showMessage(message, anchorViewId, actionText, action, SnackbarStyle.Default)
    }

    /**
     * Show positive snackbar to the user.
     *
     * @param message String message to display in snackbar.
     * @param anchorViewId Optional view's id for snackbar to be anchored to.
     * @param actionText Optional text for snackbar's action button.
     * @param action Block of code to execute on snackbar's action call.
     */
    protected fun showPositiveMessage(
        message: String,
        anchorViewId: Int? = null,
        actionText: String? = null,
        action: (() -> Unit)? = null
    ) {
        showMessage(message, anchorViewId, actionText, action, SnackbarStyle.Positive)
    }

    /**
     * Show error snackbar to the user.
     *
     * @param message String message to display in snackbar.
     * @param anchorViewId Optional view's id for snackbar to be anchored to.
     * @param actionText Optional text for snackbar's action button.
     * @param action Block of code to execute on snackbar's action call.
     */
    protected fun showErrorMessage(
        message: String,
        anchorViewId: Int? = null,
        actionText: String? = null,
        action: (() -> Unit)? = null
    ) {
        showMessage(message, anchorViewId, actionText, action, SnackbarStyle.Error)
    }

    /**
     * Show dialog with only one button to the user.
     *
     * @param message Message to display in dialog
     * @param buttonTitle Optional text for button to display
     * @param action Block of code to execute on button click
     */
    protected fun showSingleButtonDialog(
        message: CharSequence,
        buttonTitle: CharSequence? = null,
        action: (() -> Unit)? = null
    ) {
        showMessageDialog(
            message = message.toString(),
            positiveTitle = buttonTitle?.toString().orEmpty(),
            positiveAction = action
        )
    }

    /**
     * Show OK/Cancel dialog.
     *
     * @param title Optional string title of dialog.
     * @param message Optional string message of dialog's message block.
     * @param positiveTitle Optional string title of confirmation button.
     * @param positiveAction Optional block of code to execute on confirmation button click.
     * @param neutralTitle Optional string title of neutral button.
     * @param neutralAction Optional block of code to execute on neutral button click.
     * @param negativeTitle Optional string title of negative button.
     * @param negativeAction Optional block of code to execute on negative button click.
     * @param onCancel Optional block of code to execute on dialog cancel.
     */
    protected fun showMessageDialog(
        title: String? = null,
        message: String? = null,
        positiveTitle: String? = null,
        positiveAction: (() -> Unit)? = null,
        neutralTitle: String? = null,
        neutralAction: (() -> Unit)? = null,
        negativeTitle: String? = null,
        negativeAction: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // Every argument is optional and passed through unchanged. The view decides which buttons
        // to show from which titles and actions are null.
        emitEvent(
            DialogMessageEvent(
                title,
                message,
                positiveTitle,
                positiveAction,
                neutralTitle,
                neutralAction,
                negativeTitle,
                negativeAction,
                onCancel
            )
        )
    }

    /**
     * Navigate to some [NavDirections] direction.
     *
     * @param direction Direction to go to.
     * @param extras Optional extras for navigation.
     */
    protected fun navigateTo(direction: NavDirections, extras: Navigator.Extras? = null) {
        emitEvent(ToDirection(direction, extras))
    }

    /**
     * Navigate up.
     */
    protected fun navigateUp() {
        emitEvent(Up)
    }

    /**
     * Navigate back.
     */
    protected fun navigateBack() {
        emitEvent(Back)
    }

    /**
     * Navigate back to some destination in back stack.
     *
     * @param destinationId Destination's id to go back to.
     * @param inclusive Whether the destination itself should be left as well.
     */
    protected fun navigateBackTo(destinationId: Int, inclusive: Boolean) {
        // With inclusive set to true, destinationId is removed from the back stack too, not only
        // the entries above it.
        emitEvent(BackTo(destinationId, inclusive))
    }

    /**
     * Shared by showMessage, showPositiveMessage and showErrorMessage. It is private so subclasses
     * pick a style only through those methods.
     */
    private fun showMessage(
        message: String,
        anchorViewId: Int?,
        actionText: String?,
        action: (() -> Unit)?,
        style: SnackbarStyle
    ) {
        emitEvent(
            MessageEvent(
                message,
                anchorViewId,
                actionText,
                action,
                style
            )
        )
    }
}
