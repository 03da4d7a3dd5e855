/*
 * Friend request record; unlike Friend, its id is an Int.
 */
package org.rennerix.marathoner.domain.friends

data class FriendRequest (
    val id: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null
)
