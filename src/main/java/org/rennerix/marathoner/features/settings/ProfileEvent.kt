package org.rennerix.marathoner.features.settings

import androidx.annotation.StringRes

/**
 * One-off events from SettingsViewModel to its screen.
 */
sealed class ProfileEvent {
    data class Message(@StringRes val resId: Int?) : ProfileEvent()
    object LogOut : ProfileEvent()
}
