/*
 * Shows marathon participants to an admin, each row with a name, a round-cropped photo and a
 * remove button. Per-row display state sits in a map keyed by adapter position, and every bind
 * picks the row's visibility set from that map, falling back to NORMAL when no entry exists.
 * Pressing remove opens a confirmation dialog. Confirming marks the row REMOVED and hands the
 * participant and position to the optional callback. The final state is then stored from the
 * callback's result and the row is asked to rebind.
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
import org.rennerix.marathoner.databinding.ListitemMarathonParticipantAdminBinding
import org.rennerix.marathoner.domain.marathon.participants.ParticipantData
import org.rennerix.marathoner.features.participants.admin.AdminMarathonParticipantsAdapter.Companion.ParticipantHolder
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

class AdminMarathonParticipantsAdapter(
    private val participants: List<ParticipantData>,
    var onRemoveParticipantClick: OnClickWithResult<ParticipantData, Boolean>? = null
) : RecyclerView.Adapter<ParticipantHolder>() {

    /**
     * Keyed by adapter position rather than by participant, so an entry applies to whatever item
     * sits at that position. Positions with no entry render as NORMAL.
     */
    private val participantState: HashMap<Int, ParticipantState> = HashMap()

    companion object {
        // Keeps the generated view binding so binds reach the row views directly.
        class ParticipantHolder(val binding: ListitemMarathonParticipantAdminBinding) : RecyclerView.ViewHolder(binding.root)

        // Each state selects one visibility set for the remove button, the removed marker and the
        // progress indicator.
        enum class ParticipantState {
             NORMAL, LOADING, REMOVED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantHolder {
        return ParticipantHolder(
            ListitemMarathonParticipantAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
        val binding = holder.binding
        // Every item must carry a participant or this bind throws, while the dialog text below
        // tolerates a null participant through safe calls.
        val participant = participants[position].participant!!

        // A position that was never clicked has no entry, yields null and falls to the else
        // branch.
        participantState[position].let {
            when (it) {
                ParticipantState.NORMAL -> onStateNormal(binding)
                ParticipantState.LOADING -> onStateLoading(binding)
                ParticipantState.REMOVED -> onStateRemoved(binding)

                else -> {
                    onStateNormal(binding)
                }
            }
        }

        binding.name.text = ProfileUtils.buildUserName(participant.firstName, participant.lastName)
        binding.photo.loadCircleCrop(participant.avatar, R.drawable.ic_profile_userpic)

        // The click listener is set again on every bind, replacing the previous one, so it
        // captures the position and item of the current bind.
        handleRemoveParticipantButton(binding, position)
    }

    override fun getItemCount(): Int = participants.size

    private fun handleRemoveParticipantButton(
        binding: ListitemMarathonParticipantAdminBinding,
        position: Int
    ) {
        val context = binding.root.context
        val data = participants[position]
        val participant = data.participant

        // Marks the item as removed right away and reverts it unless the callback confirms the removal
        fun remove() {
            // Runs on the main dispatcher so that view changes and notifyItemChanged happen on the
            // UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                participantState[position] = ParticipantState.REMOVED
                onStateRemoved(binding)

                // With no callback the result is null, so only an explicit true keeps the row
                // REMOVED. False or null puts the row back to NORMAL. The row is rebound from the
                // stored state, as the holder may show another participant by now.
                val result = onRemoveParticipantClick?.invoke(data, position)
                if (result == true) {
                    participantState[position] = ParticipantState.REMOVED
                } else {
                    participantState[position] = ParticipantState.NORMAL
                }
                notifyItemChanged(position)
            }
        }

        // A click only opens the dialog. State changes only when the positive button is pressed,
        // and the negative button just closes the dialog.
        binding.removeParticipant.setOnClickListener {
            binding.root.context.showMaterialDialog {
                setTitle(R.string.confirm)
                setMessageString(context.getString(R.string._msg_confirm_remove_participant,
                    ProfileUtils.buildUserName(participant?.firstName, participant?.lastName)
                ))
                onPositiveButtonClick(R.string.remove_participant) {
                    remove()
                }
                onNegativeButtonClick(R.string.Common_cancel) {
                    cancel()
                }
            }
        }
    }

    /**
     * The remove button is visible and the other two views are hidden.
     */
    private fun onStateNormal(binding: ListitemMarathonParticipantAdminBinding) {
        binding.removeParticipant.show()
        binding.removed.gone()
        binding.progress.gone()
    }

    /**
     * Only the progress indicator is visible, so the row cannot be clicked while in this state.
     */
    private fun onStateLoading(binding: ListitemMarathonParticipantAdminBinding) {
        binding.removeParticipant.gone()
        binding.removed.gone()
        binding.progress.show()
    }

    /**
     * The removed marker replaces the button, so the same participant cannot be removed twice from
     * this row.
     */
    private fun onStateRemoved(binding: ListitemMarathonParticipantAdminBinding) {
        binding.removeParticipant.gone()
        binding.removed.show()
        binding.progress.gone()
    }
}
