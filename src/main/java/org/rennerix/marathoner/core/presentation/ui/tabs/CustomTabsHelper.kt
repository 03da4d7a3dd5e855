/*
 * Opens a fixed URL in a Custom Tab whose toolbar uses the app's primary color. warmUp binds the
 * Custom Tabs service, and on connection the client warms up, opens a session and hints the URL
 * for preloading. launchWebPage then builds its intent on that session.
 */
package org.rennerix.marathoner.core.presentation.ui.tabs

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import org.rennerix.marathoner.R

class CustomTabsHelper(
    private val activityContext: Context,
    private val webUrl: Uri
) {
    /**
     * A non-null client marks a live connection, so warmUp skips rebinding.
     */
    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null

    private val serviceConnection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, cl: CustomTabsClient) {
            client = cl
            client?.warmup(0L)
            session = client?.newSession(CustomTabsCallback())
            session?.mayLaunchUrl(webUrl, null, null)
        }

        // Clearing both lets the next warmUp bind again.
        override fun onServiceDisconnected(name: ComponentName) {
            client = null
            session = null
        }
    }

    fun warmUp() {
        if (client == null) {
            // If no Custom Tabs provider is found, nothing binds and client stays null.
            CustomTabsClient.getPackageName(activityContext, null)?.let { packageName ->
                CustomTabsClient.bindCustomTabsService(
                    activityContext,
                    packageName,
                    serviceConnection
                )
            }
        }
    }

    fun launchWebPage() {
        val colorParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(activityContext.getColor(R.color.colorPrimary))
            .build()

        // Session is still null when warmUp was never called or hasn't connected yet.
        val intent = CustomTabsIntent.Builder(session)
            .setUrlBarHidingEnabled(true)
            .setShowTitle(true)
            .setDefaultColorSchemeParams(colorParams)
            .build()

        intent.launchUrl(activityContext, webUrl)
    }
}
