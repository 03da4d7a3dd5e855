/*
 * Plain domain holder for a post author's profile fields, each optional and defaulting to null.
 */
package org.rennerix.marathoner.features.admin.marathon.posts.domain.models

data class Author(
    val id: Int? = null,
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val firstTime: Boolean? = null,
)
