/*
 * Concrete Room database for the news tables. It hands schema opening to RoomSchemaCallback,
 * tracks and clears the news and news_images tables together, and declares no auto-migrations. It
 * also creates a single shared NewsDaoImpl the first time one is requested.
 */
package com.alveno.portal.feature.news.data;

import app.database.schema.RoomSchemaCallback;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;

import com.alveno.portal.feature.news.data.dao.NewsDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewsDatabase_Impl extends NewsDatabase {
   public volatile NewsDaoImpl _newsDao;

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      RoomOpenDelegate _universalOpenDelegate = new RoomSchemaCallback(this);
      return _universalOpenDelegate;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // Both tables are watched, so writes to either one notify observers; there are no shadow or
      // view tables.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "news", "news_images");
   }

   @Override
   public final void clearAllTables() {
      performClear(false, "news", "news_images");
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap _typeConvertersMap = new HashMap<>();
      // Registers NewsDaoImpl with an empty list, meaning it needs no type converters.
      _typeConvertersMap.put(NewsDaoImpl.class, Collections.EMPTY_LIST);
      return _typeConvertersMap;
   }

   @Override
   public final NewsDaoImpl getNewsDao() {
      // The fast path reads the volatile field without locking; the synchronized block checks
      // again, so concurrent first calls still create only one DAO.
      if (this._newsDao != null) {
         return this._newsDao;
      }
      NewsDaoImpl dao;
      synchronized (this) {
         if (this._newsDao == null) {
            this._newsDao = new NewsDaoImpl(this);
         }
         dao = this._newsDao;
      }
      return dao;
   }
}
