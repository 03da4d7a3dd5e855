/*
 * Same shape as DebugUserNO: one login UserNO under "user".
 */
package org.rennerix.marathoner.features.debug.data

import com.google.gson.annotations.SerializedName

data class UserNO(
    @SerializedName("user") val user: org.rennerix.marathoner.data.models.login.UserNO,
)
