/*
 * Holds a marathon's participant counts and avatars; every field is nullable with a null default.
 */
package org.rennerix.marathoner.domain.marathon

data class ParticipantsInfo(
    val totalCount: Int? = null,
    val friendsCount: Int? = null,
    val avatars: List<String>? = null,
    val friends: Any? = null,

    val participantCount: Int? = null,
    val applicantCount: Int? = null,
    val invitesCount: Int? = null
)
