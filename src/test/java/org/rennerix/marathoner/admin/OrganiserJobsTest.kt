/*
 * Drives two organiser flows through the UI against the backend replacement and checks the outcome
 * in its Store: creating a marathon from the profile, and renaming one from its page's options.
 * Each test writes the coach's tokens before launch. It opens the profile tab from a fresh
 * launcher activity and steps through screens with AppHost.startedFrom and AppHost.answer. It then
 * reads the stored marathon and the texts the profile shows.
 */
package org.rennerix.marathoner.admin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonActivity
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsActivity
import org.rennerix.marathoner.features.crop.CropImageActivity
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Organiser jobs, from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OrganiserJobsTest : ServerTest() {

    /**
     * Writes the coach's tokens into the app's storage. Each test calls it before the first
     * launch, so the app starts signed in.
     */
    private fun signIn(): Store.User {
        val user = server.store.userByEmail("coach@example.org")
        AppHost.signIn(user)
        return user
    }

    /**
     * Each call launches a new main activity, so the profile's second opening loads its lists from
     * the server again.
     */
    private fun openProfile(): Activity {
        val main = AppHost.launch().get()
        main.findViewById<View>(R.id.profileButton)!!.performClick()
        AppHost.settle()
        return main
    }

    /**
     * Opens the picker behind layout and selects date through the picker's own methods. The month
     * is zero-based there, so 2030-03-05 goes in as (2030, 2, 5). notifyOnDateListener hands the
     * date to the activity before dismiss closes the dialog.
     */
    private fun pickDate(activity: CreateMarathonActivity, layout: Int, date: LocalDate) {
        activity.findViewById<View>(layout)!!.performClick()
        AppHost.settle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().last()
        picker.onDayOfMonthSelected(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.notifyOnDateListener()
        picker.dismiss()
        AppHost.settle()
    }

    @Test
    fun organiserCreatesAMarathonThatThenShowsAmongTheOrganisedOnes() {
        val user = signIn()
        server.store.categories += 5 to "Running"
        // Grants every permission that readMediaPermissions lists, before the cover picture is
        // picked.
        shadowOf(app).grantPermissions(*readMediaPermissions())

        val create = AppHost.startedFrom(openProfile().also {
            it.findViewById<View>(R.id.crateMarathon)!!.performClick()
        }, CreateMarathonActivity::class.java).get()

        // Create on an empty form comes first. The toast has to ask for the marathon's name.
        create.findViewById<View>(R.id.create)!!.performClick()
        assertEquals(create.getString(R.string.req_marathon_name), ShadowToast.getTextOfLatestToast())

        create.findViewById<EditText>(R.id.name)!!.setText("Spring 10k")

        create.findViewById<View>(R.id.category)!!.performClick()
        AppHost.settle()
        val sheet = create.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.categories)!!
        // The sheet's list is measured and laid out by hand so that its adapter binds a view
        // holder for position 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Category 5, Running, is the only one in the store, so position 0 is that category, and
        // select confirms it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardParent)!!.performClick()
        sheet.requireView().findViewById<View>(R.id.select)!!.performClick()
        AppHost.settle()

        create.findViewById<View>(R.id.editDetails)!!.performClick()
        val details = AppHost.startedFrom(create, InsertMarathonDetailsActivity::class.java).get()
        details.findViewById<EditText>(R.id.text)!!.setText("Ten kilometres every morning")
        details.findViewById<View>(R.id.save)!!.performClick()
        // The details screen's result is handed back to the create screen as the answer to its
        // request.
        AppHost.answer(create, shadowOf(details).resultIntent)

        val cover = File(app.cacheDir, "cover.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        create.findViewById<View>(R.id.cardPicture)!!.performClick()
        AppHost.settle()
        // Two answers in a row, each given to the next activity started for a result: first the
        // picked file's uri, then the crop screen's path. The three bytes are never read as an
        // image here; only the path travels on.
        AppHost.answer(create, Intent().setData(Uri.fromFile(cover)))
        AppHost.answer(create, Intent().putExtra(CropImageActivity.EXTRA_IMG_PATH, cover.path))

        // Tomorrow to thirty days from now, so both dates lie in the future.
        pickDate(create, R.id.layoutStartDate, LocalDate.now().plusDays(1))
        pickDate(create, R.id.layoutEndDate, LocalDate.now().plusDays(30))

        create.findViewById<View>(R.id.create)!!.performClick()
        AppHost.settle()

        // single() also shows that the refused create on the empty form stored nothing.
        val stored = server.store.marathons.values.single()
        assertEquals("Spring 10k", stored.name)
        assertEquals(user.id, stored.creatorId)
        assertEquals(5, stored.categoryId)
        assertEquals("Ten kilometres every morning", stored.description)
        assertTrue(stored.avatar != null)
        assertTrue(create.isFinishing)

        val profile = openProfile()
        // The profile shows the organised marathons two seconds after they arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppHost.settle()
        assertTrue(AppHost.shownTexts(profile.window.decorView).contains("Spring 10k"))
    }

    @Test
    fun organiserRenamesAMarathonFromItsPageAndTheNewNameShowsBack() {
        val user = signIn()
        server.store.categories += 5 to "Running"
        // A complete marathon owned by the signed-in coach, stored under id 1 before the profile
        // opens, so it shows among the organised ones.
        server.store.marathons[1] = Store.Marathon(1, user.id).apply {
            name = "Spring 10k"
            description = "Ten kilometres every morning"
            categoryId = 5
            avatar = server.savedFileUrl(byteArrayOf(1), "a.jpg")
            startDate = LocalDate.now().plusDays(1).toString()
            endDate = LocalDate.now().plusDays(30).toString()
        }
        val profile = openProfile()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppHost.settle()
        // The only organised marathon is the list's first row.
        profile.findViewById<RecyclerView>(R.id.organizedMarathon)!!.getChildAt(0).performClick()
        val page = AppHost.startedFrom(profile, MarathonActivity::class.java).get()

        page.findViewById<View>(R.id.optionIconBackground)!!.performClick()
        AppHost.settle()
        // The options open in a dialog. The update entry is found in the dialog's views by the
        // update_marathon_info text.
        val options = ShadowDialog.getLatestDialog().window!!.decorView
        val update = page.getString(R.string.update_marathon_info)
        options.findViewsWithText(ArrayList<View>().also { found ->
            options.findViewsWithText(found, update, View.FIND_VIEWS_WITH_TEXT)
            found.single().performClick()
        }, update, View.FIND_VIEWS_WITH_TEXT)
        val edit = AppHost.startedFrom(page, EditMarathonActivity::class.java).get()

        edit.findViewById<EditText>(R.id.etChallengeName)!!.setText("Summer 10k")
        edit.findViewById<View>(R.id.btnUpdate)!!.performClick()
        AppHost.settle()

        assertEquals("Summer 10k", server.store.marathons.getValue(1).name)
        // The latest toast is the failure message if the edit screen has not finished.
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), edit.isFinishing)
        // A fresh profile loads the organised list again, so the new name comes from the server
        // and not from the old screen.
        val again = openProfile()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppHost.settle()
        assertTrue(AppHost.shownTexts(again.window.decorView).contains("Summer 10k"))
    }
}
