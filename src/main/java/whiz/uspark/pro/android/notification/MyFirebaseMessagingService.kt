/*
 * Turns each incoming Firebase data message into a system notification whose tap opens
 * NotificationActivity with the message's deep link, and handles refreshed push tokens.
 * onMessageReceived reads the deeplink, title and body keys from the data payload and wraps the
 * launch intent in a PendingIntent keyed by the id from getNotificationId. On Android O and later
 * it makes sure the channel exists, and it posts only when isNotificationEnabled allows that
 * channel. onNewToken always stores the token locally first, and sends it to
 * NotificationRepository only when an instructor is stored and retrieveDeviceID returns a
 * non-blank value.
 */
package whiz.uspark.pro.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import whiz.u.library.utility.isNotificationEnabled
import whiz.u.library.utility.retrieveDeviceID
import whiz.u.library.utility.retrieveInstructor
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.data.local.saveFirebaseToken
import whiz.uspark.pro.android.data.repository.NotificationRepository
import whiz.uspark.pro.android.data.util.getNotificationId

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val messageData = remoteMessage.data
        // A payload without a deeplink key yields an empty string, so the intent always carries a
        // deepLink extra.
        messageData["deeplink"].orEmpty().let { deepLink ->
            val intent = Intent(this, NotificationActivity::class.java).apply {
                putExtra("deepLink", deepLink)
                // CLEAR_TASK together with NEW_TASK clears any existing task for
                // NotificationActivity before it starts, so the tap opens a fresh stack.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The same resource string serves as the builder's channel id, the channel id and the
            // channel's visible name.
            val channelId = resources.getString(R.string.my_firebase_messaging_service_channel_id)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // An explicit mutability flag is required for PendingIntents from Android 12 on;
            // immutable is enough because the intent is never filled in later. The notification's
            // id is the request code, so each notification keeps its own deep link.
            val notificationId = getNotificationId(this)
            val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // A missing title or body falls back to an empty string. The body is also fed to
            // BigTextStyle so long text can expand.
            val title = messageData["title"] ?: ""
            val content = messageData["body"] ?: ""

            // Auto-cancel removes the notification when it is tapped. The vibration array
            // alternates off and on durations in milliseconds: wait 100, vibrate 200, pause 300,
            // vibrate 400, pause 500.
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setVibrate(longArrayOf(100, 200, 300, 400, 500))
                .setContentIntent(pendingIntent)

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset the user's settings
                // for it, so this call is repeated on every message.
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }
            // When the check fails the message is dropped without any notification.
            if (isNotificationEnabled(this, channelId)) {
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        }
    }

    /**
     * The opt-in is needed because getKoinScope is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun onNewToken(token: String) {
        // The token is saved before the login check, so it is kept even when it is not sent.
        saveFirebaseToken(this, token)

        val instructorId = retrieveDeviceID(this)

        /**
         * Update token to server only if instructor logged in and device ID is available
         */
        if (retrieveInstructor(this) != null && instructorId.isNotBlank()) {
            // The value from retrieveDeviceID is passed as the first argument, next to the new
            // token.
            getKoinScope().get<NotificationRepository>().register(instructorId, token)
        }
    }
}
