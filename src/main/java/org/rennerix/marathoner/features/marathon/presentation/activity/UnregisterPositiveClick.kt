/*
 * For a given activity, yields a dialog click handler that ignores the dialog and unregisters
 * through the activity's view model.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import android.content.DialogInterface

internal val UnregisterPositiveClick = { activity: MarathonActivity ->
    { _: DialogInterface -> activity.viewModel.unregisterFromMarathon(activity) }
}
