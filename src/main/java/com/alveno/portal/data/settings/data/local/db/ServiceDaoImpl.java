/*
 * Runs the SQL for the services table of the settings database. Writes go through
 * CoroutinesRoom.execute or withTransaction as suspend calls, each inside a database transaction.
 * Reads return Flows that rerun their bound query whenever the services table is invalidated. The
 * static accessors let the anonymous callables reach the database, the insertion adapter and the
 * shared delete statement.
 */
package com.alveno.portal.data.settings.data.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ServiceDaoImpl implements ServiceDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<ServiceDBModel> insertionAdapter;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public ServiceDaoImpl(RoomDatabase database) {
      this.database = database;
      // INSERT OR REPLACE on a table keyed by name means that inserting an existing name
      // overwrites its has_access instead of failing.
      this.insertionAdapter = new EntityInsertionAdapter<ServiceDBModel>(database) {
         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `services` (`name`,`has_access`) VALUES (?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, ServiceDBModel entity) {
            // A null name is bound as SQL NULL; since name is declared NOT NULL, SQLite rejects
            // that row.
            if (entity.getName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getName());
            }
            // SQLite has no boolean type, so true is stored as 1 and false as 0; readers treat any
            // nonzero value as true.
            statement.bindLong(2, (long) (entity.getHasAccess() ? 1 : 0));
         }
      };
      // One compiled DELETE statement is shared and reused across calls, so acquire and release
      // must be paired around each use.
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM services";
         }
      };
   }

   /**
    * Runs the default replace body from ServiceDao.DefaultImpls; replace calls it inside
    * withTransaction so its steps commit together.
    */
   private Object runUpsert(List tools, Continuation continuation) {
      return ServiceDao.DefaultImpls.replace(this, tools, continuation);
   }

   static RoomDatabase databaseOf(ServiceDaoImpl dao) {
      return dao.database;
   }

   static EntityInsertionAdapter insertionAdapterOf(ServiceDaoImpl dao) {
      return dao.insertionAdapter;
   }

   static SharedSQLiteStatement deleteAllStatementOf(ServiceDaoImpl dao) {
      return dao.__preparedStmtOfDeleteAll;
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insert(List services, Continuation continuation) {
      // The true flag marks the work as transactional so Room runs it on its transaction executor;
      // the explicit transaction below makes a batch insert all-or-nothing.
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         @Override
         public Unit call() {
            databaseOf(ServiceDaoImpl.this).beginTransaction();
            try {
               insertionAdapterOf(ServiceDaoImpl.this).insert(services);
               databaseOf(ServiceDaoImpl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               databaseOf(ServiceDaoImpl.this).endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation continuation) {
      return CoroutinesRoom.execute(database, true, new Callable() {
         @Override
         public Integer call() {
            // The statement is released in the outer finally even if the transaction throws, so it
            // returns to the shared slot for the next call.
            SupportSQLiteStatement statement = deleteAllStatementOf(ServiceDaoImpl.this).acquire();
            Integer deleted;
            try {
               databaseOf(ServiceDaoImpl.this).beginTransaction();
               try {
                  // Yields the number of deleted rows, for example 3 if three services were
                  // stored, and 0 on an empty table.
                  deleted = statement.executeUpdateDelete();
                  databaseOf(ServiceDaoImpl.this).setTransactionSuccessful();
               } finally {
                  databaseOf(ServiceDaoImpl.this).endTransaction();
               }
            } finally {
               deleteAllStatementOf(ServiceDaoImpl.this).release(statement);
            }
            return deleted;
         }
      }, continuation);
   }

   @Override
   public Object replace(List services, Continuation continuation) {
      // The lambda receives the continuation of the transaction block, so the default replace runs
      // inside that same transaction.
      return RoomDatabaseKt.withTransaction(database, transactionContinuation -> runUpsert(services, (Continuation) transactionContinuation), continuation);
   }

   @Override
   public Flow observeServices(boolean hasAccess, List names) {
      // Builds the IN list at runtime. With names ["a", "b"] the SQL becomes ... IN (?,?) and the
      // query takes 3 arguments: has_access at index 1 and the names at 2 and 3.
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append("SELECT * FROM services WHERE has_access = ");
      builder.append("?");
      builder.append(" AND name IN (");
      // An empty list yields IN (), which SQLite accepts and which matches no row.
      int size = names.size();
      StringUtil.appendPlaceholders(builder, size);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 1);
      query.bindLong(1, (long) (hasAccess ? 1 : 0));
      int index = 2;
      for (String name : (List<String>) names) {
         if (name == null) {
            query.bindNull(index);
         } else {
            query.bindString(index, name);
         }
         index++;
      }
      // The false flag means the read is not wrapped in a transaction; naming services makes the
      // Flow re-query after any change to that table.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"services"}, new Callable() {
         @Override
         public List call() {
            // The query was bound once before the Flow was created and is rerun on every emission,
            // so later changes to the names list have no effect.
            Cursor cursor = DBUtil.query(databaseOf(ServiceDaoImpl.this), query, false, null);
            List services;
            try {
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int hasAccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_access");
               // Sizes the list to the row count so appends don't resize it.
               services = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String serviceName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  boolean serviceHasAccess = cursor.getInt(hasAccessIndex) != 0;
                  services.add(new ServiceDBModel(serviceName, serviceHasAccess));
               }
            } finally {
               cursor.close();
            }
            return services;
         }

         // Returns the query to the pool once this callable is garbage-collected
         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public Flow observeServicesByAccess(boolean hasAccess) {
      // Same as getServicesByNames but filtering only by the has_access flag, with a fixed
      // single-argument query.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM services WHERE has_access = ?", 1);
      query.bindLong(1, (long) (hasAccess ? 1 : 0));
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"services"}, new Callable() {
         @Override
         public List call() {
            Cursor cursor = DBUtil.query(databaseOf(ServiceDaoImpl.this), query, false, null);
            List services;
            try {
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int hasAccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_access");
               services = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String serviceName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  boolean serviceHasAccess = cursor.getInt(hasAccessIndex) != 0;
                  services.add(new ServiceDBModel(serviceName, serviceHasAccess));
               }
            } finally {
               cursor.close();
            }
            return services;
         }

         // Returns the query to the pool once this callable is garbage-collected
         @Override
         protected void finalize() {
            query.release();
         }
      });
   }
}
