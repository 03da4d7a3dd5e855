/*
 * Passes the account-deletion request to ProfileRepository and returns its flow unchanged, so the
 * caller decides when to collect it.
 */
package org.rennerix.marathoner.features.settings

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.ProfileRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class SettingsInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    fun deleteAccount(): Flow<ApiResponse<Unit?>> = profileRepository.deleteAccount()
}
