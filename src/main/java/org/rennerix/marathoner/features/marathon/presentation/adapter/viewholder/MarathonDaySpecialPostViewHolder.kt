/*
 * Row holder for special day posts. It keeps the same values as the simple-post holder and binds
 * them the same way. Only the outer layout binding differs: both layouts expose a container of the
 * same content-binding type, which bindPostData fills, so any change to the content goes into that
 * shared function.
 */
package org.rennerix.marathoner.features.marathon.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import io.noties.markwon.Markwon
import kotlinx.coroutines.CoroutineScope
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.databinding.ListitemMarathonDaySpecialPostBinding
import org.rennerix.marathoner.features.marathon.presentation.models.AnalyticsMarathonDayModel
import org.rennerix.marathoner.features.marathon.presentation.models.PostItemModel

class MarathonDaySpecialPostViewHolder(
    private val binding: ListitemMarathonDaySpecialPostBinding,
    private val onImageClick: OnClick<String>,
    private val onVideoClick: OnClick<String>,
    private val onAttachmentClick: OnClick<String>,
    private val analytics: Analytics,
    private val analyticsModel: AnalyticsMarathonDayModel,
    private val lifecycleScope: CoroutineScope,
    private val markwon: Markwon,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each call sets all content views and listeners again, so nothing carries over between posts.
     */
    fun bind(postModel: PostItemModel) {
        bindPostData(
            postModel = postModel,
            rootView = binding.root,
            postContentView = binding.container,
            onImageClick = onImageClick,
            onVideoClick = onVideoClick,
            onAttachmentClick = onAttachmentClick,
            analytics = analytics,
            analyticsModel = analyticsModel,
            lifecycleScope = lifecycleScope,
            markwon = markwon,
        )
    }
}
