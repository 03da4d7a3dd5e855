/*
 * Shows the notification feed as a vertical list, through the base class that Hilt generates.
 * initViews sets up the RecyclerView with a layout manager, the adapter and row spacing.
 * renderState then reacts to each view state from the view model and passes content lists to the
 * adapter.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.BaseFragment
import org.rennerix.marathoner.core.presentation.ui.VerticalMarginItemDecorationLinear
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.databinding.FragmentNotificationsFeedBinding
import org.rennerix.marathoner.features.notifications_feed.presentation.recycler.NotificationsFeedAdapter

@AndroidEntryPoint
class NotificationsFeedFragment :
    Hilt_NotificationsFeedFragment<FragmentNotificationsFeedBinding, NotificationsFeedViewModel, NotificationsFeedViewState>(
        R.layout.fragment_notifications_feed
    ) {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes.
     */
    override val viewModel: NotificationsFeedViewModel by viewModels()

    /**
     * Lazy creation keeps a single adapter, shared by initViews and renderState.
     */
    private val notificationFeedAdapter by lazy {
        NotificationsFeedAdapter()
    }

    override fun bindView(view: View): FragmentNotificationsFeedBinding = FragmentNotificationsFeedBinding.bind(view)

    override fun initViews() {
        val context = requireContext()
        binding.rvNotifications.layoutManager = LinearLayoutManager(context)
        binding.rvNotifications.adapter = notificationFeedAdapter
        // Converts 16 dp to pixels for the screen's density and truncates the result to an Int,
        // e.g. 32 px at density 2.0.
        val margin = convertDpToPx(requireContext(), 16f).toInt()
        binding.rvNotifications.addItemDecoration(VerticalMarginItemDecorationLinear(margin))
    }

    override fun renderState(state: NotificationsFeedViewState) {
        when (state) {
            // Loading changes nothing, so the list keeps whatever it last showed.
            NotificationsFeedViewState.Loading -> Unit
            is NotificationsFeedViewState.Content -> {
                notificationFeedAdapter.submitList(state.notifications)
            }
        }
    }
}
