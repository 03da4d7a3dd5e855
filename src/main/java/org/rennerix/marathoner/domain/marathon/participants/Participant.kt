/*
 * Immutable user record of identity and avatar fields, all nullable with null defaults.
 */
package org.rennerix.marathoner.domain.marathon.participants

data class Participant(
    val id: Int? = null,
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val firstTime: Boolean? = null
)
