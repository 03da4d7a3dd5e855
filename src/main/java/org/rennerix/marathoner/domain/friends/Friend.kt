/*
 * Friend record with all fields nullable; its id is a String.
 */
package org.rennerix.marathoner.domain.friends

data class Friend (
    val id: String? = null,
    val username: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null
    )
