/*
 * Shows a marathon list from MyMarathonsViewModel, switching between a shimmer placeholder, a
 * recycler list and an empty-state message for each state passed to renderState. Loading starts in
 * onResume and stops in onPause, which also resets the screen to the shimmer. Tapping an item
 * opens MarathonActivity, and sharing logs an analytics event before opening a system chooser.
 */
package org.rennerix.marathoner.features.my_marathons

import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.presentation.BaseFragment
import org.rennerix.marathoner.core.utils.createShareIntent
import org.rennerix.marathoner.databinding.FragmentMarathonsBinding
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity

@AndroidEntryPoint
class MyMarathonsFragment : Hilt_MyMarathonsFragment<FragmentMarathonsBinding, MyMarathonsViewModel, MyMarathonsViewState>(R.layout.fragment_marathons) {

    /**
     * Injected by Hilt; used for the feed-shown and share events, both tagged with the REGISTERED
     * type.
     */
    @Inject
    lateinit var analytics: Analytics
    override fun bindView(view: View): FragmentMarathonsBinding {
        return FragmentMarathonsBinding.bind(view)
    }

    override val viewModel: MyMarathonsViewModel by viewModels()

    override fun initViews() {
        showLoadingUI()
        // The feed-shown event is sent here, before any state has rendered.
        analytics.sendEvent(AnalyticsEvent.MarathonFeedShown(AnalyticsEvent.MarathonFeedShown.Type.REGISTERED))
    }

    override fun renderState(state: MyMarathonsViewState) {
        when (state) {
            MyMarathonsViewState.Loading -> showLoadingUI()
            is MyMarathonsViewState.Content -> {
                with(binding) {
                    shimmer.isVisible = false
                    layoutEmpty.isVisible = false
                    rvMarathons.apply {
                        // Each Content state builds a fresh layout manager and adapter, replacing
                        // the previous list rather than updating it.
                        layoutManager = LinearLayoutManager(context)
                        adapter = MarathonsAdapter(
                            state.marathons,
                            { marathon, _ ->
                                MarathonActivity.launch(
                                    activity = requireActivity(),
                                    id = marathon.id.toString(),
                                    isInvitation = false
                                )
                            },
                            { id ->
                                analytics.sendEvent(
                                    AnalyticsEvent.MarathonFeedMarathonShare(
                                        id,
                                        AnalyticsEvent.MarathonFeedMarathonShare.Type.REGISTERED
                                    )
                                )
                                // The analytics event is sent before the chooser opens, so it is
                                // logged even if the user cancels the share.
                                shareMarathonLink(id)
                            },
                            showMarathonsDate = true
                        )
                        // The list becomes visible only after its adapter is attached.
                        isVisible = true
                    }
                }
            }
            MyMarathonsViewState.NoItems -> {
                with(binding) {
                    // Drawable slots are start, top, end and bottom, so the smile icon sits above
                    // the text.
                    emptyListTextView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_emoji_smile),
                        null,
                        null
                    )
                    // The support email string fills the format argument of the empty-list
                    // message.
                    emptyListTextView.text = getString(
                        R.string.CoursesList_empty_current,
                        getString(R.string.Common_support_email)
                    )
                    shimmer.isVisible = false
                    rvMarathons.isVisible = false
                    layoutEmpty.isVisible = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startLoadingUsersMarathons()
    }

    override fun onPause() {
        super.onPause()
        // Resetting to the shimmer hides the old list or empty message until the next state
        // arrives after resume.
        showLoadingUI()
        viewModel.stopLoading()
    }

    /**
     * In every state, exactly one of shimmer, empty layout and list is visible.
     */
    private fun showLoadingUI() {
        with(binding) {
            shimmer.isVisible = true
            layoutEmpty.isVisible = false
            rvMarathons.isVisible = false
        }
    }

    private fun shareMarathonLink(marathonId: String) {
        // A null title leaves the chooser without a custom heading.
        startActivity(Intent.createChooser(createShareIntent(requireContext(), marathonId), null))
    }
}
