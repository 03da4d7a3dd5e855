/*
 * Checks that a marathon opened from its card in the courses list lands on its page already
 * scrolled to today, that the floating button brings today back after the user scrolls away, and
 * that the all-information link opens a screen showing the description. runnerInHisNinthDay seeds
 * the server's store and signs in. openFromItsCard then launches the main screen, taps the first
 * card and builds MarathonActivity from the intent that tap started. The store must therefore be
 * filled before either helper runs.
 */
package org.rennerix.marathoner.marathon

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInfoActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** A marathon reached from its card in the courses tab. */
@RunWith(RobolectricTestRunner::class)
class MarathonFromCoursesTest : ServerTest() {

    /** A signed-in participant of a twelve-day marathon in its ninth day. */
    private fun runnerInHisNinthDay() {
        // The user is fetched from the store so that its id matches the participant added to the
        // marathon below.
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        server.store.marathons[5] = Store.Marathon(5, server.store.userByEmail("coach@example.org").id).apply {
            name = "Morning run"
            description = "Run every morning"
            // Starting eight days back makes today the ninth day, and ending three days ahead
            // gives 8 + 1 + 3 = 12 days, matching the twelve day rows below.
            startDate = LocalDate.now().minusDays(8).toString()
            endDate = LocalDate.now().plusDays(3).toString()
            participants += user.id
        }
        // Day ids run from 101 to 112 with numbers 1 to 12, one per calendar day, stored under
        // marathon id 5.
        server.store.days[5] = (1..12).map { Store.Day(100 + it, it).apply { title = "Run $it" } }.toMutableList()
    }

    private fun openFromItsCard(): MarathonActivity {
        val main = AppHost.launch().get()
        // The lookup is repeated each time because the list and its card only exist once loading
        // is done; until then it returns null.
        fun card() = main.findViewById<RecyclerView>(R.id.rvMarathons)?.findViewById<View>(R.id.cardContainer)
        // The loop settles at most five times; if the card is still missing after that, the !! on
        // the next line fails the test.
        repeat(5) { if (card() == null) AppHost.settle() } // the list loads after the token refresh
        card()!!.performClick()
        // The tap only records the start in the shadow, so the page is built by hand from the
        // recorded intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MarathonActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(MarathonActivity::class.java, started).setup().get().also { AppHost.settle() }
    }

    @Test
    fun theCardOpensThePageScrolledToTodayAndItsFullInformation() {
        runnerInHisNinthDay()

        val page = openFromItsCard()
        val days = page.findViewById<RecyclerView>(R.id.daysListRecyclerView)!!
        val layout = days.layoutManager as LinearLayoutManager
        // Position 8 in the zero-based adapter is the ninth day, which is today.
        fun todayShown() = 8 in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition()
        assertTrue(todayShown())
        // A first visible position above zero shows the list was actually scrolled, rather than
        // merely showing day nine from the top.
        assertTrue(layout.findFirstVisibleItemPosition() > 0)

        // Scrolled back to the first days, the floating button brings today back.
        days.scrollBy(0, -100_000)
        AppHost.settle()
        // The button is expected to be shown only once today has scrolled out of view.
        val button = page.findViewById<View>(R.id.scrollToDayButton)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the delayed smooth scroll
        assertTrue(todayShown())

        page.findViewById<View>(R.id.allInformation)!!.performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MarathonInfoActivity::class.java.name, started.component?.className)
        val info = Robolectric.buildActivity(MarathonInfoActivity::class.java, started).setup().get()
        AppHost.settle()
        // Passing the shown texts as the message prints what the screen held if the check fails.
        assertTrue(AppHost.shownTexts(info.window.decorView).toString(), AppHost.shownTexts(info.window.decorView).contains("Run every morning"))
    }
}
