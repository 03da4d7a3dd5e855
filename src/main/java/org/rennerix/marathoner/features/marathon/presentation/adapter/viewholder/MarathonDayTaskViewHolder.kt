/*
 * Binds one TaskItemModel to a day-task row: it fills the number, title and expiration, then shows
 * or hides the description, checkbox group, image, video and attachment blocks depending on which
 * optional fields are non-null. Every clickable part, including the row itself, reports through
 * onTaskClick with position 0, while the checkbox reports through onCheckBoxClick. Each optional
 * block is either filled and shown or gone on every bind, so a recycled row keeps nothing from its
 * previous item.
 */
package org.rennerix.marathoner.features.marathon.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.Markwon
import kotlinx.coroutines.CoroutineScope
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemMarathonDayTaskBinding
import org.rennerix.marathoner.features.marathon.presentation.models.TaskItemModel

class MarathonDayTaskViewHolder(
    private val binding: ListitemMarathonDayTaskBinding,
    private val onTaskClick: OnClick<TaskItemModel>,
    private val onCheckBoxClick: OnClick<TaskItemModel>,
    private val lifecycleScope: CoroutineScope,
    private val markwon: Markwon
) :
    RecyclerView.ViewHolder(
        binding.root,
    ) {

    fun bind(taskModel: TaskItemModel) {
        binding.taskNumberTextView.text = taskModel.tasksCount
        binding.taskTitleTextView.text = taskModel.taskTitle

        // A non-null stateRes replaces the expiration text with that string; when it is null, the
        // raw taskExpiration is shown instead.
        binding.taskExpirationTextView.text = taskModel.taskState.stateRes?.let {
            itemView.context.getString(it)
        } ?: kotlin.run { taskModel.taskExpiration }

        taskModel.taskDescription?.let {
            binding.taskDescriptionTextView.apply {
                markwon.setMarkdown(this, it)

                show()

                setOnClickListener {
                    onTaskClick.invoke(taskModel, 0)
                }
            }
        } ?: run {
            binding.taskDescriptionTextView.gone()
        }

        taskModel.taskCheckBoxText?.let { checkBoxText ->
            binding.checkBoxDescriptionTextView.text = checkBoxText

            binding.checkBoxView.apply {
                // Drop the listener of a recycled item before restoring the state
                setOnCheckedChangeListener(null)

                isChecked = taskModel.taskCheckBoxState

                // The callback gets a copy that holds the new checked value, so the bound model
                // itself keeps its old state.
                setOnCheckedChangeListener { _, newChecked ->
                    onCheckBoxClick.invoke(
                        taskModel.copy(taskCheckBoxState = newChecked),
                        0
                    )
                }
            }

            binding.checkBoxGroup.show()
        } ?: run {
            binding.checkBoxGroup.gone()
        }

        binding.statusImageView.setImageResource(taskModel.taskState.iconRes)
        // Both the icon and the text style are set on every bind, so a recycled row cannot keep
        // the previous task's state look.
        binding.taskExpirationTextView.setTextAppearance(taskModel.taskState.descriptionStyleRes)

        taskModel.imageUrl?.let { imageUrl ->
            binding.taskImageView.apply {
                load(imageUrl)

                show()

                setOnClickListener {
                    onTaskClick.invoke(taskModel, 0)
                }
            }

            binding.imageCard.show()
        } ?: run {
            binding.imageCard.gone()
        }

        taskModel.videoUrl?.let { videoUrl ->
            binding.videoImageView.apply {
                loadFirstFrame(
                    lifecycleOwnerScope = lifecycleScope,
                    videoSource = videoUrl
                )

                show()
            }

            binding.playVideoButton.apply {
                // Only the play button reacts to taps here; the preview frame view gets no
                // listener of its own.
                setOnClickListener {
                    onTaskClick.invoke(taskModel, 0)
                }
            }

            binding.videoCard.show()
        } ?: run {
            binding.videoCard.gone()
        }

        taskModel.attachmentUrl?.let {
            // A null or blank attachmentName falls back to the generic untitled-file label.
            binding.attachmentName.text = taskModel.attachmentName?.takeIf { !it.isNullOrBlank() }
                ?: itemView.context.getString(R.string.Common_untitled_file)

            binding.attachmentCard.apply {
                setOnClickListener {
                    onTaskClick.invoke(taskModel, 0)
                }
            }

            binding.attachmentCard.show()
        } ?: run {
            binding.attachmentCard.gone()
        }

        binding.root.setOnClickListener {
            onTaskClick.invoke(taskModel, 0)
        }
    }
}
