/*
 * Builds and posts a tappable notification that opens the given Intent, optionally with a picture
 * downloaded from a URL. On Android O and later it also registers the channel the notification is
 * posted to. The notification is posted only when POST_NOTIFICATIONS is granted.
 */
package org.rennerix.marathoner.core.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import org.rennerix.marathoner.R

object NotificationUtil {
    private const val NOTIFICATION_CHANNEL_ID = "123456"

    fun pushNotification(
        context: Context, title: String, text: String,
        intent: Intent, smallIcon: Int =  R.drawable.ic_app_logo_only_white_arrow, image:String = ""
    ) {
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent slot
        // for equal intents, replacing the extras of the earlier one. Android S and later demand
        // an explicit mutability flag, here FLAG_MUTABLE.
        val pendingIntent =
            PendingIntent.getActivity(
                context, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        builder.setSmallIcon(smallIcon)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        // Blank strings and the literal text null mean no image.
        if (image.isNotBlank() && image != "null") {
            try {
                val url = java.net.URL(
                    image
                )
                // The download runs synchronously on the calling thread. Any failure is printed,
                // and the notification is still posted without a picture.
                val bitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }

                builder.setLargeIcon(bitmap)
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not change its importance, lights or
            // vibration, so edits to these settings take effect only for a channel ID not yet
            // created.
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.Application_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Vibration pattern in milliseconds: a 100 ms wait, then alternating on and off times.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
            builder.setSmallIcon(smallIcon)
            builder.color = ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
            notificationManagerCompat.createNotificationChannel(notificationChannel)
        } else {
            builder.setSmallIcon(smallIcon)
            builder.color = ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        }
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The ID is the current time truncated to Int, so each call normally adds a new
            // notification instead of replacing an earlier one.
            notificationManagerCompat.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }
}
