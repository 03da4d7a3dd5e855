/*
 * Opens a marathon's days from its page against the test server and checks what a day screen does:
 * open a post's picture, video and file, unlock course chapters in order, start the task screen
 * with the right ids, and tick a checklist in place. participantOf seeds marathon 5, starting
 * today, with the given days. openDay taps a day card and builds the started MarathonDayActivity
 * through an ActivityController, so tests can pause and resume it to make the day reload. Server
 * state changed between opening and resuming must show up after that reload, which two tests rely
 * on.
 */
package org.rennerix.marathoner.marathon

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity
import org.rennerix.marathoner.features.task.domain.models.TaskStartModel
import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.presentation.view.activity.TaskActivityNew
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/** A marathon's day, opened from the marathon's page. */
@RunWith(RobolectricTestRunner::class)
class MarathonDayTest : ServerTest() {

    /** A signed-in participant of marathon 5, which starts today, with the days given. */
    private fun participantOf(vararg days: Store.Day) {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        // The marathon runs from today to ten days ahead with the runner as a participant.
        server.store.marathons[5] = Store.Marathon(5, server.store.userByEmail("coach@example.org").id).apply {
            name = "Morning run"
            startDate = LocalDate.now().toString()
            endDate = LocalDate.now().plusDays(10).toString()
            participants += user.id
        }
        // The days are replaced, not appended, so each test sees only the days it passes.
        server.store.days[5] = days.toMutableList()
    }

    private fun openPage(): MarathonActivity {
        return AppHost.openMarathon(5).get()
    }

    /** Taps "open day" on the page's day card at [position]. */
    private fun openDay(page: MarathonActivity, position: Int): ActivityController<MarathonDayActivity> {
        // Returns null for cards that are not laid out, so callers scroll the list first when the
        // card at that position might be off screen.
        val card = page.findViewById<RecyclerView>(R.id.daysListRecyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView
        card.findViewById<View>(R.id.openDay)!!.performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MarathonDayActivity::class.java.name, started.component?.className)
        // The page only records the intent; building the activity from it with setup() takes it
        // through create, start and resume, and the test settles before returning it.
        return Robolectric.buildActivity(MarathonDayActivity::class.java, started).setup().also { AppHost.settle() }
    }

    @Test
    fun aDaysPostOpensItsPictureVideoAndFile() {
        // Each call saves the same three bytes on the server under a new name, and the post keeps
        // the returned URLs.
        fun file(name: String) = server.savedFileUrl(byteArrayOf(1, 2, 3), name)
        participantOf(Store.Day(11, 1).apply {
            title = "Warm up"
            posts += Store.DayPost(21, "Stretch first").apply {
                image = file("stretch.png"); video = file("stretch.mp4"); attachment = "Plan.pdf" to file("plan.pdf")
            }
        })

        val day = openDay(openPage(), 0).get()
        // The attachment's display name is shown rather than the saved file's name.
        assertTrue(AppHost.shownTexts(day.window.decorView).contains("Plan.pdf"))

        day.findViewById<View>(R.id.postImageView)!!.performClick()
        assertEquals(ImageViewerActivity::class.java.name, shadowOf(day).nextStartedActivity.component?.className)
        day.findViewById<View>(R.id.playVideoButton)!!.performClick()
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(day).nextStartedActivity.component?.className)
        day.findViewById<View>(R.id.attachmentCard)!!.performClick()
        val view = shadowOf(day).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file opens with ACTION_VIEW on the saved file's URL, which ends in .pdf.
        assertTrue(view.dataString!!.endsWith(".pdf"))
    }

    @Test
    fun aCoursesChaptersOpenOneAfterAnotherUntilTheCourseIsCompleted() {
        participantOf(Store.Day(11, 1).apply { title = "Warm up" }, Store.Day(12, 2).apply { title = "First mile" })
        // Marking marathon 5 as consecutive turns its days into chapters that open one after
        // another.
        server.store.consecutiveMarathons += 5

        val page = openPage()
        // The page's header leaves this small screen room for one chapter: the list scrolls to the next.
        val days = page.findViewById<RecyclerView>(R.id.daysListRecyclerView)!!
        fun scrollTo(position: Int) { days.scrollToPosition(position); AppHost.settle() }
        assertTrue(AppHost.shownTexts(page.window.decorView).contains("Chapter 1"))
        scrollTo(1)
        assertTrue(AppHost.shownTexts(page.window.decorView).contains("Chapter 2"))
        fun openDayButton(position: Int) = days.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.openDay)!!
        // Chapter 2 cannot be opened while chapter 1 is unopened.
        assertFalse(openDayButton(1).isEnabled)

        scrollTo(0)
        val first = openDay(page, 0)
        assertTrue(server.requests.contains("POST /api/marathons/days/11/open/"))
        // The day screen is closed and its result handed to the page by hand, after which the page
        // must show chapter 2 as openable.
        first.pause().stop().destroy()
        shadowOf(page).receiveResult(first.intent, 0, null)
        AppHost.settle()
        scrollTo(1)
        assertTrue(openDayButton(1).isEnabled)

        val last = openDay(page, 1)
        // The completion fragment is not shown when the last chapter opens; it must appear only
        // once the day reloads on resume.
        assertTrue(last.get().supportFragmentManager.findFragmentByTag("CompletedSuccessFragment") == null)
        last.pause().resume() // back from the chat, say: the day reloads
        AppHost.settle()
        assertTrue(last.get().supportFragmentManager.findFragmentByTag("CompletedSuccessFragment") != null)
    }

    @Test
    fun aDaysTaskOpensTheTaskScreenWithItsIds() {
        participantOf(Store.Day(11, 1).apply { title = "Warm up" })
        server.store.tasks[31] = Store.Task(31, 11, "task", "Write about your run")

        val controller = openDay(openPage(), 0)
        val day = controller.get()
        // Tapping the first content row starts the task screen.
        day.findViewById<RecyclerView>(R.id.contentListRecyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(day).nextStartedActivity
        assertEquals(TaskActivityNew::class.java.name, started.component?.className)
        // The extra holds the marathon, day and task ids as strings plus the type, TASK for the
        // store's "task" kind.
        @Suppress("DEPRECATION")
        assertEquals(TaskStartModel("5", "11", "31", TaskType.TASK), started.getParcelableExtra<TaskStartModel>("taskStartModel"))

        // The organiser replaces the open task: back on the day, the reload shows the new one.
        server.store.tasks.remove(31)
        server.store.tasks[33] = Store.Task(33, 11, "task", "Stretch after the run")
        // Pausing and resuming the day makes it reload from the server, which now holds task 33
        // instead of 31.
        controller.pause().resume()
        AppHost.settle()
        assertTrue(AppHost.shownTexts(day.window.decorView).contains("Stretch after the run"))
    }

    @Test
    fun aOneItemChecklistIsTickedInTheDay() {
        participantOf(Store.Day(11, 1).apply { title = "Warm up" })
        server.store.tasks[32] = Store.Task(32, 11, "checklist", "Drink water").apply { checklist = listOf("A glass before the run") }

        val day = openDay(openPage(), 0).get()
        // A one-item checklist shows its checkbox on the day screen itself, so it is ticked here
        // without opening the task screen.
        day.findViewById<CheckBox>(R.id.checkBoxView)!!.performClick()
        AppHost.settle()

        // The server stores answers per task and user pair: one true for the single item.
        assertEquals(listOf(true), server.store.checklistAnswers[32 to server.store.userByEmail("runner@example.org").id])
        // At least two requests for day 11 mean the first load plus the reload after the tick.
        assertTrue(server.requests.count { it == "GET /api/marathons/days/11/" } >= 2) // the day reloads with the tick
        // The box is still ticked after the reload.
        assertTrue(day.findViewById<CheckBox>(R.id.checkBoxView)!!.isChecked)
    }
}
