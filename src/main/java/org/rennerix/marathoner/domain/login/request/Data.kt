package org.rennerix.marathoner.domain.login.request

/**
 * What the sign-in provider answered. Property names are the JSON keys.
 */
data class Data(
    var email: String? = null,
    var expires_in: Long? = null,
    var access_token: String? = null,
    var user_id: String? = null
)
