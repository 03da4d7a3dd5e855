/*
 * Holds an applicant's optional profile fields; every property is nullable and defaults to null.
 */
package org.rennerix.marathoner.domain.marathon.applicant

data class Applicant(
        val id: Int? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val username: String? = null,
        val avatar: String? = null,
        val firstTime: Boolean? = null
)
