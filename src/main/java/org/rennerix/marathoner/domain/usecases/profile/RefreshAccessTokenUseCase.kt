/*
 * Passes a refresh token to the profile repository's refresh call and returns its flow of token
 * responses unchanged, adding no logic of its own.
 */
package org.rennerix.marathoner.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.ProfileRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.profile.domain.models.Token

class RefreshAccessTokenUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {

    fun launch(refreshToken: String): Flow<ApiResponse<Token>> =
        profileRepository.refreshAccessToken(refreshToken)

}
