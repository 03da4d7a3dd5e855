/*
 * Reads a user record from snake_case JSON. Each of its five fields is nullable and stays null
 * when its key is absent.
 */
package org.rennerix.marathoner.data.models.login

import com.google.gson.annotations.SerializedName

data class UserNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null
)
