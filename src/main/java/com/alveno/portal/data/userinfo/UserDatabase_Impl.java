/*
 * Room database implementation over a single table named users, built the same way as the settings
 * database. Room gets an open delegate made from this instance, and change tracking and clearing
 * are limited to users. No auto-migrations or specs are declared. The UserRoomDatabase DAO is made
 * lazily under double-checked locking and shared after that.
 */
package com.alveno.portal.data.userinfo;

import app.callbacks.UserRoomDatabase;

import app.database.schema.RoomSchemaCallback;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
    // The field is volatile so that a thread reading it outside the lock sees a fully constructed
    // DAO.
    public volatile UserRoomDatabase _userDao;

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        final RoomOpenDelegateMarker _openDelegate = new RoomSchemaCallback(this);
        return _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, both maps stay empty and users is the only tracked
        // table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users");
    }

    @Override
    public final void clearAllTables() {
        // The false argument means no foreign-key handling is needed while clearing users.
        performClear(false, "users");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, so it still appears as a key even though it
        // needs no type converters.
        _typeConvertersMap.put(UserRoomDatabase.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The set is empty because no auto-migration specs exist.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The incoming specs map is not consulted, and the returned list is always empty.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final UserRoomDatabase getUserDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                // Rechecking while holding the lock keeps a race between two first callers from
                // creating two DAOs.
                if(_userDao == null) {
                    _userDao = new UserRoomDatabase(this);
                }
                return _userDao;
            }
        }
    }
}
