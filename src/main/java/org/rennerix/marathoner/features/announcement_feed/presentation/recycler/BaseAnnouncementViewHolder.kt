/*
 * Common supertype for the feed's row holders, so the adapter can bind any row through bind with a
 * nullable AnnouncementVO, where null is a placeholder.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementVO

abstract class BaseAnnouncementViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: AnnouncementVO?)
}
