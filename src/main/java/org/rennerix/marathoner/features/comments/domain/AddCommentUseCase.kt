/*
 * Exposes adding a comment to a marathon as an injectable use case that passes every argument
 * unchanged to the discussions repository.
 */
package org.rennerix.marathoner.features.comments.domain

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.DiscussionsRepository
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class AddCommentUseCase @Inject constructor(
   private val discussionsRepository: DiscussionsRepository
) {
    /**
     * Any of the three files may be null; the returned Flow, and how it reports success or
     * failure, come straight from the repository.
     */
    fun launch(
        marathonId: String,
        text: String,
        imageFile: File?,
        videoFile: File?,
        attachmentFile: File?
    ): Flow<ApiResponse<Commentary>> =
        discussionsRepository.addComment(marathonId, text, imageFile, videoFile, attachmentFile)
}
