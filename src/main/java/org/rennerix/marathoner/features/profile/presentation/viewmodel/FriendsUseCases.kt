/*
 * Bundles the five friends use cases into one constructor argument, so FriendsViewModel takes a
 * single injected value and reaches each operation through its named property rather than through
 * five separate parameters.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel

import org.rennerix.marathoner.domain.usecases.friends.AcceptFriendRequestUseCase
import org.rennerix.marathoner.domain.usecases.friends.DeclineFriendRequestUseCase
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsRequestsUseCase
import org.rennerix.marathoner.domain.usecases.friends.GetFriendsUseCase
import org.rennerix.marathoner.domain.usecases.friends.UnfriendUseCase

data class FriendsUseCases(
    val getFriendsUseCase: GetFriendsUseCase,
    val getFriendsRequestsUseCase: GetFriendsRequestsUseCase,
    val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    val declineFriendRequestUseCase: DeclineFriendRequestUseCase,
    val unfriendUseCase: UnfriendUseCase,
)
