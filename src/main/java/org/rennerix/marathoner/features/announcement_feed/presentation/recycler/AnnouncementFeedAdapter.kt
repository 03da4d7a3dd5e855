/*
 * Shows a paged feed of announcements in a RecyclerView and picks one of four row layouts for each
 * item. getItemViewType turns each item's AnnouncementType into an ordinal of the private
 * AnnouncementTypeVO enum. onCreateViewHolder switches on that same ordinal to build the matching
 * holder, so the two whens must stay in step. Only the post holder gets the click callbacks, the
 * coroutine scope and the Markwon instance; the three notification holders share one layout and
 * get just the binding. onBindViewHolder passes the item, which may be null, to the holder's bind,
 * and DiffCallback lets PagingDataAdapter work out updates between page lists.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import io.noties.markwon.Markwon

import kotlinx.coroutines.CoroutineScope

import org.rennerix.marathoner.databinding.ItemAnnouncementPostBinding
import org.rennerix.marathoner.databinding.ItemNotificationTaskDoneBinding
import org.rennerix.marathoner.databinding.ListitemMarathonPostBinding
import org.rennerix.marathoner.features.announcement_feed.domain.AnnouncementType
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementVO

class AnnouncementFeedAdapter(
    private val onImageClick: (Int, images: String) -> Unit,
    private val onVideoClick: (Int, videos: String) -> Unit,
    private val onAttachmentClick: (attachment: String) -> Unit,
    private val onReadFullClick: (postId: Int?) -> Unit,
    private val onReactionClick: (type: String, item: AnnouncementVO?) -> Unit,
    private val lifecycleScope: CoroutineScope,
    private val markwon: Markwon
) :
    PagingDataAdapter<AnnouncementVO, BaseAnnouncementViewHolder>(DiffCallback()) {

    /**
     * Its ordinals serve as the view type ids, and both whens read them from here, so reordering
     * the values changes the ids without breaking the mapping.
     */
    private enum class AnnouncementTypeVO {
        Post,
        TaskDeadline,
        FriendCompletedMarathon,
        FriendRegisteredInMarathon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAnnouncementViewHolder {
        return when (viewType) {
            AnnouncementTypeVO.Post.ordinal -> PostAnnouncementViewHolder(
                ListitemMarathonPostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onImageClick,
                onVideoClick,
                onAttachmentClick,
                onReadFullClick,
                onReactionClick,
                lifecycleScope,
                markwon
            )
            // TaskDeadline, FriendCompletedMarathon and FriendRegisteredInMarathon all inflate
            // ItemNotificationTaskDoneBinding; they differ only in how their holder fills it.
            AnnouncementTypeVO.TaskDeadline.ordinal -> TaskDeadlineViewHolder(
                ItemNotificationTaskDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            AnnouncementTypeVO.FriendCompletedMarathon.ordinal -> FriendCompletedMarathonViewHolder(
                ItemNotificationTaskDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            AnnouncementTypeVO.FriendRegisteredInMarathon.ordinal -> FriendRegisteredInMarathonViewHolder(
                ItemNotificationTaskDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            else -> AnnouncementFeedViewHolder(
                ItemAnnouncementPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseAnnouncementViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded. It also tells Paging
        // which position was accessed, which can start loading the next page.
        val announcement = getItem(position)
        holder.bind(announcement)
    }

    override fun getItemViewType(position: Int): Int {
        val announcement = getItem(position)
        // There is no else branch, so this when must cover every AnnouncementType value plus null;
        // adding a new type will not compile until it is mapped here.
        return when (announcement?.type) {
            AnnouncementType.Post -> AnnouncementTypeVO.Post.ordinal
            AnnouncementType.TaskDeadline -> AnnouncementTypeVO.TaskDeadline.ordinal
            AnnouncementType.FriendCompletedMarathon -> AnnouncementTypeVO.FriendCompletedMarathon.ordinal
            AnnouncementType.FriendRegisteredInMarathon -> AnnouncementTypeVO.FriendRegisteredInMarathon.ordinal
            // A placeholder yields 0, which is Post.ordinal, so it gets a post holder that binds a
            // null item.
            null -> 0
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<AnnouncementVO>() {
        /**
         * Items match by id, so a reloaded page of new objects for the same announcements keeps
         * its existing rows.
         */
        override fun areItemsTheSame(oldItem: AnnouncementVO, newItem: AnnouncementVO): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AnnouncementVO, newItem: AnnouncementVO): Boolean {
            // Uses AnnouncementVO's equals, so a change in any compared field rebinds the row.
            return oldItem == newItem
        }
    }
}
