/*
 * Fills the shared notification layout with a "friend completed" title and the creator's avatar.
 * The title is built from the creator's username and the marathon name, and the description and
 * action button are hidden.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation.recycler

import android.view.View

import androidx.core.content.ContextCompat

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.databinding.ItemNotificationTaskDoneBinding
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementVO

class FriendCompletedMarathonViewHolder(val binding: ItemNotificationTaskDoneBinding)
    : BaseAnnouncementViewHolder(binding.root) {

    override fun bind(item: AnnouncementVO?) {
        val context = itemView.context

        // The username and marathon name fill the string's format arguments in that order. If
        // either is null, it is formatted as the text "null".
        binding.tvTitle.text = context.getString(
            R.string.PostsFeed_friend_completed,
            item?.creator?.username,
            item?.marathonName
        )
        binding.ivAvatar.load(item?.creator?.avatar)
        binding.tvDescription.visibility = View.GONE

        binding.btnAction.visibility = View.GONE
        binding.btnAction.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.notify_background)
        binding.btnAction.text = context.getString(R.string.Common_congrats)
    }
}
