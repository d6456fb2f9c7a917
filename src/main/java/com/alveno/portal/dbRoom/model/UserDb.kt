/*
 * Maps one row of the Room table "users" to a mutable data class that the save functions read and
 * update in place.
 */
package com.alveno.portal.dbRoom.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column but the primary key is nullable, so a row can be inserted before any login or token
 * is known.
 */
@Entity(tableName = "users")
data class UserDb(
    @PrimaryKey var id: Int,
    @ColumnInfo(name = "login") var login: String?,
    @ColumnInfo(name = "token") var token: String?,
    @ColumnInfo(name = "azureToken") var azureToken: String?,
    @ColumnInfo(name = "pushToken") var pushToken: String?,
    @ColumnInfo(name = "loginId") var loginID: String?,
    @ColumnInfo(name = "userPhone") var userPhone: String?,
    @ColumnInfo(name = "isCorporate") var isCorporate: Boolean?
)
