package org.rennerix.marathoner.data.repositories

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.utils.isUrl
import org.rennerix.marathoner.domain.wrapper.ApiResponse

/**
 * Update a marathon.
 *
 * @param name The name of the marathon. If null, no change.
 * @param description The description of the marathon. If null, no change.
 * @param category The category of the marathon. If null, no change.
 * @param isPublic The visibility of the marathon. If null, no change.
 * @param avatar The local file path of the new avatar. If null or a URL, no change.
 * @param id The id of the marathon.
 * @param startDate The start date of the marathon. If null, no change.
 * @param endDate The end date of the marathon. If null, no change.
 * @param isActive Whether the marathon is active. If null, no change.
 */
internal fun MarathonsRepository.updateMarathon(
    name: String?,
    description: String?,
    category: String?,
    isPublic: Boolean?,
    avatar: String?,
    id: String,
    startDate: String? = null,
    endDate: String? = null,
    isActive: Boolean? = null
): Flow<ApiResponse<Unit>> {
    // Cold flow: the parts are built and the request is sent only when collected, once per
    // collection.
    return flow {
        // Holds only the fields given as non-null. If all are null, the request still goes out
        // with no parts.
        val parts = arrayListOf<MultipartBody.Part>()

        name?.let {
            parts.add(
                MultipartBody.Part.createFormData(
                    name = "name",
                    value = name
                )
            )
        }

        description?.let {
            parts.add(
                MultipartBody.Part.createFormData(
                    name = "description",
                    value = description
                )
            )
        }

        category?.let {
            parts.add(
                MultipartBody.Part.createFormData(
                    name = "category",
                    value = category
                )
            )
        }

        // Sent as the text "true" or "false".
        isPublic?.let {
            parts.add(
                MultipartBody.Part.createFormData(
                    name = "is_public",
                    value = isPublic.toString()
                )
            )
        }

        startDate?.let { parts.add(MultipartBody.Part.createFormData(name = "start_date", value = it)) }
        endDate?.let { parts.add(MultipartBody.Part.createFormData(name = "end_date", value = it)) }
        isActive?.let { parts.add(MultipartBody.Part.createFormData(name = "is_active", value = it.toString())) }

        if (avatar != null) {
            // A URL is taken as the current remote avatar, so nothing is uploaded.
            if (!avatar.isUrl()) {
                // OkHttp reads the file when the body is written, so a missing path fails during
                // the request.
                val requestFile = File(avatar).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                parts.add(
                    MultipartBody.Part.createFormData(
                        name = "avatar",
                        filename = "${System.currentTimeMillis()}.jpeg",
                        body = requestFile
                    )
                )
            }
        }

        val response = apiRequest {
            updateMarathonResponse(
                id = id,
                parts = parts
            )
        }

        emit(response)
    }
}
