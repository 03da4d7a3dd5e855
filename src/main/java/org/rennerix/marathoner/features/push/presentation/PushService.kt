/*
 * Receives Firebase Cloud Messaging messages and shows each one as a local notification through
 * NotificationUtil. New tokens are only logged.
 */
package org.rennerix.marathoner.features.push.presentation

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.NotificationUtil
import timber.log.Timber

@AndroidEntryPoint
class PushService : Hilt_PushService() {
    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "msg"
    }

    override fun onMessageReceived(remote: RemoteMessage) {
        super.onMessageReceived(remote)

        Timber.i("onMessageReceived")

        // The data payload wins over the notification payload. If both lack a value, a generic
        // new-notification string is used, so a message with neither still produces a
        // notification.
        val title = remote.data[EXTRA_TITLE]
            ?: remote.notification?.title
            ?: getString(R.string.new_notification)

        val message = remote.data[EXTRA_MESSAGE]
            ?: remote.notification?.body
            ?: getString(R.string.new_notification)

        Timber.i("title: $title")
        Timber.i("message: $message")

        // The empty Intent carries no target component or extras.
        NotificationUtil.pushNotification(this, title, message, Intent())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.i("onNewToken: $token")
    }
}
