/*
 * Wraps a suspending Retrofit call in an ApiResponse instead of letting failures escape.
 * Successful replies keep their code, message and body. Error replies take their message and code
 * from a JSON error body, falling back to the HTTP message. Thrown exceptions map to statusCode 0
 * with a marker for no connection or timeout, or else the exception message.
 */
package org.rennerix.marathoner.data.remote

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

const val ERROR_NO_INTERNET_CONNECTION = "no_internet_connection"
const val ERROR_TIMEOUT = "timeout"

suspend fun <T> apiRequest(call: suspend () -> Response<T>): ApiResponse<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            ApiResponse(
                success = true,
                statusCode = response.code(),
                statusMessage = response.message(),
                data = response.body()
            )
        } else {
            // A missing error body becomes the text "null", which JSONObject rejects. That, or a
            // missing "error" or "code" key, still keeps the real status code.
            val err =
                try {
                    JSONObject(response.errorBody()?.string().toString())
                } catch (e: JSONException) {
                    JSONObject()
                }
            timber.log.Timber.tag("api_error").e(err.toString())
            // optString falls back to the HTTP reason phrase when "error" is absent, and errorCode
            // becomes an empty string when "code" is absent.
            val error = err.optString("error", response.message())
            timber.log.Timber.tag("api_error").e("error: $error")
            val errorCode = err.optString("code")
            timber.log.Timber.tag("api_error").e("errorCode: $errorCode")
            ApiResponse(
                success = false,
                statusCode = response.code(),
                statusMessage = error,
                data = null,
                errorCode = errorCode
            )
        }
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation still propagates instead of turning into a failed
        // response.
        if (e is CancellationException) throw e
        e.printStackTrace()
        // Status code 0 marks failures where no HTTP reply arrived, and callers can match
        // statusMessage against the two constants above.
        when (e) {
            is UnknownHostException -> ApiResponse(
                success = false,
                statusCode = 0,
                statusMessage = ERROR_NO_INTERNET_CONNECTION,
                data = null
            )
            is SocketTimeoutException -> ApiResponse(
                success = false,
                statusCode = 0,
                statusMessage = ERROR_TIMEOUT,
                data = null
            )
            else -> ApiResponse(success = false, statusCode = 0, statusMessage = e.message.toString(), data = null)
        }
    }
}
