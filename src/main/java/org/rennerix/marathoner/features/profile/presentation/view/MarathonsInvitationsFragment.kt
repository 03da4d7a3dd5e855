/*
 * Shows the marathon invitations a user has received and lets them open, accept or reject each
 * one. When the view is created, it loads the list through the view model and shows a shimmer
 * while waiting. It then shows the list, an empty layout, or a retry layout whose button repeats
 * the load. Accept and reject run as suspending callbacks that the adapter awaits for a success
 * flag. The binding exists only between onCreateView and onDestroyView, so every view access goes
 * through safe calls and does nothing once the binding is cleared.
 */
package org.rennerix.marathoner.features.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.FragmentMarathonsInvitationsBinding
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.profile.presentation.adapter.MarathonsInvitationsAdapter
import org.rennerix.marathoner.features.profile.presentation.viewmodel.MarathonsInvitationsViewModel

@AndroidEntryPoint
class MarathonsInvitationsFragment : Hilt_MarathonsInvitationsFragment() {

    private val viewModel by viewModels<MarathonsInvitationsViewModel>()
    private var binding: FragmentMarathonsInvitationsBinding? = null
    private var marathonsInvitationsAdapter: MarathonsInvitationsAdapter? = null

    /**
     * Opens the marathon screen for the tapped item, ignoring the position and passing the true
     * flag through to MarathonActivity.launch unchanged.
     */
    private val onMarathonClick: OnClick<Marathon> = OnClick { marathon, _ ->
        MarathonActivity.launch(requireActivity(), marathon.id.toString(), true)
    }

    private val onConfirmClick: OnClickWithResult<Marathon, Boolean> =
        object : OnClickWithResult<Marathon, Boolean> {
            // Suspends until the accept request's flow emits once, then returns that emission's
            // success flag to the adapter; later emissions are not collected.
            override suspend fun invoke(item: Marathon, position: Int): Boolean {
                return viewModel.acceptInvitation(item.id.toString()).first().success
            }
        }

    private val onRejectClick: OnClickWithResult<Marathon, Boolean> =
        object : OnClickWithResult<Marathon, Boolean> {
            // Returns the success flag of the first emission of the reject request, the same way
            // the confirm callback does.
            override suspend fun invoke(item: Marathon, position: Int): Boolean {
                return viewModel.rejectInvitation(item.id.toString()).first().success
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarathonsInvitationsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.back?.setOnClickListener { findNavController().navigateUp() }
        fetchInvitations()

    }

    private fun fetchInvitations() {
        // The coroutine follows the fragment's lifecycle, not the view's, so it can resume after
        // onDestroyView; the safe calls on binding then do nothing.
        lifecycleScope.launch {
            showLoading()
            // last() waits for the flow to complete and acts only on its final emission, so any
            // earlier emissions are skipped.
            viewModel.getMarathonsInvitations().last().apply {
                this.onSuccess { invitations ->
                    updateInvitationsMarathonsUI(invitations)
                    showLoading(false)
                }
                // The retry button calls this method again, which shows the shimmer and hides the
                // retry layout before reloading.
                this.onFailure { _, _, _ -> showRetryLayout { fetchInvitations() } }
            }
        }
    }

    private fun updateInvitationsMarathonsUI(invitations: List<Marathon>) {
        // An empty list shows the empty layout and builds no adapter, so the recycler keeps
        // whatever adapter it already had.
        if (invitations.isEmpty()) {
            showEmptyLayout()
        } else {
            // A new adapter is built on each successful load, and the cast requires the result to
            // be an ArrayList at runtime.
            marathonsInvitationsAdapter = MarathonsInvitationsAdapter(
                invitations as ArrayList<Marathon>, onMarathonClick, onConfirmClick, onRejectClick
            )
            binding?.marathonsInvitations?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = marathonsInvitationsAdapter
                layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(
                        requireContext(), R.anim.layout_animation
                    )
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the recycler lets go of its
        // adapter along with the view.
        binding?.marathonsInvitations?.adapter = null
        binding = null
    }

    private fun showEmptyLayout() {
        showLoading(false)
        // Hides the retry's inner layout, while showRetryLayout shows the retry root.
        binding?.retry?.layoutRetry?.gone()
        binding?.empty?.show()
    }

    private fun showRetryLayout(onRetry: () -> Unit = {}) {
        showLoading(false)
        binding?.empty?.gone()
        binding?.retry?.root?.show()
        // Each call replaces the listener, so only the most recent onRetry runs.
        binding?.retry?.btnRetry?.setOnClickListener {
            onRetry()
        }
    }


    private fun showLoading(show: Boolean = true) {
        // Showing the loading state hides the empty and retry layouts so only the shimmer is
        // visible; hiding it leaves those layouts for the caller to set.
        if (show) {
            binding?.empty?.gone()
            binding?.retry?.root?.gone()
            binding?.shimmer?.showShimmer(true)
            binding?.shimmer?.show()
        } else {
            binding?.shimmer?.showShimmer(false)
            binding?.shimmer?.gone()
        }

    }
}
