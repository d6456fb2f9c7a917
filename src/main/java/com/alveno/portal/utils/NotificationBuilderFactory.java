/*
 * Creates a Notification.Builder tied to a channel id, using the constructor that needs API 26.
 */
package com.alveno.portal.utils;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderFactory {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
