/*
 * Reads and writes the app's single user row through the DAO of App.instance's database. Writes
 * run as fire-and-forget GlobalScope coroutines on the IO dispatcher, so callers return before the
 * row changes. Saves update only an existing row, so tryCreateUserDb has to have inserted it
 * first; getAzureToken instead reads on the caller's thread, and getLogin hands its result to the
 * main thread.
 */
package com.alveno.portal.dbRoom.util

import app.preferences.UserPreferences
import com.alveno.portal.App
import com.alveno.portal.dbRoom.dao.UserDao
import com.alveno.portal.dbRoom.model.UserDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Serialises the read-then-update of the user row between the save functions.
private val userRowLock = Mutex()

// The app keeps a single user row with id 1.
private fun user(): UserDb? {
    return userDao().getUserById(1)
}

private fun userDao(): UserDao {
    return App.instance.database.userDao()
}

fun tryCreateUserDb(){
    // The database of the app that calls: an earlier App of the same process (tests) keeps its own.
    val userDao = userDao()
    GlobalScope.launch(Dispatchers.IO) {
        // Repeated calls leave an existing row and its values untouched.
        if(userDao.getUserById(1) == null){
            val entity = UserDb(id = 1,
                token = null,
                login = null,
                azureToken = null,
                pushToken = null,
                loginID = null,
                userPhone = null,
                isCorporate = null)
            userDao.insert(entity)
        }
    }
}

fun saveAzureToken(token: String){
    GlobalScope.launch(Dispatchers.IO) {
        userRowLock.withLock {
            // Without the lock, two concurrent saves could both read the old row, and the second
            // update would undo the field the first one set.
            val user = user()
            user?.azureToken = token
            user?.let { userDao().update(it) }
        }
    }
}

fun getAzureToken(): String? {
    return user()?.azureToken
}

fun saveLogin(login: String){
    GlobalScope.launch(Dispatchers.IO) {
        userRowLock.withLock {
            val user = user()
            user?.login = login
            user?.let { userDao().update(it) }
        }
    }
}

fun autoInPutLogin(userPreferences: UserPreferences){
    GlobalScope.launch(Dispatchers.IO) {
        val user = user()
        // A null domain leaves the row unchanged.
        if(user?.login == null){
            userPreferences.getUserEmailDomain()?.let {
                saveLogin(it)
            }
        }
    }
}

fun getLogin(callback: (login: String?) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val user = user()
        val login = user?.login
        // With no row 1, the callback receives null.
        withContext(Dispatchers.Main) {
            callback.invoke(login)
        }
    }
}
