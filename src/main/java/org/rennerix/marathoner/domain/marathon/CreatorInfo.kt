/*
 * Holds three nullable strings, all defaulting to null, so an instance can be built with no
 * arguments.
 */
package org.rennerix.marathoner.domain.marathon

data class CreatorInfo(
    val name: String? = null,
    val type: String? = null,
    val avatar: String? = null
)
