/*
 * Drives MarathonActivity, opened through AppHost.openMarathon(5), as a guest, as a member and as
 * the organiser. Each test first seeds marathon 5 into the server store through marathon(), then
 * opens the page, taps its controls, and checks both the store and server.requests, the log of
 * calls written as "METHOD path" strings. Flows that go through a sheet find their row by exact
 * text with findText. Confirmations are answered through the positive button of the latest
 * AlertDialog.
 */
package org.rennerix.marathoner.marathon

import android.content.Intent
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonDayActivity
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** A marathon's page, opened from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MarathonPageTest : ServerTest() {

    /**
     * Returns the store's own user object, so tests can change its fields and check membership by
     * its id.
     */
    private fun signIn(): Store.User {
        val user = server.store.userByEmail("runner@example.org")
        AppHost.signIn(user)
        return user
    }

    /**
     * The id is always 5, matching openMarathon(5), and the dates run from yesterday to ten days
     * ahead so the marathon is in progress. Passing the signed-in user's id as creator makes them
     * the organiser, which theOptionsSheetSharesTheMarathonsLink and
     * theOrganisersEditShowsOnThePageItReturnsTo rely on for the options sheet.
     */
    private fun marathon(creator: Int): Store.Marathon =
        Store.Marathon(5, creator).apply {
            name = "Morning run"
            description = "Run every morning"
            startDate = LocalDate.now().minusDays(1).toString()
            endDate = LocalDate.now().plusDays(10).toString()
        }.also { server.store.marathons[it.id] = it }

    /** The deep link opens the marathon page, which the main screen starts. */
    private fun openFromDeepLink(): MarathonActivity {
        // Every test here opens id 5, so marathon() must have stored it before this call.
        return AppHost.openMarathon(5).get()
    }

    @Test
    fun deepLinkOpensTheMarathonPageWithItsDays() {
        val user = signIn()
        // Membership is added here rather than in marathon(), so the registration tests can start
        // with a user who is not yet a participant.
        val m = marathon(user.id).apply { participants += user.id }
        server.store.days[m.id] = mutableListOf(
            Store.Day(1, 1).apply { title = "Warm up" },
            Store.Day(2, 2).apply { title = "First mile" },
            Store.Day(3, 3).apply { title = "Long run" }
        )

        val page = openFromDeepLink()

        // This logged request shows the page asked the server for marathon 5.
        assertTrue(server.requests.contains("GET /api/marathons/5/"))
        val texts = AppHost.shownTexts(page.window.decorView)
        assertTrue(texts.toString(), texts.contains("Morning run"))
        // A substring match is used for the day, since a row's text may hold more than the bare
        // title.
        assertTrue(texts.toString(), texts.any { it.contains("First mile") })
    }

    private fun MarathonActivity.mainButton(): View =
        findViewById(R.id.mainButton)!! // the included card (cvContainer) under its include id

    @Test
    fun aGuestWhoRegistersGetsTheSignInSheet() {
        // No one signs in here, so the page is opened as a guest.
        marathon(server.store.userByEmail("coach@example.org").id)

        val page = openFromDeepLink()
        page.mainButton().performClick()
        AppHost.settle()

        // For a guest, the main button shows the fragment tagged GuestProfileFragment and sends no
        // register request.
        assertTrue(page.supportFragmentManager.findFragmentByTag("GuestProfileFragment") != null)
        assertTrue(server.requests.none { it.endsWith("/register/") })
    }

    @Test
    fun aSignedInUserRegistersThenLeavesTheMarathon() {
        // The first name, the firstTime flag and the firstTimeRegister preference are set before
        // the page opens. With them, the membership check after the click expects registration to
        // happen directly.
        val user = signIn().apply { firstName = "Ann"; firstTime = false }
        PrefStorage.getInstance(app).firstTimeRegister = false
        val m = marathon(server.store.userByEmail("coach@example.org").id)

        val page = openFromDeepLink()
        page.mainButton().performClick()
        AppHost.settle()
        // The store's participant set is only changed by the server, so this confirms the register
        // call arrived.
        assertTrue(user.id in m.participants)

        // The options icon opens a sheet, whose unregister row is found by the text of its string
        // resource.
        page.findViewById<View>(R.id.optionIconBackground)!!.performClick()
        AppHost.settle()
        val sheet = ShadowDialog.getLatestDialog()
        val leave = page.getString(R.string.unregister)
        // Choosing unregister brings up a confirmation AlertDialog, and only its positive button
        // sends the request.
        findText(sheet.window!!.decorView, leave)!!.performClick()
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        assertTrue(server.requests.contains("POST /api/marathons/5/unregister/"))
        assertTrue(user.id !in m.participants)
    }

    @Test
    fun aDayOpenedFromThePageShowsItsPosts() {
        val user = signIn()
        val m = marathon(user.id).apply { participants += user.id }
        // Day id 11 is distinct from its number 1, so the request check below shows the day screen
        // asks for the day by its id.
        server.store.days[m.id] = mutableListOf(
            Store.Day(11, 1).apply { title = "Warm up"; posts += Store.DayPost(21, "Stretch first", "Ten minutes of stretching") }
        )

        val page = openFromDeepLink()
        // The tap only records the day screen's intent, which the test then builds into
        // MarathonDayActivity itself.
        page.findViewById<View>(R.id.openDay)!!.performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MarathonDayActivity::class.java.name, started.component?.className)
        val day = Robolectric.buildActivity(MarathonDayActivity::class.java, started).setup().get()
        AppHost.settle()

        assertTrue(server.requests.contains("GET /api/marathons/days/11/"))
        val texts = AppHost.shownTexts(day.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Stretch first") })
    }

    @Test
    fun theOptionsSheetSharesTheMarathonsLink() {
        // The signed-in user is the creator, so the options sheet offers the organiser's entries.
        marathon(signIn().id)

        val page = openFromDeepLink()
        page.findViewById<View>(R.id.optionIconBackground)!!.performClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, page.getString(R.string.share_link))!!.performClick()
        AppHost.settle()

        // Sharing goes through an ACTION_CHOOSER intent that wraps the actual send intent under
        // EXTRA_INTENT.
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated since API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the pattern string with the marathon id appended, so for this
        // marathon it ends in "5".
        assertEquals(page.getString(R.string.full_sharing_link_pattern) + "5", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPaidMarathonIsNotRegisteredWithoutPayment() {
        val user = signIn().apply { firstName = "Ann"; firstTime = false }
        PrefStorage.getInstance(app).firstTimeRegister = false
        val m = marathon(server.store.userByEmail("coach@example.org").id)
        // Mapping marathon 5 to purchase identifier 3 marks it as paid; with no product set up,
        // the click must not register the user.
        server.store.purchaseIdentifiers[m.id] = 3

        val page = openFromDeepLink()
        page.mainButton().performClick()
        AppHost.settle()

        // After the click the page still shows the marathon, and the user stays out of its
        // participants.
        assertTrue(AppHost.shownTexts(page.window.decorView).contains("Morning run"))
        assertTrue(user.id !in m.participants)
    }

    @Test
    fun theOrganisersEditShowsOnThePageItReturnsTo() {
        // The store gets category 2 and the marathon gets a saved avatar file before the edit
        // screen loads the marathon.
        server.store.categories += 2 to "Running"
        marathon(signIn().id).apply { categoryId = 2; avatar = server.savedFileUrl(byteArrayOf(1), "a.jpg") }

        val page = openFromDeepLink()
        page.findViewById<View>(R.id.optionIconBackground)!!.performClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, page.getString(R.string.update_marathon_info))!!.performClick()
        // The edit screen is started for a result. The test builds it from that intent, then hands
        // its result code and data back to the page through receiveResult, as the system would.
        val started = shadowOf(page).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditMarathonActivity::class.java, started.intent).setup().get()
        AppHost.settle()
        edit.findViewById<EditText>(R.id.etChallengeName)!!.setText("Evening run")
        edit.findViewById<View>(R.id.btnUpdate)!!.performClick()
        AppHost.settle()
        shadowOf(page).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        AppHost.settle()

        // The page shows the new name after the result comes back, without being reopened.
        assertTrue(AppHost.shownTexts(page.window.decorView).contains("Evening run"))
    }

    /**
     * Searches depth first for a TextView whose whole text equals the given text, and returns the
     * first match in child order, or null. Partial matches are not accepted.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
