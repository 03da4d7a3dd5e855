/*
 * Drives the notifications feed screen by collecting the interactor's notifications flow in
 * viewModelScope as soon as the ViewModel is constructed. Collection start switches the state to
 * Loading. Each emitted list then becomes a Content state holding NotificationVO items. Failures
 * reach the catchAndLog handler, which logs them through Timber.
 */
package org.rennerix.marathoner.features.notifications_feed.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.notifications_feed.domain.NotificationsFeedInteractor
import timber.log.Timber

@HiltViewModel
class NotificationsFeedViewModel @Inject constructor(
    private val notificationsFeedInteractor: NotificationsFeedInteractor
) : BaseViewModel<NotificationsFeedViewState, NotificationsFeedViewState.Content>(
    initialStateAndDefaultContentState = { NotificationsFeedViewState.Content() to NotificationsFeedViewState.Content() }
) {

    init {
        loadNotifications()
    }

    private fun loadNotifications() {
        notificationsFeedInteractor.loadNotifications()
            .onStart {
                // Runs when collection begins, so Loading replaces the initial empty Content
                // before the first list arrives.
                updateState(NotificationsFeedViewState.Loading)
            }
            .onEach { notifications ->
                updateState(
                    lastContentState.copy(
                        notifications = notifications.map { NotificationVO.fromDomain(it) }
                    )
                )
            }
            .catchAndLog {
                Timber.e(it)
            }
            .launchIn(viewModelScope)
    }

}
