/*
 * Visibility and enabled flags of the send result button, both off by default.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

data class SendResultButtonState(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false
)
