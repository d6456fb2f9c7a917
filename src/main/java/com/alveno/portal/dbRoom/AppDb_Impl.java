/*
 * Room database implementation at schema version 5, holding one table, UserDb, keyed by an integer
 * id with seven nullable columns. The open delegate creates the table and Room's identity record,
 * and on each open it checks that the table on disk matches the expected columns. It also hooks
 * the invalidation tracker to the connection. Clearing, change tracking and type-converter lookup
 * all cover UserDb alone, no auto-migrations exist, and the UserDao is made lazily and then
 * shared.
 */
package com.alveno.portal.dbRoom;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

import androidx.room.migration.AutoMigrationSpec;
import com.alveno.portal.dbRoom.dao.UserDao;
import com.alveno.portal.dbRoom.dao.UserDao_Impl;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLite;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // The field is volatile so that the unlocked read in userDao always sees a fully built
  // UserDao_Impl.
  private volatile UserDao _userDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The 5 is the schema version, and the two strings are identity hashes that Room uses to tell
    // whether the stored schema matches this one.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "903e5c37ff4f8fe9e5326e48bfdc4683", "4174913de2f7049cecd3155427755c0c") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // Only id is NOT NULL, so isCorporate and every TEXT column may hold null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `UserDb` (`id` INTEGER NOT NULL, `login` TEXT, `token` TEXT, `azureToken` TEXT, `pushToken` TEXT, `loginID` TEXT, `userPhone` TEXT, `isCorporate` INTEGER, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table; row 42 stores the same identity string passed as the
        // delegate's second argument, which lets a later open detect a changed schema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '903e5c37ff4f8fe9e5326e48bfdc4683')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Only UserDb is dropped here.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `UserDb`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Connects the invalidation tracker to this connection so that observers of UserDb receive
        // change notices.
        AppDb_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        // Clears any full-text-search sync triggers before the migration statements run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        // Builds the expected schema to match createAllTables column by column, and the initial
        // capacity of 8 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsUserDb = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, SQL type, not-null flag, primary-key position, default value and
        // origin; id alone is not-null and sits at key position 1, while every other column uses 0
        // for "not in the key".
        _columnsUserDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserDb.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, 1));
        _columnsUserDb.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsUserDb.put("azureToken", new TableInfo.Column("azureToken", "TEXT", false, 0, null, 1));
        _columnsUserDb.put("pushToken", new TableInfo.Column("pushToken", "TEXT", false, 0, null, 1));
        _columnsUserDb.put("loginID", new TableInfo.Column("loginID", "TEXT", false, 0, null, 1));
        _columnsUserDb.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, 1));
        _columnsUserDb.put("isCorporate", new TableInfo.Column("isCorporate", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are expected, so both sets are empty.
        final HashSet _foreignKeysUserDb = new HashSet<>(0);
        final HashSet _indicesUserDb = new HashSet<>(0);
        final TableInfo _infoUserDb = new TableInfo("UserDb", _columnsUserDb, _foreignKeysUserDb, _indicesUserDb);
        // Reads the table's actual shape from the open connection so it can be compared with the
        // expected one.
        final TableInfo _existingUserDb = TableInfo.Companion.read(db, "UserDb");
        // Any difference makes validation fail, and the message prints both the expected and the
        // found table for diagnosis.
        if (!_infoUserDb.equals(_existingUserDb)) {
          return new RoomOpenDelegate.ValidationResult(false, "UserDb(com.alveno.portal.dbRoom.model.UserDb).\n"
                  + " Expected:\n" + _infoUserDb + "\n"
                  + " Found:\n" + _existingUserDb);
        }
        // A true result with no message lets the open proceed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only UserDb is tracked, since there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDb");
  }

  @Override
  public void clearAllTables() {
    // The false argument fits the empty foreign-key set in the schema check, so no constraint
    // handling is needed while clearing.
    performClear(false, "UserDb");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters the DAO needs are supplied by UserDao_Impl itself and keyed by the UserDao
    // interface.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because this schema has no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The argument is unused, and the returned list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // This fast path returns the DAO without locking once it has been built.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // The recheck under the lock ensures that concurrent first calls create only one
        // UserDao_Impl.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
