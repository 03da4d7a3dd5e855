/*
 * Drives account flows from MainActivity, launched through AppHost, against the server that
 * ServerTest provides. That server's store holds users, codes, friendships and marathons, and its
 * requests list records each call. Each test seeds the store, clicks real views and calls
 * AppHost.settle() after each action that starts work, then checks the screen, the store or
 * PrefStorage. Robolectric records activities that the app starts without running them. They are
 * read from nextStartedActivity and either built from that intent or answered with receiveResult,
 * which stands in for each provider's sign-in screen. signInByEmail and cancelledLogin are shared
 * steps that later tests build on.
 */
package org.rennerix.marathoner.features.account

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.features.debug.presentation.DebugFragment
import org.rennerix.marathoner.features.authorization.presentation.email.activity.RegisterByEmailActivity
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import android.widget.NumberPicker
import android.view.ViewGroup
import android.content.DialogInterface
import org.junit.Assert.assertFalse
import org.rennerix.marathoner.features.settings.SettingsActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.rennerix.marathoner.stubs.server.Store
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.rennerix.marathoner.main.MainActivity
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.vk.api.sdk.ui.VKWebViewAuthActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import org.junit.Assert.assertNull
import org.rennerix.marathoner.stubs.playservices.PlayServicesInstalled
import org.rennerix.marathoner.stubs.playservices.PlayServicesTokenService
import org.robolectric.annotation.Config
import java.util.Date

/** Account and profile jobs, run from the app's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : ServerTest() {

    /**
     * A getter, so each read goes through PrefStorage.getInstance again instead of holding one
     * instance for the test.
     */
    private val prefs get() = PrefStorage.getInstance(app)

    /**
     * Reads the nav host's NavController and gives the current destination id, or null when there
     * is none.
     */
    private fun MainActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun testLoginAndDebugUserSwitcher() {
        // Five users exist before launch. The test sign-in ends as the last of them, users[4], and
        // the debug list shows all five.
        val users = (1..5).map { server.store.userByEmail("runner$it@example.org") }
        val activity = AppHost.launch().get() as MainActivity

        activity.findViewById<View>(R.id.tvTestAuth)!!.performClick()
        AppHost.settle()
        assertEquals(R.id.profileFragment, activity.destination())
        assertEquals(users[4].id, server.store.userByAccessToken(prefs.accessToken!!)?.id)

        activity.findViewById<View>(R.id.ibDebug)!!.performClick()
        AppHost.settle()
        val sheet = activity.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DebugFragment>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvUsers)!!
        // A RecyclerView creates no item views until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals(5, list.adapter!!.itemCount)
        // Position 1 is the second user, so the switch is checked against users[1], both by token
        // and by the stored userId.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.settle()
        assertEquals(users[1].id, server.store.userByAccessToken(prefs.accessToken!!)?.id)
        assertEquals(users[1].id.toString(), prefs.userId)
        // The sheet is accepted either while it is being removed or once it is gone, whichever the
        // dismissal has reached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun emailSignInWithASixDigitCode() {
        val main = AppHost.launch().get() as MainActivity
        main.findViewById<View>(R.id.registerByEmail)!!.performClick()
        // The click only records the start, so the sign-in activity is built by hand from that
        // recorded intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(RegisterByEmailActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(RegisterByEmailActivity::class.java, started).setup()
        AppHost.settle()
        val signIn = controller.get()
        val field = { signIn.findViewById<EditText>(R.id.editTextView)!! }

        field().setText("new.runner@example.org")
        signIn.findViewById<View>(R.id.registerButton)!!.performClick()
        AppHost.settle()
        // The store keeps the last code it issued for each address, and the test reads it from
        // there.
        val code = server.store.lastCode("new.runner@example.org")!!
        assertTrue(AppHost.shownTexts(signIn.window.decorView).any { it.contains("new.runner@example.org") })

        // Types a code that cannot match the real one: if the real code is 000000 it types 111111,
        // otherwise 000000. Setting the text and settling is enough to get the error, with no
        // button press.
        field().setText(if (code == "000000") "111111" else "000000")
        AppHost.settle()
        assertEquals(signIn.getString(R.string.EmailRegistration_incorrect_code),
            signIn.findViewById<TextInputLayout>(R.id.textInputLayout)!!.error?.toString())

        field().setText(code)
        AppHost.settle()
        // A correct code makes the sign-in screen finish with a result. The main screen acts on it
        // only after receiveResult below.
        assertTrue(signIn.isFinishing)
        val user = server.store.userByAccessToken(prefs.accessToken!!)!!
        assertEquals("new.runner@example.org", user.email)
        assertEquals("new.runner@example.org", prefs.userEmail)

        val result = shadowOf(signIn)
        // Hands the finished screen's result code and intent back to main as the answer to the
        // intent it started.
        shadowOf(main).receiveResult(started, result.resultCode, result.resultIntent)
        AppHost.settle()
        assertEquals(R.id.profileFragment, main.destination())
    }

    /** Signs in through the guest profile's e-mail button as a user would; returns the main screen. */
    private fun signInByEmail(email: String): MainActivity {
        val main = AppHost.launch().get() as MainActivity
        main.findViewById<View>(R.id.registerByEmail)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        val signIn = Robolectric.buildActivity(RegisterByEmailActivity::class.java, started).setup().get()
        AppHost.settle()
        signIn.findViewById<EditText>(R.id.editTextView)!!.setText(email)
        signIn.findViewById<View>(R.id.registerButton)!!.performClick()
        AppHost.settle()
        // The code is read only after the send step has settled. Setting it submits, as in the
        // test above.
        signIn.findViewById<EditText>(R.id.editTextView)!!.setText(server.store.lastCode(email))
        AppHost.settle()
        // Without passing the result back, main would still show the guest profile.
        shadowOf(main).receiveResult(started, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        AppHost.settle()
        return main
    }

    @Test
    fun profileHubShowsPhotoNameEmailAndCounts() {
        val store = server.store
        // firstTime false keeps the sign-in from leading to settings, as the Google test below
        // shows. The avatar is a file the server stores, so its URL can be fetched.
        val me = store.userByEmail("ann@example.org").apply {
            firstName = "Ann"; lastName = "Lee"; firstTime = false
            avatar = server.savedFileUrl(byteArrayOf(1, 2, 3), "ann.png")
        }
        val today = java.time.LocalDate.now()
        val bob = store.userByEmail("bob@example.org")
        val cat = store.userByEmail("cat@example.org")
        val dan = store.userByEmail("dan@example.org")
        // Friendships are stored as two-element sets. Two such sets with this user give
        // friendsNumber 2.
        store.friendships += setOf(me.id, bob.id)
        store.friendships += setOf(me.id, cat.id)
        // One request goes to this user and one goes from this user, and the hub shows 1 in
        // friendsRequests for them.
        store.requestFriend(dan.id, me.id)
        store.requestFriend(me.id, bob.id)
        // Marathon 100 belongs to another user and only invites this one, giving invitationsCount
        // 1. Marathon 101 is owned by this user and is expected by name on the screen.
        store.marathons[100] = Store.Marathon(100, bob.id).apply { name = "Bob's trail"; startDate = today.toString(); endDate = today.plusDays(30).toString() }
        store.invite(100, me.id)
        store.marathons[101] = Store.Marathon(101, me.id).apply { name = "Club 10K"; startDate = today.toString(); endDate = today.plusDays(30).toString() }

        val main = signInByEmail("ann@example.org")
        assertEquals(R.id.profileFragment, main.destination())
        // Advances the main looper by three seconds so that delayed posts on the profile run
        // before the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        AppHost.settle()

        val root = main.window.decorView
        assertEquals("Ann Lee", root.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals("ann@example.org", root.findViewById<TextView>(R.id.email)!!.text.toString())
        assertEquals("2", root.findViewById<TextView>(R.id.friendsNumber)!!.text.toString())
        assertEquals("1", root.findViewById<TextView>(R.id.friendsRequests)!!.text.toString())
        assertEquals("1", root.findViewById<TextView>(R.id.invitationsCount)!!.text.toString())
        assertTrue(AppHost.shownTexts(root).contains("Club 10K"))
        // Checks that the avatar was actually fetched from the server's /media/ path, not only
        // stored as a URL.
        assertTrue(server.requests.any { it.startsWith("GET /media/") })
    }

    @Test
    fun settingsSavedToTheServerAndShownBackAndAnEmptyFieldShowsItsError() {
        val main = signInByEmail("eve@example.org")
        // A new e-mail user is first-time, so sign-in leaves SettingsActivity as the next started
        // activity.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        AppHost.settle()
        val fNameError = settings.findViewById<TextView>(R.id.fNameError)!!
        // The required error for the empty first name shows as soon as settings opens.
        assertTrue(fNameError.isShown)
        assertEquals(settings.getString(R.string.settings_field_required), fNameError.text.toString())

        settings.findViewById<EditText>(R.id.fName)!!.setText("Eve")
        settings.findViewById<EditText>(R.id.lName)!!.setText("Stone")
        settings.findViewById<EditText>(R.id.username)!!.setText("eve_runs")
        AppHost.settle()
        assertFalse(fNameError.isShown)

        settings.findViewById<View>(R.id.birthday)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        fun numberPickers(v: View): List<NumberPicker> =
            if (v is NumberPicker) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { numberPickers(g.getChildAt(it)) } }.orEmpty()
        // The year picker is the one whose minimum is 1900. Only the year is set, so the later
        // asserts check just the prefix 1990-.
        numberPickers(picker.window!!.decorView).single { it.minValue == 1900 }.value = 1990
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        settings.findViewById<View>(R.id.country)!!.performClick()
        fun texts(v: View): List<TextView> =
            if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // The country dialog lists names. Picking Germany is expected to be stored on the server
        // as the code DE.
        texts(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == "Germany" }.performClick()
        settings.findViewById<View>(R.id.femaleGender)!!.performClick()
        settings.findViewById<View>(R.id.switchHideProfile)!!.let { (it.parent as View).performClick() }
        AppHost.settle()

        settings.findViewById<View>(R.id.save)!!.performClick()
        AppHost.settle()
        assertTrue(settings.isFinishing)
        val user = server.store.userByEmail("eve@example.org")
        // These values are read from the server's user, so the save must have reached the server.
        assertEquals(listOf("Eve", "Stone", "eve_runs", "DE"), listOf(user.firstName, user.lastName, user.username, user.country))
        assertTrue(user.dateOfBirth!!.startsWith("1990-"))

        // Built without an intent, the reopened screen loads its values on its own, so the asserts
        // show what was stored.
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AppHost.settle()
        assertEquals("Eve", reopened.findViewById<EditText>(R.id.fName)!!.text.toString())
        assertTrue(reopened.findViewById<EditText>(R.id.birthday)!!.text.startsWith("1990-"))
        assertTrue(reopened.findViewById<TextView>(R.id.country)!!.text.contains("Germany"))

        // The switch doesn't know the stored choice: saving without touching it keeps the profile hidden.
        assertTrue(user.isHidden)
        reopened.findViewById<View>(R.id.save)!!.performClick()
        AppHost.settle()
        assertTrue(user.isHidden)
    }

    @Test
    fun googleButtonTakesTheAppsFailurePathWhereGooglesServicesCantBeReached() {
        val main = AppHost.launch().get() as MainActivity
        main.findViewById<View>(R.id.registerByGoogle)!!.performClick()
        AppHost.settle()
        // Without the Play services shadows used further down, the Google button shows a toast,
        // stays on the guest screen, sends no social login and stores no token.
        assertEquals(main.getString(R.string.guest_sign_in_unavailable), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.guestProfileFragment, main.destination())
        assertTrue(server.requests.none { it.contains("login/social") })
        assertEquals(null, prefs.accessToken)
    }

    /** Cancels the provider's login that [button] starts: the guest screen stays as it was. */
    private fun cancelledLogin(main: MainActivity, button: Int) {
        main.findViewById<View>(button)!!.performClick()
        // Answers whatever login screen the button started with RESULT_CANCELED and no data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_CANCELED, null)
        AppHost.settle()
        assertEquals(R.id.guestProfileFragment, main.destination())
        assertTrue(main.findViewById<View>(R.id.registerMethods)!!.isShown)
        assertEquals(null, prefs.accessToken)
    }

    @Test
    fun vkLoginSignsTheProvidersUserInAndACancelChangesNothing() {
        val main = AppHost.launch().get() as MainActivity
        cancelledLogin(main, R.id.registerByVk)

        main.findViewById<View>(R.id.registerByVk)!!.performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(VKWebViewAuthActivity::class.java.name, login.component?.className)
        // VK's answer, as its login screen hands it back.
        val answer = Intent().putExtra("access_token", "vk-token").putExtra("user_id", "4242")
            .putExtra("email", "vk.runner@example.org")
        // The app reads the token, user id and e-mail extras, and the e-mail ends up on both the
        // server's user and the profile screen.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, answer)
        AppHost.settle()
        assertEquals(R.id.profileFragment, main.destination())
        assertEquals("vk.runner@example.org", server.store.userByAccessToken(prefs.accessToken!!)!!.email)
        assertEquals("vk.runner@example.org", main.findViewById<TextView>(R.id.email)!!.text.toString())
        // A newly created provider user is sent on to settings.
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun facebookLoginSignsTheProvidersUserInAndACancelChangesNothing() {
        val main = AppHost.launch().get() as MainActivity
        cancelledLogin(main, R.id.registerFacebook)

        main.findViewById<View>(R.id.registerFacebook)!!.performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(FacebookActivity::class.java.name, login.component?.className)
        // Facebook's answer, as its login screen hands it back for the request it was given.
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // A token for provider user 777 with the email permission, expiring an hour from now:
        // 3_600_000 ms.
        val token = AccessToken("fb-token", request.applicationId, "777", listOf("email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), null, null)
        val answer = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, answer)
        AppHost.settle()
        assertEquals(R.id.profileFragment, main.destination())
        val user = server.store.userByAccessToken(prefs.accessToken!!)!!
        // socialUser finds the store's user for provider facebook and id 777, which must be the
        // one now signed in.
        assertEquals(user.id, server.store.socialUser("facebook", "777", "").id)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** Google's sign-in screen's answer: the account it signed in, as the library hands it back. */
    private fun googleAnswer(googleId: String, email: String) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa(googleId, null, email, null, null, null, null, System.currentTimeMillis() / 1000 + 3600, googleId, emptySet<Scope>()))

    @Test
    @Config(shadows = [PlayServicesInstalled::class, PlayServicesTokenService::class])
    fun googleSignInSignsTheAccountInByItsGoogleIdAndACancelChangesNothing() {
        var main = AppHost.launch().get() as MainActivity
        cancelledLogin(main, R.id.registerByGoogle)
        // A cancelled Google login sends nothing to social login.
        assertTrue(server.requests.none { it.contains("login/social") })

        main.findViewById<View>(R.id.registerByGoogle)!!.performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(SignInHubActivity::class.java.name, login.component?.className)
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, googleAnswer("1049", "g.runner@example.org"))
        AppHost.settle()
        // The server sees the social login as a POST on this exact path.
        assertTrue(server.requests.contains("POST /api/auth/login/social/"))
        val user = server.store.userByAccessToken(prefs.accessToken!!)!!
        assertEquals(user.id, server.store.socialUser("google", "1049", "").id)
        assertEquals("g.runner@example.org", user.email)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Settings done, then signed out: the same Google id signs the same user in again.
        user.firstTime = false
        // clearAll signs out locally. Relaunching then checks that the same Google id maps back to
        // the same user.
        prefs.clearAll()
        main = AppHost.launch().get() as MainActivity
        main.findViewById<View>(R.id.registerByGoogle)!!.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, googleAnswer("1049", "g.runner@example.org"))
        AppHost.settle()
        assertEquals(user.id, server.store.userByAccessToken(prefs.accessToken!!)!!.id)
        assertEquals(R.id.profileFragment, main.destination())
        // With firstTime false, no settings screen is started this time.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
