/*
 * Defines how a screen shows a snackbar: the implementer supplies showSnackbar, the anchor and
 * container ids fill its last two parameters unless a caller passes others, and one of three fixed
 * styles is chosen.
 */
package org.rennerix.marathoner.core.presentation.ui

import org.rennerix.marathoner.R

interface SnackbarHandler {
    val anchorViewId: Int get() = R.id.bottomNavigation
    val snackbarContainer: Int get() = android.R.id.content

    fun showSnackbar(
        text: String,
        actionText: String? = null,
        action: (() -> Unit)? = null,
        duration: Int = 0,
        style: SnackbarStyle = SnackbarStyle.Default,
        containerResId: Int = snackbarContainer,
        anchorViewId: Int = this.anchorViewId
    )

    sealed interface SnackbarStyle {
        object Default : SnackbarStyle
        object Positive : SnackbarStyle
        object Error : SnackbarStyle
    }
}
