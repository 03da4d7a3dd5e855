/*
 * Lists marathon participants with a name, a round avatar and a send-friend-request button. Each
 * row is in one of three states: NORMAL, LOADING or SENT. On bind, the row's state comes from
 * requestState when a click has stored one, and otherwise from the participant's requestSent flag.
 * A click shows LOADING, calls onAddFriendClick, stores SENT or NORMAL from the result and rebinds
 * that position. Each onState method toggles the same three views so that exactly one of the
 * button, the success mark and the progress indicator is visible.
 */
package org.rennerix.marathoner.features.participants.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemMarathonParticipantBinding
import org.rennerix.marathoner.domain.marathon.participants.ParticipantData
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

class MarathonParticipantsAdapter(
    private val participants: List<ParticipantData>,
    private val isFriends: Boolean,
    var onAddFriendClick: OnClickWithResult<ParticipantData, Boolean?>? = null
) : RecyclerView.Adapter<MarathonParticipantsAdapter.Companion.ParticipantHolder>() {

    /**
     * Holds per-position states set by clicks. Entries are keyed by adapter position and override
     * the data flag for as long as the adapter lives.
     */
    internal val requestState = HashMap<Int, RequestState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantHolder {
        val binding = ListitemMarathonParticipantBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParticipantHolder(binding)
    }

    override fun getItemCount(): Int = participants.size

    override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
        val binding = holder.binding
        val data = participants[position]
        // A participant with no user object throws here.
        val participant = data.participant!!

        // A stored state wins over requestSent. For example, NORMAL after a failed request shows
        // the button even if the data says the request was sent.
        if (requestState.containsKey(position)) {
            val state = requestState[position]
            when(state) {
                RequestState.NORMAL -> {
                    onStateNormal(binding = binding)
                }
                RequestState.LOADING -> {
                    onStateLoading(binding = binding)
                }
                RequestState.SENT -> {
                    onStateSent(binding = binding)
                }
                null -> {}
            }
        } else {
            if (data.requestSent == true) {
                onStateSent(binding = binding)
            } else {
                onStateNormal(binding = binding)
            }
        }

        // In friends lists the whole actions area is hidden, whatever request state was applied
        // above.
        if (isFriends) {
            binding.actions.gone()
        } else {
            binding.actions.show()
        }

        binding.name.text = ProfileUtils.buildUserName(
            firstName = participant.firstName,
            lastName = participant.lastName
        )
        binding.photo.loadCircleCrop(url = participant.avatar, placeholderResId = R.drawable.ic_profile_userpic)

        // The listener is set on every bind and replaces the one left from the holder's previous
        // position.
        handleSendRequestButton(binding, position)
    }

    private fun handleSendRequestButton(binding: ListitemMarathonParticipantBinding, position: Int) {
        val data = participants[position]

        binding.sendFriendRequest.setOnClickListener {
            // Each click gets a fresh Main-dispatcher scope, so the view changes run on the UI
            // thread. The scope is not tied to any lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                requestState[position] = RequestState.LOADING
                onStateLoading(binding)
                // LOADING is shown before the call so the user sees feedback at once. For example,
                // a click on row 3 stores LOADING, then SENT if the result is true, and
                // notifyItemChanged(3) rebinds the row from the map.
                val done = onAddFriendClick?.invoke(data, position)

                // A false or null result, including when no callback is set, puts the row back to
                // NORMAL so the button shows again. The row is rebound from the stored state, as
                // the holder may show another participant by now.
                if (done == true) {
                    requestState[position] = RequestState.SENT
                } else {
                    requestState[position] = RequestState.NORMAL
                }
                notifyItemChanged(position)
            }
        }
    }

    internal fun onStateNormal(binding: ListitemMarathonParticipantBinding) {
        binding.sendFriendRequest.show()
        binding.success.gone()
        binding.progress.gone()
    }

    internal fun onStateLoading(binding: ListitemMarathonParticipantBinding) {
        binding.sendFriendRequest.gone()
        binding.success.gone()
        binding.progress.show()
    }

    internal fun onStateSent(binding: ListitemMarathonParticipantBinding) {
        binding.sendFriendRequest.gone()
        binding.success.show()
        binding.progress.gone()
    }

    companion object {

        class ParticipantHolder(val binding: ListitemMarathonParticipantBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * These are the states of a row's request button. LOADING and SENT both hide the button.
         */
        enum class RequestState {
            NORMAL,
            LOADING,
            SENT
        }
    }
}
