/*
 * Shows a day's tasks as rows, each with a title, a status line, a status icon and a divider, all
 * styled from the task's locked flag and state. ListAdapter diffs each submitted list by taskId
 * for identity and equals for content, so only rows whose model changed are rebound. Every bind
 * sets all the views again, so a recycled row keeps no styling from its last task.
 */
package org.rennerix.marathoner.features.marathon.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ListitemDayTaskBinding
import org.rennerix.marathoner.features.marathon.presentation.models.TaskDayMarathonModel

class TasksDayMarathonAdapter : ListAdapter<TaskDayMarathonModel, TasksDayMarathonAdapter.TaskDayViewHolder>(DiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskDayViewHolder {

        val binding = ListitemDayTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TaskDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskDayViewHolder, position: Int) {

        val item = getItem(position)

        holder.bind(item)
    }

    /**
     * The task id is the identity, so a task whose state changes keeps its row and is rebound in
     * place.
     */
    private class DiffUtils : DiffUtil.ItemCallback<TaskDayMarathonModel>() {
        override fun areItemsTheSame(oldItem: TaskDayMarathonModel, newItem: TaskDayMarathonModel): Boolean {
            return oldItem.taskId == newItem.taskId
        }

        override fun areContentsTheSame(oldItem: TaskDayMarathonModel, newItem: TaskDayMarathonModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class TaskDayViewHolder(private val binding: ListitemDayTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(taskModel: TaskDayMarathonModel) {

            binding.apply {
                taskTitleTextView.text = taskModel.taskTitle
                // A locked task's title uses the secondary bold style and any other task's title
                // uses the plain bold style.
                taskTitleTextView.setTextAppearance(
                    if(taskModel.isLockedTask) R.style.Subtitle_Bold_Secondary
                    else R.style.Subtitle_Bold
                )

                // The state's string resource wins when present; only a state with a null stateRes
                // shows the task's own description.
                taskDescriptionTextView.text = taskModel.taskState.stateRes?.let {
                    root.context.getString(it)
                } ?: taskModel.taskDescription

                statusImageView.setImageResource(taskModel.taskState.iconRes)

                taskDescriptionTextView.setTextAppearance(taskModel.taskState.descriptionStyleRes)

                // The divider is hidden on the last task, so no line is drawn under the final row.
                dividerView.isVisible = !taskModel.isLastTask
            }
        }
    }
}
