/*
 * Runs account flows around the session against ServerTest's server, with native graphics so that
 * bitmaps carry real pixels for the crop and the size check. signIn seeds a named, not-first-time
 * user and signs in through AppHost, returning the refresh token. openSettings reaches settings
 * through the profile hub and keeps the main controller so the main screen can be resumed later.
 * Robolectric only records services the app starts, so they are read from the application shadow
 * and run by hand with buildService. Dialogs are confirmed through the latest dialog's positive
 * button, then settled.
 */
package org.rennerix.marathoner.features.account

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.data.local.database.AppDatabase
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingFirstActivity
import org.rennerix.marathoner.features.onboarding.presentation.activity.OnboardingMainActivity
import org.rennerix.marathoner.features.payments.data.db.entity.UnconsumedPurchase
import org.rennerix.marathoner.features.push.presentation.PushNotificationsFragment
import org.rennerix.marathoner.features.push.presentation.PushService
import org.rennerix.marathoner.features.settings.SettingsActivity
import org.rennerix.marathoner.main.MainActivity
import org.rennerix.marathoner.services.UpdateUserDataService
import org.rennerix.marathoner.services.UploadProfilePicService
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account jobs that run around the session: onboarding, avatar, log out, delete, background work, push. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSessionJobsTest : ServerTest() {

    /**
     * A getter, so each read goes through PrefStorage.getInstance again.
     */
    private val prefs get() = PrefStorage.getInstance(app)

    private fun signIn(email: String): Pair<Store.User, String> {
        val user = server.store.userByEmail(email).apply { firstName = "Kim"; lastName = "Park"; firstTime = false }
        // The refresh token is returned so that the logout test can check the server no longer
        // accepts it.
        return user to AppHost.signIn(user).refreshToken
    }

    /** The main screen, then the profile hub's settings button, as a signed-in user reaches settings. */
    private fun openSettings(): Pair<ActivityController<out Activity>, SettingsActivity> {
        // The controller is returned with settings so the caller can pause and resume the main
        // screen.
        val controller = AppHost.launch()
        val main = controller.get() as MainActivity
        main.findViewById<View>(R.id.profileButton)!!.performClick()
        AppHost.settle()
        main.window.decorView.findViewById<View>(R.id.ibSettings)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        AppHost.settle()
        return controller to settings
    }

    /**
     * Expects the latest dialog to be an AppCompat one. Settling afterwards lets the confirmed
     * work and its requests finish.
     */
    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
    }

    @Test
    fun onboardingPagesLeadToTheMainScreen() {
        // No line of the app starts the onboarding (MainActivity is the launcher): opened by its own intent.
        val first = Robolectric.buildActivity(OnboardingFirstActivity::class.java).setup().get()
        assertTrue(AppHost.shownTexts(first.window.decorView).isNotEmpty())
        first.findViewById<View>(R.id.continueButton)!!.performClick()
        val next = shadowOf(first).nextStartedActivity
        assertEquals(OnboardingMainActivity::class.java.name, next.component?.className)
        assertTrue(first.isFinishing)

        val pages = Robolectric.buildActivity(OnboardingMainActivity::class.java, next).setup().get()
        AppHost.settle()
        val pager = pages.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.onboard_view_pager)!!
        val start = pages.findViewById<android.widget.TextView>(R.id.startButton)!!
        val titles = mutableListOf<String>()
        // Three pages: each page's first shown text is recorded, and the button advances only
        // after the first two, leaving the pager on index 2.
        repeat(3) {
            AppHost.settle()
            titles += AppHost.shownTexts(pages.window.decorView).first()
            if (it < 2) start.performClick()
        }
        assertEquals(2, pager.currentItem)
        // On the last page the same button shows the finishing label.
        assertEquals(pages.getString(R.string.onboarding_main_activity_button), start.text.toString())
        assertEquals(listOf(R.string.onboarding_first_fragment_title, R.string.onboarding_second_fragment_title,
            R.string.onboarding_third_fragment_title).map { pages.getString(it) }, titles)
        // The last click leaves onboarding for MainActivity and finishes the pages.
        start.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(pages).nextStartedActivity.component?.className)
        assertTrue(pages.isFinishing)
    }

    @Test
    fun pickedAndCroppedPictureIsUploadedAndBecomesTheAvatar() {
        val (user, _) = signIn("kim@example.org")
        val (main, settings) = openSettings()
        // Media access granted earlier: the picker opens straight away.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        settings.findViewById<View>(R.id.addPhoto)!!.performClick()
        AppHost.settle()
        // The record pairs the intent with its request code, so receiveResult can route the answer
        // to the right handler.
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(app.cacheDir, "picked.png").apply {
            // A 400x300 PNG written to the cache dir plays the picked image and is returned as a
            // file URI.
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The pick result starts the cropper, recorded like the picker.
        val cropRequest = shadowOf(settings).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, cropRequest.intent.component?.className)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        // The crop screen's confirm control is reached by position: child 1 of the first child of
        // its content root.
        AppHost.settle()
        (crop.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup)
            .getChildAt(1).performClick()
        AppHost.settle()
        assertTrue(crop.isFinishing)
        // The cropper's own result code and intent go back to settings as the answer to the crop
        // request.
        shadowOf(settings).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AppHost.settle()

        // Drains the recorded service starts until none are left and takes the last, expected to
        // be the upload.
        val upload = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(UploadProfilePicService::class.java.name, upload.component?.className)
        // Flags 0 and start id 1.
        Robolectric.buildService(UploadProfilePicService::class.java, upload).create().startCommand(0, 1)
        AppHost.settle()
        // The part of the avatar URL after /media/ is the key of the uploaded bytes in the store's
        // files.
        val key = user.avatar!!.substringAfterLast("/media/")
        // The 400x300 pick, cropped square and brought up to the 360 px minimum that settings asks for.
        val uploaded = android.graphics.BitmapFactory.decodeByteArray(server.store.files[key], 0, server.store.files[key]!!.size)
        assertEquals(listOf(360, 360), listOf(uploaded.width, uploaded.height))
        assertEquals(user.avatar, prefs.userPhoto)
        assertEquals(settings.getString(R.string.Profile_Android_avatar_updated), ShadowToast.getTextOfLatestToast())

        // Cleared so that the check below sees only requests made after settings closes.
        server.requests.clear()
        settings.findViewById<View>(R.id.close)!!.performClick()
        // Pausing and resuming the main screen has it load the new avatar from /media/.
        main.pause().resume()
        AppHost.settle()
        assertTrue(server.requests.contains("GET /media/$key"))
    }

    @Test
    fun logOutEndsTheSessionOnTheServerAndReturnsToTheStart() {
        val (_, refresh) = signIn("lou@example.org")
        val (_, settings) = openSettings()
        settings.findViewById<View>(R.id.btnLogout)!!.performClick()
        confirmLatestDialog()

        assertTrue(server.requests.contains("POST /api/auth/logout/"))
        // The server no longer refreshes with that token, so the session ended on the server as
        // well as locally.
        assertNull(server.store.refreshAccess(refresh))
        assertNull(prefs.accessToken)
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun deleteAccountRemovesTheUserAndReturnsToTheStart() {
        val (user, _) = signIn("del@example.org")
        val (_, settings) = openSettings()
        settings.findViewById<View>(R.id.btnDelete)!!.performClick()
        confirmLatestDialog()

        // The user is gone from the server's store, not just signed out.
        assertNull(server.store.users[user.id])
        assertNull(prefs.accessToken)
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun startRefreshesTheStoredProfileInTheBackground() {
        val (user, _) = signIn("ref@example.org")
        // These values are changed on the server after sign-in, so the prefs can only get them
        // through the background refresh.
        user.apply { firstName = "Ria"; country = "FR"; isKnowledgeBaseEnabled = true }
        AppHost.launch()

        // Launching starts UpdateUserDataService, which is run by hand here.
        val refresh = shadowOf(app).nextStartedService
        assertEquals(UpdateUserDataService::class.java.name, refresh.component?.className)
        Robolectric.buildService(UpdateUserDataService::class.java, refresh).create().startCommand(0, 1)
        AppHost.settle()
        assertEquals(listOf("Ria", "FR", user.id.toString()), listOf(prefs.firstName, prefs.country, prefs.userId))
        assertTrue(prefs.isKnowledgeBaseEnabled)
    }

    @Test
    fun pushSheetOnTheMainScreenAsksForThePermissionThenRegistersTheDevice() {
        signIn("push@example.org")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notifications start out disabled, and the push sheet is then expected on the main
        // screen.
        notifications.setNotificationsEnabled(false)
        val main = AppHost.launch().get() as MainActivity

        val sheet = main.supportFragmentManager.findFragmentByTag("PushNotificationsFragment") as PushNotificationsFragment
        sheet.requireDialog().findViewById<View>(R.id.enable_push_button)!!.performClick()
        // The permission request is only recorded, so the grant and its result are supplied by
        // hand below.
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        // Delivers the granted result to the activity as the system would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        AppHost.settle()

        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // Without a Firebase project here, no token: the app's own failure path keeps the registration due.
        assertTrue(server.requests.none { it.startsWith("POST /api/devices") })
        assertTrue(prefs.shouldRequestDeviceRegisterForPush)
        // The prompt is shown once.
        assertTrue(!prefs.shouldRequestEnablePushOnMain)
    }

    @Test
    fun pushSheetAfterRegisteringToAMarathonClosesWithoutAsking() {
        val (user, _) = signIn("reg@example.org")
        prefs.firstTimeRegister = false
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        server.store.marathons[5] = Store.Marathon(5, server.store.userByEmail("coach@example.org").id).apply {
            name = "Morning run"; startDate = java.time.LocalDate.now().toString(); endDate = java.time.LocalDate.now().plusDays(9).toString()
        }
        // Before registering for the marathon, the push sheet is absent.
        val page = AppHost.openMarathon(5).get()
        assertNull(page.supportFragmentManager.findFragmentByTag("PushNotificationsFragment"))

        page.findViewById<View>(R.id.mainButton)!!.performClick()
        // The main button registers the user, which the participants check below confirms.
        AppHost.settle()
        assertTrue(user.id in server.store.marathons[5]!!.participants)
        val sheet = page.supportFragmentManager.findFragmentByTag("PushNotificationsFragment") as PushNotificationsFragment
        sheet.requireDialog().findViewById<View>(R.id.close_button)!!.performClick()
        AppHost.settle()
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        // Closing the sheet asks for no permission and clears shouldRequestEnablePushOnCourse.
        assertNull(shadowOf(page).lastRequestedPermission)
        assertTrue(!prefs.shouldRequestEnablePushOnCourse)
    }

    @Test
    fun incomingMessageIsPostedAsANotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Checks that the package declares exactly one service for the messaging event action, and
        // that it is PushService.
        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(PushService::class.java.name, declared.single().serviceInfo.name)

        val service = Robolectric.buildService(PushService::class.java).create().get()
        // The data keys title and msg are expected as the notification's title and text.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("title", "Day 3 is open"); putString("msg", "Run 5 km") }))

        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Day 3 is open", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Run 5 km", posted.extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    @Test
    fun startDropsOldUnconsumedPurchasesAndRetriesTheOthers() {
        val (user, _) = signIn("pay@example.org")
        server.store.marathons[7] = Store.Marathon(7, user.id).apply { name = "Paid run" }
        server.store.purchaseIdentifiers[7] = 70
        // One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        // A lambda, so each use opens a fresh database with the app's file name and closes it.
        // Main-thread queries are allowed for these direct calls.
        val db = { Room.databaseBuilder(app, AppDatabase::class.java, "evolve_database").allowMainThreadQueries().build() }
        db().apply {
            // Seeds three purchases of marathon 7: one four days old and unregistered, one a day
            // old and unregistered, and one a day old with the last flag set to true.
            unconsumedPurchaseDao().add(UnconsumedPurchase("old-token", now - 4 * day, "7", false))
            unconsumedPurchaseDao().add(UnconsumedPurchase("new-token", now - day, "7", false))
            unconsumedPurchaseDao().add(UnconsumedPurchase("registered-token", now - day, "7", true))
            close()
        }

        AppHost.launch()
        AppHost.settle()

        // Only the recent purchase not yet registered is sent again; the registered one goes to billing to consume.
        assertEquals(1, server.requests.count { it == "POST /api/marathons/7/register/" })
        // Billing answers unpaid here: the registration is refused and nothing is consumed, so both stay for a later retry.
        assertTrue(user.id !in server.store.marathons[7]!!.participants)
        db().apply {
            // Only old-token, the four-day-old purchase, is gone. The other two stay stored.
            assertEquals(setOf("new-token", "registered-token"), unconsumedPurchaseDao().loadUnconsumedPurchases().map { it.purchaseToken }.toSet())
            close()
        }
    }
}
