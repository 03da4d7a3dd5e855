/*
 * Fills a deadline notification row. The title and description are string resources formatted with
 * the marathon name, the avatar loads the creator's picture, and the action button is hidden on
 * every bind.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation.recycler

import android.view.View
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.databinding.ItemNotificationTaskDoneBinding
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementVO

class TaskDeadlineViewHolder(
    val binding: ItemNotificationTaskDoneBinding
) : BaseAnnouncementViewHolder(binding.root) {

    override fun bind(item: AnnouncementVO?) = with(binding) {
        val context = itemView.context
        tvTitle.text = context.getString(R.string.PostsFeed_deadline_title, item?.marathonName)
        ivAvatar.load(item?.creator?.avatar)
        tvDescription.text = context.getString(R.string.PostsFeed_course_deadline_description, item?.marathonName)
        btnAction.visibility = View.GONE
    }

}
