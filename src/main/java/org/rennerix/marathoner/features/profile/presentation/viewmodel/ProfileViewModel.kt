/*
 * Passes the profile data from ProfileInteractor through to the UI: the cached profile, friends,
 * friend requests and marathon invitations. Managed marathons are handled differently: they are
 * collected in viewModelScope and pushed into a state flow.
 */
package org.rennerix.marathoner.features.profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.profile.domain.ProfileInteractor

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileInteractor: ProfileInteractor,
) : ViewModel() {
    fun getCachedProfile() = profileInteractor.getCachedProfile()

    /**
     * Stays null until the first delayed result from getManagedMarathons is emitted, so observers
     * should treat null as not yet loaded.
     */
    val managedMarathons = MutableStateFlow<ApiResponse<List<Marathon>>?>(null)

    fun getFriends() = profileInteractor.getFriends()
    fun getFriendsRequests() = profileInteractor.getFriendRequests()

    fun getManagedMarathons() {
        // Each call starts a new collection tied to viewModelScope, so calling it twice leaves two
        // collectors feeding managedMarathons. All of them are cancelled when the ViewModel is
        // cleared.
        profileInteractor.getManagedMarathons()
            .onEach {
                // Each result is published to managedMarathons two seconds after it arrives
                viewModelScope.launch {
                    delay(2000)
                    managedMarathons.emit(it)
                }
            }
            .catchAndLog { }
            .launchIn(viewModelScope)
    }

    fun getMarathonsInvitations() =
        profileInteractor.getMarathonInvitations()
}
