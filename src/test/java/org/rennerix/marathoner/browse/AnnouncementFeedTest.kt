/*
 * Checks the announcement feed against posts seeded in the stub server. Each test signs a user in,
 * fills the store, opens the feed with openFeed, then reads and clicks rows of its RecyclerView.
 * openFeed is the shared path for both tests: it clicks the feed button, runs the main looper's
 * clock past the feed's delay, and gives the list a tall layout so rows can be found by position.
 * Clicks on a post's image, video and attachment are checked through the next started intent,
 * which Robolectric records instead of launching.
 */
package org.rennerix.marathoner.browse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The announcement feed, paged, a post's image, video and document opened. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementFeedTest : ServerTest() {

    /** The main screen's announcement feed, its first page loaded and laid out. */
    private fun openFeed(): Pair<Activity, RecyclerView> {
        val activity = AppHost.launch().get()
        activity.findViewById<View>(R.id.announcementFeedButton)!!.performClick()
        AppHost.settle()
        // The feed holds its first page back for a second of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.settle()
        val list = activity.findViewById<RecyclerView>(R.id.rvAnnouncements)!!
        // Lays the list out in a 1080 by 20000 pixel box so many rows are bound at once;
        // findViewHolderForAdapterPosition only finds holders for rows that have been laid out.
        list.layout(0, 0, 1080, 20000)
        AppHost.settle()
        return activity to list
    }

    @Test
    fun feedPagesThroughPostsAndAnImageOpensTheViewer() {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        val coach = server.store.userByEmail("coach@example.org").apply { firstName = "Ada"; lastName = "Coach" }
        val picture = server.savedFileUrl(byteArrayOf(1, 2, 3), "p.png")
        // Seven posts by the coach, each with a fresh id, and only post 7 carries the picture. The
        // test expects post 7 at position 0, which is where it later clicks the photo.
        for (n in 1..7) server.store.posts += Store.Post(server.store.newId(), coach.id).apply {
            text = "Post number $n"
            if (n == 7) images += picture
        }

        val (activity, list) = openFeed()
        val texts = AppHost.shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Post number 7", "Ada Coach")))

        // Scrolling to the last loaded row is how this test reaches the second page. After
        // settling, all 7 posts must be in the adapter.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        assertEquals(7, list.adapter!!.itemCount)
        // Post 1 is on the second page, which only the next-page URL gives.
        assertTrue(AppHost.shownTexts(activity.window.decorView).contains("Post number 1"))

        list.scrollToPosition(0)
        AppHost.settle()
        // Position 0 is post 7, the only post with an image, so clicking its photo must open the
        // viewer with that same URL under image_url.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.photo)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, opened.component?.className)
        assertEquals(picture, opened.getStringExtra("image_url"))
    }

    @Test
    fun aPostsVideoOpensThePlayerAndItsDocumentAnOutsideApp() {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        // 64 bytes with values 0 to 63 serve as the clip. Only the intent that opens the player is
        // checked here, not playback.
        val video = server.savedFileUrl(ByteArray(64) { it.toByte() }, "clip.mp4")
        val document = server.savedFileUrl("Plan".toByteArray(), "plan.pdf")
        server.store.posts += Store.Post(server.store.newId(), user.id).apply {
            text = "Training plan"
            videos += video
            attachments += "Plan" to document
        }

        val (activity, list) = openFeed()
        val post = list.findViewHolderForAdapterPosition(0)!!.itemView

        post.findViewById<View>(R.id.playVideo)!!.performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component?.className)
        assertEquals(video, player.getStringExtra("video_url"))

        // The document opens through an ACTION_VIEW intent whose data is the stored file URL, not
        // through one of the app's own screens.
        post.findViewById<View>(R.id.cardAttachment)!!.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(document, viewer.dataString)
    }
}
