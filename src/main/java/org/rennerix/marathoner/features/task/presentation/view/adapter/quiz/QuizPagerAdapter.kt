/*
 * Feeds a ViewPager2 with quiz question fragments built before the adapter, one page per list
 * entry, in list order.
 */
package org.rennerix.marathoner.features.task.presentation.view.adapter.quiz

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuizPagerAdapter(
    rootFragment: Fragment,
    private val quizQuestions: List<Fragment>
) : FragmentStateAdapter(
    rootFragment
) {
    override fun getItemCount(): Int = quizQuestions.size

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance for that position rather than creating a new fragment.
        return quizQuestions[position]
    }
}
