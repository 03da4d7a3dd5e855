/*
 * Shows past marathons by switching between a shimmer placeholder, the marathon list and an
 * empty-state layout, following the view state that the view model emits. Loading restarts on
 * every resume, and pause puts the screen back into its loading look, so a returning user sees the
 * shimmer until new state arrives. Tapping a marathon opens MarathonActivity. Sharing first sends
 * an analytics event tagged as past, then opens the system share chooser for that marathon's id.
 */
package org.rennerix.marathoner.features.past_challenges

import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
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
import org.rennerix.marathoner.features.my_marathons.MarathonsAdapter

@AndroidEntryPoint
class PastChallengesFragment() :
    Hilt_PastChallengesFragment<FragmentMarathonsBinding, PastChallengesViewModel, PastChallengesViewState>(R.layout.fragment_marathons) {

    @Inject
    lateinit var analytics: Analytics

    override val viewModel: PastChallengesViewModel by viewModels()

    override fun bindView(view: View): FragmentMarathonsBinding {
        return FragmentMarathonsBinding.bind(view)
    }

    /**
     * Each branch sets the visibility of all three containers, so only one of shimmer, list or
     * empty layout is visible at a time.
     */
    override fun renderState(state: PastChallengesViewState) {
        when (state) {
            is PastChallengesViewState.Loading -> {
                binding.shimmer.visibility = View.VISIBLE
                binding.rvMarathons.visibility = View.GONE
                binding.layoutEmpty.visibility = View.GONE
            }
            is PastChallengesViewState.Content -> {
                binding.shimmer.visibility = View.GONE
                binding.layoutEmpty.visibility = View.GONE

                binding.rvMarathons.run {
                    // A new layout manager and adapter are created for every Content state,
                    // replacing the previous ones instead of updating them.
                    layoutManager = LinearLayoutManager(context)
                    adapter = MarathonsAdapter(
                        state.marathons,
                        { marathon, _ ->
                            MarathonActivity.launch(requireActivity(), marathon.id.toString(), false)
                        },
                        {
                            // The event is sent before the chooser opens, so it is logged even if
                            // the user then cancels the share.
                            analytics.sendEvent(
                                AnalyticsEvent.MarathonFeedMarathonShare(
                                    it,
                                    AnalyticsEvent.MarathonFeedMarathonShare.Type.PAST,
                                )
                            )
                            shareMarathonLink(it)
                        },
                        true,
                    )
                }
                binding.rvMarathons.visibility = View.VISIBLE
            }
            is PastChallengesViewState.NoItems -> {
                // The drawable goes in the top slot, above the empty-state text.
                binding.emptyListTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_emoji_funny),
                    null,
                    null
                )
                binding.emptyListTextView.setText(R.string.CoursesList_empty_past)
                binding.shimmer.visibility = View.GONE
                binding.rvMarathons.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from MarathonActivity or the share
        // chooser, so the list is reloaded each time.
        viewModel.startLoadingPastMarathons()
    }

    override fun onPause() {
        super.onPause()

        // This resets the screen to the Loading look, so stale content is not shown on return
        // before the next state replaces it.
        binding.shimmer.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
        binding.rvMarathons.visibility = View.GONE
    }

    private fun shareMarathonLink(marathonId: String) {
        // Passing null as the title opens the chooser without a custom heading.
        startActivity(Intent.createChooser(createShareIntent(requireContext(), marathonId), null))
    }

}
