/*
 * Loads the list of available reactions from the remote API into the shared ReactionsStore, and
 * wraps the add and undo reaction calls in flows. The load runs on the IO dispatcher and logs
 * failures instead of throwing them. The add and undo flows make their network call only when
 * collected.
 */
package org.rennerix.marathoner.features.reactions.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.rennerix.marathoner.data.remote.ReactionsApi
import org.rennerix.marathoner.features.reactions.data.models.ReactionRequest
import retrofit2.Response
import timber.log.Timber

@Singleton
class ReactionsRepository @Inject constructor(
    private val api: ReactionsApi
) {
    suspend fun getReactions() {
        // NonCancellable lets the load finish and update the store even if the caller's scope is
        // cancelled mid-request.
        withContext(Dispatchers.IO + NonCancellable) {
            try {
                // An empty result leaves the previously stored list in place.
                api.getReactions().takeIf {
                    it.isNotEmpty()
                }?.let {
                    ReactionsStore.reactionList = it
                }
            } catch (e: Exception) {
                // Callers cannot tell a failed load from a successful one.
                Timber.e(e.message)
            }
        }
    }

    fun addReactionToCommentary(
        marathonId: String, commentaryId: Int, reaction: String
    ): Flow<Unit> {
        // Each collection repeats the request, and any exception from the call reaches the
        // collector.
        return flow {
            api.addReactionToCommentary(marathonId, commentaryId, ReactionRequest(reaction))
            emit(Unit)
        }
    }

    fun undoCommentReaction(
        marathonId: String, commentaryId: Int, reaction: String
    ): Flow<Response<Unit>> {
        return flow {
            // The response is emitted unchanged so the collector can check its status.
            val response = api.undoCommentReaction(marathonId, commentaryId, ReactionRequest(reaction))
            emit(response)
        }
    }
}
