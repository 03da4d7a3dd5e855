package org.rennerix.marathoner.stubs.playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services app, which these machines lack: as on a phone with the Play
 * Store, the app's availability check finds it installed (`@Config(shadows = [PlayServicesInstalled::class])`).
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesInstalled {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
