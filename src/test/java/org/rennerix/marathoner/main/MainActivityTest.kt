/*
 * Launches the main activity against the test server and checks what the start decides: the guest
 * or signed-in destination, the token refresh, bottom bar navigation with its tint, deep links and
 * cached attribution data that open a marathon, forced and optional updates, and a restart after a
 * forbidden answer. Each test prepares the server store or app state first and launches only
 * afterwards, and calls AppHost.settle after each click before asserting. The update flag set on
 * the stubbed factory is cleared in a finally block, so later tests launch without an update on
 * offer.
 */
package org.rennerix.marathoner.main

import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.RenneRix
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.past_challenges.models.AppsFlyerCachedData
import org.rennerix.marathoner.features.update.presentation.activity.UpdateAppActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: launched from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {

    /**
     * Finds the seeded user in the server store and signs them in through AppHost, returning the
     * access token issued then, so a test can check that the launch replaced it.
     */
    private fun signIn(): Pair<Store.User, String> {
        val user = server.store.userByEmail("runner@example.org")
        return user to AppHost.signIn(user).accessToken
    }

    /**
     * The id of the nav controller's current destination, or null when it has none yet; the cast
     * fails if navHostFragment holds a different fragment type.
     */
    private fun MainActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun guestLaunchShowsTheGuestProfileWithoutTheKnowledgeBaseTab() {
        // No one has signed in, so this is a guest's launch.
        val activity = AppHost.launch().get() as MainActivity

        // A guest has no token, so the start must not call the refresh endpoint.
        assertTrue(server.requests.none { it.contains("token/refresh") })
        assertEquals(R.id.guestProfileFragment, activity.destination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.knowledgeBaseButton)!!.visibility)
        assertTrue(AppHost.shownTexts(activity.window.decorView).any { it.contains("Sign in") })
    }

    @Test
    fun signedInLaunchRefreshesTheTokenAndOpensTheUsersCurrentMarathons() {
        val (user, oldAccess) = signIn()
        // Marathon 1 runs from yesterday to ten days ahead with the user as a participant, so it
        // is current and its name must appear in the feed.
        server.store.marathons[1] = Store.Marathon(1, user.id).apply {
            name = "Morning run"
            startDate = java.time.LocalDate.now().minusDays(1).toString()
            endDate = java.time.LocalDate.now().plusDays(10).toString()
            participants += user.id
        }

        val activity = AppHost.launch().get() as MainActivity

        // The launch posts a refresh and stores a new access token that differs from the one
        // signIn returned.
        assertTrue(server.requests.contains("POST /api/users/token/refresh/"))
        assertNotEquals(oldAccess, PrefStorage.getInstance(app).accessToken)
        assertEquals(R.id.marathonsFeedFragment, activity.destination())
        assertTrue(AppHost.shownTexts(activity.window.decorView).contains("Morning run"))
    }

    @Test
    fun bottomBarButtonsOpenTheirGraphsAndTintTheirIcons() {
        signIn()
        val activity = AppHost.launch().get() as MainActivity
        // The accent colour marks the selected button; the second half checks that the feed button
        // loses it once the profile button is chosen.
        val accent = ContextCompat.getColor(activity, R.color.ui_accent)
        val feedButton = activity.findViewById<android.widget.ImageView>(R.id.announcementFeedButton)!!

        feedButton.performClick()
        AppHost.settle()
        assertEquals(R.id.announcementFeedFragment, activity.destination())
        // Reading the tint assumes the button's filter is a PorterDuffColorFilter; any other
        // filter type fails with a cast exception.
        assertEquals(accent, (feedButton.colorFilter as PorterDuffColorFilter).color)

        activity.findViewById<View>(R.id.profileButton)!!.performClick()
        AppHost.settle()
        assertEquals(R.id.profileFragment, activity.destination())
        assertNotEquals(accent, (feedButton.colorFilter as PorterDuffColorFilter).color)
    }

    @Test
    fun deepLinkAndCachedAppsFlyerDataOpenTheMarathonPage() {
        // The link's query names the target and carries the marathon id, which must reach the
        // started MarathonActivity as the marathon_id extra, here "42".
        val link = Intent().setData(Uri.parse("https://app.example/?deep_link_value=public_challenge&deep_link_sub1=42"))
        val opened = shadowOf(AppHost.launch(link).get()).nextStartedActivity
        assertEquals(MarathonActivity::class.java.name, opened.component?.className)
        assertEquals("42", opened.getStringExtra("marathon_id"))

        // With no link, a launch uses the attribution data cached on the interactor and clears it,
        // so the cache is null afterwards and a later launch would not reopen marathon 7.
        val interactor = (app as RenneRix).marathonsInteractor
        interactor.cachedAppsFlyerData = AppsFlyerCachedData(marathonId = "7", inviteKey = null)
        val fromCache = shadowOf(AppHost.launch().get()).nextStartedActivity
        assertEquals("7", fromCache.getStringExtra("marathon_id"))
        assertNull(interactor.cachedAppsFlyerData)
    }

    @Test
    fun remoteConfigThatBlocksThisVersionOpensTheUpdateScreen() {
        // With this block value the launch starts the update screen and finishes itself; with the
        // lower value below, the launched activity stays open.
        server.store.blockedUntilVersion = "2.27.0"
        val blocked = AppHost.launch().get()
        assertEquals(UpdateAppActivity::class.java.name, shadowOf(blocked).nextStartedActivity.component?.className)
        assertTrue(blocked.isFinishing)

        server.store.blockedUntilVersion = "2.25.9"
        val allowed = AppHost.launch().get()
        assertFalse(allowed.isFinishing)
    }

    @Test
    fun updateThatTheStoreOffersIsOfferedAtTheStartAndLeadsToTheStorePage() {
        // The optional update dialog is looked up by its fragment tag; null means it is not
        // showing.
        fun offer(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("UpdateAppInfoFragment") as DialogFragment?
        assertNull(offer(AppHost.launch().get() as MainActivity))

        // This switch outlives the test, hence the finally block that turns it off again.
        AppUpdateManagerFactory.makeUpdateAvailable(true)
        try {
            val activity = AppHost.launch().get() as MainActivity
            // The update button must open the store page with ACTION_VIEW and dismiss the dialog.
            offer(activity)!!.requireView().findViewById<View>(R.id.update_button)!!.performClick()
            AppHost.settle()
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details"))
            assertNull(offer(activity))

            // A fresh launch offers the update again, so the earlier tap is not remembered between
            // launches.
            val again = AppHost.launch().get() as MainActivity
            // The close button dismisses the dialog without starting any activity.
            offer(again)!!.requireView().findViewById<View>(R.id.close_button)!!.performClick()
            AppHost.settle()
            assertNull(offer(again))
            assertNull(shadowOf(again).nextStartedActivity)
        } finally {
            AppUpdateManagerFactory.makeUpdateAvailable(false)
        }
    }

    @Test
    fun forbiddenAnswerRestartsTheMainScreenOnAFreshTask() {
        val (user, _) = signIn()
        // A blocked user's requests are refused, which is the forbidden answer the test name
        // refers to.
        user.isBlocked = true

        AppHost.launch()

        // The restart is started from the application, not the activity, so it is read from the
        // application's shadow.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags ignores any other bits on the intent: the check passes whenever
        // NEW_TASK and CLEAR_TASK are both set.
        assertEquals(flags, restart.flags and flags)
    }
}
