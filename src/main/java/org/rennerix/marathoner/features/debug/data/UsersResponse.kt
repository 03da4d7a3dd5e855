/*
 * Gson model of a user listing; friends stays untyped, while users map to login UserNO.
 */
package org.rennerix.marathoner.features.debug.data

import com.google.gson.annotations.SerializedName

data class UsersResponse(
	@SerializedName("friends")
	val friends: List<Any>,
	@SerializedName("users")
	val users: List<org.rennerix.marathoner.data.models.login.UserNO>
)
