/*
 * Checks Google Play services availability and, when the failure is one the user can resolve,
 * shows the library's error dialog. isGoogleServicesAvailable stores the result code in a field
 * that isUserResolvableError then reads, so the availability check has to run first on the same
 * instance for the dialog to reflect the real failure.
 */
package org.rennerix.marathoner.core.google

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleServicesRepositoryImpl(
    private val appContext: Context,
    private val googleApiAvailability: GoogleApiAvailability
) : GoogleServicesRepository {

    /**
     * Initial value kept until isGoogleServicesAvailable runs; before that, isUserResolvableError
     * works on this value.
     */
    private var resultCode: Int = -1

    override fun isGoogleServicesAvailable(): Boolean {
        resultCode = googleApiAvailability.isGooglePlayServicesAvailable(
            appContext
        )

        return resultCode == ConnectionResult.SUCCESS
    }

    override fun isUserResolvableError(
        fragment: Fragment,
        requestCode: Int,
        cancelListener: DialogInterface.OnCancelListener
    ): Boolean {
        return if (googleApiAvailability.isUserResolvableError(
                resultCode,
            )
        ) {
            val googleApiErrorDialog = googleApiAvailability.getErrorDialog(
                fragment, resultCode, requestCode, cancelListener
            )

            // getErrorDialog may return null, in which case nothing is shown but true is still
            // returned.
            googleApiErrorDialog?.show()

            true
        } else {
            false
        }
    }
}
