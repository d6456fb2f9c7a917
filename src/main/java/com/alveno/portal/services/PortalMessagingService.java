/*
 * Receives push messages and turns each one into a system notification that opens MainActivity.
 * onMessageReceived reads the title and body, builds a PendingIntent carrying the message's "type"
 * and "jsonBody" data, then uses a helper-built builder on Android O and later or a compat builder
 * below O. A counter kept in AppPreferences supplies request codes and notification ids. New push
 * tokens go to the UserSession in tokenHandler, which must already be set when onNewToken runs.
 */
package com.alveno.portal.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alveno.portal.ui.activity.MainActivity;
import com.alveno.portal.utils.AppPreferences;
import com.alveno.portal.utils.NotificationHelper;
import com.google.firebase.messaging.RemoteMessage;

import data.repository2.UserSession;

import app.resources.ColorResources;
import app.resources.DrawableRes;

import java.util.Map;

public class PortalMessagingService extends InjectingMessagingService {

    /**
     * Assigned from outside by PortalMessagingServiceInjector and null until that has run.
     */
    UserSession tokenHandler;

    /**
     * Reads the stored id, adds one and saves the new value before returning it, so each call gets
     * a new number; a stored 41 yields 42 and leaves 42 saved.
     */
    private int nextNotificationId() {
        int notificationID = AppPreferences.getNotificationId() + 1;
        AppPreferences.saveNotificationId(notificationID);
        return notificationID;
    }

    /**
     * Each PendingIntent gets its own request code from nextNotificationId, so intents for
     * different messages are not merged and each keeps its own extras; FLAG_IMMUTABLE stops the
     * receiving side from changing the intent.
     */
    private PendingIntent createPendingIntent(Map data) {
        Intent activityIntent = new Intent(this, MainActivity.class);
        // A null data map makes data.get throw; that is caught, and the result is an intent that
        // opens MainActivity with no extras.
        try {
            activityIntent.putExtra("type", (String) data.get("type"));
            activityIntent.putExtra("jsonBody", (String) data.get("jsonBody"));
        } catch (NullPointerException ex) {
            // NOP
        }
        return PendingIntent.getActivity(this, nextNotificationId(),
                activityIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void showLegacyNotification(String title, String body, PendingIntent pendingIntent) {
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Uses the compat builder without a channel id, which fits versions below Android O, where
        // notification channels do not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(DrawableRes.notificationIcon)
                .setColor(getResources().getColor(ColorResources.notificationColor))
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(nextNotificationId(), builder.build());
    }

    private void showOreoNotification(String title, String body, PendingIntent pendingIntent) {
        // The notification id comes from the same counter as the PendingIntent request code, so
        // one message takes two numbers; with a stored 41 the request code is 42 and the
        // notification id is 43.
        NotificationHelper helper = new NotificationHelper(getBaseContext());

        Notification.Builder builder = helper.buildNotification(title, body, pendingIntent);
        int notificationId = nextNotificationId();
        helper.getNotificationManager().notify(notificationId,
                builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("MyLOG", "onMessageReceived..................");
        Log.d("MyLOG", "remoteMessage: " + remoteMessage.toString());
        Log.d("MyLOG", "remoteMessage.getData(): " + remoteMessage.getData());

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        String body  = notification != null ? notification.getBody() : null;
        Log.d("MyLOG", "title:" + title);
        Log.d("MyLOG", "getBody:" + body);

        // The intent is built before the version check so that both branches share it and the
        // counter advances for it the same way on every version.
        PendingIntent pendingIntent = createPendingIntent(remoteMessage.getData());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Build notification for Android versions from Oreo API level.
            showOreoNotification(title, body, pendingIntent);
        } else {
            // Build notification for Android versions below Oreo API level.
            showLegacyNotification(title, body, pendingIntent);
        }

    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // Hands each refreshed token to UserSession through setDeviceId.
        tokenHandler.setDeviceId(newToken);
        Log.d("MyLOG", "TOKEN received");
    }

}
