/*
 * Application object: onCreate first runs the base class's one-time injection, then publishes
 * itself as the static instance, builds the Room database and runs the user-db and
 * preference-store setup. The service fields are package-private so AppFieldSetters can assign
 * them; the getters return whatever was set.
 */
package com.alveno.portal;

import androidx.room.Room;

import com.alveno.portal.api.APIService;
import com.alveno.portal.dbRoom.AppDb;
import com.alveno.portal.dbRoom.util.DbUtilKt;

import app.api2.MobileDocService;
import data.repository2.UserSession;

import preferences.PreferenceStore;

public class App extends BaseApplication {

    APIService apiService;
    MobileDocService settingsStore;
    UserSession tracker;
    public static App instance;
    public static App getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return true;
    }

    private AppDb database;

    public APIService getApiService() {
        return apiService;
    }

    public AppDb getDatabase() {
        return database;
    }

    public MobileDocService getSettingsStore() {
        return settingsStore;
    }

    public UserSession getTracker() {
        return tracker;
    }

    private void initDatabase() {
        database = Room.databaseBuilder(this, AppDb.class, "database").allowMainThreadQueries().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getInstance() returns null until this line runs, including during super.onCreate() and
        // its injection.
        instance = this;

        initDatabase();
        DbUtilKt.tryCreateUserDb();

        PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
        preferenceStore.initialize();
    }
}
