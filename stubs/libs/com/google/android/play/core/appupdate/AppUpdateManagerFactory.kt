/*
 * Stand-in for the Play Core in-app update library (com.google.android.play:app-update), which asks
 * the Play Store app, a host these machines lack. The update check answers at once: no update
 * available, unless a test's own call (makeUpdateAvailable) has made one available.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {

    @Volatile
    private var updateAvailable = false

    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager(updateAvailable)

    /** The store offers an update from now on, or no longer: for a test's own call only. */
    @JvmStatic
    fun makeUpdateAvailable(available: Boolean) {
        updateAvailable = available
    }
}

class AppUpdateManager internal constructor(private val updateAvailable: Boolean) {

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Tasks.forResult(
            AppUpdateInfo(if (updateAvailable) UpdateAvailability.UPDATE_AVAILABLE else UpdateAvailability.UPDATE_NOT_AVAILABLE)
        )
}

class AppUpdateInfo internal constructor(private val availability: Int) {

    fun updateAvailability(): Int = availability
}
