/*
 * Gives profile features one entry point to profile, friends and marathon data by delegating each
 * call to one of three injected repositories, with no logic of its own. Friends, friend requests
 * and managed marathons come as flows of ApiResponse. The cached profile is returned
 * synchronously, and marathon registration by code is a suspend call.
 */
package org.rennerix.marathoner.features.profile.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.FriendsRepository
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.data.repositories.ProfileRepository
import org.rennerix.marathoner.domain.MarathonPresetName
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.domain.friends.FriendRequest
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.profile.domain.models.Profile

class ProfileInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val friendsRepository: FriendsRepository,
    private val marathonsRepository: MarathonsRepository,
) {
    fun getCachedProfile(): Profile = profileRepository.fetchCachedProfileInfo()

    fun getFriends(): Flow<ApiResponse<List<Friend>>> = friendsRepository.getFriends()

    fun getFriendRequests(): Flow<ApiResponse<List<FriendRequest>>> = friendsRepository.getFriendsRequests()

    /**
     * Managed marathons are those requested with the Creator preset.
     */
    fun getManagedMarathons(): Flow<ApiResponse<List<Marathon>>> =
        marathonsRepository.getMarathons(MarathonPresetName.Creator)

    /**
     * Return type is inferred from the repository call.
     */
    fun getMarathonInvitations() = marathonsRepository.getMarathonsInvitations()

    suspend fun profileMarathonRegister(code: String) = profileRepository.profileMarathonRegister(code)
}
