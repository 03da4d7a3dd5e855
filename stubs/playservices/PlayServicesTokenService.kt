package org.rennerix.marathoner.stubs.playservices

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The token service of the device's Google Play services app, which these machines lack: as on a
 * phone where the account is signed in, `GoogleAuthUtil.getToken` answers an access token issued
 * for the account and the scope asked about (`@Config(shadows = [PlayServicesTokenService::class])`).
 */
@Implements(GoogleAuthUtil::class)
class PlayServicesTokenService {

    companion object {
        @JvmStatic
        @Implementation
        fun getToken(context: Context, account: Account, scope: String): String =
            "access-${account.type}-${account.name}-${scope.substringAfter(':').replace(' ', '+')}"
    }
}
