/*
 * Renders one marathon day's mixed content of simple posts, tasks and special posts by mapping
 * each item's type code to one of three view holders. The adapter keeps its own mutable copy of
 * the list. setContentList replaces that copy and redraws every row, and updateContentItem swaps
 * one entry matched by task id and redraws only that row. Click callbacks, the coroutine scope and
 * the Markwon renderer go to the holders when they are created, and the task holder gets no image,
 * video, attachment or analytics hooks.
 */
package org.rennerix.marathoner.features.marathon.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.noties.markwon.Markwon

import kotlinx.coroutines.CoroutineScope

import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.databinding.ListitemMarathonDaySimplePostBinding
import org.rennerix.marathoner.databinding.ListitemMarathonDaySpecialPostBinding
import org.rennerix.marathoner.databinding.ListitemMarathonDayTaskBinding
import org.rennerix.marathoner.features.marathon.presentation.adapter.viewholder.MarathonDaySimplePostViewHolder
import org.rennerix.marathoner.features.marathon.presentation.adapter.viewholder.MarathonDaySpecialPostViewHolder
import org.rennerix.marathoner.features.marathon.presentation.adapter.viewholder.MarathonDayTaskViewHolder
import org.rennerix.marathoner.features.marathon.presentation.models.AnalyticsMarathonDayModel
import org.rennerix.marathoner.features.marathon.presentation.models.ContentItemType
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayContentItemModel
import org.rennerix.marathoner.features.marathon.presentation.models.TaskItemModel

class MarathonDayAdapter(
    private val onImageClick: OnClick<String>,
    private val onVideoClick: OnClick<String>,
    private val onAttachmentClick: OnClick<String>,
    private val onTaskClick: OnClick<TaskItemModel>,
    private val onCheckBoxClick: OnClick<TaskItemModel>,
    private val analytics: Analytics,
    private val analyticsModel: AnalyticsMarathonDayModel,
    private val lifecycleScope: CoroutineScope,
    private val markwon: Markwon,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setContentList is first called; while it is null the adapter reports zero
     * items, binds nothing and gives view type -1.
     */
    private var contentList: MutableList<MarathonDayContentItemModel>? = null

    /**
     * viewType comes from getItemViewType, so any code other than 0, 1 or 2, including the -1
     * returned for a missing item, throws IllegalStateException through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // View types: 0 - simple post, 1 - task, 2 - special post
        return when(viewType){
            0 -> MarathonDaySimplePostViewHolder(
                binding = ListitemMarathonDaySimplePostBinding.inflate(layoutInflater, parent, false),
                onImageClick = onImageClick ,
                onVideoClick = onVideoClick,
                onAttachmentClick = onAttachmentClick,
                analytics = analytics,
                analyticsModel = analyticsModel,
                lifecycleScope = lifecycleScope,
                markwon = markwon,
            )
            1 -> MarathonDayTaskViewHolder(
                binding = ListitemMarathonDayTaskBinding.inflate(layoutInflater, parent, false),
                onTaskClick = onTaskClick,
                onCheckBoxClick = onCheckBoxClick,
                lifecycleScope = lifecycleScope,
                markwon = markwon,
            )
            2 -> MarathonDaySpecialPostViewHolder(
                binding = ListitemMarathonDaySpecialPostBinding.inflate(layoutInflater, parent, false),
                onImageClick = onImageClick ,
                onVideoClick = onVideoClick,
                onAttachmentClick = onAttachmentClick,
                analytics = analytics,
                analyticsModel = analyticsModel,
                lifecycleScope = lifecycleScope,
                markwon = markwon,
            )
            else -> error("Incorrect viewType")
        }
    }

    override fun getItemCount() = contentList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The early return covers only a null list; an out-of-range position on a non-null list
        // still throws from get.
        val item = contentList?.get(position) ?: return
        // Each cast assumes the item's type code selected the matching holder in
        // onCreateViewHolder, otherwise it throws ClassCastException; an item whose task or post
        // model is null is skipped and its holder is not bound.
        when(item.type) {
            ContentItemType.TASK -> {
                if(item.taskModel != null) {
                    (holder as MarathonDayTaskViewHolder).bind(item.taskModel)
                }
            }
            ContentItemType.POST -> {
                if(item.postModel != null) {
                    (holder as MarathonDaySimplePostViewHolder).bind(item.postModel)
                }
            }
            ContentItemType.SPECIAL_POST -> {
                if(item.postModel != null) {
                    (holder as MarathonDaySpecialPostViewHolder).bind(item.postModel)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return contentList?.get(position)?.type?.code ?: -1
    }

    fun setContentList(models: List<MarathonDayContentItemModel>){
        // Copying into a fresh ArrayList keeps later changes to the caller's list out of the
        // adapter and gives updateContentItem a list it can set into.
        contentList = ArrayList<MarathonDayContentItemModel>().apply {
            addAll(models)
        }
        // This rebinds every row without item animations, because no per-item change information
        // is given.
        notifyDataSetChanged()
    }

    fun updateContentItem(updatedModel: MarathonDayContentItemModel) {
        // Finds the first item whose task id equals the updated model's; a null list returns here,
        // and no match (-1) returns on the next line, so nothing is notified in either case.
        val position = contentList?.indexOfFirst { it.taskModel?.taskId == updatedModel.taskModel?.taskId } ?: return
        if (position == -1) return
        contentList?.set(position, updatedModel)
        // Only the replaced position is rebound; the item count and all other rows stay unchanged.
        notifyItemChanged(position)
    }
}
