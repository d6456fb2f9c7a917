/*
 * Wraps a Context to build app notifications on a single channel. On API 26 and above the
 * constructor registers that channel with vibration, lights and public lockscreen visibility.
 * buildNotification then creates builders for the same channel id, so a helper must be constructed
 * before its notifications are posted. The NotificationManager is looked up lazily and cached.
 */
package com.alveno.portal.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.alveno.portal.R;
import com.alveno.portal.R;

public class NotificationHelper extends ContextWrapper {
    private NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);

        // Создаем канал
        // Проверка версии устройства (подходит для api 26 и выше)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel2() {
        CharSequence name = "Message";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // This channel id must equal the one used in buildNotification, or the builders point at a
        // channel that was never registered.
        NotificationChannel mChannel = NotificationChannelFactory.createChannel("Dtek",name, importance);
        mChannel.enableVibration(true);
        mChannel.enableLights(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Creating a channel whose id already exists does not add a second one, so constructing
        // many helpers registers it only once.
        getNotificationManager().createNotificationChannel(mChannel);
    }

    public Notification.Builder buildNotification(String title, String messageBody, PendingIntent pendingIntent){
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder notificationBuilder;

        ReservedHelper.noOp();
        // NotificationBuilderFactory uses the API 26 builder constructor, so this method needs API
        // 26 or above. On those versions the channel's settings, not setSound, decide the sound.
        notificationBuilder = NotificationBuilderFactory.createBuilder(getApplicationContext(), "Dtek")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(getResources().getColor(R.color.notification_color))
                .setContentTitle(title)
                .setStyle(new Notification.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);
        // The builder is returned without being posted; callers build it and pass it to the
        // manager themselves.
        return notificationBuilder;
    }

    /**
     * Получение менеджера уведомлений
     */
    public NotificationManager getNotificationManager() {
        // The lookup happens once and is then reused. The constructor reaches it first through
        // createNotificationChannel2 on API 26 and above.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

}
