/*
 * Binds a list of comments into discussion item rows, so each row shows author avatar and name, a
 * relative or formatted timestamp, text, the first image, video and attachment, and a row of
 * reactions. A ListAdapter diffs submitted lists by comment id and then by full equality. Every
 * bind rewires the row's click handlers to the callbacks passed to the constructor. A tap opens a
 * reaction picker that reports an add, tapping an existing reaction reports a removal, and a long
 * press gives the comment's author edit and delete options.
 */
package org.rennerix.marathoner.features.comments.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineScope
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.databinding.ListitemDiscussionCommentBinding
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.rennerix.marathoner.features.reactions.presentation.ReactionsAdapter
import org.rennerix.marathoner.features.reactions.presentation.popUp.ReactionsPopUpWindow
import org.rennerix.marathoner.R
import org.michaelbel.bottomsheet.BottomSheet
import org.ocpsoft.prettytime.PrettyTime
import java.time.ZonedDateTime
import java.util.Date

/**
 * userId is compared as a string against the author id to decide whether the long-press options
 * appear.
 */
class CommentsAdapter(
    private val userId: String,
    private val onVideoClick: OnClick<Commentary>? = null,
    private var onImageClick: OnClick<Commentary>? = null,
    private var onAttachmentClick: OnClick<Commentary>? = null,
    private var onUpdateClick: OnClick<Commentary>? = null,
    private var onDeleteComment: (Commentary) -> Unit = {},
    val onReactionClick: (reaction: String, idPost: Int?, toAdd: Boolean) -> Unit,
    private val lifecycleScope: CoroutineScope
) : ListAdapter<Commentary, CommentaryHolder>(CommentaryDiffCallback()) {

    // Rows are matched by id, and a matched row is rebound only when the two comments are not
    // equal.
    private class CommentaryDiffCallback : DiffUtil.ItemCallback<Commentary>() {
        override fun areItemsTheSame(oldItem: Commentary, newItem: Commentary) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Commentary,
            newItem: Commentary,
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommentaryHolder {
        return CommentaryHolder(
            ListitemDiscussionCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CommentaryHolder, position: Int) {
        val comment = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding

        // The cast assumes the parent supplies MarginLayoutParams for item views.
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

        // With five items, only position 4 gets the 32dp bottom margin. Every other position
        // resets it to 0, so a recycled view that was once last does not keep the gap.
        if (position == itemCount - 1) {
            // marginBottom only for the last item
            params.bottomMargin = convertDpToPx(context, 32F).toInt()
        } else {
            params.bottomMargin = 0
        }

        binding.authorPhoto.loadCircleCrop(
            comment.author?.avatar, R.drawable.ic_profile_userpic
        )

        binding.authorName.text = ProfileUtils.buildUserName(
            comment.author?.firstName, comment.author?.lastName
        )

        val commentCreationLocalDate =
            ZonedDateTime.parse(comment.createdDate)
        // PrettyTime renders a relative phrase such as "3 hours ago". If that class cannot load,
        // the timestamp shows the parsed date in a fixed year-month-date-hour-minute format
        // instead.
        try {
            val p = PrettyTime()
            val time = p.format(Date.from(ZonedDateTime.parse(comment.createdDate).toInstant()))
            binding.timestamp.text = "• $time"
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
            binding.timestamp.text =
                commentCreationLocalDate.format(DateTimeFormats.YEAR_MONTH_DATE_HOUR_MINUTE)
        }

        binding.text.text = comment.text ?: ""

        // Only the first image, video and attachment are shown. Null or empty lists give null,
        // which hides the matching view.
        val imageUrl = comment.images?.getOrNull(0)?.url
        val videoUrl = comment.videos?.getOrNull(0)?.url
        val attachUrl = comment.attachments?.getOrNull(0)?.url
        val attachName = comment.attachments?.getOrNull(0)?.name

        // A comment with only an attachment shows layoutMedia and cardAttachment but hides
        // cardMedia, so no image or video area is drawn.
        binding.layoutMedia.isVisible = imageUrl != null || videoUrl != null || attachUrl != null
        binding.cardMedia.isVisible = imageUrl != null || videoUrl != null
        binding.layoutImage.isVisible = imageUrl != null
        binding.layoutVideo.isVisible = videoUrl != null
        binding.cardAttachment.isVisible = attachUrl != null

        imageUrl?.let { binding.photo.load(it) }
        videoUrl?.let {
            binding.video.loadFirstFrame(lifecycleScope, it)
        }
        attachName?.let { binding.tvDocumentName.text = it }

        // The callbacks receive the comment together with the position captured at this bind.
        binding.playVideo.setOnClickListener { onVideoClick?.invoke(comment, position) }
        binding.cardAttachment.setOnClickListener { onAttachmentClick?.invoke(comment, position) }
        binding.layoutImage.setOnClickListener { onImageClick?.invoke(comment, position) }

        handleCommentOptions(binding, position)

        // A new layout manager and reactions adapter are created on every bind, so recycled rows
        // never keep reactions from a previous comment.
        binding.rvReactions.layoutManager = LinearLayoutManager(
            binding.root.context, LinearLayoutManager.HORIZONTAL, false
        )

        // Tapping an existing reaction reports it with toAdd false.
        ReactionsAdapter { reaction ->
            onReactionClick(reaction, comment.id, false)
        }.also {
            it.submitList(comment.reactions)
            binding.rvReactions.adapter = it
        }

        // Tapping the row opens the picker at the row's on-screen coordinates, and a reaction
        // chosen there is reported with toAdd true.
        binding.root.setOnClickListener { view ->
            val location = IntArray(2)
            holder.itemView.getLocationOnScreen(location)
            ReactionsPopUpWindow().show(context, location, view) { reaction ->
                onReactionClick(reaction, comment.id, true)
            }
        }

    }

    private fun handleCommentOptions(binding: ListitemDiscussionCommentBinding, position: Int) {
        val context = binding.root.context
        val comment = getItem(position)
        // When the author or its id is null, the text "null" is compared with userId.
        val isAuthor = comment.author?.id.toString() == userId

        // Returning true consumes every long press, including one by a non-author, where nothing
        // is shown.
        binding.root.setOnLongClickListener {
            if (isAuthor) {
                BottomSheet.Builder(context)
                    .setItems(
                        arrayOf(
                            context.getString(R.string.Common_edit),
                            context.getString(R.string.Common_delete)
                        )
                    )
                    { _, which ->
                        when (which) {
                            // The item index follows the array order above, so 0 is edit and 1 is
                            // delete.
                            0 -> onUpdateClick?.invoke(comment, position)
                            1 -> onDeleteComment(comment)
                        }
                    }.create().show()
            }
            true
        }
    }
}
