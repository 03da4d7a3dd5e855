/*
 * Builds argument-free navigation directions for the two routes out of the router screen. Each one
 * wraps an action id from R.
 */
package org.rennerix.marathoner.features.participants.router

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.rennerix.marathoner.R

/**
 * The constructor is private, so only the companion factories produce directions.
 */
class RouterFragmentDirections private constructor() {
    companion object {
        fun routerFragmentToParticipantsOverviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.routerFragmentToParticipantsOverviewFragment)

        fun actionRouterFragmentToAdminParticipantsOverviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_routerFragment_to_adminParticipantsOverviewFragment)
    }
}
