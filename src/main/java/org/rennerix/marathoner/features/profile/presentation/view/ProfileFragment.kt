/*
 * Shows the signed-in user's profile header, counters and organised marathons, and routes taps to
 * other screens. onViewCreated sends a shown event, wires the click listeners and starts four
 * collectors on the view lifecycle scope; each collector writes to the binding when its data
 * arrives. onResume redraws the header from the cached profile. All view writes go through the
 * nullable binding, which onDestroyView clears. The collectors end with the view's lifecycle, so
 * results that arrive late are dropped and never touch a destroyed view.
 */
package org.rennerix.marathoner.features.profile.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.BuildConfig
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.core.utils.createShareIntent
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.databinding.FragmentProfileBinding
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonActivity
import org.rennerix.marathoner.features.debug.presentation.DebugFragment
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.my_marathons.MarathonsAdapter
import org.rennerix.marathoner.features.profile.domain.models.Profile
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileViewModel
import org.rennerix.marathoner.features.settings.SettingsActivity

/**
 * The signed-in user's hub: stored profile, friends, requests, invitations, organised marathons
 * and the ways on to settings, registration code and marathon creation.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    companion object {
        /**
         * Upper limit on avatars drawn in the overlap strip. With 8 friends who have avatars, only
         * the first 5 are drawn, while the friends count label still reads 8.
         */
        private const val FRIENDS_OVERLAP_COUNT = 5
    }

    /**
     * Filled by injection during attach, so it can be used from onViewCreated onward. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses ?., so code running
     * outside that window does nothing.
     */
    private var binding: FragmentProfileBinding? = null
    /**
     * Scoped to this fragment, so the same view model and its loaded data survive configuration
     * changes.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendEvent(AnalyticsEvent.ProfileShown())
        initClickListeners()
        collectFriends()
        collectFriendsRequests()
        collectMarathonsInvitationsCount()
        collectManagedMarathons()
    }

    override fun onResume() {
        super.onResume()
        // Settings may have changed the stored profile meanwhile.
        updateProfileUI(viewModel.getCachedProfile())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, whose click lambdas capture this fragment, from the RecyclerView
        // before the binding reference is dropped.
        binding?.organizedMarathon?.adapter = null
        binding = null
    }

    private fun initClickListeners() {
        binding?.apply {
            ibSettings.setOnClickListener { goTo(SettingsActivity::class.java) }
            friends.setOnClickListener { findNavController().navigate(R.id.toFriendsFragment) }
            cardFriendsRequests.setOnClickListener { findNavController().navigate(R.id.toFriendsRequestsFragment) }
            marathonsInvitations.setOnClickListener { findNavController().navigate(R.id.toMarathonsInvitationsFragment) }
            enterRegistrationCodeLayout.setOnClickListener {
                findNavController().navigate(R.id.toProfileRegistrationCodeFragment)
            }
            crateMarathon.setOnClickListener { goTo(CreateMarathonActivity::class.java) }
            // The debug entry is visible only in debug builds. Its listener is still set, but a
            // hidden button cannot be tapped.
            ibDebug.isVisible = BuildConfig.DEBUG
            // DebugFragment looks for this screen among its siblings, so it goes to the same
            // fragment manager.
            ibDebug.setOnClickListener { DebugFragment().show(parentFragmentManager, "DebugFragment") }
        }
    }

    fun updateProfileUI(profile: Profile) {
        binding?.apply {
            name.text = ProfileUtils.buildUserName(profile.firstName, profile.lastName)
            email.text = profile.email.orEmpty()
            email.isVisible = !profile.email.isNullOrBlank()
            bio.text = profile.username?.let { "@$it" }.orEmpty()
            photo.loadCircleCrop(profile.avatar, R.drawable.ic_profile_userpic)
        }
    }

    fun collectFriends() {
        viewLifecycleOwner.lifecycleScope.launch {
            // catchAndLog is given an empty block, so an error in the flow ends this collector
            // without changing any view. Only responses for which onSuccess fires update the count
            // and the avatar strip.
            viewModel.getFriends()
                .catchAndLog { }
                .collect { response ->
                    response.onSuccess { friends ->
                        binding?.friendsNumber?.text = friends.size.toString()
                        // Friends with a null avatar are skipped, so the strip can show fewer
                        // faces than the count says.
                        showFriendsOverlap(friends.mapNotNull { it.avatar })
                    }
                }
        }
    }

    fun collectFriendsRequests() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFriendsRequests()
                .catchAndLog { }
                .collect { response ->
                    response.onSuccess { requests ->
                        binding?.friendsRequests?.text = requests.size.toString()
                        // The card is hidden when there are no requests. With 3 requests it is
                        // shown and reads 3.
                        binding?.cardFriendsRequests?.isVisible = requests.isNotEmpty()
                    }
                }
        }
    }

    fun collectMarathonsInvitationsCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMarathonsInvitations()
                .catchAndLog { }
                .collect { response ->
                    response.onSuccess { invitations ->
                        binding?.invitationsCount?.text = invitations.size.toString()
                        // Same rule as the requests card: the card shows only while at least one
                        // invitation exists.
                        binding?.cardInvitationsCount?.isVisible = invitations.isNotEmpty()
                    }
                }
        }
    }

    private fun collectManagedMarathons() {
        binding?.shimmer?.showShimmer(true)
        // The load is requested before the collector attaches. A null value from managedMarathons
        // is skipped, so only a real response ends the shimmer started above.
        viewModel.getManagedMarathons()
        viewModel.managedMarathons
            .onEach { response ->
                response ?: return@onEach
                binding?.shimmer?.showShimmer(false)
                binding?.shimmer?.isVisible = false
                // Null data counts as an empty list. The organised-marathons label then hides and
                // the hint label shows instead.
                val marathons = response.data.orEmpty()
                binding?.labelOrganizedMarathons?.isVisible = marathons.isNotEmpty()
                binding?.labelMarathonHint?.isVisible = marathons.isEmpty()
                binding?.organizedMarathon?.apply {
                    // Each emission builds a fresh layout manager and adapter over the new list,
                    // replacing the old ones.
                    layoutManager = LinearLayoutManager(requireContext())
                    // A tap on an item opens the marathon by its id turned into a string, with
                    // false as the last argument. The share action wraps the share intent in a
                    // system chooser that has no title.
                    adapter = MarathonsAdapter(
                        marathons,
                        { marathon, _ -> MarathonActivity.launch(requireActivity(), marathon.id.toString(), false) },
                        { marathonId ->
                            startActivity(Intent.createChooser(createShareIntent(requireContext(), marathonId), null))
                        }
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showFriendsOverlap(avatars: List<String>) {
        val container = binding?.friendsOverlap?.root ?: return
        // Runs on every friends emission, so the old avatars are removed first. Otherwise a new
        // list would be added after them.
        container.removeAllViews()
        container.orientation = LinearLayout.HORIZONTAL
        // Avatar side of 32dp in pixels; at a density of 2.0 this is 64px.
        val size = convertDpToPx(requireContext(), 32f).toInt()
        avatars.take(FRIENDS_OVERLAP_COUNT).forEachIndexed { index, avatar ->
            container.addView(ImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    // Each avatar after the first gets a negative start margin of a third of its
                    // size, which pulls it over its left neighbour. At 64px, -64/3 in integer
                    // division is -21, so neighbours overlap by 21px.
                    if (index > 0) marginStart = -size / 3
                }
                loadCircleCrop(avatar, R.drawable.ic_profile_userpic)
            })
        }
    }
}
