/*
 * Shows the challenges feed: a horizontal strip of categories and a vertical list of marathons,
 * each with a shimmer placeholder while loading. Each resume asks the view model to fetch, and
 * each pause switches both sections back to shimmer, so returning to the screen shows placeholders
 * until the next state arrives. renderState maps every view-model state onto these sections.
 * Category taps and filter-sheet selections go back to the view model. Marathon taps open
 * MarathonActivity, shares open the system chooser, and each of these actions also sends an
 * analytics event.
 */
package org.rennerix.marathoner.features.all_challenges

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.presentation.BaseFragment
import org.rennerix.marathoner.core.presentation.ui.HorizontalMarginItemDecoration
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.core.utils.createShareIntent
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.FragmentAllChallengesBinding
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.categories.presentation.adapter.CategoriesAdapter
import org.rennerix.marathoner.features.categories.presentation.adapter.OnCategoriesSelect
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO
import org.rennerix.marathoner.features.categories.presentation.view.FilterFragment
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.my_marathons.MarathonsAdapter

@AndroidEntryPoint
class AllChallengesFragment :
    Hilt_AllChallengesFragment<FragmentAllChallengesBinding, AllChallengesViewModel, AllChallengesViewState>(
        R.layout.fragment_all_challenges
    ),
    OnCategoriesSelect {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Null until initViews runs initCategoriesUI, so earlier category submissions are dropped and
     * the filter sheet gets an empty array.
     */
    private var categoriesAdapter: CategoriesAdapter? = null
    /**
     * Replaced with a new instance on every Content render rather than updated in place.
     */
    private var marathonsAdapter: MarathonsAdapter? = null

    override val viewModel: AllChallengesViewModel by viewModels()

    override fun bindView(view: View): FragmentAllChallengesBinding = FragmentAllChallengesBinding.bind(view)

    override fun renderState(state: AllChallengesViewState) = when (state) {
        is AllChallengesViewState.Content -> {
            println("ALL_CHALLENGE ${binding.root.isDirty}")
            // A null list leaves the category section as it was. An empty list hides both the
            // layout and its shimmer. A non-empty list is submitted and the loading state is
            // switched off.
            state.categories?.let {
                if (it.isEmpty()) {
                    binding.categoriesLayout.gone()
                    binding.shimmerCategories.gone()
                } else {
                    categoriesAdapter?.submitList(it)
                    showCategoriesLoadingUi(false)
                }
            }
            // Only challenges flagged isVisible reach the list; for example, 5 challenges with 2
            // hidden give an adapter of 3.
            val availableMarathons = state.challenges
                .filter { it.isVisible }
            updateMarathonsUi(availableMarathons)
            showMarathonsLoadingUi(false)
        }

        is AllChallengesViewState.Loading -> {
            showCategoriesLoadingUi(true)
            showMarathonsLoadingUi(true)
        }

        is AllChallengesViewState.Error -> {
            showCategoriesLoadingUi(false)
            showMarathonsLoadingUi(false)
            // The retry button re-runs the fetch. The next Loading state hides the retry layout
            // again through showMarathonsLoadingUi(true).
            showRetryUi { viewModel.fetchAvailableMarathons() }
        }

        is AllChallengesViewState.NoItems -> {
            showCategoriesLoadingUi(false)
            // The marathon list is taken out of loading first, then the empty layout is shown on
            // top of it.
            showEmptyMarathonsUi()
        }
    }

    override fun initViews() {
        analytics.sendEvent(AnalyticsEvent.MarathonFeedShown(type = AnalyticsEvent.MarathonFeedShown.Type.MAIN))

        binding.ibFilter.setOnClickListener {
            showFilterBottomSheet()
        }
        initCategoriesUI()
    }

    override fun onPause() {
        super.onPause()
        // Resetting to loading here means a resume never briefly shows stale content before the
        // new fetch result.
        showCategoriesLoadingUi(true)
        showMarathonsLoadingUi(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, so this is also the initial load.
        viewModel.fetchAvailableMarathons()
    }

    private fun showRetryUi(onRetry: () -> Unit = {}) = with(binding.retry) {
        btnRetry.setOnClickListener { onRetry() }
        root.show()
    }

    private fun initCategoriesUI() {
        categoriesAdapter = CategoriesAdapter { categoryVO ->
            viewModel.onCategoryClicked(categoryVO)
        }
        binding.categories.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = categoriesAdapter
            addItemDecoration(
                HorizontalMarginItemDecoration(
                    convertDpToPx(
                        requireContext(),
                        4f
                    ).toInt()
                )
            )
        }
    }

    private fun showCategoriesLoadingUi(isShow: Boolean) = binding.run {
        shimmerCategories.showShimmer(isShow)
        shimmerCategories.visibility = if (isShow) View.VISIBLE else View.GONE
        // INVISIBLE keeps the strip's space in the layout while the shimmer is visible; when not
        // loading, the shimmer is GONE.
        categoriesLayout.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    private fun showMarathonsLoadingUi(isShow: Boolean) = binding.run {
        shimmerMarathons.showShimmer(isShow)
        shimmerMarathons.visibility = if (isShow) View.VISIBLE else View.GONE
        marathons.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        // Only the loading direction clears the retry and empty layouts. Passing false leaves them
        // untouched, so the Error and NoItems branches can show them afterwards.
        if (isShow) retry.layoutRetry.gone()
        if (isShow) binding.layoutEmpty.gone()
    }

    private fun updateMarathonsUi(marathons: List<Marathon>) {
        // The select callback ignores its second argument and opens the marathon by its id as a
        // string, passing false as the third argument. The share callback receives only the id.
        marathonsAdapter = MarathonsAdapter(
            marathons,
            { marathon, _ ->
                analytics.sendEvent(AnalyticsEvent.MarathonFeedMarathonSelected(marathon.id, marathon.category?.name))

                MarathonActivity.launch(requireActivity(), marathon.id.toString(), false)
            },
            { marathonId ->
                analytics.sendEvent(
                    AnalyticsEvent.MarathonFeedMarathonShare(
                        marathonId,
                        AnalyticsEvent.MarathonFeedMarathonShare.Type.MAIN
                    )
                )

                shareMarathonLink(marathonId)
            })
        binding.marathons.layoutManager = LinearLayoutManager(requireContext())
        binding.marathons.adapter = marathonsAdapter
    }

    private fun showEmptyMarathonsUi() {
        showMarathonsLoadingUi(false)
        binding.layoutEmpty.show()
    }

    private fun showFilterBottomSheet() {
        // The filter sheet gets a snapshot array of the categories the adapter currently holds.
        val categories = categoriesAdapter?.currentList?.toTypedArray()
            ?: emptyArray()

        analytics.sendEvent(AnalyticsEvent.MarathonFeedFiltersSelected(categories.toList()))
        FilterFragment.newInstance(categories)
            .show(childFragmentManager, "")
    }

    override fun onCategoriesSelect(categories: List<CategoryVO>) {
        viewModel.onCategoriesSelected(categories)
    }

    private fun shareMarathonLink(marathonId: String) {
        // The share intent is wrapped in a chooser with a null title, so the system picks the
        // chooser heading.
        startActivity(
            Intent.createChooser(
                createShareIntent(requireContext(), marathonId),
                null
            )
        )
    }
}
