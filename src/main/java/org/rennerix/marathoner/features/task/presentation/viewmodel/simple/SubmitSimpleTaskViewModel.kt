/*
 * Submits a simple task's text and optional media while reporting progress through view states,
 * and reads or saves local drafts. Submission shows Loading at once, then in viewModelScope builds
 * files from the paths, compressing any video first. It changes the loading message at each stage
 * and calls the submit use case. The draft methods only forward to the draft interactor.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.core.utils.MediaUtils
import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor

@HiltViewModel
class SubmitSimpleTaskViewModel @Inject constructor(
    private val submitTaskResultUseCase: SubmitTaskResultUseCase,
    private val tasksInteractor: TasksInteractor,
    private val tasksDraftInteractor: TasksDraftInteractor
) : BaseViewModel<SimpleTaskViewState, SimpleTaskViewState.Content>(
    { SimpleTaskViewState.Content() to SimpleTaskViewState.Content() }
){
    fun submitTaskResult(
        context: Context,
        taskId: Int,
        description: String?,
        imagePath: String? = null,
        videoPath: String? = null,
        attachmentPath: String? = null,
        toPublish: Boolean
    ) {
        // The first Loading has no message and is shown before the coroutine does any file work.
        updateState(SimpleTaskViewState.Loading())

        viewModelScope.launch {
            val image = imagePath?.let { File(it) }
            // Compression runs before the submitting message is set, so the user sees the
            // compression message first.
            val video = videoPath?.let { compressedVideo(context, it) }
            val attachment = attachmentPath?.let { File(it) }
            updateState(SimpleTaskViewState.Loading(context.getString(R.string.Task_common_submitting)))

            val response = submitTaskResultUseCase.launch(
                taskId,
                description.orEmpty(),
                image,
                video,
                attachment,
                toPublish = toPublish
            )

            response.onSuccess {
                // On success the screen returns to the last content state, now holding the
                // returned result.
                updateState(lastContentState.copy(taskResult = it))
            }.onFailure { _ , _, _ ->
                    updateState(SimpleTaskViewState.Error(context.getString(R.string.Common_error_title)))
            }
        }
    }

    fun currentStoreResultData(marathonId: String, taskId: String) =
        tasksDraftInteractor.getStoredTaskComment(marathonId, taskId)

    fun storeResultData(model: StoredTaskDataModel) {
        tasksDraftInteractor.storeTaskData(model)
    }

    private suspend fun compressedVideo(
        context: Context,
        videoPath: String
    ): File {
        updateState(SimpleTaskViewState.Loading(context.getString(R.string.Task_send_video_compession)))
        // This shadows the parameter with the path that compressVideo returns for the compressed
        // file.
        val videoPath = MediaUtils.compressVideo(context, videoPath)
        return File(videoPath)
    }
}
