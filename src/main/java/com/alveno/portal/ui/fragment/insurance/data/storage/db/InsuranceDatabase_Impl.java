/*
 * Implements a Room database whose only table, insurance_info, has eleven columns.
 * createOpenHelper wires a version-1 schema delegate into an SqlOpenHelper. The delegate creates
 * the tables and a master identity row on first create, checks the live schema against the
 * expected one when asked to validate, and hands each opened connection to the invalidation
 * tracker. insuranceDao lazily builds one shared InsuranceDaoImpl, and clearAllTables empties the
 * table.
 */
package com.alveno.portal.ui.fragment.insurance.data.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.InsuranceDao;
import dao.InsuranceDaoImpl;
import schema.SchemaUtils;
import schema.TableSchema;
import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public final class InsuranceDatabase_Impl extends InsuranceDatabase {

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SqlDatabase _writableDb = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _writableDb.execSQL("DELETE FROM `insurance_info`");
            // Success is marked only after the DELETE completes; if it throws, endTransaction in
            // the finally block rolls the delete back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoint the write-ahead log before vacuuming.
            _writableDb.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the step is skipped while a caller
            // still holds an outer one.
            if (!_writableDb.inTransaction()) {
                _writableDb.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap tableInfo = new HashMap(0);
        // Both maps are empty, so the tracker watches only the one named table, insurance_info.
        InvalidationTracker ref = new InvalidationTracker(this, map, tableInfo, "insurance_info");

        return ref;
    }

    @Override
    protected SqlOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate reports schema version 1; the two hash strings passed after it let the
        // helper tell whether the stored schema matches this code.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SqlDatabase _db) {
                // IF NOT EXISTS lets this run when the table is already there; id is the only NOT
                // NULL column and is filled by AUTOINCREMENT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insurance_number` TEXT, `user_full_name` TEXT, `card_img_path` TEXT, `contacts` TEXT, `program` TEXT, `warning_text` TEXT, `insurance_case` TEXT, `contact_rule` TEXT, `getting_rule` TEXT, `duties` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so repeated creates
                // overwrite it instead of adding duplicates; the stored hash is the same string
                // passed first to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2413aa98bc35d193f33f47e64ebe4853')");
            }

            @Override
            public void dropAllTables(SqlDatabase _db) {
                // Drops only insurance_info; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `insurance_info`");
                List callbacks = InsuranceDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.session.b_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void onCreate(SqlDatabase _db) {
                List callbacks = InsuranceDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.session.b_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void onOpen(SqlDatabase _db) {
                // Each time the helper opens the database, the connection is stored and the
                // invalidation tracker is initialised from it before callbacks are visited.
                InsuranceDatabase_Impl.this.mDatabase = _db;
                InsuranceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List callbacks = InsuranceDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        android.support.v4.media.session.b_2.a(iterator.next());
                        throw null;
                    }
                }

            }

            @Override
            public void onPreMigrate(SqlDatabase _db) {
                // Runs before any migration step touches the database.
                SchemaUtils.prepareForMigration(_db);
            }

            @Override
            public void onPostMigrate(SqlDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SqlDatabase _db) {
                // Builds the expected shape of insurance_info, eleven columns with no foreign keys
                // and no indices, and compares it with what TableSchema.read finds on disk.
                HashMap _columnsInsuranceInfo = new HashMap(11);
                // The first four arguments are name, type, not-null and primary-key position: id
                // is NOT NULL and key column 1, while every other column is nullable TEXT with
                // position 0, outside the key.
                _columnsInsuranceInfo.put("id", new TableSchema.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsInsuranceInfo.put("insurance_number", new TableSchema.Column("insurance_number", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("user_full_name", new TableSchema.Column("user_full_name", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("card_img_path", new TableSchema.Column("card_img_path", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("contacts", new TableSchema.Column("contacts", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("program", new TableSchema.Column("program", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("warning_text", new TableSchema.Column("warning_text", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("insurance_case", new TableSchema.Column("insurance_case", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("contact_rule", new TableSchema.Column("contact_rule", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("getting_rule", new TableSchema.Column("getting_rule", "TEXT", false, 0, (String) null, 1));
                _columnsInsuranceInfo.put("duties", new TableSchema.Column("duties", "TEXT", false, 0, (String) null, 1));
                HashSet _foreignKeysInsuranceInfo = new HashSet(0);
                HashSet _indicesInsuranceInfo = new HashSet(0);
                TableSchema _infoInsuranceInfo = new TableSchema("insurance_info", _columnsInsuranceInfo, _foreignKeysInsuranceInfo, _indicesInsuranceInfo);
                TableSchema _existingInsuranceInfo = TableSchema.read(_db, "insurance_info");
                // Any difference, such as a missing column or a changed type, gives a failed
                // result whose message prints the expected and found schemas.
                if (!_infoInsuranceInfo.equals(_existingInsuranceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "insurance_info(com.alveno.portal.ui.fragment.insurance.data.storage.db.model.InsuranceInfoDb).\n Expected:\n" + _infoInsuranceInfo + "\n" + " Found:\n" + _existingInsuranceInfo);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
            }
        }, "2413aa98bc35d193f33f47e64ebe4853", "bcbbe97079be64d20c222176b5d1c136");
        // The config takes its inputs from the passed configuration and attaches the callback
        // above, so create, open and validate events all route through the delegate.
        SqlOpenHelper.Config _config = SqlOpenHelper.Config.builder(configuration.a).name(configuration.b).callback(_openCallback).build();
        SqlOpenHelper helper = configuration.c.create(_config);
        return helper;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations exist, so an empty list is returned and the map argument is not read.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        // Keys the converter list that InsuranceDaoImpl reports by the InsuranceDao interface.
        _typeConvertersMap.put(InsuranceDao.class, InsuranceDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * volatile so a DAO assigned inside the synchronized block is seen fully built by threads
     * taking the unsynchronised fast path.
     */
    private volatile InsuranceDao insuranceDao;

    @Override
    public InsuranceDao insuranceDao() {
        if (this.insuranceDao != null) {
            return this.insuranceDao;
        } else {
            synchronized (this) {
                if (this.insuranceDao == null) {
                    this.insuranceDao = new InsuranceDaoImpl(this);
                }

                return this.insuranceDao;
            }
        }
    }
}
