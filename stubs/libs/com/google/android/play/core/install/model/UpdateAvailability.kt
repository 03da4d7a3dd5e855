/*
 * Stand-in for the update library's availability codes (com.google.android.play:app-update), part
 * of the update check's stand-in in com.google.android.play.core.appupdate.
 */
package com.google.android.play.core.install.model

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}
