/*
 * Fills a shared post-content layout from one post model. It sets the reading and video time
 * labels, the title and a markdown description that can be collapsed or expanded. It also fills
 * optional image, video and attachment cards. Each optional part is either filled and shown or
 * hidden, so a recycled row never keeps content from the previous post. Every bind sets the click
 * listeners again, and each listener sends an analytics event before passing the URL to the
 * caller's callback with 0 as the second argument.
 */
package org.rennerix.marathoner.features.marathon.presentation.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.TransitionManager
import io.noties.markwon.Markwon
import kotlinx.coroutines.CoroutineScope
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemMarathonDayPostContentBinding
import org.rennerix.marathoner.features.marathon.presentation.models.AnalyticsMarathonDayModel
import org.rennerix.marathoner.features.marathon.presentation.models.PostItemModel
import java.util.WeakHashMap

/**
 * Serves as the length of each fade and as the delay before the text is swapped, so the fade-in
 * starts just as the fade-out ends.
 */
private const val TEXT_CHANGE_ANIMATION_DURATION: Long = 250L

/**
 * Line limit each description view had when first bound, restored on every bind so a reused row
 * starts collapsed.
 */
private val collapsedMaxLines = WeakHashMap<TextView, Int>()

/**
 * rootView is the scope of the expand transition, and it also supplies the context for the
 * untitled-file string.
 */
fun bindPostData(
    postModel: PostItemModel,
    rootView: ViewGroup,
    postContentView: ListitemMarathonDayPostContentBinding,
    onImageClick: OnClick<String>,
    onVideoClick: OnClick<String>,
    onAttachmentClick: OnClick<String>,
    analytics: Analytics,
    analyticsModel: AnalyticsMarathonDayModel,
    lifecycleScope: CoroutineScope,
    markwon: Markwon,
) {
    // A null value hides the label; an empty string still shows it.
    postModel.readingTime?.let {
        postContentView.readingTimeTextView.text = it
        postContentView.readingTimeTextView.show()
    } ?: postContentView.readingTimeTextView.gone()

    postModel.videoTime?.let {
        postContentView.videoTimeTextView.text = it
        postContentView.videoTimeTextView.show()
    } ?: postContentView.videoTimeTextView.gone()

    postContentView.postTitleTextView.text = postModel.postTitle
    postModel.postDescription?.let {
        // To hide "read full" text view if full description is already visible
        // To properly identify if we can hide it - we should wait until layout pass \ measure
        val postDescriptionTextView = postContentView.postDescriptionTextView
        // The first limit recorded for this view replaces any Integer.MAX_VALUE left by an earlier
        // expand. The map holds its keys weakly, so detached views can still be collected.
        postDescriptionTextView.maxLines =
            collapsedMaxLines.getOrPut(postDescriptionTextView) { postDescriptionTextView.maxLines }
        markwon.setMarkdown(postDescriptionTextView, it)
        // The check is posted so it runs after layout. If the laid-out text differs from the full
        // text, the description was cut off, so the read-full control is shown.
        postDescriptionTextView.post {
            val fullDescriptionVisible =
                postDescriptionTextView.layout.text.toString() == postDescriptionTextView.text.toString()
            val readFullVisibility = if (fullDescriptionVisible) View.GONE else View.VISIBLE
            postContentView.postDescriptionReadFullTextView.visibility = readFullVisibility
        }
        postContentView.postDescriptionTextView.show()
    } ?: run {
        postContentView.postDescriptionTextView.gone()
        postContentView.postDescriptionReadFullTextView.gone()
    }
    // On expand, the root transition animates the height change. The line limit is lifted and the
    // text fades out, then it is set again and fades back in.
    postContentView.postDescriptionReadFullTextView.setOnClickListener {
        TransitionManager.beginDelayedTransition(rootView)
        postContentView.postDescriptionReadFullTextView.gone()
        postContentView.postDescriptionTextView.apply {
            maxLines = Integer.MAX_VALUE
            animate()
                .alpha(0f)
                .setDuration(TEXT_CHANGE_ANIMATION_DURATION)
                .start()
            // The markdown is set again only after the fade-out delay, so the full text appears
            // while the view is transparent. A missing description becomes empty text.
            postDelayed({
                markwon.setMarkdown(this, postModel.postDescription.orEmpty())
                animate()
                    .alpha(1f)
                    .setDuration(TEXT_CHANGE_ANIMATION_DURATION)
                    .start()
            }, TEXT_CHANGE_ANIMATION_DURATION)
        }

        // The event combines the day context from analyticsModel with this post's id.
        AnalyticsEvent.DayPostExpanded(
            analyticsModel.marathonId,
            analyticsModel.dayId,
            analyticsModel.dayNumber,
            postModel.postId,
        ).let { analytics.sendEvent(it) }
    }

    postModel.imageUrl?.let { imageUrl ->
        postContentView.postImageView.load(imageUrl)
        postContentView.postImageView.show()
        // The analytics event is sent before the callback, so it is recorded even if the callback
        // opens another screen.
        postContentView.postImageView.setOnClickListener {
            AnalyticsEvent.DayPostImageTapped(
                analyticsModel.marathonId,
                postModel.postId,
                imageUrl,
            ).let { analytics.sendEvent(it) }
            onImageClick.invoke(imageUrl, 0)
        }
        postContentView.imageCard.show()
    } ?: postContentView.imageCard.gone()

    // The first frame of the video serves as the preview. Taps are handled by the play button, not
    // by the preview image.
    postModel.videoUrl?.let { videoUrl ->
        postContentView.videoImageView.loadFirstFrame(lifecycleScope, videoUrl)
        postContentView.videoImageView.show()
        postContentView.playVideoButton.setOnClickListener {
            AnalyticsEvent.DayPostVideoTapped(
                analyticsModel.marathonId,
                postModel.postId,
                videoUrl,
            ).let { analytics.sendEvent(it) }
            onVideoClick.invoke(videoUrl, 0)
        }
        postContentView.videoCard.show()
    } ?: postContentView.videoCard.gone()

    // A null or blank name falls back to the untitled-file string.
    postModel.attachment?.let { attachment ->
        postContentView.attachmentName.text = attachment.name?.takeIf { it.isNotBlank() }
            ?: rootView.context.getString(R.string.Common_untitled_file)
        postContentView.attachmentCard.setOnClickListener {
            // A missing URL becomes an empty string, which goes to both the event and the
            // callback.
            val url = attachment.url.orEmpty()
            AnalyticsEvent.DayPostAttachmentTapped(
                analyticsModel.marathonId,
                postModel.postId,
                attachment.id.toString(),
                url,
                attachment.fileType.orEmpty(),
            ).let { analytics.sendEvent(it) }
            onAttachmentClick.invoke(url, 0)
        }
        postContentView.attachmentCard.show()
    } ?: postContentView.attachmentCard.gone()
}
