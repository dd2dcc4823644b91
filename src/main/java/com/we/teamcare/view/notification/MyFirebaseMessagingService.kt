/*
 * Turns incoming Firebase data messages into a system notification that opens NotificationActivity
 * when tapped. The title, body and optional image URL are read from the data map. When an image
 * URL is present, the bitmap is downloaded synchronously and shown in a big-picture style. On
 * Android O and later the channel named by channelID is created before posting, and every
 * notification is posted with the same id.
 */
package com.we.teamcare.view.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.we.teamcare.R
import java.net.HttpURLConnection
import java.net.URL

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Shared by the builder and the channel created below; both must use the same value, or on
     * Android O and later the notification goes to a channel that does not exist and is not shown.
     */
    var channelID = "staffCare_Channel_ID"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if the message has any data fields
        if (remoteMessage.data.isNotEmpty()) {
            // A missing key gives null, and toString turns it into the text "null", which would
            // then appear as the title or body; the image check below relies on this.
            val tittle = remoteMessage.data["title"].toString()
            val message = remoteMessage.data["body"].toString()
            val imageUrl = remoteMessage.data["image"].toString()
            val intent = Intent(this, NotificationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 with FLAG_ONE_SHOT lets the tap intent be used once; an explicit
            // mutability flag such as FLAG_IMMUTABLE is required for PendingIntents on Android 12
            // and later.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val notificationSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI

            val notificationBuilder = NotificationCompat.Builder(this, channelID)
            notificationBuilder.setContentTitle(tittle)
            notificationBuilder.setContentText(message)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(notificationSoundUri)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground)
            notificationBuilder.setContentIntent(pendingIntent)
            // Skips both a blank value and the "null" text produced when the image key is absent.
            if (imageUrl.isNotBlank() && imageUrl != "null") {
                val notificationStyleBuilder = NotificationCompat.BigPictureStyle()
                var bitmap: Bitmap? = null
                // The download runs synchronously inside onMessageReceived; any failure is only
                // printed, leaving bitmap null, and the notification is still posted with a
                // big-picture style that has no image.
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.setDoInput(true)
                    connection.connect()
                    val input = connection.inputStream
                    bitmap = BitmapFactory.decodeStream(input)
                    input.close()
                    connection.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                notificationStyleBuilder.bigPicture(bitmap)
                notificationBuilder.setStyle(notificationStyleBuilder)
            }
            val notificationCompat = notificationBuilder.build()

            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists does not change its importance, so repeating
            // this on every message keeps the settings from the first creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelID, "Staff Care Channel ID", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }

            // A fixed id of 0 means each new message replaces the previous notification rather
            // than adding another.
            notificationManager.notify(0, notificationCompat)
        }
    }
}
