package org.rennerix.marathoner.core.presentation.viewmodel

import androidx.navigation.NavDirections
import androidx.navigation.Navigator

/**
 * Event of navigating from the view's screen.
 */
sealed class NavigationEvent : Event {

    data class ToDirection(val direction: NavDirections, val extras: Navigator.Extras? = null) : NavigationEvent()

    object Up : NavigationEvent()

    object Back : NavigationEvent()

    data class BackTo(val destinationId: Int, val inclusive: Boolean) : NavigationEvent()

    object BackToPreviousGraph : NavigationEvent()
}
