/*
 * Checks, under Robolectric with the app theme, the profile helpers that build display names and
 * country labels, the initial state of several account layouts, and two library views: the bottom
 * sheet's item list and the crop view. The crop test writes a PNG to the cache dir and loads it
 * asynchronously, then requests an asynchronous crop. After each step it polls the main looper
 * through waitForMainLooper until the result is in or five seconds pass. collectTexts walks a view
 * tree to find the sheet's rows in order.
 */
package org.rennerix.marathoner.features.profile

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.michaelbel.bottomsheet.BottomSheet
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.FragmentGuestProfileBinding
import org.rennerix.marathoner.databinding.FragmentRegisterByEmailBinding
import org.rennerix.marathoner.databinding.LayoutBottomNavBinding
import org.rennerix.marathoner.databinding.ListitemFriendRequestBinding
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account area's helpers, layouts and library stand-ins do their work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountAreaTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater: LayoutInflater get() = LayoutInflater.from(context)

    @Test
    fun userNamesAndCountriesAreBuiltForDisplay() {
        // Parts are joined by one space, and a null or blank part adds no extra space: a blank
        // first name with Lee yields Lee, not a name with a leading space.
        assertEquals("Ann Lee", ProfileUtils.buildUserName("Ann", "Lee"))
        assertEquals("Ann", ProfileUtils.buildUserName("Ann", null))
        assertEquals("Lee", ProfileUtils.buildUserName(" ", "Lee"))
        // Only the prefix is checked: a fixed escaped sequence followed by a space, ahead of the
        // country's display name.
        assertTrue(ProfileUtils.getDisplayCountryWithLogo(context, "FR").startsWith("\uD83C\uDDEB\uD83C\uDDF7 "))
    }

    @Test
    fun accountLayoutsInflateWithTheStateTheirScreensExpect() {
        val bottomNav = LayoutBottomNavBinding.inflate(inflater)
        // The identity check shows that the binding field is the very view in the inflated tree,
        // not a separate instance.
        assertTrue(bottomNav.root.findViewById<View>(R.id.avatarImageView) === bottomNav.avatarImageView)

        val emailStep = FragmentRegisterByEmailBinding.inflate(inflater)
        // The code step starts its resend timer only while both of these are hidden.
        assertEquals(View.GONE, emailStep.timerTextView.visibility)
        assertEquals(View.GONE, emailStep.repeatSendCodeTextView.visibility)
        // The register button starts disabled on the email step.
        assertTrue(!emailStep.registerButton.isEnabled)

        val guest = FragmentGuestProfileBinding.inflate(inflater)
        assertEquals(context.getString(R.string.guest_sign_in_google), guest.registerByGoogle.text.toString())

        val request = ListitemFriendRequestBinding.inflate(inflater)
        assertEquals(View.GONE, request.progress.visibility)
        assertEquals(View.GONE, request.state.visibility)
    }

    @Test
    fun bottomSheetStandInListsItsItemsAndReportsTheTappedOne() {
        var picked = -1
        // which is the index of the tapped item in the array.
        val sheet = BottomSheet.Builder(context)
            .setItems(arrayOf("Edit", "Delete")) { _, which -> picked = which }
            .create()
        // Rows are gathered from the dialog's content view in layout order, so their order matches
        // the array's.
        val items = sheet.findViewById<ViewGroup>(android.R.id.content)!!.let { collectTexts(it) }
        assertEquals(listOf("Edit", "Delete"), items.map { it.text.toString() })

        // Tapping the second row must report index 1.
        items[1].performClick()
        assertEquals(1, picked)
    }

    @Test
    fun cropImageViewStandInCropsToItsAspectRatio() {
        val file = File(context.cacheDir, "wide.png")
        // The source image is 200 by 100. With a 1:1 aspect ratio the crop window is bounded by
        // the 100 px height, so the result is expected to be 100 by 100.
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var result: CropImageView.CropResult? = null
        val view = CropImageView(context).apply {
            setAspectRatio(1, 1)
            setOnCropImageCompleteListener { _, cropResult -> result = cropResult }
        }

        view.setImageUriAsync(Uri.fromFile(file))
        // The drawable turns non-null only after the async load posts back to the main thread, and
        // the crop is requested only after that.
        waitForMainLooper { view.drawable != null }
        view.getCroppedImageAsync()
        waitForMainLooper { result != null }

        assertTrue(result!!.isSuccessful)
        assertEquals(100, result!!.bitmap.width)
        assertEquals(100, result!!.bitmap.height)
    }

    /**
     * Recurses depth-first in child order and skips leaves that are not text views. Subclasses of
     * TextView such as buttons are included, and their children are not searched.
     */
    private fun collectTexts(group: ViewGroup): List<TextView> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is TextView -> listOf(child)
            is ViewGroup -> collectTexts(child)
            else -> emptyList()
        }
    }

    private fun waitForMainLooper(condition: () -> Boolean) {
        // A five-second deadline polled in 10 ms steps gives roughly 500 rounds at most. On
        // timeout the method returns silently, and the assertions after it fail instead.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Sleeping gives background threads time to post their results, and idle() then runs
            // whatever has reached the main looper's queue.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
