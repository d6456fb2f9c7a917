/*
 * Abstract Room database for settings, whose concrete subclass supplies the provider returned by
 * getSettingsDao.
 */
package com.alveno.portal.data.settings.data.local.db;

import androidx.room.RoomDatabase;

public abstract class SettingsDatabase extends RoomDatabase {

    public abstract SettingsDaoProvider getSettingsDao();
}
