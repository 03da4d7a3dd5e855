/*
 * A debug bottom sheet that lists users from the view model and lets a tap switch the active user.
 * onViewCreated shows a loading indicator, calls getUsers_2 and collects users to rebuild the
 * list. Each tap requests that user's tokens, calls changeUser, updates the main activity's
 * profile button and reloads any open ProfileFragment from its prefStorage. A second collection on
 * authState closes the sheet once it emits a non-null value. The binding and adapter exist only
 * between onCreateView and onDestroyView.
 */
package org.rennerix.marathoner.features.debug.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.prefStorage
import org.rennerix.marathoner.databinding.FragmentDebugBinding
import org.rennerix.marathoner.features.profile.domain.models.Profile
import org.rennerix.marathoner.features.profile.presentation.view.ProfileFragment
import org.rennerix.marathoner.main.MainActivity

@AndroidEntryPoint
class DebugFragment : Hilt_DebugFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call.
     */
    private var binding: FragmentDebugBinding? = null
    private val viewModel: DebugViewModel by viewModels()
    /**
     * Replaced by a new adapter on each emission of users.
     */
    private var usersAdapter: UsersAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so theme already holds this style when onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDebugBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme returns the style set in onCreate, so the sheet dialog uses the custom
        // bottom-sheet theme.
        return BottomSheetDialog(requireContext(), theme).apply {
            val behavior = this.behavior
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED // Half-expanded state
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden again when users first emits.
        binding?.pbLoading?.visibility = View.VISIBLE

        // Its result is read through the users flow collected below.
        viewModel.getUsers_2()

        viewModel.users
            .onEach { state ->
                binding?.pbLoading?.visibility = View.GONE
                // Click work runs in the view lifecycle scope, so it is cancelled when the view is
                // destroyed.
                usersAdapter = UsersAdapter(state) { user ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Both calls run in order inside one coroutine: the token request for this
                        // id comes before changeUser.
                        viewModel.getUserTokens(user.id.toString())
                        viewModel.changeUser(user)
                        (activity as? MainActivity)?.updateBottomNavProfileButton()
                        // Refresh an open profile screen with the newly selected user's data
                        val profileFragment = parentFragmentManager.fragments.find { it is ProfileFragment } as? ProfileFragment
                        // The profile is built from the fragment's prefStorage, not from user.
                        // toIntOrNull turns a missing or non-numeric id into null.
                        profileFragment?.let { fragment ->
                            fragment.updateProfileUI(
                                profile = Profile(
                                    id = fragment.prefStorage.userId?.toIntOrNull(),
                                    username = fragment.prefStorage.username,
                                    email = fragment.prefStorage.userEmail,
                                    firstName = fragment.prefStorage.firstName,
                                    lastName = fragment.prefStorage.lastName,
                                    avatar = fragment.prefStorage.userPhoto,
                                    country = fragment.prefStorage.country,
                                    dateOfBirth = fragment.prefStorage.dateOfBirth,
                                    gender = fragment.prefStorage.gender
                                )
                            )
                            // After the header is updated, the invitation count, friends and
                            // friend requests are collected again.
                            fragment.collectMarathonsInvitationsCount()
                            fragment.collectFriends()
                            fragment.collectFriendsRequests()
                        }
                    }
                }
                // Both the adapter and a new layout manager are set again on every emission.
                binding?.rvUsers?.adapter = usersAdapter
                binding?.rvUsers?.layoutManager = LinearLayoutManager(context)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Any non-null auth state dismisses the sheet, and null is ignored.
        viewModel.authState
            .onEach { state ->
                if (state != null) {
                    dismiss()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view and adapter references so the fragment does not keep the destroyed view
        // hierarchy.
        binding = null
        usersAdapter = null
    }

}
