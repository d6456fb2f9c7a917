/*
 * Declares an abstract Room database that exposes one DAO accessor, userDao.
 */
package com.alveno.portal.data.userinfo

import androidx.room.RoomDatabase
import dao.UserDao2

abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao2

    companion object
}
