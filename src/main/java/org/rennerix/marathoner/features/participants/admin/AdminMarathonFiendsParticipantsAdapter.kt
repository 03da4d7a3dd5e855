/*
 * Displays a fixed list of participants, each row with a remove button, and tracks per-row removal
 * progress in a map keyed by adapter position. Tapping remove opens a confirmation dialog.
 * Confirming starts a main-thread coroutine that stores LOADING, calls onRemoveParticipantClick,
 * then stores REMOVED or NORMAL and requests a rebind. onBindViewHolder reads the stored state to
 * choose which of the three state helpers to apply, so a recycled row shows its position's state
 * rather than the previous occupant's.
 */
package org.rennerix.marathoner.features.participants.admin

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
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.databinding.ListitemMarathonFriendsParticipantAdminBinding
import org.rennerix.marathoner.domain.marathon.participants.Participant
import org.rennerix.marathoner.features.participants.admin.AdminMarathonFiendsParticipantsAdapter.Companion.ParticipantHolder
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import java.util.HashMap

/**
 * friends is only read by index, so the positions used as state keys stay aligned with it; the
 * callback can be assigned after construction.
 */
class AdminMarathonFiendsParticipantsAdapter(
    private val friends: List<Participant>,
    var onRemoveParticipantClick: OnClickWithResult<Participant, Boolean>? = null
) : RecyclerView.Adapter<ParticipantHolder>() {
    /**
     * Latest state of each participant, we are using this collection to display them correctly
     * when scrolling upwards
     */
    private val participantState: HashMap<Int, ParticipantState> = HashMap()

    companion object {
        class ParticipantHolder(
            val binding: ListitemMarathonFriendsParticipantAdminBinding
        ) : RecyclerView.ViewHolder(binding.root)

        // Each state makes exactly one row view visible: NORMAL the remove button, LOADING the
        // progress indicator, REMOVED the removed marker.
        enum class ParticipantState {
            NORMAL, LOADING, REMOVED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantHolder {
        val binding = ListitemMarathonFriendsParticipantAdminBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParticipantHolder(binding)
    }

    override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
        val binding = holder.binding
        // The same position indexes friends and keys participantState.
        val participant = friends[position]

        // Rebinding last state
        if (participantState.containsKey(position)) {
            // The map lookup is nullable, so the when needs an else branch even though containsKey
            // has already passed.
            when(participantState[position]) {
                ParticipantState.NORMAL -> onStateNormal(binding)
                ParticipantState.LOADING -> onStateLoading(binding)
                ParticipantState.REMOVED -> onStateRemoved(binding)
                else -> {}
            }
        } else {
            // Positions never touched by a removal start as NORMAL, so a fresh list of five rows
            // shows five remove buttons.
            onStateNormal(binding)
        }

        binding.name.setText(  ProfileUtils.buildUserName(participant.firstName, participant.lastName) )

        binding.photo.loadCircleCrop(participant.avatar, R.drawable.ic_profile_userpic)

        // binding remove participant button
        handleRemoveParticipantButton(binding, position)
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    private fun handleRemoveParticipantButton(
        binding: ListitemMarathonFriendsParticipantAdminBinding,
        position: Int
    ) {
        val context = binding.root.context
        val participant = friends[position]
        // The listener is replaced on every bind, so the captured position and participant match
        // the row's current contents.
        binding.removeParticipant.setOnClickListener {
            // The dialog uses the context at click time, while the message string is formatted
            // with the context captured at bind time.
            binding.root.context.showMaterialDialog {
                setTitle(R.string.confirm)
                val name = ProfileUtils.buildUserName(participant.firstName, participant.lastName)
                setMessageString( context.getString(R.string._msg_confirm_remove_participant, name) )

                onPositiveButtonClick(R.string.remove_participant) {
                    // The binding captured at bind time is updated directly to show loading right
                    // away.
                    removeParticipant(position, binding, participant)
                }

                onNegativeButtonClick(R.string.Common_cancel) {
                    // Cancelling only dismisses the dialog; no state is stored, so the row stays
                    // as it was.
                    cancel()
                }
            }
        }
    }

    private fun removeParticipant(position: Int, binding: ListitemMarathonFriendsParticipantAdminBinding, participant: Participant) {
        // Running on Dispatchers.Main keeps the map writes and view changes on the UI thread.
        // LOADING is stored before the callback so that a rebind while waiting still shows
        // progress.
        CoroutineScope(Dispatchers.Main).launch {
            participantState[position] = ParticipantState.LOADING
            onStateLoading(binding)
            val removed = onRemoveParticipantClick?.invoke(participant, position)
            // Only an explicit true counts as removed. False, or null when no callback is set,
            // restores NORMAL. The row is rebound from the stored state, as the holder may show
            // another participant by now.
            if (removed == true) {
                participantState[position] = ParticipantState.REMOVED
            } else {
                participantState[position] = ParticipantState.NORMAL
            }
            // This triggers onBindViewHolder for the position, which applies the state just
            // stored.
            notifyItemChanged(position)
        }
    }

    internal fun onStateNormal(binding: ListitemMarathonFriendsParticipantAdminBinding) {
        binding.removeParticipant.show()
        binding.removed.gone()
        binding.progress.gone()
    }

    private fun onStateLoading(binding: ListitemMarathonFriendsParticipantAdminBinding) {
        binding.removeParticipant.gone()
        binding.removed.gone()
        binding.progress.show()
    }

    /**
     * The remove button stays hidden, so a removed row cannot be removed a second time.
     */
    internal fun onStateRemoved(binding: ListitemMarathonFriendsParticipantAdminBinding) {
        binding.removeParticipant.gone()
        binding.removed.show()
        binding.progress.gone()
    }
}
