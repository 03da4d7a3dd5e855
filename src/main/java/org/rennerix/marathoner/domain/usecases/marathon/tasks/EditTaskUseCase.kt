/*
 * Sends an edited task to the tasks repository in one call, including its text fields, optional
 * new media files, a checklist and flags for deleting existing media. It returns the repository's
 * Flow of ApiResponse unchanged.
 */
package org.rennerix.marathoner.domain.usecases.marathon.tasks

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class EditTaskUseCase @Inject constructor(
    private val tasksRepository: TasksRepository,
) {

    /**
     * All fourteen parameters are passed by position in the order they are declared, so reordering
     * this signature or the repository's editTask means changing both. Files default to null and
     * the delete flags to false. The dates and required are plain Strings that are not checked
     * here.
     */
    fun launch(
        taskId: String,
        marathonId: String,
        name: String,
        description: String,
        startDate: String,
        endDate: String,
        required: String,
        image: File? = null,
        video: File? = null,
        attachment: File? = null,
        checkList: List<CharSequence>? = null,
        deleteImage: Boolean = false,
        deleteVideo: Boolean = false,
        deleteAttachment: Boolean = false
    ): Flow<ApiResponse<Unit>> =
        tasksRepository.editTask(
            taskId, marathonId, name, description, startDate,
            endDate, required, image, video, attachment, checkList,
            deleteImage, deleteVideo, deleteAttachment
        )

}
