package org.rennerix.marathoner.core.presentation.viewmodel

import org.rennerix.marathoner.core.presentation.ui.SnackbarHandler

/**
 * Event of showing a snackbar message to the user.
 *
 * @property message Text of the snackbar.
 * @property anchorViewId Optional id of the view the snackbar is anchored to.
 * @property actionText Optional text of the snackbar's action button.
 * @property action Block of code to execute on the action's click.
 * @property style Look of the snackbar.
 */
data class MessageEvent(
    val message: String,
    val anchorViewId: Int?,
    val actionText: String?,
    val action: (() -> Unit)?,
    val style: SnackbarHandler.SnackbarStyle
) : Event
