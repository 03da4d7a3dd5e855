/*
 * Holds the state of the edit-comment screen: the original comment in a replaying SharedFlow,
 * replacement text and file paths in StateFlows, and the requested picker type. Picker buttons
 * work as on the add screen, storing the MIME pattern and briefly setting requestPickContent.
 * Removing a photo or video clears that field on the current comment, emits the comment again, and
 * clears the matching replacement path. editComment passes values supplied by the caller straight
 * to EditCommentUseCase.
 */
package org.rennerix.marathoner.features.comments.presentation.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.comments.domain.EditCommentUseCase

@HiltViewModel
class EditCommentViewModel @Inject constructor(
    private val editCommentUseCase: EditCommentUseCase,
) : ViewModel() {

    //Исходный комментарий
    var originalComment = MutableSharedFlow<Commentary>(replay = 1)

    var pickedContentType: String = ""

    private val _requestPickContent = MutableStateFlow<String?>(null)
    val requestPickContent: StateFlow<String?> = _requestPickContent

    //Пресьборка значений полей
    val updatedText = MutableStateFlow("")

    //Значения файлов для комментария
    val updatedImagePath = MutableStateFlow<String?>(null)
    val updatedVideoPath = MutableStateFlow<String?>(null)
    val updatedDocumentPath = MutableStateFlow<String?>(null)
    val updatedDocumentName = MutableStateFlow<String?>(null)

    //Выбор файлов
    fun requestPickContent(type: String) {
        pickedContentType = type
        _requestPickContent.value = type
        //Сбрасываем сразу же, чтобы повторный запрос того же типа снова был отправлен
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

    //Очисткими изображений
    fun onRemovePhoto() {
        viewModelScope.launch {
            // A comment must have been emitted first, because indexing an empty replayCache
            // throws.
            val updatedComment = originalComment.replayCache[0]
            // Changes the cached instance in place, so anything holding this same object now sees
            // images as null.
            updatedComment.images = null

            // A SharedFlow does not skip equal values, so collectors receive the same instance
            // again.
            originalComment.emit(updatedComment)

            updatedImagePath.value = null
        }
    }

    fun onRemoveVideo() {
        viewModelScope.launch {
            val updatedComment = originalComment.replayCache[0]
            updatedComment.videos = null

            originalComment.emit(updatedComment)

            updatedVideoPath.value = null
        }
    }

    fun onRemoveFileClick() {
        updatedDocumentPath.value = null
    }

    /**
     * The result carries Unit, so the edited comment is not returned through this flow.
     */
    fun editComment(
        marathonId: String,
        commentId: String,
        text: String,
        imageFile: File? = null,
        videoFile: File? = null,
        attachmentFile: File? = null,
    ): Flow<ApiResponse<Unit>> =
        editCommentUseCase.launch(marathonId, commentId, text, imageFile, videoFile, attachmentFile)

}
