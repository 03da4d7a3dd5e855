/*
 * Backs the screen for submitting a task result: it decodes the task from JSON, keeps the draft
 * text and picked media paths in flows, and asks the UI to open a content picker through a
 * nullable flow. validateInputs gates submission, and submitTaskResult sends values the caller
 * passes in through the use case. storeResultData saves the current draft so that a later instance
 * can restore it through storeCommentFlow. Both ids arrive through the assisted factory.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit

import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.rennerix.marathoner.R
import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult
import org.rennerix.marathoner.features.task.domain.models.Task

class SubmitTaskViewModel @AssistedInject constructor(
    @Assisted("marathonId") val marathonId: String,
    @Assisted("taskJson") val taskJson: String,
    private val submitTaskResultUseCase: SubmitTaskResultUseCase
): ViewModel() {

    /**
     * Parsed on first access. The _storeCommentFlow initializer reads task.id, so parsing happens
     * during construction, and malformed JSON fails there.
     */
    val task: Task by lazy { Gson().fromJson(taskJson, Task::class.java) }

    var pickedContentType: String = ""

    private val _requestPickContent = MutableStateFlow<String?>(null)
    val requestPickContent: StateFlow<String?> = _requestPickContent

    /**
     * Loaded once from the stored draft for this marathon and task. Nothing in this class updates
     * it afterwards, including storeResultData.
     */
    private val _storeCommentFlow = MutableStateFlow(
        submitTaskResultUseCase.getStoredTaskComment(marathonId, task.id.toString())
    )
    val storeCommentFlow: StateFlow<ContentTaskDataModel?> = _storeCommentFlow

    val text = MutableStateFlow("")
    val imagePath = MutableStateFlow<String?>(null)
    val videoPath = MutableStateFlow<String?>(null)
    val documentPath = MutableStateFlow<String?>(null)
    val documentName = MutableStateFlow<String?>(null)

    fun requestPickContent(type: String) {
        pickedContentType = type
        // Emit the type as a one-shot event, then reset
        _requestPickContent.value = type
        _requestPickContent.value = null
    }

    fun onPickFileClick() {
        requestPickContent("*/*")
    }

    fun onPickPhotoClick() {
        requestPickContent("image/*")
    }

    fun onPickVideoClick() {
        requestPickContent("video/*")
    }

    fun onRemovePhotoClick() {
        imagePath.value = null
    }

    fun onRemoveVideoClick() {
        videoPath.value = null
    }

    fun onRemoveFileClick() {
        documentPath.value = null
    }

    /**
     * Fails only when the text is blank and all three paths are null or blank; documentName is not
     * checked. For example, text "  " with imagePath set passes.
     */
    fun validateInputs(onSuccess: () -> Unit, onFailure: (errResId: Int) -> Unit) {
        if (text.value.isBlank()
            && imagePath.value.isNullOrBlank()
            && videoPath.value.isNullOrBlank()
            && documentPath.value.isNullOrBlank()
        ) {
            onFailure.invoke(R.string.req_desc)
        } else onSuccess.invoke()
    }

    suspend fun submitTaskResult(
        description: String,
        image: File? = null,
        video: File? = null,
        attachment: File? = null,
        toPublish: Boolean
    ): ApiResponse<SimpleTaskResult> {
        // task.id!! throws if the decoded task has no id.
        return submitTaskResultUseCase.launch(
            task.id!!,
            description,
            image, video, attachment,
            toPublish
        )
    }

    /**
     * Snapshots the current values of the five draft flows under marathonId and the task id as a
     * string, the same key the stored comment is read with.
     */
    fun storeResultData() {
        submitTaskResultUseCase.storeTaskData(
            StoredTaskDataModel(
                marathonId,
                task.id.toString(),
                ContentTaskDataModel(
                    comment = text.value
                    ,imagePath = imagePath.value
                    ,videoPath =  videoPath.value
                    ,attachmentPath = documentPath.value
                    ,attachmentName = documentName.value
                )
            )
        )
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(@Assisted("marathonId") marathonId: String
                   ,@Assisted("taskJson") taskJson: String): SubmitTaskViewModel
    }
}
