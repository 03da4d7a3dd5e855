/*
 * Fetches an OAuth2 access token for a signed-in Google account, and runs the blocking token call
 * on the IO dispatcher.
 */
package org.rennerix.marathoner.features.authorization.presentation

import android.content.Context

import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AuthUtils {

    suspend fun obtainAccessToken(
        context: Context,
        googleSignInAccount: GoogleSignInAccount,
        scope: String = "oauth2:email profile"
    ): String = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
        // Throws a NullPointerException when the sign-in account has no Android account attached.
        GoogleAuthUtil.getToken(context, googleSignInAccount.account!!, scope)
    }
}
