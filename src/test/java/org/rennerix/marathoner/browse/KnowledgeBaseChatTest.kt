/*
 * Checks the knowledge-base chat end to end. The user's profile flag is turned on in the stub
 * server and in the signed-in state, one document is stored, and a typed question is sent. The
 * expected answer is the first sentence of that document. It must appear on screen and, after the
 * copy control in row 0 is clicked, be the first item on the clipboard. The flag is set before
 * launch, and the test asserts that the chat button is visible.
 */
package org.rennerix.marathoner.browse

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner

/** The knowledge-base chat, shown when the profile's flag is on. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseChatTest : ServerTest() {

    @Test
    fun aQuestionIsAnsweredFromTheStoredDocumentsAndTheAnswerCopied() {
        val user = server.store.userByEmail("runner@example.org").apply { isKnowledgeBaseEnabled = true }
        AppHost.signIn(user).apply {
            // As sign-in stores it from the profile.
            isKnowledgeBaseEnabled = user.isKnowledgeBaseEnabled
        }
        server.store.documents += Store.Document(
            1, "post", "Warm-up",
            "Stretch for ten minutes before a run. Drink water after the finish."
        ).apply { courseName = "Morning run" }

        val activity = AppHost.launch().get()
        val tab = activity.findViewById<View>(R.id.knowledgeBaseButton)!!
        assertEquals(View.VISIBLE, tab.visibility)
        tab.performClick()
        AppHost.settle()

        activity.findViewById<EditText>(R.id.message_edit_text_view)!!.setText("How long should I stretch before a run?")
        activity.findViewById<View>(R.id.message_send_button)!!.performClick()
        AppHost.settle()

        val answer = "Stretch for ten minutes before a run."
        assertTrue(AppHost.shownTexts(activity.window.decorView).contains(answer))
        val list = activity.findViewById<RecyclerView>(R.id.messages_recycler_view)!!
        // Row 0 is expected to hold the answer. Its copy control puts the text on the system
        // clipboard, which the test reads back through the application context.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.copy_message_text_view)!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
