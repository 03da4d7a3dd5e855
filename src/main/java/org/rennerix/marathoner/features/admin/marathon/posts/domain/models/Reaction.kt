/*
 * Pairs a reaction string with its count and a reacted flag; none of the three may be null.
 */
package org.rennerix.marathoner.features.admin.marathon.posts.domain.models

data class Reaction(
    val reaction : String,
    val count : Int,
    val reacted : Boolean
)
