/*
 * Holds the same two nullable lists as AdminMarathonParticipants, both defaulting to null.
 */
package org.rennerix.marathoner.domain.marathon.participants

data class MarathonParticipants(
    val friends: List<Participant>? = null,
    val participants: List<ParticipantData>? = null
)
