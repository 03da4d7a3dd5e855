/*
 * Wraps one login UserNO under the JSON key "user" for Gson.
 */
package org.rennerix.marathoner.features.debug.data

import com.google.gson.annotations.SerializedName

data class DebugUserNO(
    @SerializedName("user") val user: org.rennerix.marathoner.data.models.login.UserNO,
)
