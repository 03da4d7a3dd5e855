package org.rennerix.marathoner.browse

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.notifications_feed.presentation.NotificationsFeedFragment
import org.robolectric.RobolectricTestRunner

/** The notifications feed, which lists the repository's notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFeedTest : ServerTest() {

    @Test
    fun theFeedListsItsNotifications() {
        val activity = AppHost.launch().get() as FragmentActivity
        // No line of the app navigates to this screen (no graph, button or link names it): the test adds it.
        val fragment = NotificationsFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppHost.settle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvNotifications)!!
        // The repository holds five notifications of its own; no API feeds it.
        assertEquals(5, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppHost.shownTexts(row).isNotEmpty())
    }
}
