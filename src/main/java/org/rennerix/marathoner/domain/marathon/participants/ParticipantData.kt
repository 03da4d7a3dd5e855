/*
 * Pairs a Participant with requestSent, which defaults to false rather than null.
 */
package org.rennerix.marathoner.domain.marathon.participants

data class ParticipantData(
    val requestSent: Boolean? = false,
    val participant: Participant? = null
)
