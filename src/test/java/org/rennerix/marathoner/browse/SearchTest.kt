/*
 * Exercises search starting from the main screen. The search icon brings up the search screen in
 * the nav host, and its card starts the query screen for a result. Robolectric does not run the
 * started activity, so each test builds the query screen from the recorded intent, submits it with
 * the search editor action, and hands its result code and intent back with receiveResult. The
 * first test checks that the query is trimmed and that exactly one search request reaches the
 * server. The second checks the card's query text, clear button and back button.
 */
package org.rennerix.marathoner.browse

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryActivity
import org.rennerix.marathoner.features.search.SearchFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A text search from the courses tab, typed on the query screen and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : ServerTest() {

    @Test
    fun theTypedQueryComesBackTrimmedAndIsSearchedFor() {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)

        val activity = AppHost.launch().get() as FragmentActivity
        activity.findViewById<View>(R.id.ivSearch)!!.performClick()
        AppHost.settle()
        val search = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as SearchFragment
        // Counts requests to the search endpoint. The count is taken before the query so the test
        // expects exactly one new request rather than an absolute number.
        fun searches() = server.requests.count { it == "GET /api/marathons/v2/search/" }
        val before = searches()

        activity.findViewById<View>(R.id.cardSearch)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SearchQueryActivity::class.java.name, started.intent.component?.className)
        val queryScreen = Robolectric.buildActivity(SearchQueryActivity::class.java, started.intent).setup().get()
        queryScreen.findViewById<EditText>(R.id.query)!!.apply {
            // The query has leading and trailing spaces so the test can check that it arrives as
            // "run".
            setText("  run ")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        assertTrue(queryScreen.isFinishing)
        // Finishing only sets the result. receiveResult delivers it to the activity's result
        // handling, and the search screen's view model must then hold the query.
        shadowOf(activity).receiveResult(started.intent, shadowOf(queryScreen).resultCode, shadowOf(queryScreen).resultIntent)
        AppHost.settle()

        assertEquals("run", search.viewModel.query.value)
        assertEquals(before + 1, searches())
    }

    @Test
    fun theSearchShowsItsQueryClearsItAndGoesBack() {
        AppHost.signIn(server.store.userByEmail("runner@example.org"))
        val activity = AppHost.launch().get() as FragmentActivity
        activity.findViewById<View>(R.id.ivSearch)!!.performClick()
        AppHost.settle()
        // The card is kept so its child views can be checked after the result returns.
        val card = activity.findViewById<View>(R.id.cardSearch)!!.apply { performClick() }
        val started = shadowOf(activity).nextStartedActivityForResult
        val queryScreen = Robolectric.buildActivity(SearchQueryActivity::class.java, started.intent).setup().get()
        queryScreen.findViewById<EditText>(R.id.query)!!.apply { setText("run"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        shadowOf(activity).receiveResult(started.intent, shadowOf(queryScreen).resultCode, shadowOf(queryScreen).resultIntent)
        AppHost.settle()

        val query = card.findViewById<TextView>(R.id.tvQuery)!!
        val clear = card.findViewById<View>(R.id.ibClear)!!
        assertEquals("run", query.text.toString())
        assertTrue(clear.isShown)
        clear.performClick()
        AppHost.settle()
        // Clear both empties the text and hides the clear button. Back then leaves the search
        // screen, so the card is gone and the search icon is shown again.
        assertEquals("", query.text.toString())
        assertFalse(clear.isShown)
        card.findViewById<View>(R.id.ibBack)!!.performClick()
        AppHost.settle()
        assertNull(activity.findViewById<View>(R.id.cardSearch))
        assertTrue(activity.findViewById<View>(R.id.ivSearch)!!.isShown)
    }
}
