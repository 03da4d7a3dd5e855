/*
 * Opens the image viewer and the video player with files this test saves on the stub server. Each
 * screen is launched in two steps: its own launch helper starts an intent from the main activity,
 * and Robolectric then builds the screen from that recorded intent, so the screen gets the extras
 * the helper wrote. The image test checks that a media download happened, that the picture was set
 * and that close finishes the screen. The video test checks the player's media item and that the
 * player is detached once the screen stops.
 */
package org.rennerix.marathoner.browse

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The image viewer and the video player, opened with media this run makes. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest : ServerTest() {

    @Test
    fun imageViewerShowsThePictureAndCloses() {
        // A real 40 by 30 red PNG, so the viewer receives bytes it can decode into a drawable.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val url = server.savedFileUrl(png, "red.png")

        val main = AppHost.launch().get()
        ImageViewerActivity.launch(main, url)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppHost.settle()

        // The server records each request as its method and path, so any GET under /media/ shows
        // the image was fetched.
        assertTrue(server.requests.any { it.startsWith("GET /media/") })
        assertNotNull(viewer.findViewById<ImageView>(R.id.photoView)!!.drawable)
        viewer.findViewById<android.view.View>(R.id.btnClose)!!.performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun videoPlayerPlaysTheVideoWhileStarted() {
        val url = server.savedFileUrl(ByteArray(64) { it.toByte() }, "clip.mp4")

        val main = AppHost.launch().get()
        VideoPlayerActivity.launch(main, url)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val playerView = controller.get().findViewById<PlayerView>(R.id.playerView)!!

        val player = playerView.player!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // Pausing and then stopping the screen must take the player off the view, so the view's
        // player is null afterwards.
        controller.pause().stop()
        assertNull(playerView.player)
    }
}
