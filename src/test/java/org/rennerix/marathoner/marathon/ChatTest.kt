/*
 * Drives a marathon's chat from the marathon page against the test server: listing comments,
 * posting one with a cropped photo, editing and deleting one's own comment, and adding and undoing
 * a reaction. member seeds what every test needs, a signed-in runner, marathon 5 owned by the
 * coach with the runner as a participant, and one coach comment, and openChat reaches ChatActivity
 * the way a user would. Child screens are started for a result, so each test hands the child's
 * result code back to the chat with receiveResult before checking that the list shows the change.
 * Assertions read the server store directly to confirm what the requests changed.
 */
package org.rennerix.marathoner.marathon

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentActivity
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentActivity
import org.rennerix.marathoner.features.crop.CropImageActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

/** A marathon's chat, opened from its page: comments, writing, editing, reactions. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : ServerTest() {

    /** A signed-in member of the coach's marathon 5 with one comment of the coach's in its chat. */
    private fun member(): Store.User {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user).apply { userId = user.id.toString() }
        val coach = server.store.userByEmail("coach@example.org").apply { firstName = "Cora" }
        // The marathon runs from yesterday to ten days ahead and is stored under its own id, 5,
        // the id that openChat opens and the request paths use.
        Store.Marathon(5, coach.id).apply {
            name = "Morning run"
            startDate = LocalDate.now().minusDays(1).toString()
            endDate = LocalDate.now().plusDays(10).toString()
            participants += user.id
        }.also { server.store.marathons[it.id] = it }
        // Until a test adds another, this welcome comment is the store's only one, which the
        // reaction test relies on when it calls single().
        server.store.comments += Store.Comment(server.store.newId(), 5, coach.id).apply { text = "Welcome, runners" }
        return user
    }

    /** The page from the deep link, then its "open chat" button. */
    private fun openChat(): ChatActivity {
        // Opens marathon 5's page through AppHost and taps its chat button; startedFrom turns the
        // intent the page started into a running ChatActivity.
        val page = AppHost.openMarathon(5).get()
        page.findViewById<View>(R.id.openChatButton)!!.performClick()
        return AppHost.startedFrom(page, ChatActivity::class.java).get()
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the !!
     * fails if the position is out of range or off screen.
     */
    private fun ChatActivity.row(position: Int): View =
        findViewById<RecyclerView>(R.id.commentsRecyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theChatListsCommentsAndAMemberPostsOneWithAPhoto() {
        val user = member()
        // The read-media permissions are granted up front, before the photo button is tapped.
        shadowOf(app).grantPermissions(*readMediaPermissions())

        val chat = openChat()
        assertTrue(AppHost.shownTexts(chat.window.decorView).contains("Welcome, runners"))

        chat.findViewById<View>(R.id.writeCommentButton)!!.performClick()
        val add = AppHost.startedFrom(chat, AddCommentActivity::class.java).get()
        // A three-byte file in the cache directory is the picked photo; those bytes are later
        // looked for among the server's stored files.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        add.findViewById<View>(R.id.uploadPhoto)!!.performClick()
        AppHost.settle()
        // Two results are answered in this order: first the picker's, carrying the file's Uri,
        // then the crop screen's, carrying the path under EXTRA_IMG_PATH.
        AppHost.answer(add, Intent().setData(Uri.fromFile(photo)))
        AppHost.answer(add, Intent().putExtra(CropImageActivity.EXTRA_IMG_PATH, photo.path))
        add.findViewById<EditText>(R.id.text)!!.setText("Ran my first mile")
        add.findViewById<View>(R.id.publish)!!.performClick()
        AppHost.settle()

        // single fails if the member has no comment or more than one, so a post sent twice would
        // fail here.
        val posted = server.store.comments.single { it.authorId == user.id }
        assertEquals("Ran my first mile", posted.text)
        // The comment must keep an image reference, and one stored file must hold exactly the
        // uploaded bytes.
        assertTrue(posted.image != null && server.store.files.values.any { it.contentEquals(byteArrayOf(1, 2, 3)) })
        assertTrue(add.isFinishing)

        // Robolectric does not pass results between activities by itself, so the chat's pending
        // request is answered with the add screen's result code.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, shadowOf(add).resultCode, null)
        AppHost.settle()
        assertTrue(AppHost.shownTexts(chat.window.decorView).contains("Ran my first mile"))
    }

    @Test
    fun aMemberEditsThenDeletesTheirOwnComment() {
        val user = member()
        // savedFileUrl stores the bytes on the server and returns the address the comment keeps;
        // editing the text must leave it unchanged.
        val photo = server.savedFileUrl(byteArrayOf(1, 2, 3), "photo.jpg")
        val own = Store.Comment(server.store.newId(), 5, user.id).apply { text = "Slow today"; image = photo }
        server.store.comments += own

        val chat = openChat()
        // A long click on the member's own comment opens a dialog whose options are found by their
        // localized text.
        chat.row(0).performLongClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, chat.getString(R.string.Common_edit))!!.performClick()
        AppHost.settle()
        val edit = AppHost.startedFrom(chat, EditCommentActivity::class.java).get()
        edit.findViewById<EditText>(R.id.text)!!.setText("Fast today")
        edit.findViewById<View>(R.id.update)!!.performClick()
        AppHost.settle()
        assertEquals("Fast today", own.text)
        assertEquals(photo, own.image)

        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, shadowOf(edit).resultCode, null)
        AppHost.settle()
        assertTrue(AppHost.shownTexts(chat.window.decorView).contains("Fast today"))

        chat.row(0).performLongClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, chat.getString(R.string.Common_delete))!!.performClick()
        AppHost.settle()
        // Deleting sends a DELETE for that comment's path, the store loses the comment, and the
        // list no longer shows its text.
        assertTrue(server.requests.contains("DELETE /api/marathons/5/comments/${own.id}/"))
        assertTrue(server.store.comments.none { it.id == own.id })
        assertTrue(!AppHost.shownTexts(chat.window.decorView).contains("Fast today"))
    }

    @Test
    fun aReactionIsAddedFromThePopupAndUndoneFromItsChip() {
        val user = member()
        // The server offers two reactions; the popup's llLike view is the one tapped.
        server.store.reactions += listOf("\uD83D\uDC4D", "\uD83D\uDC4E")
        val welcome = server.store.comments.single()

        val chat = openChat()
        // A short click on the row opens the reaction popup, read back as the application's latest
        // popup window.
        chat.row(0).performClick()
        AppHost.settle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.llLike)!!.performClick()
        AppHost.settle()
        // The first reaction's entry must hold exactly the member's id.
        assertEquals(setOf(user.id), welcome.reactions["\uD83D\uDC4D"])

        val chips = chat.row(0).findViewById<RecyclerView>(R.id.rvReactions)!!
        val chip = chips.findViewHolderForAdapterPosition(0)!!.itemView
        // A chip shows the reaction followed by its count, so one reaction gives the reaction
        // string with "1" appended.
        assertEquals("\uD83D\uDC4D" + "1", (chip.findViewById<TextView>(R.id.tvReaction))!!.text.toString())
        chip.performClick()
        AppHost.settle()
        // Tapping the chip of one's own reaction posts undo_reaction, which must leave that
        // reaction's entry empty or absent.
        assertTrue(server.requests.contains("POST /api/marathons/5/comments/${welcome.id}/undo_reaction/"))
        assertTrue(welcome.reactions["\uD83D\uDC4D"].isNullOrEmpty())
    }

    /**
     * Searches depth first for a TextView whose text equals the string exactly and returns the
     * first match in child order, or null; buttons are TextViews, so dialog options match too.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
