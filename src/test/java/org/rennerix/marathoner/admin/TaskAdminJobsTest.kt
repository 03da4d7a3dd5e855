/*
 * Tests organiser screens for a marathon's statistics and tasks against the backend replacement.
 * Each test seeds the Store with the coach's marathon, two participants and, where needed, a task
 * and an answer. It opens the screen through the activity's own launch method from a fresh main
 * activity, and acts through clicks and picker calls. It then asserts on the Store objects and on
 * what the screens show. The last test also sends a registration code tied to the coach's marathon
 * through another marathon's deep link.
 */
package org.rennerix.marathoner.admin

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsActivity
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskDetailsAdminActivity
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultActivity
import org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Organiser jobs on a marathon's statistics and tasks, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TaskAdminJobsTest : ServerTest() {

    /** The signed-in organiser's marathon with two participants, Ann and Bob. */
    private fun organisersMarathon(): Store.Marathon {
        // Signs the coach in before any launch, so every screen opened afterwards runs as the
        // organiser.
        val coach = server.store.userByEmail("coach@example.org")
        AppHost.signIn(coach)
        // The marathon is put in the store only after both participants are added to it.
        return Store.Marathon(server.store.newId(), coach.id).apply {
            name = "Spring 10k"
            participants += participant("ann@example.org", "Ann").id
            participants += participant("bob@example.org", "Bob").id
            server.store.marathons[id] = this
        }
    }

    /**
     * Gives the participant a full name, so their row reads, e.g., Ann Runner.
     */
    private fun participant(email: String, name: String) =
        server.store.userByEmail(email).apply { firstName = name; lastName = "Runner" }

    private fun task(m: Store.Marathon): Store.Task {
        // One day numbered 1 holds the task. It replaces any days the marathon had in the store.
        val day = Store.Day(server.store.newId(), 1).also { server.store.days[m.id] = mutableListOf(it) }
        return Store.Task(server.store.newId(), day.id, "task", "Run 5k").apply {
            description = "Any pace"
            // Fixed dates in 2030 with an explicit UTC offset, so the tests can compare instants
            // and dates whatever the machine's zone.
            startDate = "2030-03-01T09:00:00+00:00"
            deadline = "2030-03-02T21:00:00+00:00"
            server.store.tasks[id] = this
        }
    }

    /**
     * An answer from sender to task, put straight into the store. The tests read its status from
     * this same object after the server acts on it.
     */
    private fun result(task: Store.Task, sender: String) =
        Store.TaskResult(server.store.newId(), task.id, server.store.userByEmail(sender).id).apply {
            description = "Done in 31 minutes"
            server.store.taskResults[id] = this
        }

    /** The task's organiser screen. */
    /** The task's edit screen, opened from the details' options sheet, and the intent that started it for a result. */
    private fun editFromOptions(details: TaskDetailsAdminActivity): Pair<Intent, EditTaskActivity> {
        // The menu opens a dialog, and its edit entry is found by the edit_task text.
        details.findViewById<View>(R.id.menu)!!.performClick()
        AppHost.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        ArrayList<View>().also { sheet.findViewsWithText(it, details.getString(R.string.edit_task), View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        // The edit screen is built from the intent the details screen started for a result. That
        // intent is returned too, so a test can hand the edit's result back to the details.
        val started = shadowOf(details).nextStartedActivityForResult.intent
        return started to Robolectric.buildActivity(EditTaskActivity::class.java, started).setup().get().also { AppHost.settle() }
    }

    private fun openTaskDetails(m: Store.Marathon, task: Store.Task): ActivityController<TaskDetailsAdminActivity> {
        val main = AppHost.launch().get()
        // Nothing in the app opens the organiser's task screen (no caller of launch): started by its own launcher.
        TaskDetailsAdminActivity.launch(main, m.id.toString(), task.id.toString(), m.participants.size)
        // Returns the controller rather than the activity, so a test can pause and resume the
        // details screen to make it show fresh answers.
        return AppHost.startedFrom(main, TaskDetailsAdminActivity::class.java)
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays the list out by hand at 1000 by 2000 px, so the adapter binds holders for the rows
        // that fit. A position beyond them has no holder, and !! throws.
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun organiserSeesTheMarathonsParticipantCountsInItsStatistics() {
        val m = organisersMarathon()
        val main = AppHost.launch().get()
        // Nothing in the app opens the statistics (no option or caller of launch): started by its own launcher.
        MarathonStatisticsActivity.launch(main, m.id.toString())
        val stats = AppHost.startedFrom(main, MarathonStatisticsActivity::class.java).get()
        // Advances the clock two seconds so that delayed loading has run before the counts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.settle()

        // Both counts are 2, the seeded Ann and Bob. The organiser is not among the marathon's
        // participants.
        assertEquals("2", stats.findViewById<TextView>(R.id.valueInMarathon)!!.text.toString())
        assertEquals("2", stats.findViewById<TextView>(R.id.valueRegisteredParts)!!.text.toString())
    }

    @Test
    fun organiserAcceptsANewAnswerToATask() {
        val m = organisersMarathon()
        val task = task(m)
        val answer = result(task, "ann@example.org")
        val controller = openTaskDetails(m, task)
        val details = controller.get()
        assertTrue(AppHost.shownTexts(details.window.decorView).contains("Run 5k"))

        val answers = details.findViewById<RecyclerView>(R.id.taskResults)!!
        // Position 0 is the only answer, Ann's, in the first tab.
        answers.row(0).also { assertEquals("Ann Runner", it.findViewById<TextView>(R.id.name)!!.text.toString()) }
            .findViewById<View>(R.id.container)!!.performClick()
        val review = AppHost.startedFrom(details, TaskResultActivity::class.java).get()
        assertTrue(AppHost.shownTexts(review.window.decorView).contains("Done in 31 minutes"))

        // answer is the store's own object, so the status the server sets on accept can be read
        // from it directly.
        review.findViewById<View>(R.id.accept)!!.performClick()
        AppHost.settle()
        assertEquals("approved", answer.status)
        assertEquals(review.getString(R.string.result_approved), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, review.findViewById<View>(R.id.actions)!!.visibility)

        review.finish()
        // After the review closes, pausing and resuming the details screen makes it show its
        // answers again before the tabs are used.
        controller.pause().resume()
        AppHost.settle()
        // Tab row 1 lists the approved answers, where Ann's answer now is. In the next test, row 2
        // lists the declined ones.
        details.findViewById<RecyclerView>(R.id.tabs)!!.row(1).findViewById<View>(R.id.cardParent)!!.performClick()
        AppHost.settle()
        val approved = details.findViewById<RecyclerView>(R.id.taskResults)!!.row(0)
        assertEquals("Ann Runner", approved.findViewById<TextView>(R.id.name)!!.text.toString())
    }

    @Test
    fun organiserRejectsAnAnswerThenRemovesItsSenderFromTheDeclinedTab() {
        val m = organisersMarathon()
        val task = task(m)
        val answer = result(task, "bob@example.org")
        val controller = openTaskDetails(m, task)
        val details = controller.get()

        details.findViewById<RecyclerView>(R.id.taskResults)!!.row(0).findViewById<View>(R.id.container)!!.performClick()
        val review = AppHost.startedFrom(details, TaskResultActivity::class.java).get()
        review.findViewById<View>(R.id.reject)!!.performClick()
        AppHost.settle()
        assertEquals("declined", answer.status)
        assertEquals(review.getString(R.string.result_rejected), ShadowToast.getTextOfLatestToast())

        review.finish()
        controller.pause().resume()
        AppHost.settle()
        details.findViewById<RecyclerView>(R.id.tabs)!!.row(2).findViewById<View>(R.id.cardParent)!!.performClick()
        AppHost.settle()
        val declined = details.findViewById<RecyclerView>(R.id.taskResults)!!.row(0)
        assertEquals("Bob Runner", declined.findViewById<TextView>(R.id.name)!!.text.toString())
        // Removing the sender asks for confirmation in an AlertDialog, and the positive button
        // confirms.
        declined.findViewById<View>(R.id.removeParticipant)!!.performClick()
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        // Only Ann is left in the marathon. The declined row stays in the list but is marked as
        // removed.
        assertEquals(setOf(server.store.userByEmail("ann@example.org").id), m.participants.toSet())
        val row = details.findViewById<RecyclerView>(R.id.taskResults)!!.row(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.removed)!!.visibility)
    }

    @Test
    fun organiserEditsATaskFromItsOptions() {
        val m = organisersMarathon()
        // One checklist entry and an attachment, so the edit screen starts with both of them to
        // change.
        val task = task(m).apply {
            checklist = listOf("Warm up")
            attachment = "route.pdf" to server.savedFileUrl(byteArrayOf(1), "route.pdf")
        }
        val details = openTaskDetails(m, task).get()
        val (started, edit) = editFromOptions(details)

        edit.findViewById<EditText>(R.id.etTitle)!!.setText("Run 10k")
        // clRequired makes the task required and ibRemoveDoc drops the attachment, as the asserts
        // below check.
        edit.findViewById<View>(R.id.clRequired)!!.performClick()
        edit.findViewById<View>(R.id.ibRemoveDoc)!!.performClick()
        val checklist = edit.findViewById<RecyclerView>(R.id.rvCheckList)!!
        // Row 1 sits after the one entry. Clicking it adds a second entry, whose text is set once
        // the list has settled.
        checklist.row(1).performClick()
        AppHost.settle()
        checklist.row(1).findViewById<EditText>(R.id.etDescription)!!.setText("Stretch")
        edit.findViewById<View>(R.id.clEndDate)!!.performClick()
        AppHost.settle()
        // Passed to the picker zero-based: March 5, 2030 goes in as (2030, 2, 5).
        val newEnd = LocalDate.of(2030, 3, 5)
        edit.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single().apply {
            onDayOfMonthSelected(newEnd.year, newEnd.monthValue - 1, newEnd.dayOfMonth)
            notifyOnDateListener()
            dismiss()
        }
        AppHost.settle()
        edit.findViewById<View>(R.id.btnPublish)!!.performClick()
        AppHost.settle()

        assertEquals("Run 10k", task.title)
        assertTrue(task.required)
        assertEquals(null, task.attachment)
        assertEquals(listOf("Warm up", "Stretch"), task.checklist)
        // The start must come back as the same instant, to the second, whatever offset the server
        // writes it in.
        assertEquals(ZonedDateTime.parse("2030-03-01T09:00:00+00:00").toInstant(), ZonedDateTime.parse(task.startDate).toInstant().truncatedTo(ChronoUnit.SECONDS))
        // The deadline is compared as a date in the device's zone, because the picker chooses a
        // local day.
        assertEquals(newEnd, ZonedDateTime.parse(task.deadline).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate())
        assertTrue(edit.isFinishing)

        // The edit screen's result code goes back to the details without data, and the details
        // screen then shows the new title.
        shadowOf(details).receiveResult(started, shadowOf(edit).resultCode, null)
        AppHost.settle()
        assertEquals("Run 10k", details.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun theEntryBelowADeletedChecklistEntryIsEditedInItsNewPlace() {
        val m = organisersMarathon()
        val task = task(m).apply { checklist = listOf("Warm up", "Stretch") }
        val (_, edit) = editFromOptions(openTaskDetails(m, task).get())

        val checklist = edit.findViewById<RecyclerView>(R.id.rvCheckList)!!
        // Deleting entry 0 moves Stretch up to row 0. The text typed there must replace Stretch,
        // not the deleted Warm up.
        checklist.row(0).findViewById<View>(R.id.ivDelete)!!.performClick()
        AppHost.settle()
        checklist.row(0).findViewById<EditText>(R.id.etDescription)!!.setText("Stretch well")
        AppHost.settle()
        edit.findViewById<View>(R.id.btnPublish)!!.performClick()
        AppHost.settle()

        assertEquals(listOf("Stretch well"), task.checklist)
    }

    @Test
    fun theServerAnswersAnEditedDeadlineAsTheTaskScreenReadsItAndKeepsACodeSoldForAnotherMarathon() {
        val m = organisersMarathon()
        val details = openTaskDetails(m, task(m)).get()
        val (started, edit) = editFromOptions(details)
        // Publishing with no change sends the task's own seeded dates back to the server.
        edit.findViewById<View>(R.id.btnPublish)!!.performClick()
        AppHost.settle()
        shadowOf(details).receiveResult(started, shadowOf(edit).resultCode, null)
        AppHost.settle()
        // The deadline comes back in the form the screen reads, not as today's date.
        assertTrue(details.findViewById<TextView>(R.id.requiredDate)!!.text.contains("2030"))

        // A code sold for the organiser's own marathon is refused on another paid one, and kept.
        server.store.registrationCodes["RUN-7731"] = m.id
        // Marathon 50 belongs to another organiser. Its purchase identifier makes it a paid
        // marathon in the store.
        server.store.marathons[50] = Store.Marathon(50, participant("eve@example.org", "Eve").id).apply { name = "Night run" }
        server.store.purchaseIdentifiers[50] = 3
        // Opened through the app's deep-link start. The code then arrives as a new intent on the
        // page that is already open.
        val page = AppHost.openMarathon(50)
        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/marathon/50?authCode=RUN-7731")))
        AppHost.settle()
        // The refusal adds no participant, and the code still points at the coach's marathon.
        assertTrue(server.store.marathons.getValue(50).participants.isEmpty())
        assertEquals(m.id, server.store.registrationCodes["RUN-7731"])
    }
}
