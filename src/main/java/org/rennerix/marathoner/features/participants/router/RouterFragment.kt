/*
 * Opens the participants overview that matches the user's role as soon as this fragment's view
 * exists. The choice rests on the admin flag of the activity-scoped ParticipantsViewModel. The
 * inflated layout only gives the fragment a view before it redirects.
 */
package org.rennerix.marathoner.features.participants.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.features.participants.ParticipantsViewModel

@AndroidEntryPoint
class RouterFragment : Hilt_RouterFragment() {

    // Scoped to the activity, not to this fragment
    private val viewModel by viewModels<ParticipantsViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_router, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Admins go to the admin overview and everyone else to the regular one. With the view
        // model shared at activity scope, this reads the same isAdmin value as other fragments
        // scoped the same way.
        val navDirections = if (viewModel.isAdmin) {
            RouterFragmentDirections.actionRouterFragmentToAdminParticipantsOverviewFragment()
        } else {
            RouterFragmentDirections.routerFragmentToParticipantsOverviewFragment()
        }

        // Navigation runs here because it needs the NavController attached to the created view. It
        // runs again on every view creation.
        findNavController().navigate(navDirections)
    }
}
