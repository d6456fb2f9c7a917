/*
 * Saves and reads a notification id and a leave list under fixed keys through g_2.d and g_2.b.
 * Reads pass defaults: 0 for the id and null for the list.
 */
package com.alveno.portal.utils;

import zf.g_2;

import java.util.List;

public abstract class AppPreferences {
    /**
     * Сохранение ID уведомления
     *
     * @param currentNotification - целое число
     */
    public static void saveNotificationId(int currentNotification) {
        g_2.d("notification_id", currentNotification);
    }

    /**
     * Получение последнего ID уведомлений
     *
     * @return - целое число
     */
    public static int getNotificationId() {
        // The value is cast to Integer and unboxed, so a non-Integer stored under this key throws
        // ClassCastException.
        return (Integer) g_2.b("notification_id", 0);
    }

    /**
     * Сохранение списка отпусков
     * @param list - список
     */
    public static void saveLeaveList(List list) {
        g_2.d("LeaveList", list);
    }

    /**
     * Получение списка отпусков
     *
     * @return - сохранённый список или null
     */
    public static List getLeaveList() {
        return (List) g_2.b("LeaveList", null);
    }
}
