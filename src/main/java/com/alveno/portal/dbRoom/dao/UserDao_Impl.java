/*
 * Implements UserDao by running fixed SQL on the UserDb table of a RoomDatabase. The constructor
 * builds three statement adapters once. Each adapter pairs an SQL string with a bind step that
 * copies a UserDb's eight fields into positional parameters, and the write methods hand one row to
 * the matching adapter. The two reads prepare a SELECT, find column positions by name, and rebuild
 * UserDb objects field by field. Every call runs synchronously through DBUtil.performBlocking on a
 * connection from the shared database, and each statement a read prepares is closed in a finally
 * block.
 */
package com.alveno.portal.dbRoom.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.alveno.portal.dbRoom.model.UserDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
    /**
     * Database that every method borrows a connection from; it is set once in the constructor.
     */
    private final RoomDatabase __db;
    private final EntityInsertAdapter<UserDb> __insertAdapterOfUserDb;
    /**
     * Matches rows by id only, so the other fields of the UserDb passed in do not affect which row
     * is removed.
     */
    private final EntityDeleteOrUpdateAdapter<UserDb> __deleteAdapterOfUserDb;
    private final EntityDeleteOrUpdateAdapter<UserDb> __updateAdapterOfUserDb;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfUserDb = new EntityInsertAdapter<UserDb>() {
            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint, such as a duplicate key,
                // aborts this statement and the insert call fails instead of overwriting the
                // existing row.
                return "INSERT OR ABORT INTO `UserDb` (`id`,`login`,`token`,`azureToken`,`pushToken`,`loginID`,`userPhone`,`isCorporate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement stmt, UserDb value) {
                stmt.bindLong(1, value.getId());
                if (value.getLogin() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getLogin());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getToken());
                }
                if (value.getAzureToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getAzureToken());
                }
                if (value.getPushToken() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.getPushToken());
                }
                if (value.getLoginID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.getLoginID());
                }
                if (value.getUserPhone() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.getUserPhone());
                }
                // The Boolean is stored as a three-state integer: null stays NULL, true becomes 1
                // and false becomes 0, so the column can tell an unknown value apart from false.
                final Integer _tmp = value.isCorporate() == null ? null : (value.isCorporate() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
            }
        };
        this.__deleteAdapterOfUserDb = new EntityDeleteOrUpdateAdapter<UserDb>() {
            @Override
            public String createQuery() {
                // Only the id is bound. If no row has that id, the statement matches nothing and
                // no row is removed.
                return "DELETE FROM `UserDb` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement stmt, UserDb value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserDb = new EntityDeleteOrUpdateAdapter<UserDb>() {
            @Override
            public String createQuery() {
                // Both the SET id and the WHERE id parameters take value.getId(). An update
                // therefore finds the row by the id it already has and cannot move it to a new id;
                // only the other seven columns change.
                return "UPDATE OR ABORT `UserDb` SET `id` = ?,`login` = ?,`token` = ?,`azureToken` = ?,`pushToken` = ?,`loginID` = ?,`userPhone` = ?,`isCorporate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement stmt, UserDb value) {
                stmt.bindLong(1, value.getId());
                if (value.getLogin() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getLogin());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getToken());
                }
                if (value.getAzureToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindText(4, value.getAzureToken());
                }
                if (value.getPushToken() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.getPushToken());
                }
                if (value.getLoginID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindText(6, value.getLoginID());
                }
                if (value.getUserPhone() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.getUserPhone());
                }
                final Integer _tmp = value.isCorporate() == null ? null : (value.isCorporate() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                // Parameter 9 feeds the WHERE clause and repeats the id bound to parameter 1.
                stmt.bindLong(9, value.getId());
            }
        };
    }

    @Override
    public void insert(final UserDb dosirDb) {
        // The flag pair (false, true) asks for a writable connection inside a transaction. The
        // lambda returns null because insert has no result.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfUserDb.insert(_connection, dosirDb);
            return null;
        });
    }

    @Override
    public void delete(final UserDb dosirDb) {
        // Same write path as insert; the adapter binds only the id before running the DELETE.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __deleteAdapterOfUserDb.handle(_connection, dosirDb);
            return null;
        });
    }

    @Override
    public void update(final UserDb dosirDb) {
        // Same write path as insert; the adapter binds all eight columns plus the WHERE id.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __updateAdapterOfUserDb.handle(_connection, dosirDb);
            return null;
        });
    }

    @Override
    public UserDb[] getAll() {
        final String _sql = "SELECT * FROM userdb";
        // Reads pass (true, false), asking for a read-only connection without an explicit
        // transaction.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up by name once, before any row is read, because
                // this code does not fix the order of SELECT *. A missing column throws here
                // rather than letting a wrong column be read.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
                final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
                final int _cursorIndexOfAzureToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "azureToken");
                final int _cursorIndexOfPushToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pushToken");
                final int _cursorIndexOfLoginID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginID");
                final int _cursorIndexOfUserPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userPhone");
                final int _cursorIndexOfIsCorporate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCorporate");
                // Rows are collected in a list because their count is only known once step()
                // returns false.
                final List<UserDb> _result = new ArrayList<UserDb>();
                // Each step() moves to the next row and returns false after the last one, so an
                // empty table gives an empty array, not null.
                while (_stmt.step()) {
                    final UserDb _item;
                    final int _tmpId;
                    // The id is read as a long and narrowed to int to match the UserDb
                    // constructor.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final String _tmpLogin;
                    if (_stmt.isNull(_cursorIndexOfLogin)) {
                        _tmpLogin = null;
                    } else {
                        _tmpLogin = _stmt.getText(_cursorIndexOfLogin);
                    }
                    final String _tmpToken;
                    if (_stmt.isNull(_cursorIndexOfToken)) {
                        _tmpToken = null;
                    } else {
                        _tmpToken = _stmt.getText(_cursorIndexOfToken);
                    }
                    final String _tmpAzureToken;
                    if (_stmt.isNull(_cursorIndexOfAzureToken)) {
                        _tmpAzureToken = null;
                    } else {
                        _tmpAzureToken = _stmt.getText(_cursorIndexOfAzureToken);
                    }
                    final String _tmpPushToken;
                    if (_stmt.isNull(_cursorIndexOfPushToken)) {
                        _tmpPushToken = null;
                    } else {
                        _tmpPushToken = _stmt.getText(_cursorIndexOfPushToken);
                    }
                    final String _tmpLoginID;
                    if (_stmt.isNull(_cursorIndexOfLoginID)) {
                        _tmpLoginID = null;
                    } else {
                        _tmpLoginID = _stmt.getText(_cursorIndexOfLoginID);
                    }
                    final String _tmpUserPhone;
                    if (_stmt.isNull(_cursorIndexOfUserPhone)) {
                        _tmpUserPhone = null;
                    } else {
                        _tmpUserPhone = _stmt.getText(_cursorIndexOfUserPhone);
                    }
                    final Boolean _tmpIsCorporate;
                    final Integer _tmp;
                    // This reverses the binding's three-state mapping. NULL gives null, 0 gives
                    // false, and any other value, for example 1 or 2, gives true.
                    if (_stmt.isNull(_cursorIndexOfIsCorporate)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsCorporate));
                    }
                    if (_tmp == null) {
                        _tmpIsCorporate = null;
                    } else {
                        _tmpIsCorporate = _tmp != 0;
                    }
                    // Constructor arguments follow the same field order as the bind steps: id,
                    // login, token, azureToken, pushToken, loginID, userPhone, isCorporate.
                    _item = new UserDb(_tmpId,_tmpLogin,_tmpToken,_tmpAzureToken,_tmpPushToken,_tmpLoginID,_tmpUserPhone,_tmpIsCorporate);
                    _result.add(_item);
                }
                // The array is sized to the row count; for example, three rows give an array of
                // length 3.
                return _result.toArray(new UserDb[_result.size()]);
            } finally {
                // Closing in finally releases the statement even when a column lookup or a read
                // throws.
                _stmt.close();
            }
        });
    }

    @Override
    public UserDb getUserById(final int id) {
        final String _sql = "SELECT * FROM userdb WHERE id = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // The single placeholder in _sql takes the requested id; binding indices start at
                // 1.
                _stmt.bindLong(_argIndex, id);
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
                final int _cursorIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
                final int _cursorIndexOfAzureToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "azureToken");
                final int _cursorIndexOfPushToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pushToken");
                final int _cursorIndexOfLoginID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginID");
                final int _cursorIndexOfUserPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userPhone");
                final int _cursorIndexOfIsCorporate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCorporate");
                final UserDb _result;
                // step() is called only once, so at most the first matching row is read, and any
                // further matches are left unread.
                if (_stmt.step()) {
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final String _tmpLogin;
                    if (_stmt.isNull(_cursorIndexOfLogin)) {
                        _tmpLogin = null;
                    } else {
                        _tmpLogin = _stmt.getText(_cursorIndexOfLogin);
                    }
                    final String _tmpToken;
                    if (_stmt.isNull(_cursorIndexOfToken)) {
                        _tmpToken = null;
                    } else {
                        _tmpToken = _stmt.getText(_cursorIndexOfToken);
                    }
                    final String _tmpAzureToken;
                    if (_stmt.isNull(_cursorIndexOfAzureToken)) {
                        _tmpAzureToken = null;
                    } else {
                        _tmpAzureToken = _stmt.getText(_cursorIndexOfAzureToken);
                    }
                    final String _tmpPushToken;
                    if (_stmt.isNull(_cursorIndexOfPushToken)) {
                        _tmpPushToken = null;
                    } else {
                        _tmpPushToken = _stmt.getText(_cursorIndexOfPushToken);
                    }
                    final String _tmpLoginID;
                    if (_stmt.isNull(_cursorIndexOfLoginID)) {
                        _tmpLoginID = null;
                    } else {
                        _tmpLoginID = _stmt.getText(_cursorIndexOfLoginID);
                    }
                    final String _tmpUserPhone;
                    if (_stmt.isNull(_cursorIndexOfUserPhone)) {
                        _tmpUserPhone = null;
                    } else {
                        _tmpUserPhone = _stmt.getText(_cursorIndexOfUserPhone);
                    }
                    final Boolean _tmpIsCorporate;
                    final Integer _tmp;
                    if (_stmt.isNull(_cursorIndexOfIsCorporate)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfIsCorporate));
                    }
                    if (_tmp == null) {
                        _tmpIsCorporate = null;
                    } else {
                        _tmpIsCorporate = _tmp != 0;
                    }
                    _result = new UserDb(_tmpId,_tmpLogin,_tmpToken,_tmpAzureToken,_tmpPushToken,_tmpLoginID,_tmpUserPhone,_tmpIsCorporate);
                } else {
                    // When no row has that id, the method returns null, so callers must check the
                    // result before using it.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * No type converter classes are listed. The Boolean column is mapped inline above, and the
     * other fields are bound directly as integers or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
