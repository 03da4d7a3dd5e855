package org.rennerix.marathoner.domain.usecases.profile

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.ProfileRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.profile.domain.models.Profile

class UpdateProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Sends the changed profile fields, keyed by their server names; the updated Profile arrives
     * through the returned Flow.
     */
    fun launch(params: Map<String, String>): Flow<ApiResponse<Profile>> =
        profileRepository.updateProfile(params)
}
