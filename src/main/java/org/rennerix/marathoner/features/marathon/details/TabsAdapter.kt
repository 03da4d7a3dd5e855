/*
 * Feeds a fixed list of tabs to a ViewPager2 adapter, one page per tab, in list order.
 */
package org.rennerix.marathoner.features.marathon.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsAdapter(
    private val tabs: List<Tab>,
    private val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = tabs.size
    /**
     * Returns the fragment instance stored in the tab itself, not a newly built one.
     */
    override fun createFragment(position: Int): Fragment = tabs[position].fragment
}
