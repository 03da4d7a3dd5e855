/*
 * Supplies onboarding pages to a ViewPager2, one per entry in a fixed list of fragments.
 */
package org.rennerix.marathoner.features.onboarding.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter (
    activity: FragmentActivity,
    private val pages: List<Fragment>,
): FragmentStateAdapter(activity) {

    private val host = activity

    override fun getItemCount() = pages.size

    /**
     * Returns a new fragment of the listed page's class, made through the activity's fragment
     * factory and given that page's arguments, not the listed instance itself.
     */
    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        return host.supportFragmentManager.fragmentFactory
            .instantiate(host.classLoader, page.javaClass.name)
            .apply { arguments = page.arguments }
    }
}
