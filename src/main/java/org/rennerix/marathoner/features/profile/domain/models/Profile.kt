package org.rennerix.marathoner.features.profile.domain.models

/**
 * The signed-in user's profile. Every field may be absent; firstTime and isKnowledgeBaseEnabled
 * come only from the server, not from the stored copy.
 */
data class Profile(
    val id: Int? = null,
    val username: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val country: String? = null,
    val avatar: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val firstTime: Boolean? = null,
    val isKnowledgeBaseEnabled: Boolean? = null
)
