package com.alveno.portal.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.alveno.portal.R
import com.alveno.portal.domain.usecases.pushnotifications.SavePushToken
import com.alveno.portal.models.push.PushDataUSS
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.utils.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.preferences.UserPreferences
import storage.SessionStorage

@AndroidEntryPoint
class PortalMessagingService : InjectingMessagingService() {
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var savePushToken: SavePushToken

    /**
     * FCM calls this for data messages, and for notification messages while the app is in the
     * foreground.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        message.data.toString()

        val map = message.data
        val serviceName = map["Service"]
        val action = map["Action"]

        // A USS OpenScreen push for a document is dropped when its id matches the stored id. For
        // example, with 42 stored, a push for document 42 returns here and no notification is
        // posted.
        if ("USS" == serviceName && "OpenScreen" == action) {
            val data = Gson().fromJson(map["Json"], PushDataUSS::class.java)
            if ("document" == data.screenName) {
                // The id is stored as a Long and compared as an Int. A missing value gives -1.
                val lastId = userPreferences.getLong("uss_open_document_id")?.toInt() ?: -1
                if (lastId == data.id) return
            }
        }

        // Without a notification payload, the default title string and an empty body are used.
        val title = message.notification?.title ?: getString(R.string.title_notification)
        val body = message.notification?.body ?: ""
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("Title", title)
        intent.putExtra("Service", serviceName)
        intent.putExtra("Action", action)
        // The raw Service, Action and Json values are copied into the intent so that MainActivity
        // receives the push fields when the notification is tapped.
        intent.putExtra("Json", map["Json"])

        // The counter in SessionStorage gives each notification its own PendingIntent request
        // code. Intents that differ only in extras would otherwise share a single PendingIntent.
        // For example, a counter of 5 gives request code 5 and stores 6.
        val id = SessionStorage.get("notification_id", 0) as Int
        SessionStorage.put(id + 1, "notification_id")
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 onward.
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE)

        // From O onward notifications need a channel, and NotificationHelper builds the
        // notification on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val forContext = NotificationHelper(baseContext)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = forContext.buildNotification(title, body, pendingIntent)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(forContext, R.color.primary))
                .setContentTitle(title)
                .setStyle(Notification.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
            // The counter is read again after the increment above, so the notification id is one
            // above the request code. For example, 5 gives request code 5, notification id 6, and
            // stores 7.
            val notificationId = SessionStorage.get("notification_id", 0) as Int
            SessionStorage.put(notificationId + 1, "notification_id")
            forContext.notificationManager.notify(notificationId, builder.build())
        } else {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // On this path every notification is posted with id 0, so each new one replaces the
            // previous one.
            val notificationBuilder = NotificationCompat.Builder(applicationContext)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(resources.getColor(R.color.primary))
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(0, notificationBuilder.build())
        }
    }

    /**
     * FCM calls this when the device token changes, and the new token is handed to SavePushToken.
     */
    override fun onNewToken(token: String) {
        savePushToken.save(token)
    }
}
