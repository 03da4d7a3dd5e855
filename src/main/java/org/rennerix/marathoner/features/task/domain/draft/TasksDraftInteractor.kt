/*
 * Keeps per-task comment drafts in a map held by TasksRepository, keyed by marathonId and taskId
 * pairs. Storing writes or clears entries, and reading falls back to a default
 * ContentTaskDataModel.
 */
package org.rennerix.marathoner.features.task.domain.draft

import javax.inject.Inject
import javax.inject.Singleton

import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel

@Singleton
class TasksDraftInteractor @Inject constructor(private val tasksRepository: TasksRepository) {
    fun storeTaskData(model: StoredTaskDataModel?) {
        // A null model wipes the drafts of every task, not just one.
        if (model == null) {
            tasksRepository.storedTaskCommentData.clear()
        } else {
            tasksRepository.storedTaskCommentData[model.marathonId to model.taskId] = model.content
        }
    }

    fun getStoredTaskComment(marathonId: String, taskId: String): ContentTaskDataModel {
        return tasksRepository.storedTaskCommentData[marathonId to taskId]
            ?: ContentTaskDataModel()
    }
}
