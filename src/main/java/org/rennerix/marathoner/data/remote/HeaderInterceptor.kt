/*
 * Decorates each request with a JSON content type, a user agent built from the SDK level, brand
 * and model, and possibly a bearer token read from PrefStorage. The response is then checked: a
 * 403 from a URL without "/login" relaunches MainActivity as a fresh task, and empty 204/205
 * replies become 200. The response is still returned after a relaunch.
 */
package org.rennerix.marathoner.data.remote

import android.content.Context
import android.content.Intent
import android.os.Build
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.main.MainActivity

class HeaderInterceptor(
    private val context: Context,
    private val prefStorage: PrefStorage,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader(
            "User-agent",
            "Evolve/2.26.0 (org.rennerix.marathoner; Android " + Build.VERSION.SDK_INT +
                    ";" + Build.BRAND + " " + Build.MODEL + ")"
        )
        // The refresh token only gates the decision, but the header carries the access token, so a
        // null access token sends no Authorization header even when the check passes.
        if (shouldSendAccessToken(originalRequest, prefStorage.refreshToken)) {
            prefStorage.accessToken?.let {
                requestBuilder.addHeader("Authorization", "Bearer $it")
            }
        }
        val response = chain.proceed(requestBuilder.build())
        if (response.code == 403 && !originalRequest.url.toString().contains("/login"))
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK drops the existing back stack.
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        // 204 responses and 205 responses without a known body length become 200 with an empty body
        if (response.code == 204 || (response.code == 205 && (response.body?.contentLength() ?: -1L) < 0L)) {
            return response.newBuilder()
                .code(200)
                .body("".toResponseBody("text/plain".toMediaType()))
                .build()
        }
        return response
    }

    private fun shouldSendAccessToken(
        originalRequest: Request,
        refreshToken: String?,
    ): Boolean {
        val urlAsString = originalRequest.url.toString()

        // A URL matching none of the three listed paths always gets the token. A URL that matches
        // one gets it only if it also contains a search or feed path and a refresh token is
        // present, so ".../auth/login/" never carries one.
        return when {
            urlAsString.containsAny(
                "auth/login/",
                "marathons/category/",
                "api/marathons/products",
            ) -> urlAsString.containsAny("marathons/v2/search/", "/feed/") && !refreshToken.isNullOrBlank()
            else -> true
        }
    }

    private fun String.containsAny(vararg subStrings: String): Boolean {
        return subStrings.any { this.contains(it) }
    }
}
