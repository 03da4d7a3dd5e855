package org.rennerix.marathoner.features.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentFriendsRequestsBinding
import org.rennerix.marathoner.domain.friends.FriendRequest
import org.rennerix.marathoner.features.profile.presentation.adapter.FriendsRequestsAdapter
import org.rennerix.marathoner.features.profile.presentation.viewmodel.FriendsViewModel

@AndroidEntryPoint
class FriendsRequestsFragment : Hilt_FriendsRequestsFragment() {

    /**
     * Null between onDestroyView and the next onCreateView.
     */
    private var binding: FragmentFriendsRequestsBinding? = null
    private val viewModel by viewModels<FriendsViewModel>()

    private val onAcceptClick = OnClickWithResult<FriendRequest, Boolean> { request, _ ->
        val result = viewModel.acceptFriendRequest(request.id.toString()).last()
        if (!result.success) showToast(R.string.Common_error_title)
        return@OnClickWithResult result.success
    }
    private val onRejectClick = OnClickWithResult<FriendRequest, Boolean> { request, _ ->
        val result = viewModel.declineFriendRequest(request.id.toString()).last()
        if (!result.success) showToast(R.string.Common_error_title)
        return@OnClickWithResult result.success
    }
    private val friendsRequestsAdapter = FriendsRequestsAdapter(onAcceptClick, onRejectClick)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFriendsRequestsBinding.inflate(inflater, container, false)
        // Must run after the binding is inflated; before that the safe calls would do nothing.
        initRecyclerView()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).hideSoftKeyboard()

        binding?.back?.setOnClickListener { findNavController().navigateUp() }

        fetchFriendsRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        binding?.requests?.adapter = null
        binding = null
    }

    private fun initRecyclerView() {
        binding?.requests?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = friendsRequestsAdapter
            layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation)
        }
    }

    private fun fetchFriendsRequests() {
        // Tied to the view lifecycle, so the fetch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingUi(true)
            // last() suspends until the flow completes and keeps only its final emission, so
            // loading stays visible until then. An empty flow throws NoSuchElementException.
            val response = viewModel.getFriendsRequests().last()
            response.onSuccess(::updateRequestsUi)
            // Retry starts a whole new fetch, which shows loading again.
            response.onFailure { _, _, _ -> showRetryUi { fetchFriendsRequests() } }
        }
    }

    private fun updateRequestsUi(list: List<FriendRequest>) {
        if (list.isEmpty()) {
            showEmptyUi()
        } else {
            friendsRequestsAdapter.submitList(list)
            showLoadingUi(false)
        }
    }

    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        binding?.shimmer?.isVisible = show
        // Only showing loading hides retry and empty; hiding loading leaves them as they are.
        if (show) {
            binding?.retry?.layoutRetry?.gone()
            binding?.layoutEmpty?.gone()
        }
    }

    private fun showRetryUi(onRetry: () -> Unit = {}) {
        showLoadingUi(false)
        binding?.retry?.apply {
            btnRetry.setOnClickListener { onRetry() }
            root.show()
        }
    }

    private fun showEmptyUi() {
        showLoadingUi(false)
        binding?.retry?.root?.gone()
        binding?.layoutEmpty?.show()
    }
}
