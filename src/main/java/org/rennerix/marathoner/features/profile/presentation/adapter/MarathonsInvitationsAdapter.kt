package org.rennerix.marathoner.features.profile.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ListitemMarathonInvitationBinding
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.profile.presentation.adapter.MarathonsInvitationsAdapter.Companion.InvitationHolder

/**
 * Adapter for showing list of invitations to join a marathon
 * @param invitations list of marathons to join to
 * @param onMarathonClick listener for select Marathon
 * @param onConfirmClick listener for confirm marathon invitation
 * @param onRejectClick listener for reject marathon invitation
 */
class MarathonsInvitationsAdapter(
    private val invitations: ArrayList<Marathon>,
    var onMarathonClick: OnClick<Marathon>? = null,
    var onConfirmClick: OnClickWithResult<Marathon, Boolean>? = null,
    var onRejectClick: OnClickWithResult<Marathon, Boolean>? = null
) : RecyclerView.Adapter<InvitationHolder>() {
    /**
     * Captured once when the adapter is created, so every row is compared with that moment, not
     * with the time it is bound.
     */
    private val calendar = Calendar.getInstance()

    companion object {
        class InvitationHolder(val binding: ListitemMarathonInvitationBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListitemMarathonInvitationBinding.inflate(layoutInflater, parent, false)

        return InvitationHolder(binding)
    }

    override fun onBindViewHolder(holder: InvitationHolder, position: Int) {
        val binding = holder.binding
        val context = holder.itemView.context
        val item = invitations[position]

        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Add margin bottom to last item
        if (position == invitations.size - 1)
            // Holders are recycled, so the margin is reset to 0 for every other row; otherwise a
            // holder that once showed the last item would keep the 32dp gap.
            params.bottomMargin = convertDpToPx(context, 32f).toInt()
        else
            params.bottomMargin = 0

        // Fill data
        binding.cover.load(item.avatar)
        // A null name shows as an empty label.
        binding.name.text = item.name.orEmpty()
        binding.creatorAvatar.loadCircleCrop(
            item.creatorInfo?.avatar,
            R.drawable.ic_profile_userpic
        )
        binding.creatorName.text = item.creatorInfo?.name
        binding.description.text = item.description.orEmpty()
        val start = DateUtils.parseDate("yyyy-MM-dd", item.startDate.orEmpty())
        val end = DateUtils.parseDate("yyyy-MM-dd", item.endDate.orEmpty())
        val startText = DateUtils.format(start.time, "dd MMM")
        val endText = DateUtils.format(end.time, "dd MMM")
        // Calendar ordering is by time, so only a start strictly after that moment counts as not
        // started.
        if (start > calendar) // Marathon not started yet
            binding.date.text = context.getString(R.string.marathon_date_from_to, startText, endText)
        else // Marathon in progress
            binding.date.text = context.getString(R.string.in_progress_end_in_x, endText)
        // Handle item click
        binding.container.setOnClickListener { onMarathonClick?.invoke(item, position) }
        // Handle actions
        handleAcceptButton(binding, context, position)
        handleRejectButton(binding, context, position)
    }

    private fun handleAcceptButton(
        binding: ListitemMarathonInvitationBinding,
        context: Context,
        position: Int
    ) {
        // The item is captured at bind time, so a click acts on this marathon even if the list has
        // changed since.
        val marathon = invitations[position]
        binding.participate.isEnabled = true
        binding.participate.setOnClickListener {
            // Disable button while the request runs
            binding.participate.isEnabled = false
            // Call the callback
            CoroutineScope(Dispatchers.Main).launch {
                // A null listener gives null here, which takes the failure branch: the button
                // comes back and the error toast shows. The position passed is the one from bind
                // time.
                val isSuccess = onConfirmClick?.invoke(marathon, position)
                if (isSuccess == true) { // If confirmed, remove item and refresh local list
                    // Look up the current index, earlier removals may have shifted it
                    val index = invitations.indexOf(marathon)
                    if (index >= 0) {
                        invitations.removeAt(index)
                        notifyItemRemoved(index)
                    }
                    // This toast is shown only on a successful accept. A successful reject removes
                    // the row without one.
                    context.showToast(R.string.you_now_participate_in_this_marathon)
                } else { // If fails, re-enable the button
                    binding.participate.isEnabled = true
                    context.showToast(R.string.Common_error_title)
                }
            }
        }
    }

    private fun handleRejectButton(
        binding: ListitemMarathonInvitationBinding,
        context: Context,
        position: Int
    ) {
        val marathon = invitations[position]
        binding.reject.isEnabled = true
        binding.reject.setOnClickListener {
            context.showMaterialDialog {
                setTitle(R.string.confirm)
                setMessage(R.string.msg_reject_invit)
                // The button is only disabled and the request only sent after the user confirms in
                // the dialog.
                onPositiveButtonClick(R.string.confirm) {
                    // Disable button while the request runs
                    binding.reject.isEnabled = false
                    // Call the callback and remove the item from the list
                    CoroutineScope(Dispatchers.Main).launch {
                        // A null listener gives null here, which takes the failure branch: the
                        // button comes back and the error toast shows.
                        val isSuccess = onRejectClick?.invoke(marathon, position)
                        if (isSuccess == true) { // If confirmed, remove item and refresh local list
                            // Look up the current index, earlier removals may have shifted it
                            val index = invitations.indexOf(marathon)
                            if (index >= 0) {
                                invitations.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        } else { // If fails, re-enable the button
                            binding.reject.isEnabled = true
                            context.showToast(R.string.Common_error_title)
                        }
                    }
                }
                onNegativeButtonClick(R.string.Common_cancel) {
                    // Cancelling closes the dialog without calling the listener and leaves the
                    // button enabled.
                    cancel()
                }
            }
        }
    }

    override fun getItemCount(): Int = invitations.size
}
