package org.rennerix.marathoner.marathon

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentErrorFragment
import org.rennerix.marathoner.features.marathon.presentation.view.RegistrationCodeFragment
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * Issue 13: a paid marathon. Billing never offers a product here (no Play services), so the page
 * never reaches its payment screens by itself: where a test shows one, it does what the page does
 * on billing's answer, and the server still checks every registration.
 */
@RunWith(RobolectricTestRunner::class)
class MarathonPaymentTest : ServerTest() {

    private lateinit var user: Store.User

    /** A signed-in user (settings done) on the page of paid marathon 5, sold as product 3. */
    private fun openPaidMarathon(): ActivityController<MarathonActivity> {
        user = server.store.userByEmail("runner@example.org").apply { firstName = "Ann"; firstTime = false }
        AppHost.signIn(user).apply { firstTimeRegister = false }
        server.store.marathons[5] = Store.Marathon(5, server.store.userByEmail("coach@example.org").id).apply {
            name = "Morning run"
            startDate = LocalDate.now().toString()
            endDate = LocalDate.now().plusDays(10).toString()
        }
        server.store.purchaseIdentifiers[5] = 3
        return AppHost.openMarathon(5)
    }

    @Test
    fun thePaymentErrorScreenRetriesThePurchaseWhichStaysUnpaid() {
        val page = openPaidMarathon().get()
        // As the page does when billing reports a failed purchase.
        val error = PaymentErrorFragment.newInstance("5").also { it.show(page.supportFragmentManager, "PaymentErrorFragment") }
        AppHost.settle()
        assertTrue(AppHost.shownTexts(error.requireView()).contains(page.getString(R.string.Common_try_again)))

        error.requireView().findViewById<View>(R.id.pay_button)!!.performClick()
        AppHost.settle()

        assertEquals(page.getString(R.string.Common_error_title), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.none { it.endsWith("/register/") })
        assertTrue(user.id !in server.store.marathons.getValue(5).participants)
    }

    @Test
    fun theRegistrationCodeScreenRegistersOnlyWithACodeSoldForTheMarathon() {
        server.store.registrationCodes["RUN-7731"] = 5
        val page = openPaidMarathon().get()
        // As the page does for a product priced in roubles.
        fun codeScreen() = RegistrationCodeFragment.newInstance().also {
            it.show(page.supportFragmentManager, "RegistrationCodeFragment")
            AppHost.settle()
        }
        fun RegistrationCodeFragment.send(code: String) {
            requireView().findViewById<EditText>(R.id.register_code_edit_text)!!.setText(code)
            requireView().findViewById<View>(R.id.register_button)!!.performClick()
            AppHost.settle()
        }

        val screen = codeScreen()
        screen.requireView().findViewById<View>(R.id.get_register_code_button)!!.performClick()
        assertEquals(page.getString(R.string.Course_payment_form), shadowOf(page).nextStartedActivity.dataString)
        screen.send("RUN-0000")
        assertTrue(server.requests.contains("POST /api/marathons/5/register/"))
        assertTrue(user.id !in server.store.marathons.getValue(5).participants)

        codeScreen().send("RUN-7731")
        assertTrue(user.id in server.store.marathons.getValue(5).participants)
    }

    @Test
    fun thePaymentFormsRedirectRegistersWithItsCode() {
        server.store.registrationCodes["RUN-7731"] = 5
        val page = openPaidMarathon()

        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/marathon/5?authCode=RUN-7731")))
        AppHost.settle()

        assertTrue(user.id in server.store.marathons.getValue(5).participants)
    }
}
