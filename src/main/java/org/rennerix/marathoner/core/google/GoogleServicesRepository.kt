/*
 * Contract for checking whether Google Play services are usable and, if not, offering the user a
 * fix dialog.
 */
package org.rennerix.marathoner.core.google

import android.content.DialogInterface
import androidx.fragment.app.Fragment

interface GoogleServicesRepository {
    fun isGoogleServicesAvailable(): Boolean

    fun isUserResolvableError(
        fragment: Fragment,
        requestCode: Int,
        cancelListener: DialogInterface.OnCancelListener
    ): Boolean
}
