/*
 * Holds the state of the add-comment screen and passes the final submission to AddCommentUseCase.
 * Picker buttons call requestPickContent with a MIME pattern, which stores it in pickedContentType
 * and briefly sets requestPickContent. The text and the chosen file paths live in separate
 * MutableStateFlows that the screen writes and reads, and the remove handlers clear them.
 * addComment does not read those flows; the caller passes the text and files itself.
 */
package org.rennerix.marathoner.features.comments.presentation.add

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.comments.domain.AddCommentUseCase

@HiltViewModel
class AddCommentViewModel @Inject constructor(private val addCommentUseCase: AddCommentUseCase) : ViewModel() {

    /**
     * Keeps the last requested MIME pattern after the flow below has been reset to null, so it is
     * still readable when a pick returns.
     */
    var pickedContentType: String = ""

    private val _requestPickContent = MutableStateFlow<String?>(null)
    val requestPickContent: StateFlow<String?> = _requestPickContent

    //Пресьборка значений полей
    val text = MutableStateFlow("")

    //Значения файлов для комментария
    val imagePath = MutableStateFlow<String?>(null)
    val videoPath = MutableStateFlow<String?>(null)
    val documentPath = MutableStateFlow<String?>(null)
    val documentName = MutableStateFlow<String?>(null)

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
     * Returns the use case's flow of ApiResponse without changing it. Any of the three files may
     * be null, and each one defaults to null.
     */
    fun addComment(
        marathonId: String,
        text: String,
        imageFile: File? = null,
        videoFile: File? = null,
        attachmentFile: File? = null,
    ): Flow<ApiResponse<Commentary>> =
        addCommentUseCase.launch(marathonId, text, imageFile, videoFile, attachmentFile)

}
