/*
 * Passes id, name and importance unchanged to the NotificationChannel constructor, a class that
 * exists only from API 26.
 */
package com.alveno.portal.utils;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(
                id,
                name,
                importance
        );
    }
}
