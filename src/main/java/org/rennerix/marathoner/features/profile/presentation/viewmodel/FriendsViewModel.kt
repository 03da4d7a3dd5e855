/*
 * Exposes the friends screen's operations as flows: loading friends and pending requests, and
 * accepting, declining or unfriending by id. Each method hands back the flow from the matching use
 * case's launch unchanged, so the view model holds no request state of its own.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.domain.friends.FriendRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse

@HiltViewModel
class FriendsViewModel @Inject constructor(
    private val friendsUseCases: FriendsUseCases,
) : ViewModel() {

    /**
     * Starts as an empty string and is public and mutable, so callers both set and collect it.
     */
    val query = MutableStateFlow("")

    fun getFriends(): Flow<ApiResponse<List<Friend>>> = friendsUseCases.getFriendsUseCase.launch()

    fun getFriendsRequests(): Flow<ApiResponse<List<FriendRequest>>> = friendsUseCases.getFriendsRequestsUseCase.launch()

    fun acceptFriendRequest(id: String): Flow<ApiResponse<Unit>> = friendsUseCases.acceptFriendRequestUseCase.launch(id)

    fun declineFriendRequest(id: String): Flow<ApiResponse<Unit>> = friendsUseCases.declineFriendRequestUseCase.launch(id)

    fun unfriend(id: String): Flow<ApiResponse<Unit>> = friendsUseCases.unfriendUseCase.launch(id)

}
