package org.rennerix.marathoner.data.repositories

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.models.profile.RefreshTokenRequest
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.ProfileApi
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.profile.domain.models.Profile
import org.rennerix.marathoner.features.profile.domain.models.Token

class ProfileRepository @Inject constructor(
    private val webService: WebService,
    private val profileApi: ProfileApi,
    private val prefStorage: PrefStorage
) {
    suspend fun fetchProfileInfo(): ApiResponse<Profile> = apiRequest {
        webService.getUserProfile()
    }.run {
        ApiResponse(success, statusCode, statusMessage, data?.toDomain())
    }

    /**
     * The id is stored as a string, so a missing or non-numeric value gives a null id instead of
     * throwing; every other field is copied as stored.
     */
    fun fetchCachedProfileInfo(): Profile {
        return prefStorage.let { pref ->
            Profile(
                id = pref.userId?.toIntOrNull(),
                username = pref.username,
                email = pref.userEmail,
                firstName = pref.firstName,
                lastName = pref.lastName,
                country = pref.country,
                avatar = pref.userPhoto,
                dateOfBirth = pref.dateOfBirth,
                gender = pref.gender
            )
        }
    }

    /**
     * The params map is sent unchanged as the update fields.
     */
    fun updateProfile(params: Map<String, String>): Flow<ApiResponse<Profile>> = flow {
        val response = apiRequest {
            webService.updateProfile(params)
        }
        emit(response.run {
            ApiResponse(success, statusCode, statusMessage, data?.toDomain())
        })
    }

    fun uploadProfilePicture(photo: File): Flow<ApiResponse<Profile>> = flow {
        // The file is streamed as the request body instead of being read into memory first.
        val photoRequestBody = photo.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The upload name is the current time in milliseconds with a .jpg suffix, whatever the
        // source file is called.
        val fileName = "${System.currentTimeMillis()}.jpg"
        // The server receives the picture under the form field name "avatar".
        val photoPart = MultipartBody.Part.createFormData(
            "avatar",
            fileName,
            photoRequestBody
        )

        val response = apiRequest {
            webService.uploadProfilePicture(photoPart)
        }
        emit(response.run {
            ApiResponse(success, statusCode, statusMessage, data?.toDomain())
        })
    }

    fun refreshAccessToken(refreshToken: String): Flow<ApiResponse<Token>> = flow {
        emit(apiRequest {
            webService.refreshAccessToken(RefreshTokenRequest(refreshToken))
        }.run {
            ApiResponse(success, statusCode, statusMessage, data?.toDomain())
        })
    }

    fun deleteAccount(): Flow<ApiResponse<Unit?>> = flow {
        emit(apiRequest {
            profileApi.deleteAccount()
        }.run {
            // Data is passed through without mapping because the delete response carries only Unit
            // or null.
            ApiResponse(success, statusCode, statusMessage, data)
        })
    }

    /**
     * On success, the result is the marathon id for public marathons or the invite key otherwise;
     * failure or missing marathon data gives an empty string.
     */
    suspend fun profileMarathonRegister(code: String): ApiResponse<String> {
        return apiRequest {
            profileApi.profileMarathonRegister(code)
        }.run {
            ApiResponse(
                success,
                statusCode,
                statusMessage,
                if (success) {
                    // Public marathons are referenced by id, private ones by invite key
                    data?.marathon?.run {
                        // A null isPublic counts as private, so the invite key is returned; for
                        // example, isPublic true with marathonId 42 yields "42".
                        if (isPublic == true) {
                            marathonId?.toString() ?: ""
                        } else {
                            inviteKey ?: ""
                        }
                    }.orEmpty()
                } else {
                    ""
                }
            )
        }
    }
}
