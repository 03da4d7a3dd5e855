/*
 * Loads the marathon's participants once the view exists and shows them in two lists, friends and
 * other participants, each hidden when empty. Loading runs in the view's lifecycle scope and takes
 * the final response of the view model's flow. The screen switches between a shimmer placeholder,
 * the content and a retry layout. Friend requests go out through the same view model.
 */
package org.rennerix.marathoner.features.participants.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.FragmentParticipantsOverviewBinding
import org.rennerix.marathoner.domain.marathon.participants.MarathonParticipants
import org.rennerix.marathoner.domain.marathon.participants.Participant
import org.rennerix.marathoner.domain.marathon.participants.ParticipantData
import org.rennerix.marathoner.features.invite.InviteActivity
import org.rennerix.marathoner.features.participants.ParticipantsViewModel

/**
 * Participants of a marathon as a member sees them: friends first, then everyone else, with a
 * friend request button on each other participant.
 */
@AndroidEntryPoint
class ParticipantsOverviewFragment : Hilt_ParticipantsOverviewFragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the activity, so this fragment sees the marathon id and admin flag the activity
     * set on the same instance.
     */
    private val viewModel: ParticipantsViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?. so calls
     * arriving without a view do nothing.
     */
    private var binding: FragmentParticipantsOverviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParticipantsOverviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One listener serves both the add button and the invite layout, reading the view model at
        // click time.
        val openInvite = View.OnClickListener {
            InviteActivity.launch(requireActivity(), viewModel.marathonId, viewModel.isAdmin)
        }
        binding?.add?.setOnClickListener(openInvite)
        binding?.layoutInviteFriends?.setOnClickListener(openInvite)

        binding?.back?.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity handles it.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding?.cardUser?.root?.gone()

        getParticipants()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getParticipants() {
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingUi(true)
            // last() suspends until the flow completes and keeps only its final emission. It
            // throws NoSuchElementException if the flow emits nothing.
            val response = viewModel.getParticipants(viewModel.marathonId).last()
            response.onSuccess {
                updateUi(it)
            }
            // Any failure shows the retry layout, whose button runs this whole load again.
            response.onFailure { _, _, _ ->
                showRetryUi { getParticipants() }
            }
        }
    }

    /**
     * Calling last() inside means this callback is a suspend function. It returns false without a
     * request when the participant or its id is missing; otherwise it returns the final response's
     * success value.
     */
    private val onAddFriendClick = OnClickWithResult<ParticipantData, Boolean?> { data, _ ->
        val userId = data.participant?.id ?: return@OnClickWithResult false
        viewModel.sendFriendRequest(userId.toString()).last().success
    }

    private fun updateUi(participants: MarathonParticipants) {
        updateFriendsUi(participants.friends)
        updateParticipantsUi(participants.participants)
        // The shimmer is hidden only after both lists are set up, so the content appears already
        // filled.
        showLoadingUi(false)
    }

    private fun updateFriendsUi(friends: List<Participant>?) {
        if (friends.isNullOrEmpty()) {
            binding?.labelFriends?.gone()
            binding?.friends?.gone()
        } else {
            // With three friends, the label is the friends_x_braces string formatted with 3.
            binding?.labelFriends?.text = getString(R.string.friends_x_braces, friends.size)
            binding?.labelFriends?.show()
            binding?.friends?.apply {
                // Each update builds a new layout manager and adapter from the given list.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = UserMarathonFriendsParticipantsAdapter(friends)
                show()
            }
        }
    }

    private fun updateParticipantsUi(participants: List<ParticipantData>?) {
        if (participants.isNullOrEmpty()) {
            binding?.labelParticipantsCount?.gone()
            binding?.participants?.gone()
        } else {
            binding?.labelParticipantsCount?.text =
                getString(R.string.other_participants_x, participants.size)
            binding?.labelParticipantsCount?.show()
            binding?.participants?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = MarathonParticipantsAdapter(
                    participants,
                    isFriends = false,
                    onAddFriendClick = onAddFriendClick
                )
                show()
            }
        }
    }

    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        binding?.shimmer?.isVisible = show
        // Invisible rather than gone, so the content keeps its space under the shimmer.
        binding?.content?.isInvisible = show

        // Hiding the shimmer leaves the retry layout as it is; only starting a load hides it.
        if (show) {
            binding?.retry?.layoutRetry?.gone()
        }
    }

    private fun showRetryUi(onRetry: () -> Unit) {
        showLoadingUi(false)
        binding?.retry?.let {
            // Replaces any earlier listener, so one click runs only the latest retry.
            it.btnRetry.setOnClickListener { onRetry() }
            it.root.show()
        }
    }
}
