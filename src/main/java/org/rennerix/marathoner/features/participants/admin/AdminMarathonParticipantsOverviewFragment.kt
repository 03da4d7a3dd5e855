/*
 * Shows an admin the participants of one marathon, split into friends and other participants, plus
 * a row of pending applicants, with buttons to invite people and to go back. Once the view exists,
 * two coroutines tied to the view lifecycle start. One loads participants behind a shimmer and
 * falls back to a retry panel on failure. The other loads applicants and hides their row when
 * there are none or the load fails. Both participant lists get remove callbacks that suspend on
 * the view model, show a toast on failure and hand the success flag back to their adapter.
 */
package org.rennerix.marathoner.features.participants.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentAdminMarathonParticipantsOverviewBinding
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.domain.marathon.participants.AdminMarathonParticipants
import org.rennerix.marathoner.domain.marathon.participants.Participant
import org.rennerix.marathoner.domain.marathon.participants.ParticipantData
import org.rennerix.marathoner.features.applicants.ApplicantsActivity
import org.rennerix.marathoner.features.invite.InviteActivity
import org.rennerix.marathoner.features.marathon.utils.OverlapDecoration
import org.rennerix.marathoner.features.marathon.utils.ParticipantsImagesAdapter
import org.rennerix.marathoner.features.participants.ParticipantsViewModel

@AndroidEntryPoint
class AdminMarathonParticipantsOverviewFragment : Hilt_AdminMarathonParticipantsOverviewFragment() {

    /**
     * Scoped to the hosting activity, so marathonId and isAdmin are read from state shared with
     * the activity's other fragments.
     */
    private val viewModel: ParticipantsViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    /**
     * Set to null in onDestroyView; every use goes through a safe call, so code that runs after
     * the view is destroyed changes nothing.
     */
    internal var binding: FragmentAdminMarathonParticipantsOverviewBinding? = null
    private var friendsAdapter: AdminMarathonFiendsParticipantsAdapter? = null
    private var adminMarathonParticipantsAdapter: AdminMarathonParticipantsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentAdminMarathonParticipantsOverviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.add?.setOnClickListener {
            InviteActivity.launch(
                requireActivity(),
                viewModel.marathonId.toString(),
                viewModel.isAdmin
            )
        }

        binding?.back?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The two loads run in separate coroutines, so either one may finish first and they update
        // separate parts of the layout.
        getParticipants()
        getApplicants()
    }

    private fun getApplicants() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the flow's first emission and then stops collecting.
            val response =
                viewModel.getMarathonApplicants(viewModel.marathonId.toString()).first()
            response.onSuccess { updateApplicantsUi(list = it) }
            response.onFailure{ type, code, rawError ->
                binding?.applicants?.gone()
            }
        }
    }

    internal fun updateApplicantsUi(list: List<Applicant>) {
        // The click listener is attached before the empty check, so it is set even when the row is
        // hidden right after.
        binding?.applicants?.setOnClickListener {
            ApplicantsActivity.launch(
                requireActivity(),
                viewModel.marathonId.toString()
            )
        }
        if (list.isEmpty()) {
            binding?.applicants?.gone()
            binding?.applicantsGap?.gone()
        } else {
            binding?.applicantsPhotos?.apply {
                // Horizontal layout so the avatars form one row, which OverlapDecoration then
                // draws overlapping.
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                val decoration = OverlapDecoration()
                addItemDecoration(decoration)
                val items = list.map { it.avatar.toString() }
                adapter = ParticipantsImagesAdapter(items)
            }

            // Example: five applicants fill the applicants_x string with 5.
            binding?.applicantsCount?.text =
                getString(
                    R.string.applicants_x,
                    list.size
                )

            binding?.applicants?.show()
            binding?.applicantsGap?.show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    internal fun getParticipants() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The shimmer stays visible and the content invisible until updateUi or showRetryUi
            // calls showLoadingUi(false).
            showLoadingUi(true)
            val response =
                viewModel.getAdminMarathonParticipants(viewModel.marathonId.toString())
                    .last()
            response.onSuccess {
                updateUi(it)
            }
            response.onFailure{type, code, rawError ->
                showRetryUi {
                    // Retrying calls this method again, which shows the shimmer and hides the
                    // retry layout before reloading.
                    getParticipants()
                }
            }
        }
    }

    /**
     * Suspends until the removal flow completes, then uses its final result; the toast is shown
     * only on failure, and the flag is returned to the adapter that invoked the callback.
     */
    private val onRemoveParticipantClick = OnClickWithResult<ParticipantData, Boolean> { data, _ ->
        val success = viewModel.removeMarathonParticipant(
            viewModel.marathonId.toString(),
            data.participant?.id.toString()
        ).last().success

        if (!success) {
            showToast(R.string.Common_error_title)
        }
        success
    }

    /**
     * Works the same as the participant callback, but takes the Participant directly rather than
     * reading it out of ParticipantData.
     */
    private val onRemoveFriendClick = OnClickWithResult<Participant, Boolean> { participant, _ ->
        val success = viewModel.removeMarathonParticipant(
            viewModel.marathonId.toString(),
            participant.id.toString()
        ).last().success

        if (!success) {
            showToast(R.string.Common_error_title)
        }
        success
    }

    /**
     * Both sections are filled before the shimmer is hidden, so the content appears complete in
     * one step.
     */
    internal fun updateUi(participants: AdminMarathonParticipants) {
        updateFriendsParticipantsUi(participants.friends)
        updateNormalParticipantsUi(participants.participants)
        showLoadingUi(false)
    }

    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        binding?.shimmer?.isVisible = show
        // isInvisible keeps the content's layout space while it is hidden, whereas gone would
        // collapse it.
        binding?.content?.isInvisible = show

        // Only the loading case hides the retry layout; showLoadingUi(false) leaves it in whatever
        // state it was in.
        if (show) {
            binding?.retry?.layoutRetry?.gone()
        }
    }

    /**
     * The default onRetry does nothing, so the retry button only reloads when a callback is
     * passed.
     */
    internal fun showRetryUi(onRetry: () -> Unit = {}) {
        showLoadingUi(false)
        binding?.retry?.let {
            it.btnRetry.setOnClickListener {
               onRetry()
            }
            it.root.show()
        }
    }

    private fun updateFriendsParticipantsUi(friends: List<Participant>?) {
        // A null list and an empty list are treated the same way: the gap, the label and the list
        // are all hidden.
        if (friends.isNullOrEmpty()) {
            binding?.gapFriendsParticipants?.gone()
            binding?.labelFriends?.gone()
            binding?.friends?.gone()
        } else {
            binding?.gapFriendsParticipants?.show()
            // Example: three friends fill friends_x_braces with 3.
            binding?.labelFriends?.text = getString(R.string.friends_x_braces, friends.size)
            binding?.labelFriends?.show()
            binding?.friends?.show()
            // A new adapter is built on each update and replaces the previous one together with
            // its list.
            friendsAdapter = AdminMarathonFiendsParticipantsAdapter(friends, onRemoveFriendClick)
            binding?.friends?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = friendsAdapter
            }
        }
    }

    private fun updateNormalParticipantsUi(participants: List<ParticipantData>?) {
        // As with friends, a null or empty list hides both the count label and the list.
        if (participants.isNullOrEmpty()) {
            binding?.labelParticipantsCount?.gone()
            binding?.participants?.gone()
        } else {
            binding?.labelParticipantsCount?.show()
            binding?.participants?.show()
            binding?.labelParticipantsCount?.text =
                getString(R.string.other_participants_x, participants.size)
            adminMarathonParticipantsAdapter =
                AdminMarathonParticipantsAdapter(participants, onRemoveParticipantClick)
            binding?.participants?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adminMarathonParticipantsAdapter
            }
        }
    }
}
