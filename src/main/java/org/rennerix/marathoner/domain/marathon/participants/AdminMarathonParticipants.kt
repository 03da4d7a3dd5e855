/*
 * Groups nullable Participant friends with nullable ParticipantData entries; both lists default to
 * null.
 */
package org.rennerix.marathoner.domain.marathon.participants

data class AdminMarathonParticipants(
    val friends: List<Participant>? = null,
    val participants: List<ParticipantData>? = null
)
