/*
 * Shows a list of task results with each sender's avatar, name and an action area that depends on
 * the result, and lets an admin remove a participant after confirming in a dialog. Binding reads
 * each result's status string unless itemState holds an override for that position. Confirming
 * removal marks the row REMOVED, asks the onRemoveParticipant callback, and then keeps or clears
 * that mark based on its answer. Row taps go to onResultClick with the result and its position.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.databinding.ListitemTaskResultBinding
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.rennerix.marathoner.features.task.domain.models.TaskResult

class TaskResultsAdapter(
    private val initResults: List<TaskResult>,
    var onResultClick: OnClick<TaskResult>? = null,
    var onRemoveParticipant: OnClickWithResult<TaskResult, Boolean>? = null,
) : RecyclerView.Adapter<TaskResultsAdapter.Companion.ResultHolder>() {

    /**
     * A copy of the initial list that nothing here adds to or removes from, so positions stay
     * stable and itemState keys keep pointing at the same results.
     */
    private val taskResults = arrayListOf<TaskResult>().apply { addAll(initResults) }
    /**
     * Per-position overrides written by remove; a position with no entry is drawn from its status
     * string.
     */
    private val itemState = HashMap<Int, ItemState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder {
        val binding =
            ListitemTaskResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val result = taskResults[position]
        val binding = holder.binding
        val context = holder.itemView.context

        // An override wins over the status: REMOVED shows the removed label whatever the status,
        // while NORMAL falls back to the status string. The null branch only satisfies when over
        // the nullable map lookup.
        if (itemState.containsKey(position)) {
            when (itemState[position]) {
                ItemState.NORMAL -> resolveResultState(result, binding)
                ItemState.REMOVED -> onStateRemoved(binding)
                null -> {}
            }
        } else resolveResultState(result, binding)

        binding.photo.loadCircleCrop(
            result.sender?.avatar,
            R.drawable.ic_profile_userpic
        )

        binding.name.text =
            ProfileUtils.buildUserName(result.sender?.firstName, result.sender?.lastName)

        // Both listeners capture the position at bind time; remove uses that position as the
        // itemState key.
        binding.container.setOnClickListener { onResultClick?.invoke(result, position) }
        binding.removeParticipant.setOnClickListener {
            onRemoveParticipant(context, result, position)
        }
    }

    private fun resolveResultState(
        result: TaskResult,
        binding: ListitemTaskResultBinding,
    ) {
        // Only these three values change visibility; any other status leaves the views as the
        // holder last had them.
        when (result.status) {
            "new" -> onStateNew(binding)
            "approved" -> onStateApproved(binding)
            "declined" -> onStateDeclined(binding)
        }
    }

    override fun getItemCount(): Int = taskResults.size

    private fun onRemoveParticipant(context: Context, result: TaskResult, position: Int) {
        val name = ProfileUtils.buildUserName(result.sender?.firstName, result.sender?.lastName)
        val message = context
            .getString(R.string._msg_confirm_remove_participant, name)
        context.showMaterialDialog {
            setTitle(R.string.confirm)
            setMessageString(message)
            // Only the positive button starts removal; cancelling leaves itemState untouched.
            onPositiveButtonClick(R.string.remove_participant) {
                remove(this@TaskResultsAdapter, position, result)
            }
            onNegativeButtonClick(R.string.Common_cancel) { this.cancel() }
        }
    }

    private fun onStateNew(binding: ListitemTaskResultBinding) {
        // New results hide the whole action area, so neither the remove button nor the removed
        // label shows.
        binding.actions.gone()
    }

    private fun onStateRemoved(binding: ListitemTaskResultBinding) {
        binding.actions.show()
        binding.removed.show()
        binding.state.gone()
        binding.removeParticipant.gone()
    }

    /**
     * Of the states drawn here, declined is the only one that shows the remove button.
     */
    private fun onStateDeclined(binding: ListitemTaskResultBinding) {
        binding.actions.show()
        binding.removeParticipant.show()
        binding.state.gone()
        binding.removed.gone()
    }

    private fun onStateApproved(binding: ListitemTaskResultBinding) {
        binding.actions.show()

        binding.removed.gone()
        binding.removeParticipant.gone()

        binding.state.setImageResource(R.drawable.ic_success_circle_green)
        binding.state.show()
    }

    companion object {

        class ResultHolder(val binding: ListitemTaskResultBinding) :
            RecyclerView.ViewHolder(binding.root)

        enum class ItemState {
            NORMAL,
            REMOVED,
        }

        // Shows the item as removed while the callback runs, then keeps or reverts that state by its result
        private fun remove(adapter: TaskResultsAdapter, position: Int, result: TaskResult) {
            // Runs on the main dispatcher because it writes the map and notifies the adapter,
            // which redraws views.
            CoroutineScope(Dispatchers.Main).launch {
                adapter.itemState[position] = ItemState.REMOVED
                // Redraws at once so the row looks removed before the callback answers.
                adapter.notifyItemChanged(position)

                // A missing callback counts as false, which returns the row to its status look.
                // For example, if the callback answers true for position 3, itemState[3] stays
                // REMOVED and every later bind of position 3 shows the removed label.
                val isRemoved = adapter.onRemoveParticipant?.invoke(result, position) ?: false
                if (isRemoved) adapter.itemState[position] = ItemState.REMOVED
                else adapter.itemState[position] = ItemState.NORMAL

                // This second redraw applies the final state.
                adapter.notifyItemChanged(position)
            }
        }
    }
}
