package org.rennerix.marathoner.core.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import timber.log.Timber

/**
 * Safe navigation that cancels navigation action if current destination does not
 * have such action.
 */
fun NavController.navigateSafe(
    direction: NavDirections,
    extras: Navigator.Extras?,
) {
    // A null current destination also gives a null action, so the call is skipped and logged
    // instead of navigating.
    val action = currentDestination?.getAction(direction.actionId)
    if (action != null) {
        if (extras == null) {
            this.navigate(direction)
        } else {
            this.navigate(direction, extras)
        }
    } else {
        Timber.e("Unexpected action '${direction.actionId}' for destination '$currentDestination'")
    }
}

/**
 * Logs backstack in Logcat as string in format: Backstack: <displayName1> -> <displayName2>
 * @param tag possible log tag
 */
fun NavController.logBackstack(tag: String? = null) {
    // Without a tag, the global Timber logger is used.
    val backStackLogger: Timber.Tree = tag?.let { Timber.tag(it) } ?: Timber
    backStackLogger.d(
        currentBackStack.value.joinToString(
            separator = " -> ", prefix = "Backstack: "
        ) {
            // Entries are joined oldest first, e.g. "Backstack: A -> B".
            it.destination.displayName
        })
}
