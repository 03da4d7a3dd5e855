package org.rennerix.marathoner.core.presentation.viewmodel

/**
 * Event of showing dialog to the user.
 *
 * @property title String for dialog's title.
 * @property message String for dialog's body message.
 * @property positiveTitle String for dialog's positive button.
 * @property positiveAction Block of code to execute when positive button is pressed.
 * @property neutralTitle String for dialog's neutral button.
 * @property neutralAction Block of code to execute when neutral button is pressed.
 * @property negativeTitle Optional string for dialog's negative button's title.
 * @property negativeAction Optional block of code to execute when negative button is pressed.
 * @property onCancel Block of code to execute on dialog's cancel.
 */
data class DialogMessageEvent(
    val title: String?,
    val message: String?,
    val positiveTitle: String?,
    val positiveAction: (() -> Unit)?,
    val neutralTitle: String?,
    val neutralAction: (() -> Unit)?,
    val negativeTitle: String?,
    val negativeAction: (() -> Unit)?,
    val onCancel: (() -> Unit)?
) : Event
