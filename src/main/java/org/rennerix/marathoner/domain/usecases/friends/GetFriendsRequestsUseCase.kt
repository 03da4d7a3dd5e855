/*
 * Takes no input and returns FriendsRepository.getFriendsRequests unchanged, so the list and any
 * error arrive wrapped in ApiResponse through the repository's Flow.
 */
package org.rennerix.marathoner.domain.usecases.friends

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.FriendsRepository
import org.rennerix.marathoner.domain.friends.FriendRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class GetFriendsRequestsUseCase @Inject constructor(
    private val friendsRepository: FriendsRepository
) {

    fun launch(): Flow<ApiResponse<List<FriendRequest>>> =
        friendsRepository.getFriendsRequests()
}
