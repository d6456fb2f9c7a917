/*
 * Abstract Room database for user data, whose concrete subclass supplies the UserRoomDatabase
 * returned by getUserDao.
 */
package com.alveno.portal.data.userinfo;

import app.callbacks.UserRoomDatabase;

import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {

    public abstract UserRoomDatabase getUserDao();
}
