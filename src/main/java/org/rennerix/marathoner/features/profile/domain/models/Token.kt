/*
 * Holds one access token string, which is null when none is present.
 */
package org.rennerix.marathoner.features.profile.domain.models

data class Token(
    val accessToken: String? = null
)
