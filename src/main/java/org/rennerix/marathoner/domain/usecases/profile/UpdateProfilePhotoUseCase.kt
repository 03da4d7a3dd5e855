/*
 * Hands a photo file to the profile repository's upload call and returns the resulting flow of
 * profile responses unchanged, with no checks on the file here.
 */
package org.rennerix.marathoner.domain.usecases.profile

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.ProfileRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.profile.domain.models.Profile

class UpdateProfilePhotoUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    fun launch(photo: File): Flow<ApiResponse<Profile>> =
        profileRepository.uploadProfilePicture(photo)

}
