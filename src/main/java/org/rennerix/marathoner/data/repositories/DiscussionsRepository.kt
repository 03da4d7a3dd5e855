/*
 * Wraps the web service's comment endpoints for a marathon in cold flows, each of which runs one
 * request through apiRequest when collected and then emits its result once. The list and add calls
 * map the returned data to domain Commentary objects, keeping the success flag, status code and
 * message. Delete and edit pass the service response through unchanged. Add and edit send the text
 * as a plain-text part plus zero to three file parts, built the same way. The only state is the
 * injected web service, so calls need no particular order.
 */
package org.rennerix.marathoner.data.repositories

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.io.extension
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class DiscussionsRepository @Inject constructor(
    private val webService: WebService
) {
    /**
     * If the response carries no data, the emitted list is null rather than empty, while success
     * and status still pass through.
     */
    fun getComments(marathonId: String): Flow<ApiResponse<List<Commentary>>> = flow {
        val res = apiRequest { webService.getComments(marathonId) }
        emit(ApiResponse(res.success, res.statusCode, res.statusMessage, res.data?.map { it.toDomain() }))
    }

    fun addComment(
        marathonId: String,
        text: String,
        imageFile: File?,
        videoFile: File?,
        attachmentFile: File?
    ): Flow<ApiResponse<Commentary>> = flow {
        val textPart = text.toRequestBody("text/plain".toMediaTypeOrNull())
        
        // Parts are added in image, video, attachment order, and an absent file adds no part, so a
        // text-only comment sends an empty list.
        val fileParts = mutableListOf<MultipartBody.Part>()
        
        imageFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The uploaded name drops the local name and keeps only its extension after the
            // current time in milliseconds, so photo.jpg at time 1234 is sent as 1234.jpg.
            fileParts.add(MultipartBody.Part.createFormData("image", "${System.currentTimeMillis()}.${it.extension}", requestFile))
        }
        videoFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileParts.add(MultipartBody.Part.createFormData("video", "${System.currentTimeMillis()}.${it.extension}", requestFile))
        }
        attachmentFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileParts.add(MultipartBody.Part.createFormData("attachment", "${System.currentTimeMillis()}.${it.extension}", requestFile))
        }

        val res = apiRequest { webService.addComment(marathonId, textPart, fileParts) }
        emit(ApiResponse(res.success, res.statusCode, res.statusMessage, res.data?.toDomain()))
    }

    /**
     * The response already has the Unit type this flow emits, so it needs no mapping.
     */
    fun deleteComment(marathonId: String, commentId: String): Flow<ApiResponse<Unit>> = flow {
        val res = apiRequest { webService.deleteComment(marathonId, commentId) }
        emit(res)
    }

    fun editComment(
        marathonId: String,
        commentId: String,
        text: String,
        imageFile: File?,
        videoFile: File?,
        attachmentFile: File?
    ): Flow<ApiResponse<Unit>> = flow {
        // Builds the same text and file parts as addComment, so the same naming and ordering rules
        // apply.
        val textPart = text.toRequestBody("text/plain".toMediaTypeOrNull())
        
        val fileParts = mutableListOf<MultipartBody.Part>()
        
        imageFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileParts.add(MultipartBody.Part.createFormData("image", "${System.currentTimeMillis()}.${it.extension}", requestFile))
        }
        videoFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileParts.add(MultipartBody.Part.createFormData("video", "${System.currentTimeMillis()}.${it.extension}", requestFile))
        }
        attachmentFile?.let {
            val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            fileParts.add(MultipartBody.Part.createFormData("attachment", "${System.currentTimeMillis()}.${it.extension}", requestFile))
        }

        val res = apiRequest { webService.editComment(marathonId, commentId, textPart, fileParts) }
        // Emitted unchanged, as in deleteComment.
        emit(res)
    }
}
