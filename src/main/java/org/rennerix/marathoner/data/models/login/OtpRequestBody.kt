package org.rennerix.marathoner.data.models.login

import com.google.gson.annotations.SerializedName

/**
 * Without a code the server mails one to the address; with it, the code is checked.
 */
data class OtpRequestBody(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String? = null
)
