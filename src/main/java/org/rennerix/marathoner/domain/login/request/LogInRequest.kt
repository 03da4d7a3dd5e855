package org.rennerix.marathoner.domain.login.request

/**
 * A social sign-in: the provider's name and what it answered. Property names are the JSON keys.
 */
data class LogInRequest(
    var provider: String? = null,
    var data: Data? = null
)
