/*
 * Uploads a profile photo from a foreground service and reports the outcome by broadcast. Each
 * start command first posts an ongoing notification with an indeterminate progress bar. A
 * coroutine on the IO dispatcher then passes the file at the intent's path to
 * UpdateProfilePhotoUseCase and takes the flow's first value. It broadcasts within this package
 * whether the upload succeeded, with the new avatar URL, and stops for that start id.
 */
package org.rennerix.marathoner.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.domain.usecases.profile.UpdateProfilePhotoUseCase

/**
 * Uploads the picked avatar (extra "image_path") in the foreground and reports the outcome to
 * SettingsActivity with the "action_receive_response" broadcast.
 */
@AndroidEntryPoint
class UploadProfilePicService : Hilt_UploadProfilePicService() {

    /**
     * The public keys are shared with whoever starts the service and whoever receives the result.
     * The channel and notification ids belong only to the foreground notification.
     */
    companion object {
        const val EXTRA_IMAGE_PATH = "image_path"
        const val ACTION_RECEIVE_RESPONSE = "action_receive_response"
        const val EXTRA_IS_SUCCESS = "is_success"
        const val EXTRA_PHOTO_URL = "photo_url"
        private const val CHANNEL_ID = "upload_profile_picture"
        private const val NOTIFICATION_ID = 2001
    }

    @Inject
    lateinit var updateProfilePhotoUseCase: UpdateProfilePhotoUseCase

    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs first, on the main thread, so the notification is up even when the path is missing
        // and no upload runs.
        startForeground(NOTIFICATION_ID, buildNotification())
        val path = intent?.getStringExtra(EXTRA_IMAGE_PATH)
        serviceScope.launch {
            val response = path?.let {
                // A null path, a thrown exception or an empty flow (first() then throws) all end
                // as a null response. The broadcast then reports failure.
                runCatching { updateProfilePhotoUseCase.launch(File(it)).first() }.getOrNull()
            }
            val photoUrl = response?.data?.avatar
            // setPackage keeps the result inside this app's own package. Success needs both
            // success == true and a non-null avatar, so a successful response without data is sent
            // as is_success=false with a null photo_url.
            sendBroadcast(
                Intent(ACTION_RECEIVE_RESPONSE)
                    .setPackage(packageName)
                    .putExtra(EXTRA_IS_SUCCESS, response?.success == true && photoUrl != null)
                    .putExtra(EXTRA_PHOTO_URL, photoUrl)
            )
            // Called on every path, so each start ends once its broadcast is sent.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_sys_upload)
        .setContentTitle(getString(R.string.updating_profile))
        .setProgress(0, 0, true)
        .build()
        .also {
            // Runs inside also, after build() but before startForeground posts the notification,
            // so the channel exists when the notification is shown. Channels exist only from API
            // 26, which is why the version check is there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.Application_name), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
}
