/*
 * Shows notifications in a RecyclerView, diffing each submitted list against the previous one on a
 * background thread so only changed rows are rebound.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.rennerix.marathoner.databinding.ItemNotificationNewPostBinding
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationVO

class NotificationsFeedAdapter : ListAdapter<NotificationVO, NotificationsFeedViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationsFeedViewHolder(
        ItemNotificationNewPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: NotificationsFeedViewHolder, position: Int) {
        holder.bind()
    }

    private class DiffCallback : DiffUtil.ItemCallback<NotificationVO>() {
        /**
         * A matching id means the same row, so an item whose fields changed is updated in place
         * rather than removed and reinserted. areContentsTheSame then uses equals to decide
         * whether that row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: NotificationVO, newItem: NotificationVO) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NotificationVO, newItem: NotificationVO) = oldItem == newItem
    }
}
