/*
 * Exercises the four task kinds a day can hold (plain task, checklist, survey and quiz) from the
 * tap on the day screen to what the server store records. The @Before hook registers the
 * PickedFiles provider, signs in a participant and seeds marathon 5 with a single day whose id is
 * 11; task() adds tasks to that day. openDay and openFromDay follow the page, then the day, then
 * TaskActivityNew, building each activity from the intent the previous tap started. tap and find
 * locate views by their visible text. pick answers the file picker, and the upload tests compare
 * sent bytes with store.files.
 */
package org.rennerix.marathoner.task

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.features.crop.CropImageActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity
import org.rennerix.marathoner.features.task.presentation.view.activity.TaskActivityNew
import org.rennerix.marathoner.features.task.presentation.view.fragment.checklist.ChecklistTaskFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SimpleTaskFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.survey.SurveyTaskFragment
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDate
import javax.imageio.ImageIO

/** A day's tasks, opened from the marathon page and answered through their screens. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : ServerTest() {

    /**
     * A getter, so every use reads server.store afresh.
     */
    private val store get() = server.store
    private lateinit var user: Store.User

    /** A signed-in participant of a marathon whose only day (11) the tests fill with tasks. */
    @Before
    fun participantOfAMarathon() {
        // Registering the provider under AUTHORITY makes the content Uris built by picked()
        // resolve within this test.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        user = store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        val m = Store.Marathon(5, store.userByEmail("coach@example.org").id).apply {
            name = "Morning run"
            startDate = LocalDate.now().minusDays(1).toString()
            endDate = LocalDate.now().plusDays(10).toString()
            participants += user.id
        }
        store.marathons[m.id] = m
        // Day id 11 with number 1; task() always attaches its tasks to day 11.
        store.days[m.id] = mutableListOf(Store.Day(11, 1).apply { title = "Warm up" })
    }

    /**
     * setUp runs on the new task before it is stored under its id.
     */
    private fun task(id: Int, type: String, title: String, setUp: Store.Task.() -> Unit = {}) =
        Store.Task(id, 11, type, title).apply(setUp).also { store.tasks[id] = it }

    /** The marathon page from its deep link, then its day. */
    private fun openDay(): MarathonDayActivity {
        val page = AppHost.openMarathon(5).get()
        page.findViewById<View>(R.id.openDay)!!.performClick()
        // The day screen is built from the intent recorded by the tap, then settled so its tasks
        // load.
        return Robolectric.buildActivity(MarathonDayActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
            .also { AppHost.settle() }
    }

    private fun openTask(title: String) = openFromDay(openDay(), title)

    /** Taps the day's row with [title] and opens the task screen it starts. */
    private fun openFromDay(day: MarathonDayActivity, title: String): TaskActivityNew {
        val rows = day.findViewById<RecyclerView>(R.id.contentListRecyclerView)!!
        // Returns to the top first, because one day screen can be reused across several
        // openFromDay calls and may be left scrolled.
        rows.scrollToPosition(0)
        AppHost.settle(minMillis = 100)
        // Only rows currently attached as children are searched, so a row further down is found
        // only after scrolling.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { title in AppHost.shownTexts(it) }
        // Scrolls in half-screen steps until the row appears or the list cannot scroll further; if
        // it never appears, row()!! fails.
        while (row() == null && rows.canScrollVertically(1)) {
            rows.scrollBy(0, rows.height / 2)
            AppHost.settle(minMillis = 100)
        }
        row()!!.performClick()
        val started = shadowOf(day).nextStartedActivity
        return Robolectric.buildActivity(TaskActivityNew::class.java, started).setup().get().also { AppHost.settle() }
    }

    private fun TaskActivityNew.shown() = AppHost.shownTexts(window.decorView)

    private fun TaskActivityNew.resultSheet() =
        supportFragmentManager.findFragmentByTag("TaskResultFragment") as? DialogFragment

    /** Taps the view showing [text], or the nearest one around it that takes taps. */
    private fun tap(root: View, text: String) {
        // The error lists the shown texts, so a failed lookup reports what the screen held.
        var view: View? = find(root, text) ?: error("No \"$text\" in ${AppHost.shownTexts(root)}")
        // Climbs parents until one has a click listener, since the matching text view may not be
        // the tappable view. Reaching the root without one leaves null, and the !! fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.settle(minMillis = 200)
    }

    private fun find(root: View, text: String): View? {
        // isShown skips hidden views that carry the same text, unlike findText in the marathon
        // tests.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(activity: TaskActivityNew, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppHost.settle()
    }

    @Test
    fun aDayOpensATaskOfEachTypeAndADoneOneShowsItsAnswerFromTheToolbar() {
        task(31, "task", "Write about your run")
        task(32, "checklist", "Pack your bag") { checklist = listOf("Shoes", "Water") }
        task(33, "survey", "How did it go") {
            answerTitle = "Thanks"; answerDescription = "See you tomorrow"
            questions += Store.Question(41, "Mood", listOf(1 to "Good", 2 to "Tired"))
        }
        task(34, "quiz", "Running quiz") { questions += Store.Question(51, "Best pace?", listOf(1 to "Easy", 2 to "Sprint")) }
        // Survey answers are keyed by task and user, mapping question id 41 to chosen option 1 and
        // a null second value. This marks the survey as already answered.
        store.surveyAnswers[33 to user.id] = mapOf(41 to (listOf(1) to null))

        val day = openDay()
        // Each task is opened in turn from the same day screen, and the fragment in
        // fragmentContainerView must be the class paired with its title.
        val screens = listOf(
            "Write about your run" to SimpleTaskFragment::class.java, "Pack your bag" to ChecklistTaskFragment::class.java,
            "Running quiz" to QuizFragment::class.java, "How did it go" to SurveyTaskFragment::class.java
        ).map { (title, screen) ->
            openFromDay(day, title).also {
                assertTrue(title, screen.isInstance(it.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)))
            }
        }
        // The logged request shows the plain task was fetched by its own id under day 11.
        assertTrue(server.requests.contains("GET /api/marathons/days/11/tasks/31/"))

        // The survey was answered: its toolbar offers the answer.
        val survey = screens.last()
        // The info icon opens the result sheet for the already-answered survey.
        click(survey, R.id.infoIconView)
        assertNotNull(survey.resultSheet())
        val sheet = AppHost.shownTexts(survey.resultSheet()!!.dialog!!.window!!.decorView)
        assertTrue(sheet.toString(), sheet.contains("Thanks") && sheet.contains("See you tomorrow"))
    }

    @Test
    fun aChecklistIsCheckedLocallyThenSentAndShowsItsAnswer() {
        task(32, "checklist", "Pack your bag") {
            checklist = listOf("Shoes", "Umbrella", "Water")
            // The correct answers are Shoes and Water, not Umbrella; ticking Shoes and Umbrella is
            // therefore wrong.
            correctAnswers = listOf(true, false, true)
            maxResponseCount = 2
            answerTitle = "Ready"; answerDescription = "Shoes and water are all you need"
        }
        val checklist = openTask("Pack your bag")
        val content = checklist.findViewById<View>(R.id.fragmentContainerView)!!

        // Wrong ticks are caught on the device: a dialog, nothing sent, the ticks cleared.
        tap(content, "Shoes"); tap(content, "Umbrella")
        // Sending the wrong ticks is refused on the device, so no request is made.
        click(checklist, R.id.send_reply_button)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the pause before the dialog
        val wrong = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppHost.shownTexts(wrong.window!!.decorView).contains(checklist.getString(R.string.Task_common_wrong_answer_title)))
        wrong.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // No request path ends in "/checklist/", so nothing was sent.
        assertTrue(server.requests.none { it.endsWith("/checklist/") })

        tap(content, "Shoes"); tap(content, "Water")
        // The organiser takes the checklist away meanwhile: the server's refusal shows as an error, not as sent.
        val taken = store.tasks.remove(32)!!
        click(checklist, R.id.send_reply_button)
        // The refusal is shown as a toast with the error title, and no result sheet opens.
        assertEquals(checklist.getString(R.string.Common_error_title), ShadowToast.getTextOfLatestToast())
        assertNull(checklist.resultSheet())
        // The task is put back so that the next send succeeds.
        store.tasks[32] = taken
        click(checklist, R.id.send_reply_button)
        // The stored answer keeps item order: Shoes true, Umbrella false, Water true.
        assertEquals(listOf(true, false, true), store.checklistAnswers[32 to user.id])
        // The answer is shown after the send; closing it closes the task.
        val sheet = checklist.resultSheet()!!
        assertTrue(AppHost.shownTexts(sheet.dialog!!.window!!.decorView).contains("Ready"))
        // Dismissing the sheet finishes the task screen.
        sheet.dismiss()
        AppHost.settle()
        assertTrue(checklist.isFinishing)
    }

    @Test
    fun aSurveyTakesSingleAndMultipleAnswersAndRefusesAnEmptyOne() {
        task(33, "survey", "How did it go") {
            // Mood allows one answer. What hurt sets no limit here, and the test selects two of
            // its options.
            questions += Store.Question(41, "Mood", listOf(1 to "Good", 2 to "Tired")).apply { maxResponseCount = 1 }
            questions += Store.Question(42, "What hurt", listOf(3 to "Knees", 4 to "Feet"))
        }
        val survey = openTask("How did it go")
        val content = survey.findViewById<View>(R.id.fragmentContainerView)!!
        val send = survey.findViewById<View>(R.id.send_reply_button)!!

        tap(content, "Good"); tap(content, "Tired") // one answer only: the second replaces the first
        assertFalse(send.isEnabled) // "What hurt" has no answer yet
        tap(content, "Knees"); tap(content, "Feet")
        assertTrue(send.isEnabled)
        click(survey, R.id.send_reply_button)

        // Option ids per question: Tired (2) for 41, and Knees and Feet (3, 4) for 42.
        assertEquals(mapOf(41 to (listOf(2) to null), 42 to (listOf(3, 4) to null)), store.surveyAnswers[33 to user.id])
        assertTrue(survey.isFinishing)
    }

    @Test
    fun aQuizIsAnsweredPageByPageAndAWrongAnswerIsRefused() {
        task(34, "quiz", "Running quiz") {
            // Question 51 accepts only Easy (1) with a single response; question 52 expects both
            // Before and After (3, 4).
            questions += Store.Question(51, "Best pace?", listOf(1 to "Easy", 2 to "Sprint")).apply { correct = setOf(1); maxResponseCount = 1 }
            questions += Store.Question(52, "Drink when?", listOf(3 to "Before", 4 to "After", 5 to "Never")).apply { correct = setOf(3, 4) }
        }
        val quiz = openTask("Running quiz")
        val content = quiz.findViewById<View>(R.id.fragmentContainerView)!!

        // Sprint is wrong, so the answer button brings up the wrong-answer dialog.
        tap(content, "Sprint")
        tap(content, quiz.getString(R.string.Quiz_answer))
        val wrong = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppHost.shownTexts(wrong.window!!.decorView).contains(quiz.getString(R.string.Task_common_wrong_answer_title)))
        wrong.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        tap(content, "Easy")
        tap(content, quiz.getString(R.string.Quiz_answer))
        // Continue moves to the second question, and Finish after it ends the quiz.
        tap(content, quiz.getString(R.string.Common_continue))
        tap(content, "Before"); tap(content, "After")
        tap(content, quiz.getString(R.string.Quiz_answer))
        tap(content, quiz.getString(R.string.Quiz_finish))

        // Quiz answers are keyed by question id and user, whereas survey answers are keyed by
        // task.
        assertEquals(listOf(1), store.quizAnswers[51 to user.id])
        assertEquals(listOf(3, 4), store.quizAnswers[52 to user.id])
        assertTrue(quiz.isFinishing)
    }

    /** A file on the device as the system picker hands it back: [PickedFiles] serves its name and bytes. */
    private fun picked(name: String, bytes: ByteArray): Uri {
        // The bytes are written under the app's files directory, where PickedFiles.openFile reads
        // them back using the Uri's last segment.
        File(app.filesDir, name).writeBytes(bytes)
        return Uri.parse("content://${PickedFiles.AUTHORITY}/$name")
    }

    /** Answers the picker that the screen opened with [uri]. */
    private fun pick(screen: TaskActivityNew, uri: Uri) {
        // Checks that the picker was started with ACTION_GET_CONTENT, then returns RESULT_OK with
        // the Uri as data, as the system picker would.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppHost.settle()
    }

    private fun TaskActivityNew.comment() = findViewById<EditText>(R.id.comment_text_view)!!

    @Test
    fun aSimpleTaskIsSentWithTextAndACroppedPhotoForTheDiscussion() {
        task(31, "task", "Show your finish") { answerTitle = "Nice run"; answerDescription = "Keep it up" }
        // A 64 by 48 RGB image encoded as PNG, so the crop screen has a decodable picture.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        // A picked photo as a file (the crop screen reads its stream, which a provider's descriptor can't close under this JVM).
        val photo = Uri.fromFile(File(app.filesDir, "finish.png").apply { writeBytes(png.toByteArray()) })
        val screen = openTask("Show your finish")

        // The first tap opens the answer form; send_button later sends it.
        click(screen, R.id.send_reply_button)
        screen.comment().setText("Ran 5 km")
        // Ticking publish is what the toPublish check below expects.
        click(screen, R.id.publish_checkbox)
        // Read-media permissions are granted before the upload card is tapped, so the tap is
        // expected to go on to the picker.
        shadowOf(app).grantPermissions(*readMediaPermissions())
        click(screen, R.id.upload_photo_card_view)
        pick(screen, photo)
        // The crop screen the photo goes through.
        val cropRequest = shadowOf(screen).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        AppHost.settle()
        // The add button confirms the crop, and its result is passed back to the task screen
        // through receiveResult.
        crop.findViewById<View>(R.id.add)!!.performClick()
        AppHost.settle()
        shadowOf(screen).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppHost.settle()
        click(screen, R.id.send_button)

        // single() also asserts that exactly one result was sent.
        val sent = store.taskResults.values.single()
        assertEquals("Ran 5 km", sent.description)
        assertTrue(sent.toPublish)
        // The image pair's second value is a URL whose last path segment keys store.files; a
        // non-empty entry shows the cropped bytes were uploaded.
        assertTrue(store.files.getValue(sent.image!!.second.substringAfterLast('/')).isNotEmpty())
        // The answer is shown after the send.
        assertTrue(AppHost.shownTexts(screen.resultSheet()!!.dialog!!.window!!.decorView).contains("Nice run"))
    }

    @Test
    fun aDraftIsKeptWhileTheAppRunsThenSentWithAVideoAndAFile() {
        task(31, "task", "Film your run")
        // 2048 bytes counting up through toByte, which wraps past 127 into negatives, so the
        // content check below covers every byte value.
        val video = picked("run.mp4", ByteArray(2048) { it.toByte() })
        val plan = picked("plan.pdf", "week plan".toByteArray())
        val day = openDay()
        var screen = openFromDay(day, "Film your run")

        click(screen, R.id.send_reply_button)
        screen.comment().setText("Morning 5 km")
        shadowOf(app).grantPermissions(*readMediaPermissions())
        click(screen, R.id.upload_video_card_view)
        pick(screen, video)
        click(screen, R.id.upload_file_card_view)
        pick(screen, plan)
        // Leaving the answer and the task, then coming back to it from the day.
        click(screen, R.id.backIconView)
        click(screen, R.id.backIconView)
        assertTrue(screen.isFinishing)
        // The task is reopened from the same day screen, and the draft is expected to still hold
        // the comment and the file.
        screen = openFromDay(day, "Film your run")
        click(screen, R.id.send_reply_button)
        assertEquals("Morning 5 km", screen.comment().text.toString())
        assertTrue(screen.shown().contains("plan"))
        click(screen, R.id.send_button)

        val sent = store.taskResults.values.single()
        assertEquals("Morning 5 km", sent.description)
        assertTrue(store.files.getValue(sent.video!!.second.substringAfterLast('/')).contentEquals(ByteArray(2048) { it.toByte() }))
        assertEquals("week plan", String(store.files.getValue(sent.attachment!!.second.substringAfterLast('/'))))
        // After sending, the screen shows the completed state text.
        assertTrue(screen.shown().contains(screen.getString(R.string.Task_state_completed)))
    }

    @Test
    fun anAiGradedAnswerIsPolledUntilItsGradeIsIn() {
        // gradeWithAI makes the screen wait for a grade after sending.
        task(31, "task", "Describe your form") { gradeWithAI = true }
        val screen = openTask("Describe your form")

        click(screen, R.id.send_reply_button)
        screen.comment().setText("Heels first")
        click(screen, R.id.send_button)
        // Right after sending, the screen shows the AI-checking text because no grade exists yet.
        assertTrue(screen.shown().contains(screen.getString(R.string.Task_checking_ai_reply)))

        // The grader's verdict comes in, as an operator would put it.
        store.taskResults.values.single().apply { points = 8f; maxPoints = 10; conclusion = "Good form" }
        // Three rounds of two seconds of main-looper time, each followed by settling, give the
        // polling several chances to run.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); AppHost.settle() }

        // At least two result fetches show the screen polled, rather than fetching only once.
        assertTrue(server.requests.count { it.startsWith("GET /api/tasks/results/") } >= 2)
        val sheet = AppHost.shownTexts(screen.resultSheet()!!.dialog!!.window!!.decorView)
        // Points of 8 and maxPoints of 10 are expected to appear as "8 of 10 points" next to the
        // conclusion.
        assertTrue(sheet.toString(), sheet.contains("8 of 10 points") && sheet.contains("Good form"))
    }
}

/** The device's documents, as a picker's provider serves them: each file's name and bytes. */
class PickedFiles : ContentProvider() {
    /**
     * The authority under which the provider is registered and to which picked() points its Uris.
     */
    companion object {
        const val AUTHORITY = "org.rennerix.marathoner.test.picked"
    }

    override fun onCreate() = true
    /**
     * Returns a single row whose DISPLAY_NAME is the Uri's last segment, ignoring projection,
     * selection and order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Opens the file of that name under the files directory read-only, whatever mode is asked for;
     * a missing file throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.filesDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * No MIME type, and the write operations change nothing, since the provider only serves reads.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
