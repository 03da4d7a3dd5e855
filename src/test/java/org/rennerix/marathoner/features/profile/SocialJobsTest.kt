/*
 * Drives the profile hub end to end against the in-memory store of the server provided by
 * ServerTest. Each test seeds users and relations in the store, signs in through AppHost, launches
 * MainActivity and opens the profile. It then taps through friends, friend requests, invitations
 * or a registration code. Every tap is followed by AppHost.settle() so that requests and screen
 * changes finish before any assertion, and the assertions check both what the screens show and how
 * the store changed. The helpers find the current navigation screen, lay out list rows so their
 * holders exist, and confirm the latest alert dialog.
 */
package org.rennerix.marathoner.features.profile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.profile.presentation.view.ProfileRegistrationCodeFragment
import org.rennerix.marathoner.main.MainActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Friends, friend requests, invitations and registration codes, from the profile hub. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest : ServerTest() {

    /**
     * A getter, so every read goes through the current server's store.
     */
    private val store get() = server.store

    /**
     * Sets the names on the store's user for this email and clears firstTime; apply returns that
     * updated user.
     */
    private fun user(email: String, first: String, last: String) =
        store.userByEmail(email).apply { firstName = first; lastName = last; firstTime = false }

    /** A signed-in user; [open] then starts the app and taps the profile button. */
    private fun signIn(): Store.User = user("ann@example.org", "Ann", "Lee").also {
        // Signing in happens before launch, so the app starts with this user already signed in.
        AppHost.signIn(it)
    }

    private fun open(): MainActivity {
        // launch() returns a controller, and get() yields the started activity, cast to
        // MainActivity.
        val main = AppHost.launch().get() as MainActivity
        // The bottom bar answers only once the start screen is up (after the token refresh).
        repeat(10) { if (main.host().navController.currentDestination?.id != R.id.marathonsFeedFragment) AppHost.settle() }
        main.findViewById<View>(R.id.profileButton)!!.performClick()
        AppHost.settle()
        return main
    }

    /**
     * The nav host is looked up by its container id in the activity's fragment manager.
     */
    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * primaryNavigationFragment is the fragment the nav host currently shows. The !! fails the
     * test if there is none.
     */
    private fun MainActivity.screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun MainActivity.tap(id: Int) {
        screen().findViewById<View>(id)!!.performClick()
        AppHost.settle()
    }

    private fun RecyclerView.row(position: Int): View {
        // measure(0, 0) passes unspecified specs, and the 1000 by 4000 layout gives the rows under
        // test room to be bound. Without that, findViewHolderForAdapterPosition returns null and
        // the !! throws.
        measure(0, 0); layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
    }

    @Test
    fun friendsAreSearchedByNameAndUnfriended() {
        val me = signIn()
        val bob = user("bob@example.org", "Bob", "Stone")
        val cat = user("cat@example.org", "Cat", "Wu")
        // Friendships are unordered pairs stored as two-element sets of user ids.
        store.friendships += setOf(me.id, bob.id)
        store.friendships += setOf(me.id, cat.id)
        val main = open()
        main.tap(R.id.friends)
        val list = main.screen().findViewById<RecyclerView>(R.id.friends)!!
        // Before any search, both friends are listed.
        assertEquals(2, list.adapter!!.itemCount)

        (main.screen().findViewById<ViewGroup>(R.id.cardSearch)!!.getChildAt(0) as EditText).setText("wu")
        AppHost.settle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Cat Wu", list.row(0).findViewById<TextView>(R.id.name)!!.text.toString())

        list.row(0).findViewById<View>(R.id.options)!!.performClick()
        // A local recursive collector of every TextView under a view, used on the options dialog's
        // window.
        fun texts(v: View): List<TextView> = if (v is TextView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // single() fails unless exactly one text in the dialog reads the unfriend label.
        texts(ShadowDialog.getLatestDialog().window!!.decorView).single { it.text == main.getString(R.string.unfriend) }.performClick()
        confirmLatestDialog()
        // Only the pair with Bob remains in the store.
        assertEquals(setOf(setOf(me.id, bob.id)), store.friendships.toSet())
        // The unfriended row stays in the filtered list, with its state label now reading removed.
        assertEquals(main.getString(R.string.removed), list.row(0).findViewById<TextView>(R.id.state)!!.text.toString())
    }

    @Test
    fun friendRequestsAreAcceptedAndDeclined() {
        val me = signIn()
        val dan = user("dan@example.org", "Dan", "Ray")
        val eve = user("eve@example.org", "Eve", "Fox")
        // The first id is the sender and the second the receiver, so both requests are addressed
        // to the signed-in user.
        store.requestFriend(dan.id, me.id)
        store.requestFriend(eve.id, me.id)
        val main = open()
        // The profile badge shows the count of pending requests, 2.
        assertEquals("2", main.screen().findViewById<TextView>(R.id.friendsRequests)!!.text.toString())
        main.tap(R.id.cardFriendsRequests)
        val list = main.screen().findViewById<RecyclerView>(R.id.requests)!!

        // Row 0 is Dan, who is accepted, and row 1 is Eve, who is rejected. The final friendship
        // set confirms that order.
        list.row(0).findViewById<View>(R.id.accept)!!.performClick()
        AppHost.settle()
        list.row(1).findViewById<View>(R.id.reject)!!.performClick()
        AppHost.settle()
        assertEquals(setOf(setOf(dan.id, me.id)), store.friendships.toSet())
        // Accepting and rejecting both remove the request from the store.
        assertTrue(store.friendRequests.isEmpty())
        // The accepted row stays in the list and now shows its state label.
        assertTrue(list.row(0).findViewById<View>(R.id.state)!!.isShown)
    }

    @Test
    fun invitationsAreAcceptedAndRejected() {
        val me = signIn()
        val bob = user("bob@example.org", "Bob", "Stone")
        val today = LocalDate.now()
        // Two marathons owned by Bob, each running from today for 30 days, with the signed-in user
        // invited to both.
        for ((id, name) in listOf(100 to "Bob's trail", 101 to "Hill repeats")) {
            store.marathons[id] = Store.Marathon(id, bob.id).apply { this.name = name; startDate = today.toString(); endDate = today.plusDays(30).toString() }
            store.invite(id, me.id)
        }
        val main = open()
        // The invitation badge counts both pending invitations.
        assertEquals("2", main.screen().findViewById<TextView>(R.id.invitationsCount)!!.text.toString())
        main.tap(R.id.marathonsInvitations)
        val list = main.screen().findViewById<RecyclerView>(R.id.marathonsInvitations)!!
        assertEquals("Bob's trail", list.row(0).findViewById<TextView>(R.id.name)!!.text.toString())

        list.row(0).findViewById<View>(R.id.participate)!!.performClick()
        AppHost.settle()
        // Accepting shows a toast and removes the row, leaving one invitation.
        assertEquals(main.getString(R.string.you_now_participate_in_this_marathon), ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.adapter!!.itemCount)
        // Rejecting first asks for confirmation through an alert dialog.
        list.row(0).findViewById<View>(R.id.reject)!!.performClick()
        confirmLatestDialog()
        assertEquals(0, list.adapter!!.itemCount)
        // Only marathon 100 gained the user as a participant, and no invitations remain in the
        // store.
        assertEquals(setOf(me.id), store.marathons[100]!!.participants)
        assertTrue(store.marathons[101]!!.participants.isEmpty())
        assertTrue(store.invitations.values.all { it.isEmpty() })
    }

    @Test
    fun aRegistrationCodeJoinsItsMarathonAndAWrongOneShowsAnError() {
        val me = signIn()
        store.marathons[7] = Store.Marathon(7, user("bob@example.org", "Bob", "Stone").id).apply { name = "Spring 5K" }
        // The code maps to marathon id 7.
        store.registrationCodes["SPRING-5K"] = 7
        val main = open()
        main.tap(R.id.enterRegistrationCodeLayout)
        // The code sheet is a child of the nav host, and single() requires exactly one such
        // fragment.
        val sheet = main.host().childFragmentManager.fragments.filterIsInstance<ProfileRegistrationCodeFragment>().single().requireView()
        val field = sheet.findViewById<EditText>(R.id.register_code_edit_text)!!

        field.setText("NOT-A-CODE")
        sheet.findViewById<View>(R.id.register_button)!!.performClick()
        AppHost.settle()
        // A wrong code sets an error on the field and adds no participant.
        assertEquals(main.getString(R.string.profile_registration_code_error), field.error?.toString())
        assertFalse(me.id in store.marathons[7]!!.participants)

        field.setText("SPRING-5K")
        sheet.findViewById<View>(R.id.register_button)!!.performClick()
        AppHost.settle()
        // nextStartedActivity returns the intent the activity launched and removes it from
        // Robolectric's queue.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MarathonActivity::class.java.name, opened.component?.className)
        // The marathon id is passed as the string "7" under the marathon_id extra.
        assertEquals("7", opened.getStringExtra("marathon_id"))
        assertEquals(setOf(me.id), store.marathons[7]!!.participants)
        // A used code is removed from the store.
        assertTrue(store.registrationCodes.isEmpty())
    }
}
