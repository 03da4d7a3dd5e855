/*
 * Wraps the friend-related calls on WebService in cold flows. Each flow runs one request through
 * apiRequest and emits a single ApiResponse when it is collected. Nothing runs until collection,
 * and every new collection repeats the network call. The two list queries rebuild the response to
 * turn network models into domain objects, while the action methods emit plain Unit responses. No
 * state is kept between calls.
 */
package org.rennerix.marathoner.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.rennerix.marathoner.data.models.friends.FriendNO
import org.rennerix.marathoner.data.models.friends.FriendRequestNO
import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.domain.friends.FriendRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse

/**
 * Built through dependency injection, with webService as its only collaborator.
 */
class FriendsRepository @Inject constructor(private val webService: WebService) {

        fun getFriends(): Flow<ApiResponse<List<Friend>>> {
                return flow {
                        val response = apiRequest { webService.getUserFriends() }
                        // Copies the status fields unchanged and maps each FriendNO to a Friend. A
                        // null data list stays null rather than becoming empty, so callers must
                        // check for null, for example on a failed request.
                        val apiResponse =
                                ApiResponse(
                                        response.success,
                                        response.statusCode,
                                        response.statusMessage,
                                        response.data?.map(FriendNO::toDomain)
                                )
                        emit(apiResponse)
                }
        }

        fun getFriendsRequests(): Flow<ApiResponse<List<FriendRequest>>> {
                return flow {
                        val response = apiRequest { webService.getUserFriendsRequests() }
                        // Same pattern as getFriends, mapping each FriendRequestNO to a
                        // FriendRequest; a null list again passes through as null.
                        val apiResponse =
                                ApiResponse(
                                        response.success,
                                        response.statusCode,
                                        response.statusMessage,
                                        response.data?.map(FriendRequestNO::toDomain)
                                )
                        emit(apiResponse)
                }
        }

        fun acceptFriendRequest(id: String): Flow<ApiResponse<Unit>> {
                return flow {
                        val response = apiRequest { webService.acceptFriendRequest(id) }
                        // The ApiResponse<Unit> from apiRequest is emitted as it is, with no copy
                        // or mapping.
                        emit(response)
                }
        }

        fun declineFriendRequest(id: String): Flow<ApiResponse<Unit>> {
                return flow {
                        val response = apiRequest { webService.declineFriendRequest(id) }
                        emit(response)
                }
        }

        fun unfriend(userId: String): Flow<ApiResponse<Unit>> {
                return flow {
                        val response = apiRequest { webService.unfriend(userId) }
                        emit(response)
                }
        }

        fun sendFriendRequest(userID: String): Flow<ApiResponse<Unit>> {
                return flow {
                        val response = apiRequest { webService.sendFriendRequest(userID) }
                        // Copies every field, data included, into a new ApiResponse<Unit>, so the
                        // emitted value holds the same contents as the one apiRequest returned.
                        val apiResponse =
                                ApiResponse(
                                        response.success,
                                        response.statusCode,
                                        response.statusMessage,
                                        response.data
                                )
                        emit(apiResponse)
                }
        }
}
