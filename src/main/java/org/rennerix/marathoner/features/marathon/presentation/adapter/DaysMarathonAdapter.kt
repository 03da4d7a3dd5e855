/*
 * Shows a list of marathon days in a RecyclerView, with each row handing its whole day model to
 * one custom day view in the inflated layout. ListAdapter diffs each submitted list on a
 * background thread, using dayId for identity and equals for content, so only rows whose model
 * changed are rebound. On each bind the row's header, content and state are set in turn, and the
 * adapter's marathon id, analytics and both listeners are forwarded. The day view, not this
 * adapter, invokes the expand and start listeners.
 */
package org.rennerix.marathoner.features.marathon.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.databinding.LayoutMarathonDayBinding
import org.rennerix.marathoner.features.marathon.presentation.models.DayListMarathonModel

/**
 * Neither listener is called here; both are passed unchanged to every row's day view on each bind.
 */
class DaysMarathonAdapter(
    private val marathonId: String,
    private val analytics: Analytics,
    private val dayExpandListener: (String, Boolean, Int) -> Unit,
    private val dayStartListener: (String, String) -> Unit,
) : ListAdapter<DayListMarathonModel, DaysMarathonAdapter.DayMarathonViewHolder>(DiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayMarathonViewHolder {
        val view = LayoutMarathonDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayMarathonViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayMarathonViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Identity is the day id, so a day whose fields change keeps its row and is only rebound,
     * while content equality uses the model's equals.
     */
    private class DiffUtils : DiffUtil.ItemCallback<DayListMarathonModel>() {
        override fun areItemsTheSame(oldItem: DayListMarathonModel, newItem: DayListMarathonModel): Boolean {
            return oldItem.dayId == newItem.dayId
        }

        override fun areContentsTheSame(oldItem: DayListMarathonModel, newItem: DayListMarathonModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class DayMarathonViewHolder(private val binding: LayoutMarathonDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is the adapter position at the moment of binding and is passed to the day
         * view as currentPosition.
         */
        fun bind(dayModel: DayListMarathonModel, position: Int) {

            binding.marathonDayItem.apply {
                setHeaderData(dayModel.headerData)
                setContentData(
                    marathonId = marathonId,
                    dayId = dayModel.dayId,
                    dayNumber = dayModel.headerData.currentDay.substringAfterLast(" "),
                    data = dayModel.contentData,
                    dayStartListener = dayStartListener,
                    analytics = analytics,
                )
                setDayState(
                    marathonId = marathonId,
                    dayId = dayModel.dayId,
                    state = dayModel.dayState,
                    isExpandedDay = dayModel.isExpandedDay,
                    isCurrentDay = dayModel.isCurrentDay,
                    dayNumber = dayModel.headerData.currentDay,
                    dayDescriptionText = dayModel.contentData.dayDescription,
                    dayExpandListener = dayExpandListener,
                    currentPosition = position,
                    analytics = analytics,
                    isInitialSet = dayModel.isInitialSet,
                )
            }
        }
    }
}
