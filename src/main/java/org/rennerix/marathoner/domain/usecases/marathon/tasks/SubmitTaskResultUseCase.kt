/*
 * Submits a participant's task result through the tasks repository. It also reads and writes
 * per-task comment drafts that are kept in that repository's storedTaskCommentData map, keyed by
 * the pair of marathon id and task id. The drafts live in the repository, not in this class.
 */
package org.rennerix.marathoner.domain.usecases.marathon.tasks

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult

/**
 * Being a singleton does not change where drafts live: they stay in the repository's map.
 */
@Singleton
class SubmitTaskResultUseCase @Inject constructor(
    private val tasksRepository: TasksRepository,
) {

    @Deprecated("Использовать TasksDraftInteractor")
    fun storeTaskData(model: StoredTaskDataModel?) {
        // A non-null model stores its content under the key (marathonId, taskId) and overwrites
        // any earlier draft for that key. A null model clears the whole map, which removes the
        // drafts of every marathon and task.
        model?.let {
            tasksRepository.storedTaskCommentData[Pair(it.marathonId, it.taskId)] = it.content
        } ?: tasksRepository.storedTaskCommentData.clear()
    }

    @Deprecated("Использовать TasksDraftInteractor")
    fun getStoredTaskComment(marathonId: String, taskId: String): ContentTaskDataModel =
        with(tasksRepository) {
            // If the key has no entry, this returns a new default ContentTaskDataModel, so callers
            // never get null.
            storedTaskCommentData[Pair(marathonId, taskId)] ?: ContentTaskDataModel()
        }

    /**
     * Here taskId is an Int, while the other task calls in this document take String ids.
     * toPublish defaults to false. The call suspends and returns a single ApiResponse of
     * SimpleTaskResult.
     */
    suspend fun launch(
        taskId: Int,
        description: String,
        image: File? = null,
        video: File? = null,
        attachment: File? = null,
        toPublish: Boolean = false,
    ): ApiResponse<SimpleTaskResult> =
        tasksRepository.submitTaskResult(
            taskId, description,
            image, video, attachment, toPublish
        )
}
