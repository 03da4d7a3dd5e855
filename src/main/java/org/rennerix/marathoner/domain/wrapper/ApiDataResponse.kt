/*
 * Pairs a message with optional data and offers chainable callbacks where exactly one of onSuccess
 * and onFailure fires, chosen by whether message equals "success" and data is non-null.
 */
package org.rennerix.marathoner.domain.wrapper

data class ApiDataResponse<ResponseType>(
    val message: String?,
    val data: ResponseType?,
) {

    fun onSuccess(action: (data: ResponseType) -> Unit): ApiDataResponse<ResponseType> {
        if (message == "success" && data != null) {
            data.let(action)
        }
        return this
    }

    fun onFailure(action: (message: String) -> Unit): ApiDataResponse<ResponseType> {
        if (message != "success" || data == null) {
            // A null message reaches the callback as the text "null".
            action.invoke(message.toString())
        }

        return this
    }
}
