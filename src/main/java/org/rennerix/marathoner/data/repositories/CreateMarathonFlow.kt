/*
 * Builds a multipart request for a new marathon and sends it through the repository's web service
 * inside apiRequest. The result is mapped to a domain Marathon and emitted to the supplied
 * collector. Each scalar field becomes its own plain-text part. The avatar file always becomes a
 * file part, and the image and video files are added only when present. Every file part gets a
 * server-side name built from the current time in milliseconds, so the uploaded names do not
 * depend on the local file names.
 */
package org.rennerix.marathoner.data.repositories

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class CreateMarathonFlow(
    private val repository: MarathonsRepository,
    private val name: String,
    private val startDate: String,
    private val endDate: String,
    private val description: String,
    private val category: String,
    private val isPublic: Boolean,
    private val isActive: Boolean,
    private val avatar: File,
    private val image: File?,
    private val video: File?
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Marathon>>) {
        // Each text field is sent as a separate "text/plain" part, so the web service reads it as
        // a form value and not as JSON.
        val nameRB: RequestBody =
            name.toRequestBody("text/plain".toMediaTypeOrNull())
        val startDateRB: RequestBody =
            startDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val endDateRB: RequestBody =
            endDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val descriptionRB: RequestBody =
            description.toRequestBody("text/plain".toMediaTypeOrNull())
        val categoryRB: RequestBody =
            category.toRequestBody("text/plain".toMediaTypeOrNull())
        val isPublicRB: RequestBody =
            isPublic.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val isActiveRB: RequestBody =
            isActive.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // The list order is avatar, then image, then video, with the optional entries skipped when
        // they are null.
        val fileParts = mutableListOf<MultipartBody.Part>()

        // Avatar keeps its original file extension
        val surveyImgRB: RequestBody =
            avatar.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The upload name is the current millis plus the avatar's own extension, for example a
        // file "me.png" at 12345 ms gives "12345.png". A file with no extension yields "12345.".
        val surveyImgMP: MultipartBody.Part =
            MultipartBody.Part.createFormData("avatar", "${System.currentTimeMillis()}.${avatar.extension}", surveyImgRB)
        fileParts.add(surveyImgMP)

        // .jpeg
        if (image != null) {
            val imageRB: RequestBody =
                image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The ".jpeg" suffix is fixed whatever the image's real format is.
            val imageMP: MultipartBody.Part =
                MultipartBody.Part.createFormData("image", "${System.currentTimeMillis()}.jpeg", imageRB)
            fileParts.add(imageMP)
        }

        // .mp4
        if (video != null) {
            val videoRB: RequestBody =
                video.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The ".mp4" suffix is fixed whatever the video's real format is.
            val videoMP: MultipartBody.Part =
                MultipartBody.Part.createFormData("video", "${System.currentTimeMillis()}.mp4", videoRB)
            fileParts.add(videoMP)
        }

        return apiRequest {
            repository.webService.createMarathon(
                nameRB, startDateRB, endDateRB, descriptionRB, categoryRB, isPublicRB, isActiveRB, fileParts
            )
        }.run {
           collector.emit(
               ApiResponse(
                   success, statusCode, statusMessage, data?.toDomain()
               )
           )
        }
    }
}
