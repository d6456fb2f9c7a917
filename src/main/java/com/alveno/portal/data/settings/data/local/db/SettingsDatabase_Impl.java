/*
 * Room database implementation over a single table named services. It hands Room an open delegate
 * built from this instance, plus an invalidation tracker and a clear routine that both cover
 * services alone. It reports no auto-migrations and no auto-migration specs. The ServiceDao is
 * built lazily on first request and reused for the life of the database.
 */
package com.alveno.portal.data.settings.data.local.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;

import app.database.schema.RoomSchemaCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDatabase_Impl extends SettingsDatabase {
    // volatile so the unlocked first read in getServiceDao never sees a half-built DAO.
    public volatile ServiceDao _settingsDao;

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        final RoomOpenDelegateMarker _openDelegate = new RoomSchemaCallback(this);
        return _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps start empty and only services is
        // watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "services");
    }

    @Override
    public final void clearAllTables() {
        // The false argument tells Room there are no foreign keys to account for while clearing.
        performClear(false, "services");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so it maps to an empty list rather than being left
        // out.
        _typeConvertersMap.put(ServiceDao.class, ServiceDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // This set is empty because the database declares no auto-migrations, which matches the
        // empty list returned below.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The supplied specs map is ignored, so nothing is migrated automatically.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final ServiceDao getServiceDao() {
        // Once the DAO exists, this check returns it without taking the lock.
        if (_settingsDao != null) {
            return _settingsDao;
        } else {
            synchronized(this) {
                // The check is repeated under the lock so that two threads racing past the first
                // check still build only one ServiceDaoImpl.
                if(_settingsDao == null) {
                    _settingsDao = new ServiceDaoImpl(this);
                }
                return _settingsDao;
            }
        }
    }
}
