/*
 * Checks that the courses tab splits the user's marathons by their dates. One marathon runs from
 * yesterday to ten days from now, and the other ended ten days ago. The first tab must show only
 * the running one. Selecting the second tab must move the pager to page 1 and show the ended one.
 * Both marathons list the signed-in user as a participant.
 */
package org.rennerix.marathoner.browse

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner

/** The courses tab with its Current and Completed tabs. */
@RunWith(RobolectricTestRunner::class)
class CoursesTabTest : ServerTest() {

    @Test
    fun currentMarathonsShowAsCardsAndCompletedOnesUnderTheirTab() {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        // from and to are day offsets from today. For example, -40 and -10 give a marathon that
        // ran from forty days ago to ten days ago.
        fun marathon(id: Int, name: String, from: Long, to: Long) {
            server.store.marathons[id] = Store.Marathon(id, user.id).apply {
                this.name = name
                startDate = LocalDate.now().plusDays(from).toString()
                endDate = LocalDate.now().plusDays(to).toString()
                participants += user.id
            }
        }
        marathon(1, "Morning run", -1, 10)
        marathon(2, "Winter swim", -40, -10)

        val activity = AppHost.launch().get()
        val root = activity.window.decorView
        assertTrue(AppHost.shownTexts(root).containsAll(listOf("Current", "Completed", "Morning run")))
        assertFalse(AppHost.shownTexts(root).contains("Winter swim"))

        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        AppHost.settle()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.vpFeeds)!!.currentItem)
        assertTrue(AppHost.shownTexts(root).contains("Winter swim"))
    }
}
