package org.rennerix.marathoner.features.debug.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.models.login.UserNO
import org.rennerix.marathoner.features.debug.domain.DebugInteractor
import timber.log.Timber

/**
 * Debug user switcher: lists the server's users and signs in as the chosen one.
 */
@HiltViewModel
class DebugViewModel @Inject constructor(
    private val debugInteractor: DebugInteractor,
    application: Application,
) : AndroidViewModel(application) {

    private val prefStorage = PrefStorage.getInstance(application)

    private val _users = MutableSharedFlow<List<UserNO>>(replay = 1)
    val users: Flow<List<UserNO>> = _users

    private val _authState = MutableStateFlow<UserNO?>(null)

    /**
     * The user signed in through this sheet; null until one is chosen.
     */
    val authState: Flow<UserNO?> = _authState

    fun getUsers_2() {
        viewModelScope.launch {
            _users.emit(
                runCatching { debugInteractor.getUsers() }
                    .onFailure { Timber.e(it) }
                    .getOrDefault(emptyList())
            )
        }
    }

    /**
     * Stores the tokens and username of user id; a failed request keeps the current session.
     */
    suspend fun getUserTokens(id: String) {
        runCatching { debugInteractor.testAuth(id) }.onFailure { Timber.e(it) }
    }

    /**
     * Stores the chosen user's profile fields, which the profile screen reads back.
     */
    fun changeUser(user: UserNO) {
        prefStorage.apply {
            userId = user.id.toString()
            username = user.username
            firstName = user.firstName
            lastName = user.lastName
            userPhoto = user.avatar
        }
        _authState.value = user
    }
}
