/*
 * Stand-in for the listener type of Xiaomi's GetApps install-referrer library
 * (com.miui.referrer:homereferrer), which no registry here serves. AppsFlyer implements this
 * interface; on a device the library's absence is tolerated, but the JVM that hosts the app here
 * needs the type to load AppsFlyer's classes. The referrer client itself stays absent, so
 * AppsFlyer skips this referrer as it does on a phone without the library.
 */
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
