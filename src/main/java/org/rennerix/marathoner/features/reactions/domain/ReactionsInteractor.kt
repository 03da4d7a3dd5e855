/*
 * Domain-layer entry point that passes each call straight to ReactionsRepository and adds no logic
 * of its own.
 */
package org.rennerix.marathoner.features.reactions.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.features.reactions.data.ReactionsRepository
import retrofit2.Response

class ReactionsInteractor @Inject constructor(
    private val reactionsRepository: ReactionsRepository
) {
    /**
     * Loads reactions from the API into ReactionsStore and returns nothing to the caller.
     */
    suspend fun uploadReactions() = reactionsRepository.getReactions()

    fun addReactionToCommentary(marathonId: String, commentaryId: Int, reaction: String): Flow<Unit> =
        reactionsRepository.addReactionToCommentary(marathonId, commentaryId, reaction)

    /**
     * Unlike the add call, this emits the raw response.
     */
    fun undoReactionToCommentary(marathonId: String, commentaryId: Int, reaction: String): Flow<Response<Unit>> =
        reactionsRepository.undoCommentReaction(marathonId, commentaryId, reaction)
}
