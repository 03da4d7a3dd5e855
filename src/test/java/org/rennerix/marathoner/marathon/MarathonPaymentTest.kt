/*
 * Tests the paid route of the marathon page. openPaidMarathon chains marathon 5 to purchase
 * identifier 3, to product "morning_run", to a price added to the PlayStore class, and then opens
 * the page. participateAndPay taps Participate, checks that PaymentOnboardingFragment shows the
 * price, and taps pay. Each test sets up the outcome beforehand, through
 * PlayStore.payNextBillingFlow and the store's purchaseTokens and registrationCodes maps.
 * PlayStore.reset after every test clears products and purchases so one test's setup does not leak
 * into the next.
 */
package org.rennerix.marathoner.marathon

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.PlayStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.stubs.playservices.PlayServicesInstalled
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * A paid marathon, sold as a store product that the Play Store (the billing
 * stand-in) offers. Its page's Participate goes through the payment onboarding to the billing flow,
 * or to the registration code for a price in roubles; the server checks every registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class])
class MarathonPaymentTest : ServerTest() {

    /**
     * Set by openPaidMarathon, so a test must call that before reading user.
     */
    private lateinit var user: Store.User

    /** A signed-in user (settings done) on the page of paid marathon 5, sold as product 3 at [price]. */
    private fun openPaidMarathon(price: String = "$4.99", currency: String = "USD"): ActivityController<MarathonActivity> {
        user = server.store.userByEmail("runner@example.org").apply { firstName = "Ann"; firstTime = false }
        // The object that signIn returns gets firstTimeRegister turned off, alongside the user's
        // own name and firstTime fields.
        AppHost.signIn(user).apply { firstTimeRegister = false }
        server.store.marathons[5] = Store.Marathon(5, server.store.userByEmail("coach@example.org").id).apply {
            name = "Morning run"
            startDate = LocalDate.now().toString()
            endDate = LocalDate.now().plusDays(10).toString()
        }
        // Marathon 5 leads to purchase 3, which leads to product "morning_run", which leads to the
        // price added below. Removing any link leaves the page without a store price to show.
        server.store.purchaseIdentifiers[5] = 3
        server.store.products[3] = "morning_run"
        PlayStore.addProduct("morning_run", price, currency)
        return AppHost.openMarathon(5)
    }

    /**
     * A missing tag makes the cast throw, which fails the test with that tag.
     */
    private fun MarathonActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** Participate, then pay on the payment onboarding, which shows [price]. */
    private fun MarathonActivity.participateAndPay(price: String) {
        findViewById<View>(R.id.mainButton)!!.performClick()
        AppHost.settle()
        val onboarding = dialog("PaymentOnboardingFragment").requireView()
        // The expected text is R.string.Course_buy_for formatted with the price, for example with
        // "$4.99".
        assertTrue(AppHost.shownTexts(onboarding).contains(getString(R.string.Course_buy_for, price)))
        onboarding.findViewById<View>(R.id.pay_button)!!.performClick()
        AppHost.settle()
    }

    @After
    fun freshPlayStore() = PlayStore.reset()

    @Test
    fun aPaidPurchaseJoinsTheCourseIsConsumedAndShowsInTheCourses() {
        // The next billing flow pays with token gp-token-1, and the store maps that token to
        // purchase 3, so the server accepts it.
        PlayStore.payNextBillingFlow("gp-token-1")
        server.store.purchaseTokens["gp-token-1"] = 3
        val page = openPaidMarathon().get()
        // Before any tap, the page already shows R.string.Course_will_participate_paid formatted
        // with the price.
        assertTrue(AppHost.shownTexts(page.window.decorView).contains(page.getString(R.string.Course_will_participate_paid, "$4.99")))

        page.participateAndPay("$4.99")

        assertTrue(user.id in server.store.marathons.getValue(5).participants)
        // The token is no longer owned, so the purchase was consumed after the server registered
        // the user.
        assertFalse(PlayStore.isOwned("gp-token-1"))
        // A freshly launched main screen lists the marathon among the user's courses.
        assertTrue(AppHost.shownTexts(AppHost.launch().get().window.decorView).contains("Morning run"))
    }

    @Test
    fun anUnpaidBillingFlowShowsThePaymentErrorWhoseRetryStaysUnpaid() {
        // Without payNextBillingFlow, the billing flow ends unpaid.
        val page = openPaidMarathon().get()
        page.participateAndPay("$4.99")

        val error = page.dialog("PaymentErrorFragment")
        assertTrue(AppHost.shownTexts(error.requireView()).contains(page.getString(R.string.Course_payment_error)))
        error.requireView().findViewById<View>(R.id.pay_button)!!.performClick()
        AppHost.settle()

        // A different fragment instance shows that the retry ran the flow again and failed again,
        // rather than leaving the old error open.
        assertNotSame(error, page.dialog("PaymentErrorFragment"))
        assertTrue(server.requests.none { it.endsWith("/register/") })
        assertTrue(user.id !in server.store.marathons.getValue(5).participants)
    }

    @Test
    fun aPurchaseTheServerDoesNotConfirmJoinsNothingAndStaysUnconsumed() {
        // The payment goes through, but gp-token-1 is missing from purchaseTokens, so the server
        // refuses the registration.
        PlayStore.payNextBillingFlow("gp-token-1")
        val page = openPaidMarathon().get()
        page.participateAndPay("$4.99")

        assertEquals(page.getString(R.string.Common_error_title), ShadowToast.getTextOfLatestToast())
        assertTrue(user.id !in server.store.marathons.getValue(5).participants)
        // The purchase remains owned because it was not consumed.
        assertTrue(PlayStore.isOwned("gp-token-1"))
    }

    @Test
    fun aPriceInRoublesLeadsToTheRegistrationCodeWhichMustBeSoldForTheMarathon() {
        // Only RUN-7731 is sold for marathon 5; any other code is refused by the store.
        server.store.registrationCodes["RUN-7731"] = 5
        // A price in roubles with currency RUB sends the pay button to the registration-code
        // screen instead of the billing flow.
        val page = openPaidMarathon(price = "499,00 ₽", currency = "RUB").get()
        // Each call repeats the full Participate-and-pay path, then returns the view of
        // RegistrationCodeFragment.
        fun codeScreen(): View {
            page.participateAndPay("499,00 ₽")
            return page.dialog("RegistrationCodeFragment").requireView()
        }
        fun View.send(code: String) {
            findViewById<EditText>(R.id.register_code_edit_text)!!.setText(code)
            findViewById<View>(R.id.register_button)!!.performClick()
            AppHost.settle()
        }

        val screen = codeScreen()
        screen.findViewById<View>(R.id.get_register_code_button)!!.performClick()
        // The get-code button opens the URL held in R.string.Course_payment_form.
        assertEquals(page.getString(R.string.Course_payment_form), shadowOf(page).nextStartedActivity.dataString)
        // The wrong code reaches the server, as the logged register request shows, but it joins
        // nothing.
        screen.send("RUN-0000")
        assertTrue(server.requests.contains("POST /api/marathons/5/register/"))
        assertTrue(user.id !in server.store.marathons.getValue(5).participants)

        // A fresh code screen is opened for the second attempt, and this time the sold code joins
        // the marathon.
        codeScreen().send("RUN-7731")
        assertTrue(user.id in server.store.marathons.getValue(5).participants)
    }

    @Test
    fun thePaymentFormsRedirectRegistersWithItsCode() {
        server.store.registrationCodes["RUN-7731"] = 5
        val page = openPaidMarathon()

        // The redirect carries the code in its authCode query parameter and reaches the
        // already-running page as a new intent.
        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/marathon/5?authCode=RUN-7731")))
        AppHost.settle()

        assertTrue(user.id in server.store.marathons.getValue(5).participants)
    }
}
