/*
 * Hosts a two-page tab screen: onCreateView inflates and keeps the binding, then onViewCreated
 * builds the pages, links them to the tab strip and wires the search icon to navigation. One Tab
 * list feeds both the pager adapter and the tab titles, so positions in the list and in the strip
 * match. Selecting a tab sends a feed-type analytics event. onDestroyView clears the pager
 * adapter, the adapter field and the binding, so view state exists only between onCreateView and
 * onDestroyView.
 */
package org.rennerix.marathoner.features.challenges_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.databinding.FragmentMarathonFeedsContainerBinding
import org.rennerix.marathoner.features.marathon.details.Tab
import org.rennerix.marathoner.features.marathon.details.TabsAdapter
import org.rennerix.marathoner.features.my_marathons.MyMarathonsFragment
import org.rennerix.marathoner.features.past_challenges.PastChallengesFragment

@AndroidEntryPoint
class ChallengesContainerFragment() : Hilt_ChallengesContainerFragment() {

    /**
     * Set by Hilt before the fragment is used; read only by the tab-selection listener.
     */
    @Inject lateinit var analytics: Analytics

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks outside that window see
     * null.
     */
    private var binding: FragmentMarathonFeedsContainerBinding? = null
    private var tabsAdapter: TabsAdapter? = null
    /**
     * Starts empty and is not assigned here, so getTabsList falls back to its default pages.
     */
    private var tabs: List<Tab> = listOf()

    /** Lifecycle **/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentMarathonFeedsContainerBinding.inflate(inflater, container, false).also {
        // Kept so onViewCreated and later callbacks can reach the inflated views.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here, after the view exists, because the adapter needs viewLifecycleOwner, which is
        // only available once the view is created.
        setupTabLayoutWithViewPager(getTabsList())
        initCurrentlyActiveTab()
        binding?.ivSearch?.setOnClickListener {
            findNavController().navigate(ChallengesContainerFragmentDirections.toSearchFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding stops the pager from keeping the
        // adapter, which holds childFragmentManager and the view lifecycle.
        binding?.vpFeeds?.adapter = null
        tabsAdapter = null
        binding = null
    }

    /** Private methods **/
    private fun getTabsList() = tabs.ifEmpty {
        // Builds the default pages, Current at position 0 and Completed at position 1; each call
        // creates new fragment instances.
        listOf(
            Tab(
                name = getString(R.string.CoursesList_current),
                fragment = MyMarathonsFragment()
            ),
            Tab(
                name = getString(R.string.CoursesList_completed),
                fragment = PastChallengesFragment()
            )
        )
    }

    private fun setupTabLayoutWithViewPager(tabs: List<Tab>) {
        // Pages are child fragments tied to the view lifecycle, so they are handled with this
        // fragment's view rather than its whole life.
        tabsAdapter = TabsAdapter(tabs, childFragmentManager, viewLifecycleOwner.lifecycle)

        binding?.vpFeeds?.adapter = tabsAdapter

        // The adapter must already be set, because attach fails on a pager with no adapter; each
        // tab is labelled from the list, so position 1 gets the Completed string.
        TabLayoutMediator(binding?.tabLayout!!, binding?.vpFeeds!!) { tab, pos ->
            tab.text = tabs[pos].name
        }.attach()

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 reports PARTICIPANT and position 1 reports PAST; a null tab or any
                // other position sends nothing.
                when (tab?.position) {
                    0 -> analytics.sendEvent(
                        AnalyticsEvent.MarathonFeedTypeSelected(
                            AnalyticsEvent.MarathonFeedTypeSelected.FeedType.PARTICIPANT
                        )
                    )

                    1,
                    2 -> analytics.sendEvent(
                        AnalyticsEvent.MarathonFeedTypeSelected(
                            AnalyticsEvent.MarathonFeedTypeSelected.FeedType.PAST
                        )
                    )
                }
            }

            // Ignored, so tapping the tab that is already selected sends no second event.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initCurrentlyActiveTab() {
    }
}
