/*
 * Covers the participants screens from both sides. A member reaches ParticipantsActivity from the
 * page's participants row; the organiser reaches it through the information screen's member count.
 * Each test names users, stores marathon 5 with a creator and members, and signs someone in. It
 * then moves between screens with AppHost.startedFrom and taps rows fetched through rowOf. Two
 * tests scroll a short list while a request is still pending, to check that the answer marks the
 * row it was sent from rather than whatever the recycled view now shows. Results are read back
 * from the store.
 */
package org.rennerix.marathoner.marathon

import android.content.DialogInterface
import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.applicants.ApplicantsActivity
import org.rennerix.marathoner.features.invite.InviteActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInfoActivity
import org.rennerix.marathoner.features.participants.ParticipantsActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** A marathon's participants, as a member and as its organiser sees them. */
@RunWith(RobolectricTestRunner::class)
class ParticipantsTest : ServerTest() {

    /**
     * Sets the first name on the store's user, which is the text the tests look for on screen.
     */
    private fun user(email: String, name: String) = server.store.userByEmail(email).apply { firstName = name }

    private fun signIn(user: Store.User) {
        // The object returned by signIn gets userId as the user's id in string form.
        AppHost.signIn(user).apply { userId = user.id.toString() }
    }

    /** Marathon 5, organised by [creator], with [members] taking part. */
    private fun marathon(creator: Store.User, vararg members: Store.User): Store.Marathon =
        Store.Marathon(5, creator.id).apply {
            name = "Morning run"
            startDate = LocalDate.now().minusDays(1).toString()
            endDate = LocalDate.now().plusDays(10).toString()
            // The creator is a participant only if also passed among the members;
            // theOrganiserRemovesAParticipant passes the coach twice for this reason.
            members.forEach { participants += it.id }
        }.also { server.store.marathons[it.id] = it }

    private fun openPage(): MarathonActivity {
        return AppHost.openMarathon(5).get()
    }

    /** The member's participants screen: the page's participants row. */
    private fun openParticipants(): ParticipantsActivity {
        val page = openPage()
        page.findViewById<View>(R.id.clParticipants)!!.performClick()
        // The row tap only records an intent; startedFrom turns it into the running screen.
        return AppHost.startedFrom(page, ParticipantsActivity::class.java).get()
    }

    /** The organiser's participants screen: the page's "all information", then its participants. */
    private fun openParticipantsAsOrganiser(): ParticipantsActivity {
        val page = openPage()
        page.findViewById<View>(R.id.allInformation)!!.performClick()
        val info = AppHost.startedFrom(page, MarathonInfoActivity::class.java).get()
        info.findViewById<View>(R.id.tvMembersCount)!!.performClick()
        return AppHost.startedFrom(info, ParticipantsActivity::class.java).get()
    }

    /**
     * Measuring with 0 (UNSPECIFIED) and laying out at 1000 by 2000 gives the list room to bind
     * its rows. A position that was not laid out returns no holder, and the !! then fails.
     */
    private fun FragmentActivity.rowOf(list: Int, position: Int): View {
        val rows = findViewById<RecyclerView>(list)!!
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aMemberSendsAFriendRequestToAnotherParticipant() {
        val ann = user("runner@example.org", "Ann")
        val bob = user("bob@example.org", "Bob")
        marathon(user("coach@example.org", "Cora"), ann, bob)
        signIn(ann)

        val participants = openParticipants()
        assertTrue(AppHost.shownTexts(participants.window.decorView).contains("Bob"))
        // The check below, with toId equal to Bob's id, expects row 0 to be Bob's.
        participants.rowOf(R.id.participants, 0).findViewById<View>(R.id.sendFriendRequest)!!.performClick()
        AppHost.settle()

        assertTrue(server.store.friendRequests.values.any { it.fromId == ann.id && it.toId == bob.id })
        assertTrue(participants.rowOf(R.id.participants, 0).findViewById<View>(R.id.success)!!.isShown)
    }

    /** [list] as tall as a few rows, and its first row. */
    private fun FragmentActivity.firstOfFewRows(list: Int): View {
        // Exact measure specs of 1000 by 300 keep the list only a few rows tall, so a later scroll
        // moves row 0's view away and reuses it for other participants.
        val rows = findViewById<RecyclerView>(list)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 300)
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** While [row]'s request is on its way, the user scrolls [list] on, and the row's view shows other participants. */
    private fun FragmentActivity.scrollOnWhileWaiting(list: Int, row: View) {
        // Runs main-looper tasks one at a time until the row's progress indicator shows, for at
        // most 100 tasks, so the request is in flight before the scroll. The 2000 px scroll then
        // carries the list well past the first row.
        repeat(100) { if (!row.findViewById<View>(R.id.progress)!!.isShown) shadowOf(Looper.getMainLooper()).runOneTask() }
        findViewById<RecyclerView>(list)!!.scrollBy(0, 2000)
        AppHost.settle()
    }

    @Test
    fun aRequestsAnswerMarksItsOwnRowAfterTheListScrolledOn() {
        val ann = user("runner@example.org", "Ann")
        // Twelve other runners plus Ann; since Ann is the viewer, positions 0 to 11 are checked
        // below.
        val others = (1..12).map { user("runner$it@example.org", "Runner $it") }
        marathon(user("coach@example.org", "Cora"), ann, *others.toTypedArray())
        signIn(ann)

        val participants = openParticipants()
        val first = participants.firstOfFewRows(R.id.participants)
        first.findViewById<View>(R.id.sendFriendRequest)!!.performClick()
        participants.scrollOnWhileWaiting(R.id.participants, first)

        // single() also asserts that exactly one friend request was made.
        assertEquals(ann.id, server.store.friendRequests.values.single().fromId)
        // Only position 0 shows success among the twelve, so the answer was tied to its
        // participant, not to the recycled view.
        assertEquals(listOf(0), (0 until 12).filter { participants.rowOf(R.id.participants, it).findViewById<View>(R.id.success)!!.isShown })
    }

    @Test
    fun aMemberInvitesAFriendToTheMarathon() {
        val ann = user("runner@example.org", "Ann")
        val dan = user("dan@example.org", "Dan")
        marathon(user("coach@example.org", "Cora"), ann)
        // Friendships are unordered pairs stored as sets, so Ann and Dan are friends and Dan is
        // offered in the invite list.
        server.store.friendships += setOf(ann.id, dan.id)
        signIn(ann)

        val participants = openParticipants()
        participants.findViewById<View>(R.id.add)!!.performClick()
        val invite = AppHost.startedFrom(participants, InviteActivity::class.java).get()
        assertTrue(AppHost.shownTexts(invite.window.decorView).contains("Dan"))
        invite.rowOf(R.id.users, 0).findViewById<View>(R.id.invite)!!.performClick()
        AppHost.settle()

        // Invitations are keyed by marathon id and hold the invited user ids.
        assertEquals(setOf(dan.id), server.store.invitations[5])
    }

    @Test
    fun theOrganiserRemovesAParticipant() {
        val coach = user("coach@example.org", "Cora")
        val bob = user("bob@example.org", "Bob")
        // The coach is passed as creator and as member, so participants start as coach and Bob.
        val m = marathon(coach, coach, bob)
        signIn(coach)

        val participants = openParticipantsAsOrganiser()
        // Row 0 must be Bob's, as the remaining set of just the coach shows.
        participants.rowOf(R.id.participants, 0).findViewById<View>(R.id.removeParticipant)!!.performClick()
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        assertTrue(server.requests.contains("DELETE /api/marathons/5/participants/remove/"))
        assertEquals(setOf(coach.id), m.participants)
    }

    @Test
    fun aRemovalsAnswerMarksItsOwnRowAfterTheOrganisersFriendsScrolledOn() {
        val coach = user("coach@example.org", "Cora")
        val friends = (1..12).map { user("runner$it@example.org", "Runner $it") }
        // Every runner is the coach's friend, so the organiser's screen lists them in the friends
        // list that the test scrolls.
        friends.forEach { server.store.friendships += setOf(coach.id, it.id) }
        val m = marathon(coach, coach, *friends.toTypedArray())
        signIn(coach)

        val participants = openParticipantsAsOrganiser()
        val first = participants.firstOfFewRows(R.id.friends)
        first.findViewById<View>(R.id.removeParticipant)!!.performClick()
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The scroll begins right after confirming, while the removal is still pending.
        participants.scrollOnWhileWaiting(R.id.friends, first)

        // Thirteen participants (the coach and twelve runners) minus the one removed leaves 12.
        assertEquals(12, m.participants.size)
        assertEquals(listOf(0), (0 until 12).filter { participants.rowOf(R.id.friends, it).findViewById<View>(R.id.removed)!!.isShown })
    }

    @Test
    fun theOrganiserAnswersApplicantsOneByOneAndAllAtOnce() {
        val coach = user("coach@example.org", "Cora")
        val (bob, eve, fay) = listOf(user("bob@example.org", "Bob"), user("eve@example.org", "Eve"), user("fay@example.org", "Fay"))
        val m = marathon(coach, coach)
        // Applicants are keyed by marathon id; Bob, Eve and Fay wait for an answer.
        server.store.applicants[5] = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>().apply { addAll(listOf(bob.id, eve.id, fay.id)) }
        signIn(coach)

        val participants = openParticipantsAsOrganiser()
        participants.findViewById<View>(R.id.applicants)!!.performClick()
        val applicants = AppHost.startedFrom(participants, ApplicantsActivity::class.java).get()
        assertTrue(AppHost.shownTexts(applicants.window.decorView).containsAll(listOf("Bob", "Eve", "Fay")))

        // The assertions below pin which rows these were: Bob confirmed and Eve rejected, leaving
        // only Fay pending.
        applicants.rowOf(R.id.applicants, 0).findViewById<View>(R.id.confirm)!!.performClick()
        AppHost.settle()
        applicants.rowOf(R.id.applicants, 1).findViewById<View>(R.id.reject)!!.performClick()
        AppHost.settle()
        assertEquals(setOf(coach.id, bob.id), m.participants)
        assertEquals(setOf(fay.id), server.store.applicants[5])

        applicants.findViewById<View>(R.id.options)!!.performClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, applicants.getString(R.string.accept_all_applicants))!!.performClick()
        AppHost.settle()
        assertEquals(setOf(coach.id, bob.id, fay.id), m.participants)

        // Eve is added back straight into the store so reject-all has someone to refuse.
        server.store.applicants[5]!! += eve.id
        applicants.findViewById<View>(R.id.options)!!.performClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, applicants.getString(R.string.reject_all_applicants))!!.performClick()
        AppHost.settle()
        // Reject-all empties the set without adding Eve to the participants.
        assertTrue(server.store.applicants[5]!!.isEmpty())
        assertTrue(eve.id !in m.participants)
    }

    @Test
    fun noApplicantsCoversTheRowsAcceptedAllAtOnce() {
        val coach = user("coach@example.org", "Cora")
        marathon(coach, coach)
        // A single applicant, so accepting all leaves the list empty.
        server.store.applicants[5] = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>().apply { add(user("bob@example.org", "Bob").id) }
        signIn(coach)

        val participants = openParticipantsAsOrganiser()
        participants.findViewById<View>(R.id.applicants)!!.performClick()
        val applicants = AppHost.startedFrom(participants, ApplicantsActivity::class.java).get()
        applicants.findViewById<View>(R.id.options)!!.performClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, applicants.getString(R.string.accept_all_applicants))!!.performClick()
        AppHost.settle()

        // "No applicants" is drawn opaque over the whole list, so the old rows no longer show beside it.
        val list = applicants.findViewById<View>(R.id.applicants)!!
        val empty = applicants.findViewById<View>(R.id.empty)!!
        // A positive list height rules out a passing check on a collapsed list, and the OPAQUE
        // opacity of the background means the rows behind cannot show through.
        assertTrue(list.height > 0 && empty.isShown && empty.background?.opacity == PixelFormat.OPAQUE)
        // Equal bounds mean the empty view covers exactly the list's area.
        assertEquals(listOf(list.left, list.top, list.right, list.bottom), listOf(empty.left, empty.top, empty.right, empty.bottom))
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; it returns the
     * first match in child order, or null.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
