/*
 * Fills one recycled list row with an announcement post: author name and avatar, the first image
 * and first video, the first attachment, a relative timestamp and Markdown body text. Clicks pass
 * ids and urls to the callbacks given to the constructor. The body starts clamped to the layout's
 * line limit. Tapping "read full" reports the id, removes the limit, fades the text out and fades
 * it back in after the same delay.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation.recycler

import android.view.ViewGroup
import androidx.core.view.isVisible
import io.noties.markwon.Markwon
import kotlinx.coroutines.CoroutineScope
import androidx.transition.TransitionManager
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemMarathonPostBinding
import org.rennerix.marathoner.features.announcement_feed.presentation.AnnouncementVO
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.ocpsoft.prettytime.PrettyTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.Date

class PostAnnouncementViewHolder(
    private val binding: ListitemMarathonPostBinding,
    private val onImageClick: (Int, String) -> Unit,
    private val onVideoClick: (Int, String) -> Unit,
    private val onAttachmentClick: (String) -> Unit,
    private val onReadFullClick: (Int?) -> Unit,
    private val onReactionClick: (String, AnnouncementVO?) -> Unit,
    private val lifecycleScope: CoroutineScope,
    private val markwon: Markwon
) : BaseAnnouncementViewHolder(binding.root) {

    // Collapsed line limit from the layout, restored on every bind.
    private val collapsedMaxLines = binding.tvContent.maxLines

    override fun bind(item: AnnouncementVO?) {
        // The edit icon is hidden on every bind of this row type.
        binding.ivEdit.isVisible = false

        val context = binding.root.context
        binding.authorName.text = ProfileUtils.buildUserName(item?.creator?.firstName, item?.creator?.lastName)

        // Only the first image is shown. A null item also takes this branch, so its photo is
        // hidden.
        if (item?.images.isNullOrEmpty()) {
            binding.photo.gone()
        } else {
            binding.photo.load(item?.images?.getOrNull(0)?.url)
            binding.photo.show()
            binding.photo.setOnClickListener {
                onImageClick.invoke(
                    item?.id!!, item.images?.getOrNull(0)?.url!!
                )
            }
        }

        if (item?.videos.isNullOrEmpty()) {
            binding.layoutVideo.gone()
        } else {
            // If the first video has no url, frame loading and the play listener are skipped, but
            // the video layout is still shown.
            item?.videos?.getOrNull(0)?.url?.let { url ->
                binding.video.loadFirstFrame(lifecycleScope, url)
                binding.playVideo.setOnClickListener {
                    onVideoClick.invoke(item.id, url)
                }
            }
            binding.layoutVideo.show()
        }

        // The media card holds both photo and video, so it is hidden only when both lists are null
        // or empty.
        if (item?.images.isNullOrEmpty() && item?.videos.isNullOrEmpty()) {
            binding.cardMedia.gone()
        } else {
            binding.cardMedia.show()
        }

        val url = item?.attachments?.getOrNull(0)?.url
        // Visibility depends on the first attachment's url. The name is set whenever the list is
        // non-empty, and a null or empty name falls back to the untitled-file string.
        binding.cardAttachment.isVisible = url != null
        if (!item?.attachments.isNullOrEmpty()) {
            binding.tvDocumentName.text = item?.attachments?.getOrNull(0)?.name.takeUnless { it.isNullOrEmpty() }
                ?: context.getString(R.string.Common_untitled_file)
        }
        binding.cardAttachment.setOnClickListener {
            onAttachmentClick.invoke(item?.attachments?.getOrNull(0)?.url!!)
        }

        // A null date becomes an empty string, which fails to parse. On a parse failure the
        // timestamp keeps whatever text the recycled view already had.
        try {
            binding.timestamp.text = PrettyTime().format (
                Date.from(ZonedDateTime.parse(item?.createdDate ?: "").toInstant())
            )
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
        }
        binding.authorPhoto.loadCircleCrop(item?.creator?.avatar, R.drawable.ic_profile_userpic)

        binding.tvContent.apply {
            // This reset is needed because expanding sets the limit to MAX_VALUE on this recycled
            // view.
            maxLines = collapsedMaxLines
            markwon.setMarkdown(this, item?.text ?: "")
            // Offer "read full" only when the laid-out text differs from the full text
            post {
                binding.tvReadFull.isVisible = layout.text.toString() != text.toString()
            }
        }
        binding.tvReadFull.setOnClickListener {
            onReadFullClick(item?.id)

            // Animates hiding the button and the text view's height change as the line limit is
            // lifted.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.tvReadFull.gone()
            binding.tvContent.apply {
                maxLines = Integer.MAX_VALUE
                animate()
                    .alpha(0f)
                    .setDuration(TEXT_CHANGE_ANIMATION_DURATION)
                    .start()
                // The delay matches the fade-out, so the same Markdown is set again once the text
                // is invisible, now with no line limit, and then faded back in.
                postDelayed({
                    markwon.setMarkdown(this, item?.text ?: "")
                    animate()
                        .alpha(1f)
                        .setDuration(TEXT_CHANGE_ANIMATION_DURATION)
                        .start()
                },TEXT_CHANGE_ANIMATION_DURATION )
            }
        }
    }

    companion object {
        /**
         * Used both as the fade length and as the delay before re-rendering, so each fade takes
         * 250 ms.
         */
        private const val TEXT_CHANGE_ANIMATION_DURATION = 250L
    }
}
