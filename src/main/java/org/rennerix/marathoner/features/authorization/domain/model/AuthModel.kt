/*
 * Holds an optional refresh and access token pair, and both default to null.
 */
package org.rennerix.marathoner.features.authorization.domain.model

data class AuthModel(
    val refresh: String? = null,
    val access: String? = null,
)
