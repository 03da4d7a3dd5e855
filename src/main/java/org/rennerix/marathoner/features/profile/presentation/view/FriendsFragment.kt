/*
 * Fetches the friend list and the pending friend requests in separate coroutines on the view's
 * lifecycle, and refilters the list each time the view model's query emits. Each fetch waits for
 * the last value its view-model flow emits. A failed friends fetch shows a retry panel whose
 * button runs the same fetch again. The adapter exists only after friends arrive, so the current
 * query is applied again once it is built.
 */
package org.rennerix.marathoner.features.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentFriendsBinding
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.features.marathon.utils.ParticipantsImagesAdapter
import org.rennerix.marathoner.features.profile.presentation.adapter.FriendsAdapter
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel

/**
 * The user's friends with a local search by name, unfriending, and the way on to friend requests.
 */
@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentFriendsBinding? = null
    private val viewModel by viewModels<FriendsViewModel>()
    /**
     * Null until the first successful friends load, then replaced by a new adapter on each load.
     */
    private var friendsAdapter: FriendsAdapter? = null

    /**
     * last() suspends until the unfriend flow completes, so this handler runs in a coroutine; the
     * friend id is sent as a string, and the success flag is returned to the caller.
     */
    private val onUnfriend = OnClickWithResult<Friend, Boolean> { friend, _ ->
        val result = viewModel.unfriend(friend.id.toString()).last()
        if (!result.success) showToast(R.string.Common_error_title)
        return@OnClickWithResult result.success
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFriendsBinding.inflate(inflater, container, false).apply {
            // The view lifecycle owner lets the layout observe the bound query only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            query = viewModel.query
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendEvent(AnalyticsEvent.FriendsShown())
        binding?.back?.setOnClickListener { findNavController().navigateUp() }
        binding?.requests?.setOnClickListener { findNavController().navigate(R.id.toFriendsRequestsFragment) }
        // Emissions that arrive before the first friends load meet a null adapter and are dropped;
        // collection stops when the view's lifecycle ends.
        viewModel.query
            .onEach { friendsAdapter?.filter?.filter(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The two fetches run in separate coroutines, so neither waits for the other.
        fetchFriends()
        fetchFriendsRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists; once the binding is nulled, the
        // RecyclerView can no longer be reached.
        binding?.friends?.adapter = null
        binding = null
    }

    private fun fetchFriends() {
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingUi(true)
            val response = viewModel.getFriends().last()
            response.onSuccess(::updateFriendsUi)
            // The three failure details are ignored: every failure shows the same retry panel, and
            // each retry starts a new fetch coroutine.
            response.onFailure { _, _, _ -> showRetryUi { fetchFriends() } }
        }
    }

    private fun fetchFriendsRequests() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request load is ignored; on success, an empty list hides the requests row
            // and a non-empty list shows it with one avatar per request in a horizontal strip.
            viewModel.getFriendsRequests().last().onSuccess { requests ->
                binding?.requests?.isVisible = requests.isNotEmpty()
                binding?.requestsPhotos?.apply {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    adapter = ParticipantsImagesAdapter(requests.map { it.avatar.toString() })
                }
            }
        }
    }

    private fun updateFriendsUi(friends: List<Friend>) {
        showLoadingUi(false)
        // An empty friend list shows the find-friends panel.
        binding?.layoutFindFriends?.root?.isVisible = friends.isEmpty()
        friendsAdapter = FriendsAdapter(friends, onUnfriend)
        binding?.friends?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = friendsAdapter
            layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation)
        }
        // Example: a query typed while friends were loading was dropped by the onEach collector;
        // this line filters the new adapter by that query.
        friendsAdapter?.filter?.filter(viewModel.query.value)
    }

    /**
     * Only true hides the retry panel; false leaves it alone, so showRetryUi can show it right
     * after.
     */
    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        binding?.shimmer?.isVisible = show
        if (show) binding?.retry?.root?.gone()
    }

    private fun showRetryUi(onRetry: () -> Unit) {
        showLoadingUi(false)
        binding?.retry?.apply {
            // The listener is replaced on each failure, so one click runs one retry.
            btnRetry.setOnClickListener { onRetry() }
            root.show()
        }
    }
}
