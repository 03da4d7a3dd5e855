/*
 * Turns an activity into a no-argument action that starts registration through its view model.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

internal val StartRegistrationAction = { activity: MarathonActivity ->
    {
        activity.viewModel.startRegistrationProcess(activity)
    }
}
