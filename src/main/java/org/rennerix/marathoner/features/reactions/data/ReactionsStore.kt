/*
 * Process-wide holder for the last non-empty reaction list loaded.
 */
package org.rennerix.marathoner.features.reactions.data

object ReactionsStore {

    var reactionList: List<String> = emptyList()
}
