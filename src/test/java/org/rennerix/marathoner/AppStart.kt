package org.rennerix.marathoner

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: the app launched as its host would, against the backend's replacement that
 * the start command runs (marathoner.base_url). Prints what the screen shows and saves a
 * screenshot to target/start-screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = AppHost.launch().get()
        AppHost.settle()
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        AppHost.shownTexts(root).forEach { println("  $it") }
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        }.onFailure { println("No screenshot in this graphics mode: $it") }
    }
}
