/*
 * Request body carrying one reaction string for add and undo calls.
 */
package org.rennerix.marathoner.features.reactions.data.models

data class ReactionRequest(val reaction: String)
