/*
 * Passes a request id straight to FriendsRepository.acceptFriendRequest and returns its Flow
 * unchanged; when the call runs is up to the repository.
 */
package org.rennerix.marathoner.domain.usecases.friends

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.rennerix.marathoner.data.repositories.FriendsRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class AcceptFriendRequestUseCase @Inject constructor(
    private val friendsRepository: FriendsRepository
) {

    fun launch(id: String): Flow<ApiResponse<Unit>> =
        friendsRepository.acceptFriendRequest(id)
}
