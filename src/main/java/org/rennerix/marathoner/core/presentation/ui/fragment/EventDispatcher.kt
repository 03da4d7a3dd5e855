/*
 * Routes one-shot events from a view model to the screen. Messages become snackbars, dialog events
 * become Material alert dialogs, and navigation events drive the screen's NavController. onEvent
 * is the single entry point and hands navigation to handleNavigationEvent.
 */
package org.rennerix.marathoner.core.presentation.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.rennerix.marathoner.core.extensions.navigateSafe
import org.rennerix.marathoner.core.presentation.ui.SnackbarHandler
import org.rennerix.marathoner.core.presentation.viewmodel.DialogMessageEvent
import org.rennerix.marathoner.core.presentation.viewmodel.Event
import org.rennerix.marathoner.core.presentation.viewmodel.MessageEvent
import org.rennerix.marathoner.core.presentation.viewmodel.NavigationEvent
import timber.log.Timber

interface EventDispatcher : SnackbarHandler {

    /**
     * The default casts the implementer to Fragment, so a class that is not a Fragment must
     * override this or it throws ClassCastException.
     */
    fun findNavController(): NavController = (this as Fragment).findNavController()

    fun requireActivity(): FragmentActivity

    fun requireContext(): Context

    fun onEvent(event: Event) {
        when (event) {
            is MessageEvent -> {
                // An anchor set on the event wins; when it is null, the handler's anchorViewId is
                // used, which defaults to R.id.bottomNavigation.
                val anchorView = event.anchorViewId ?: anchorViewId
                // Duration and container are left at the handler's defaults.
                showSnackbar(
                    text = event.message,
                    actionText = event.actionText,
                    action = event.action,
                    style = event.style,
                    anchorViewId = anchorView
                )
                Timber.tag("EventDispatcher").d(event.message)
            }
            is DialogMessageEvent ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(event.title)
                    .setMessage(event.message)
                    .setPositiveButton(event.positiveTitle) { _, _ -> event.positiveAction?.invoke() }
                    .setNeutralButton(event.neutralTitle) { _, _ -> event.neutralAction?.invoke() }
                    .setNegativeButton(event.negativeTitle) { _, _ -> event.negativeAction?.invoke() }
                    .setOnCancelListener { event.onCancel?.invoke() }
                    .show()
            is NavigationEvent -> handleNavigationEvent(event)
        }
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.ToDirection -> {
                val navController = findNavController()
                navController.navigateSafe(event.direction, event.extras)
            }
            is NavigationEvent.Up -> {
                findNavController().navigateUp()
            }
            is NavigationEvent.Back -> {
                // popBackStack returns false when nothing could be popped, as on the graph's start
                // destination; the activity is then finished so Back still leaves the screen.
                val popped = findNavController().popBackStack()
                if (!popped) {
                    requireActivity().finish()
                }
            }
            is NavigationEvent.BackTo -> {
                val navController = findNavController()
                // Pops entries above destinationId; with inclusive true that destination is
                // removed as well.
                navController.popBackStack(
                    /* destinationId = */ event.destinationId,
                    /* inclusive = */ event.inclusive
                )
            }
            NavigationEvent.BackToPreviousGraph -> {
                // Nothing to do
            }
        }
    }
}
