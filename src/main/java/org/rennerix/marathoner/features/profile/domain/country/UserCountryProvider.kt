package org.rennerix.marathoner.features.profile.domain.country

import android.content.Context
import android.telephony.TelephonyManager

import java.util.Locale

import org.rennerix.marathoner.data.local.preference.PrefStorage

class UserCountryProvider(
    appContext: Context,
    private val preferences: PrefStorage,
) {
    // SIM country first, then network country (skipped on CDMA), else US
    private var defaultUserCountry = try {
        // A null service fails this cast, and the catch below then yields US.
        val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCode = tm.simCountryIso
        when {
            // Only two-letter codes are accepted; empty or other values fall through.
            simCode != null && simCode.length == 2 -> simCode.uppercase(Locale.getDefault())
            tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA -> {
                val netCode = tm.networkCountryIso
                if (netCode != null && netCode.length == 2)
                    netCode.uppercase(Locale.getDefault())
                else
                    Locale.US.country
            }
            else -> Locale.US.country
        }
    } catch (e: Exception) {
        Locale.US.country
    }

    fun getCurrentUserCountry(): String {
        // A saved country wins; otherwise this is the device locale's country, which can be empty.
        return preferences.getCountry() ?: Locale.getDefault().country
    }
}
