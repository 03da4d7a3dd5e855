package org.rennerix.marathoner

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.stubs.server.BackendServer
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as its host would under Robolectric: against the backend's replacement (the
 * setting marathoner.base_url), from the manifest's launcher activity.
 */
object AppHost {

    /**
     * The in-process backend replacement, started before the first Application of the run is
     * created (the app's Retrofit reads the setting then); tests reset it between them.
     */
    val server: BackendServer by lazy { BackendServer().start() }

    /** Points the app at [server]: call it from @BeforeClass, before the Application is made. */
    fun useServer() {
        System.setProperty("marathoner.base_url", server.baseUrl)
    }

    /**
     * The launcher activity that the manifest names, started with [intent]'s data and extras, after
     * the manifest's content providers (which Android creates when it starts the app; Robolectric
     * only on a first query).
     */
    fun launch(intent: Intent? = null): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        intent?.let { launcher.data = it.data; launcher.putExtras(it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, launcher).setup().also { settle() }
    }

    /** The activity that [from] started, asserted to be a [type], as Android starts it. */
    fun <T : Activity> startedFrom(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { settle() }
    }

    /** The marathon page, as the app's start opens it from the marathon's deep link. */
    fun openMarathon(id: Int): ActivityController<MarathonActivity> {
        val link = Intent().setData(Uri.parse("https://app.example/?deep_link_value=public_challenge&deep_link_sub1=$id"))
        return startedFrom(launch(link).get(), MarathonActivity::class.java)
    }

    /** Hands the activity that [from] started for a result the answer [data]. */
    fun answer(from: Activity, data: Intent?) {
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, data)
        settle()
    }

    /** Signs [user] in as the app keeps a session: the server's tokens in the app's storage. */
    fun signIn(user: Store.User): PrefStorage = PrefStorage.getInstance(RuntimeEnvironment.getApplication()).apply {
        val (access, refresh) = server.store.issueTokens(user)
        accessToken = access
        refreshToken = refresh
    }

    /** Lets the main looper and the app's background work (its requests included) run until nothing is left to do. */
    fun settle(minMillis: Long = 800, maxMillis: Long = 8000) {
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.currentTimeMillis()
        var quiet = 0
        var asked = server.requests.size
        while ((quiet < 5 || System.currentTimeMillis() < start + minMillis) && System.currentTimeMillis() < start + maxMillis) {
            looper.idle()
            Thread.sleep(40)
            // A request the app made since the last round is work still under way.
            quiet = if (looper.isIdle && server.requests.size == asked) quiet + 1 else 0
            asked = server.requests.size
        }
    }

    /** The texts that the screen shows, in the order of the view tree. */
    fun shownTexts(root: View): List<String> = buildList {
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
    }

}
