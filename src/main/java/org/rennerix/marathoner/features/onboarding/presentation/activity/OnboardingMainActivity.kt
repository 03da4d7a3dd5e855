/*
 * Runs a three-page onboarding pager and keeps the current page in currentTab, counted from 1. Tab
 * selections drive the screen: each one updates currentTab, the status bar color, the start button
 * label and an analytics event. The start button reads currentTab to do one of two things: advance
 * the pager one page, or, on the last page, open MainActivity and finish. The tab listener is
 * added in onCreate and removed in onDestroy.
 */
package org.rennerix.marathoner.features.onboarding.presentation.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.databinding.ActivityOnboardingMainBinding
import org.rennerix.marathoner.features.onboarding.presentation.adapter.OnboardingPagerAdapter
import org.rennerix.marathoner.features.onboarding.presentation.fragment.OnboardingFragment
import org.rennerix.marathoner.features.onboarding.presentation.models.OnboardingDataModel
import org.rennerix.marathoner.main.MainActivity

@AndroidEntryPoint
class OnboardingMainActivity : Hilt_OnboardingMainActivity() {
    companion object {
        /**
         * Number of the final page, counted from 1; must match the number of pages added in
         * initViewPager.
         */
        private const val LAST_PAGER_TAB_COUNT = 3
    }

    @Inject
    lateinit var analytics: Analytics

    private val binding: ActivityOnboardingMainBinding by lazy {
        ActivityOnboardingMainBinding.inflate(layoutInflater)
    }

    // a listener to handle onboarding pager selections
    private val selectedTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Tab positions start at 0, so position 2 becomes currentTab 3, the last page.
                currentTab = it.position + 1
                // The else branch covers page 1 and any other number.
                window.statusBarColor = when (currentTab) {
                    2 -> getColor(R.color.onboarding_fragment_second_end)
                    3 -> getColor(R.color.onboarding_fragment_third_end)
                    else -> getColor(R.color.onboarding_fragment_first_end)
                }
                binding.startButton.text =
                    if (currentTab == LAST_PAGER_TAB_COUNT) getString(R.string.onboarding_main_activity_button)
                    else getString(R.string.onboarding_first_activity_button)
                // Fires on each selection, whether it comes from a swipe, a tab tap or the start
                // button.
                analytics.sendEvent(AnalyticsEvent.OnboardingScreenShown(currentTab))
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Starts at 1 because the pager opens on its first page; only selectedTabListener changes it.
     */
    private var currentTab = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViewPager()
        initTabLayout()
        initClickListeners()
        // The tab listener is added only after the mediator has selected the first tab, so page
        // one's event is sent here directly.
        analytics.sendEvent(AnalyticsEvent.OnboardingScreenShown(1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener, which refers to this activity, from the tab layout.
        binding.onboardTabLayout.removeOnTabSelectedListener(selectedTabListener)
    }

    private fun initViewPager() {
        val pageList = mutableListOf<Fragment>().apply {
            add(
                createPage(
                    OnboardingDataModel(
                        backgroundResId = R.drawable.onboarding_first_screen_background,
                        illustrationResId = R.drawable.ic_evolve_icon,
                        titleResId = R.string.onboarding_first_fragment_title,
                        descriptionResId = R.string.onboarding_first_fragment_description
                    )
                )
            )
            add(
                createPage(
                    OnboardingDataModel(
                        backgroundResId = R.drawable.onboarding_second_screen_background,
                        illustrationResId = R.drawable.ic_evolve_icon,
                        titleResId = R.string.onboarding_second_fragment_title,
                        descriptionResId = R.string.onboarding_second_fragment_description
                    )
                )
            )
            add(
                createPage(
                    OnboardingDataModel(
                        backgroundResId = R.drawable.onboarding_third_screen_background,
                        illustrationResId = R.drawable.ic_evolve_icon,
                        titleResId = R.string.onboarding_third_fragment_title,
                        descriptionResId = R.string.onboarding_third_fragment_description
                    )
                )
            )
        }
        // The adapter treats these fragments as templates and builds fresh ones per position.
        binding.onboardViewPager.adapter = OnboardingPagerAdapter(this, pageList)
    }

    private fun createPage(data: OnboardingDataModel) = OnboardingFragment.newInstance(data)

    private fun initTabLayout() {
        // Creates one tab per pager page and keeps tab selection and pager position in sync. The
        // configure callback runs for each tab and only sets the first page's status bar color,
        // which the selection listener then replaces.
        TabLayoutMediator(
            binding.onboardTabLayout,
            binding.onboardViewPager
        ) { _, _ ->
            window.statusBarColor = getColor(R.color.onboarding_fragment_first_end)
        }.attach()
    }

    private fun initClickListeners() {
        binding.onboardTabLayout.addOnTabSelectedListener(selectedTabListener)
        binding.startButton.setOnClickListener {
            analytics.sendEvent(AnalyticsEvent.OnboardingGetStartedTapped())
            // Example: on page 3, currentTab equals 3, so onboarding ends here.
            if (currentTab == LAST_PAGER_TAB_COUNT) {
                Intent(this, MainActivity::class.java).also {
                    val options = ActivityOptions.makeSceneTransitionAnimation(this)
                    startActivity(it)
                    // for replace transition between activities
                    overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
                    finish()
                }
            } else {
                // Because currentTab counts from 1, as a 0-based index it points to the next page:
                // from page 1, item 1 is page 2. The tab selection that follows updates
                // currentTab.
                binding.onboardViewPager.currentItem = currentTab
            }
        }
    }

}
