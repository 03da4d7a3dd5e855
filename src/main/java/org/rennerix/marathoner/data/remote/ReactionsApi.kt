/*
 * Retrofit declarations for listing reaction names and for adding or undoing a reaction on a
 * marathon comment, both sending a ReactionRequest body.
 */
package org.rennerix.marathoner.data.remote

import org.rennerix.marathoner.features.reactions.data.models.ReactionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReactionsApi {
    @GET("/api/reactions/")
    suspend fun getReactions(): List<String>

    /**
     * Without a Response return type, Retrofit throws HttpException on a non-2xx reply, while
     * undoCommentReaction hands the status to the caller and can be passed to apiRequest.
     */
    @POST("/api/marathons/{marathonId}/comments/{commentId}/reaction/")
    suspend fun addReactionToCommentary(
        @Path("marathonId") marathonId: String,
        @Path("commentId") commentId: Int,
        @Body body: ReactionRequest
    )

    @POST("/api/marathons/{marathonId}/comments/{commentId}/undo_reaction/")
    suspend fun undoCommentReaction(
        @Path("marathonId") marathonId: String,
        @Path("commentId") commentId: Int,
        @Body body: ReactionRequest,
    ): Response<Unit>
}
