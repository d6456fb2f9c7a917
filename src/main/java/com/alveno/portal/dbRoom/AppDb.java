/*
 * Abstract Room database for the app's user data, exposing its UserDao through userDao().
 */
package com.alveno.portal.dbRoom;

import androidx.room.RoomDatabase;

import com.alveno.portal.dbRoom.dao.UserDao;

public abstract class AppDb extends RoomDatabase {
    public static final int $stable = 0;
    public abstract UserDao userDao();
}
