/*
 * Shows a paged list of announcements and toggles between a progress bar and that list as the view
 * model's state changes. Hilt injects analytics and a Markwon instance, which the lazily built
 * adapter receives along with click callbacks that open image or video viewers, open documents in
 * another app, or log read-more taps. initViews sets up the list and logs that the feed was shown.
 * When renderState gets Content, it starts collecting the view model's paging flow and maps each
 * domain announcement to a view object before handing it to the adapter.
 */
package org.rennerix.marathoner.features.announcement_feed.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.presentation.BaseFragment
import org.rennerix.marathoner.core.presentation.ui.VerticalMarginItemDecorationLinear
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentAnnouncementFeedBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.announcement_feed.presentation.recycler.AnnouncementFeedAdapter
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class AnnouncementFeedFragment :
    Hilt_AnnouncementFeedFragment<FragmentAnnouncementFeedBinding, AnnouncementFeedViewModel,
        AnnouncementFeedViewState>(R.layout.fragment_announcement_feed) {

    /**
     * Set by Hilt injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var markwon: Markwon

    override val viewModel: AnnouncementFeedViewModel by viewModels()

    override fun bindView(view: View) = FragmentAnnouncementFeedBinding.bind(view)

    /**
     * Built on first access, which first happens in initViews, so the injected markwon and
     * analytics are already set.
     */
    private val announcementFeedAdapter: AnnouncementFeedAdapter by lazy {
        AnnouncementFeedAdapter(
            onImageClick = { _, imageUrl ->
                ImageViewerActivity.launch(requireActivity(), imageUrl)
            },
            onVideoClick = { _, videoUrl ->
                VideoPlayerActivity.launch(requireActivity(), videoUrl)
            },
            onAttachmentClick = { documentUrl ->
                try {
                    // ACTION_VIEW with the parsed URL lets the system choose an app; startActivity
                    // throws if no app can handle it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(documentUrl)))
                } catch (e: Throwable) {
                    // Any failure, such as a URL no app can open, shows a generic error toast
                    // instead of crashing the fragment.
                    showToast(R.string.Common_error_title)
                }
            },
            onReadFullClick = { postId ->
                analytics.sendEvent(AnalyticsEvent.FeedReadMoreTapped(postId))
            },
            onReactionClick = { _, _ -> },
            lifecycleScope = lifecycleScope,
            markwon = markwon,
        )
    }

    override fun initViews() {
        analytics.sendEvent(AnalyticsEvent.FeedShown)

        with(binding) {
            rvAnnouncements.layoutManager = LinearLayoutManager(requireContext())
            rvAnnouncements.adapter = announcementFeedAdapter
            // Adds a 16 dp vertical gap between items, converted to pixels, with toInt dropping
            // any fractional pixel.
            rvAnnouncements.addItemDecoration(
                VerticalMarginItemDecorationLinear(convertDpToPx(requireContext(), 16f).toInt()),
            )
        }
    }

    override fun renderState(state: AnnouncementFeedViewState) {
        // Any state other than Loading or Content leaves the visibility of both views unchanged.
        when (state) {
            AnnouncementFeedViewState.Loading -> {
                binding.pbLoading.visibility = View.VISIBLE
                binding.rvAnnouncements.visibility = View.GONE
            }
            is AnnouncementFeedViewState.Content -> {
                binding.pbLoading.visibility = View.GONE
                binding.rvAnnouncements.visibility = View.VISIBLE
                // Each Content render launches a separate collector in the fragment's
                // lifecycleScope.
                lifecycleScope.launch {
                    // collectLatest cancels a submitData still in progress when a newer PagingData
                    // arrives, so the adapter shows only the latest snapshot.
                    viewModel.items.collectLatest {
                        announcementFeedAdapter.submitData(
                            it.map { announcement -> AnnouncementVO.fromDomain(announcement) },
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
