/*
 * Carries a call's success flag, status code and message, payload and error code, with chainable
 * callbacks and factories for default success and error responses. Exactly one of onSuccess and
 * onFailure fires per response, and onFailure logs through Timber before its callback runs.
 */
package org.rennerix.marathoner.domain.wrapper

import timber.log.Timber

data class ApiResponse<ResponseType>(
    val success: Boolean,
    val statusCode: Int?,
    val statusMessage: String?,
    val data: ResponseType?,
    val errorCode: String? = null,
) {

    fun onSuccess(action: (data: ResponseType) -> Unit): ApiResponse<ResponseType> {
        if (success && data != null) {
            data.let(action)
        }

        return this
    }

    fun onFailure(action: (errorCode: String?, errorMessage: String?, statusCode: Int?) -> Unit): ApiResponse<ResponseType> {
        // A response marked successful but holding null data still counts as a failure here, so
        // getDefaultSuccessResponse(null) takes this branch.
        if (!success || data == null) {
            Timber.e(ERROR_FORMAT, errorCode, statusMessage, statusCode)

            action.invoke(errorCode, statusMessage, statusCode)
        }

        return this
    }

    companion object {
        private const val ERROR_FORMAT = "Error code: %s, error message: %s, response code: %d"

        fun <T> getDefaultSuccessResponse(data: T?): ApiResponse<T> =
            ApiResponse(success = true, statusCode = 200, statusMessage = "", data = data)

        fun <T> getDefaultErrorResponse(message: String? = null): ApiResponse<T> =
            ApiResponse(success = false, statusCode = null, statusMessage = message, data = null)
    }
}
