/*
 * Builds a multipart task-edit request and emits its wrapped result to a flow collector. Required
 * text fields become text/plain bodies. Checklist items, optional files and delete flags go into a
 * list of parts, so absent values are left out. The webService call runs inside apiRequest, and
 * its ApiResponse is emitted once.
 */
package org.rennerix.marathoner.data.repositories

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse

@Suppress("LongParameterList")
internal suspend fun TasksRepository.editTaskFlow(
    collector: FlowCollector<ApiResponse<Unit>>,
    marathonId: String,
    taskId: String,
    name: String,
    description: String,
    startDate: String,
    endDate: String,
    required: String,
    checkList: List<CharSequence>?,
    image: File?,
    video: File?,
    attachment: File?,
    deleteImage: Boolean,
    deleteVideo: Boolean,
    deleteAttachment: Boolean,
) {
    // Each scalar field is sent verbatim as its own plain-text body; dates and the required value
    // are not parsed or checked here.
    val requestNAME = name.toRequestBody("text/plain".toMediaTypeOrNull())

    val descriptionNAME = description.toRequestBody("text/plain".toMediaTypeOrNull())

    val requestStartDate = startDate.toRequestBody("text/plain".toMediaTypeOrNull())

    val requestEndDate = endDate.toRequestBody("text/plain".toMediaTypeOrNull())

    val requestRequired = required.toRequestBody("text/plain".toMediaTypeOrNull())

    // Holds only the optional parts, in the order of the checks below: checklist, image, video,
    // attachment, then delete flags.
    val formData = ArrayList<MultipartBody.Part>()

    checkList?.let {
        // Each item becomes a separate part named checklist, so three items give three parts; a
        // null or empty list adds none.
        it.forEach { item ->
            formData.add(MultipartBody.Part.createFormData("checklist", item.toString()))
        }
    }
    image?.let {
        // The upload name is the current time in milliseconds plus the file's extension, e.g.
        // 1234.png; a file with no extension yields 1234.
        val requestImage = image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        formData.add(
            MultipartBody.Part.createFormData(
                "image",
                "${System.currentTimeMillis()}.${it.extension}",
                requestImage
            )
        )
    }
    video?.let {
        val requestVideo = video.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        formData.add(
            MultipartBody.Part.createFormData(
                "video",
                "${System.currentTimeMillis()}.${it.extension}",
                requestVideo
            )
        )
    }
    attachment?.let {
        val requestAttachment = attachment.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        formData.add(
            MultipartBody.Part.createFormData(
                "attachment",
                "${System.currentTimeMillis()}.${it.extension}",
                requestAttachment
            )
        )
    }
    // A delete flag is sent as the text true only when it is set; a false flag adds no part.
    if (deleteImage) {
        formData.add(MultipartBody.Part.createFormData("delete_image", "true"))
    }
    if (deleteVideo) {
        formData.add(MultipartBody.Part.createFormData("delete_video", "true"))
    }
    if (deleteAttachment) {
        formData.add(MultipartBody.Part.createFormData("delete_attachment", "true"))
    }
    val apiResponse =
        apiRequest {
            webService.editTask(
                marathonId, taskId, requestNAME, descriptionNAME, requestStartDate,
                requestEndDate, requestRequired, formData
            )
        }
    collector.emit(apiResponse)
}
