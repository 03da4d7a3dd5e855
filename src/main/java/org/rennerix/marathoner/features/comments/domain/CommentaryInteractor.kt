/*
 * Groups reading and deleting a marathon's comments behind one injectable class; both calls pass
 * straight through to the discussions repository and return its Flow of ApiResponse.
 */
package org.rennerix.marathoner.features.comments.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.DiscussionsRepository
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class CommentaryInteractor @Inject constructor(
    private val discussionsRepository: DiscussionsRepository
) {
    fun getCommentaries(marathonId: String): Flow<ApiResponse<List<Commentary>>> =
        discussionsRepository.getComments(marathonId)

    /**
     * Needs both the marathon id and the comment id; a successful result carries only Unit.
     */
    fun deleteCommentary(marathonId: String, commentId: String): Flow<ApiResponse<Unit>>  =
        discussionsRepository.deleteComment(marathonId, commentId)
}
