/*
 * Holds the edit state for a marathon's description and attachments. It is filled from incoming
 * MarathonDetails, changed by the pick, remove and text actions, validated, and then rebuilt into
 * MarathonDetails. Pick requests go out as MIME types on a nullable StateFlow.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.rennerix.marathoner.R

@HiltViewModel
class InsertMarathonDetailsViewModel @Inject constructor(

) : ViewModel() {

  // content picking requests
  var pickedContentType = ""
  private val _requestPickContent = MutableStateFlow<String?>(null)
  val requestPickContent: StateFlow<String?> = _requestPickContent

  // content / attachments
  val text = MutableStateFlow("")
  val imagePath = MutableStateFlow<String?>(null)
  val videoPath = MutableStateFlow<String?>(null)
  val documentPath = MutableStateFlow<String?>(null)
  val documentName = MutableStateFlow<String?>(null)

  /**
   * Emits the type and then resets the flow to null, so only pickedContentType keeps the type
   * afterwards.
   */
  fun requestPickContent(type: String) {
    pickedContentType = type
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
   * Only the description is checked: blank text such as "  " reports R.string.req_comment.
   */
  fun validateInputs(onSuccess: () -> Unit, onFailure: (Int) -> Unit) {
    val errorMessageRes: Int
    if (text.value.isBlank()) {
      errorMessageRes = R.string.req_comment
      onFailure(errorMessageRes)
    } else {
      onSuccess()
    }
  }

  fun setPreviousMarathonDetails(marathonDetails: MarathonDetails) {
    text.value = marathonDetails.description
    // Blank paths become null, which means no attachment; getLatestMarathonDetails turns null back
    // into "".
    imagePath.value = marathonDetails.image.ifBlank { null }
    videoPath.value = marathonDetails.video.ifBlank { null }
  }

  fun getLatestMarathonDetails(): MarathonDetails {
    return MarathonDetails(text.value, imagePath.value ?: "", videoPath.value ?: "")
  }
}
