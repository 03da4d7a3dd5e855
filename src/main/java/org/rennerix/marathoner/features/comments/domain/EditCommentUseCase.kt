/*
 * Wraps comment editing as an injectable use case that hands every argument, in the same order, to
 * the discussions repository.
 */
package org.rennerix.marathoner.features.comments.domain

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.DiscussionsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class EditCommentUseCase  @Inject constructor(
    private val discussionsRepository: DiscussionsRepository
) {
    /**
     * On success this returns Unit, not the updated comment, unlike adding; null file arguments
     * are passed on as null.
     */
    fun launch(
        marathonId:String,
        commentId:String,
        text: String,
        imageFile: File?,
        videoFile: File?,
        attachmentFile: File?
    ): Flow<ApiResponse<Unit>> =
        discussionsRepository.editComment(marathonId, commentId, text, imageFile, videoFile, attachmentFile)
}
