/*
 * Walks the first screens of the app on a 360 by 740 dp configuration with native graphics. It
 * seeds the backend replacement with a user, a coach and a running marathon. It then taps through
 * the main tabs, the email sign-in, settings, the marathon's page, one of its days and its chat.
 * After each screen settles, faults() walks the view tree and collects problems, and check()
 * asserts that the list is empty. Taps go through real touch dispatch from the window's root, so a
 * control that another view covers fails its tap.
 */
package org.rennerix.marathoner

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.features.authorization.presentation.email.activity.RegisterByEmailActivity
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity
import org.rennerix.marathoner.features.settings.SettingsActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens near the start on a phone of 360 by 740 dp, reached by touches from the first screen:
 * each control and text that shows has a size, lies on the screen (or in a list or scroll view that
 * brings it there), has a word or an image, and takes the touch aimed at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneWalkTest : ServerTest() {

    /**
     * Settles, advances the main looper's clock two seconds so delayed posts run, then settles
     * again for any work those posts start.
     */
    private fun settle() {
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.settle()
    }

    /**
     * Label used in fault messages: class name, '#', then the id's entry name, e.g.
     * MaterialButton#close. Views with no id end in a bare '#'.
     */
    private fun View.label() = "${javaClass.simpleName}#${if (id == View.NO_ID) "" else resources.getResourceEntryName(id)}"

    /**
     * True when any ancestor scrolls or pages, so the view may only be partly on screen until
     * scrolled. Such views skip the off-screen and covered checks.
     */
    private fun View.inScroller(): Boolean = generateSequence(parent as? View) { it.parent as? View }.any {
        it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is ViewPager2
    }

    /**
     * Centre in window coordinates: the top-left corner plus half the size. For example, a 100 by
     * 40 view at (20, 300) gives (70, 320).
     */
    private fun View.center() = IntArray(2).also { getLocationInWindow(it) }.let { floatArrayOf(it[0] + width / 2f, it[1] + height / 2f) }

    /**
     * Puts a finger down on [view]'s centre and ends the gesture with [end] (a lift taps, a cancel only
     * probes); true when the window dispatched the touch to [view] or a view inside it.
     */
    private fun touch(root: View, view: View, end: Int): Boolean {
        val (x, y) = view.center()
        val now = SystemClock.uptimeMillis()
        // After ACTION_DOWN, each ViewGroup on the way keeps the child that took the touch in its
        // private mFirstTouchTarget until the gesture ends.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var target = root
        // Follows those targets down from the root. It stops at a leaf or at a group that kept the
        // touch itself, and that view is the one the touch reached.
        while (target is ViewGroup) {
            val next = first.get(target) ?: break
            target = next.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(next) as View
        }
        // The target chain is read before this end event, because the end event resets each
        // group's touch targets. ACTION_CANCEL ends the gesture without a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, end, x, y, 0))
        // Passes when the reached view is view itself or lies inside it, so a button whose inner
        // child took the touch still counts.
        return generateSequence(target) { it.parent as? View }.any { it === view }
    }

    /** What is wrong with the screen under [root]: controls and texts without room, off it, covered or blank. */
    private fun faults(root: View): List<String> = buildList {
        fun walk(view: View) {
            if (!view.isShown) return
            // Only clickable views with an id count as controls. Other clickable views are checked
            // only for their texts.
            val control = view.isClickable && view.id != View.NO_ID
            if (control || (view is TextView && view.text.isNotBlank())) {
                val visible = Rect()
                // At most one of these faults is reported per view, the first that matches, in
                // this order: zero size, inside a scroller (no report), off screen, covered.
                when {
                    view.width == 0 || view.height == 0 -> add("0 px: ${view.label()}")
                    view.inScroller() -> Unit
                    // Off screen when no part is visible, or when the visible rectangle is smaller
                    // than the view in either direction, so a view clipped by the window or a
                    // parent counts.
                    !view.getGlobalVisibleRect(visible) || visible.width() < view.width || visible.height() < view.height ->
                        add("off the screen: ${view.label()} shows $visible")
                    // Probed with a cancel so the check itself clicks nothing.
                    control && !touch(root, view, MotionEvent.ACTION_CANCEL) -> add("covered: ${view.label()}")
                }
                // Switches and checkboxes are left out as CompoundButtons. A MaterialButton with
                // an icon counts as having an image.
                val blankButton = view is Button && view !is CompoundButton && view.text.isBlank() && (view as? MaterialButton)?.icon == null
                if (blankButton || (control && view is ImageView && view.drawable == null && view.background == null)) add("no word or image: ${view.label()}")
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
    }

    /**
     * Comparing against an empty list makes a failure print every fault of the screen, with the
     * activity's name as the message.
     */
    private fun check(activity: Activity) = assertEquals(activity.javaClass.simpleName, emptyList<String>(), faults(activity.window.decorView))

    /** A finger's tap on [view], which must be the view that the touch reaches. */
    private fun tap(view: View) {
        // isShown is tested first, so a hidden view fails without being touched.
        assertEquals("touch on ${view.label()}", true, view.isShown && touch(view.rootView, view, MotionEvent.ACTION_UP))
        settle()
    }

    private fun Activity.tap(id: Int) = tap(findViewById(id)!!)

    /**
     * Starts the activity that this one started, as Android would, then settles and checks the new
     * screen.
     */
    private fun <T : Activity> Activity.opened(type: Class<T>): T = AppHost.startedFrom(this, type).get().also { settle(); check(it) }

    @Test
    fun screensNearTheStartFitAndTakeTheirTouches() {
        val store = server.store
        val me = store.userByEmail("ann@example.org")
        val coach = store.userByEmail("coach@example.org").apply { firstName = "Bob"; lastName = "Stone" }
        store.friendships += setOf(me.id, coach.id)
        // Marathon 5 runs from today for ten days with the user taking part. It has one day with
        // one post, so the marathons list, the days list and the day page each have a row to open.
        store.marathons[5] = Store.Marathon(5, coach.id).apply {
            name = "Morning run"; startDate = LocalDate.now().toString(); endDate = LocalDate.now().plusDays(10).toString()
            participants += me.id
        }
        store.days[5] = mutableListOf(Store.Day(11, 1).apply { title = "Warm up"; posts += Store.DayPost(21, "Stretch first", "Ten minutes") })

        val main = AppHost.launch().get()
        settle()
        check(main)
        main.tap(R.id.coursesButton); check(main)
        main.tap(R.id.announcementFeedButton); check(main)
        main.tap(R.id.profileButton); check(main)

        main.tap(R.id.registerByEmail)
        // Kept before the sign-in screen opens, so its result can later be handed back to main
        // under the same intent.
        val signInIntent = shadowOf(main).peekNextStartedActivity()
        val signIn = main.opened(RegisterByEmailActivity::class.java)
        signIn.findViewById<EditText>(R.id.editTextView)!!.setText(me.email)
        signIn.tap(R.id.registerButton); check(signIn)
        // The code that the store last issued for the email is typed into the same field. The
        // screen then acts on it during the settle.
        signIn.findViewById<EditText>(R.id.editTextView)!!.setText(store.lastCode(me.email))
        settle()
        // The sign-in result is passed back to main by hand, with the code and data the sign-in
        // screen set.
        shadowOf(main).receiveResult(signInIntent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        settle()
        // After sign-in, main has started settings. Closing settings returns to main, which is
        // checked again.
        main.opened(SettingsActivity::class.java).tap(R.id.close)
        check(main)

        main.tap(R.id.friends); check(main)
        main.tap(R.id.coursesButton); check(main)
        // Taps the first laid-out row of the marathons list, which is the seeded Morning run.
        tap(main.findViewById<RecyclerView>(R.id.rvMarathons)!!.getChildAt(0))
        val page = main.opened(MarathonActivity::class.java)
        // The loading placeholder covers the page until the marathon has loaded.
        assertFalse(page.findViewById<View>(R.id.shimmerLayout)!!.isShown)
        // The openDay control inside the first row of the days list, which is the seeded Warm up
        // day.
        tap(page.findViewById<RecyclerView>(R.id.daysListRecyclerView)!!.getChildAt(0).findViewById<View>(R.id.openDay)!!)
        page.opened(MarathonDayActivity::class.java)
        page.tap(R.id.openChatButton)
        page.opened(ChatActivity::class.java)
    }
}
