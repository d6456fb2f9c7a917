/*
 * Supplies Room's schema callbacks for four databases from a single class. Each constructor
 * records which database it serves in variant and passes a schema version and two hashes to
 * RoomOpenDelegate. Room then calls createAllTables, dropAllTables, onOpen, onPreMigrate and
 * onValidateSchema, and each of them switches on variant so that it runs only that database's SQL
 * or checks. The first hash given to a constructor is the same string that createAllTables writes
 * into room_master_table for that variant, so the two must be changed together. The database
 * reference is kept only so that onOpen can start that database's invalidation tracker.
 */
package app.database.schema;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.alveno.portal.data.settings.data.local.db.SettingsDatabase_Impl;
import com.alveno.portal.data.userinfo.UserDatabase_Impl;
import com.alveno.portal.feature.news.data.NewsDatabase_Impl;
import com.alveno.portal.data.streaming.data.local.db.ElsaniaDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;


/**
 * One instance serves one database: variant and database are final and set only by the
 * constructor, so every callback's branch is fixed when the instance is built.
 */
final public class RoomSchemaCallback extends RoomOpenDelegate {
  /** Which database this delegate serves: 0 users, 1 settings, 2 news, 3 elsania. */
  public final int variant;
  /**
   * Typed as RoomDatabase so that any of the four implementations fits; onOpen reads the
   * invalidation tracker from it.
   */
  public final RoomDatabase database;

  /**
   * Schema version 13, variant 3. The first hash must equal the one that case 3 of createAllTables
   * inserts into room_master_table, and this variant's validation covers the elsania and podcasts
   * tables.
   */
  public RoomSchemaCallback(ElsaniaDatabase_Impl database) {
    super(13, "0f6c3b33e8527bfcf5e8c0375b0c73fc", "5238c880f98a052c34262a2da6a0e257");
    variant = 3;
    this.database = database;
  }

  /**
   * Schema version 6, variant 2. The hash pairs with case 2 of createAllTables, which builds the
   * news and news_images tables.
   */
  public RoomSchemaCallback(NewsDatabase_Impl database) {
    super(6, "41ec64b73186f6dda98aad0d9fb3b049", "2b7966bd06968ddafa5e95fdfda88041");
    variant = 2;
    this.database = database;
  }

  /**
   * Schema version 1, variant 1, with the single services table.
   */
  public RoomSchemaCallback(SettingsDatabase_Impl database) {
    super(1, "a60f5f27231aa4c90fbe9e32273953bf", "b6c06a8dbd8ddce30d3861552d3c1106");
    variant = 1;
    this.database = database;
  }

  /**
   * Schema version 5, variant 0, with the single users table; case 0 of createAllTables writes
   * this same first hash.
   */
  public RoomSchemaCallback(UserDatabase_Impl database) {
    super(5, "054ff09b16a039dbad15ee2df22caf0d", "962501c9a8342c360fba636ed7a2b013");
    variant = 0;
    this.database = database;
  }

  private void onUserCreate(final SQLiteConnection connection) {
  }

  private void onSettingsCreate(final SQLiteConnection connection) {
  }

  private void onNewsCreate(final SQLiteConnection connection) {
  }

  private void onElsaniaCreate(final SQLiteConnection connection) {
  }

  private void onUserPostMigrate(final SQLiteConnection connection) {
  }

  private void onSettingsPostMigrate(final SQLiteConnection connection) {
  }

  private void onNewsPostMigrate(final SQLiteConnection connection) {
  }

  private void onElsaniaPostMigrate(final SQLiteConnection connection) {
  }

  @Override
  public void createAllTables(final SQLiteConnection connection) {
    // A variant outside 0 to 3 matches no case, so no tables and no master row are created.
    switch (variant) {
      case 0:
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `full_name` TEXT, `photo` TEXT, `work_mobile_phone` TEXT, `work_phone` TEXT, `personnel_number` TEXT NOT NULL, `employee_type` TEXT NOT NULL, `position_name` TEXT NOT NULL, `department_name` TEXT NOT NULL, `enterprise_id` INTEGER NOT NULL, `enterprise_name` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        // room_master_table holds the identity hash that Room compares against this delegate's
        // hash on later opens. IF NOT EXISTS leaves an existing table untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row and overwrites any older hash
        // instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '054ff09b16a039dbad15ee2df22caf0d')");
        break;
      case 1:
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `services` (`name` TEXT NOT NULL, `has_access` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a60f5f27231aa4c90fbe9e32273953bf')");
        break;
      case 2:
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `body` TEXT, `published_date` TEXT, `is_public` INTEGER NOT NULL, `image_link` TEXT, PRIMARY KEY(`id`))");
        // news_id is the only key, so each news id holds at most one image. No foreign key ties
        // this table to news, so SQLite removes nothing here when a news row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news_images` (`news_id` INTEGER NOT NULL, `image_base64` TEXT, PRIMARY KEY(`news_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41ec64b73186f6dda98aad0d9fb3b049')");
        break;
      case 3:
        // Only elsania uses AUTOINCREMENT. The schema check still describes its id as a plain
        // INTEGER primary key column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `elsania` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_ua` TEXT NOT NULL, `name_en` TEXT NOT NULL, `description` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `url_ua` TEXT NOT NULL, `url_en` TEXT NOT NULL, `live_event_id_ua` TEXT, `live_event_id_en` TEXT, `embed_id_ua` TEXT, `embed_id_en` TEXT)");
        // The podcasts id is TEXT and declared in a separate PRIMARY KEY clause, which matches
        // primary key position 1 in the validation map.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `podcasts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `language` TEXT NOT NULL, `upload_date` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnail` TEXT, `iframe` TEXT, `show_on_home` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f6c3b33e8527bfcf5e8c0375b0c73fc')");
        break;
    }
  }

  @Override
  public void dropAllTables(final SQLiteConnection connection) {
    // Only entity tables are dropped here, never room_master_table. Its row is overwritten by the
    // INSERT OR REPLACE when createAllTables next runs.
    switch (variant) {
      case 0:
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `users`");
        break;
      case 1:
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `services`");
        break;
      case 2:
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news_images`");
        break;
      case 3:
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `elsania`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `podcasts`");
        break;
    }
  }

  @Override
  public void onCreate(final SQLiteConnection connection) {
    // Every case is empty, so a newly created database gets nothing beyond what createAllTables
    // already ran.
    switch (variant) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
    }
  }

  /**
   * Each branch starts the invalidation tracker of the database given to the matching constructor
   * (what RoomDatabase.internalInitInvalidationTracker does, which is protected).
   */
  @Override
  public void onOpen(final SQLiteConnection connection) {
    // All four branches make the same call on the stored database. A variant outside 0 to 3 skips
    // the call entirely.
    switch (variant) {
      case 0:
        this.database.getInvalidationTracker().internalInit$room_runtime_release(connection);
        break;
      case 1:
        this.database.getInvalidationTracker().internalInit$room_runtime_release(connection);
        break;
      case 2:
        this.database.getInvalidationTracker().internalInit$room_runtime_release(connection);
        break;
      case 3:
        this.database.getInvalidationTracker().internalInit$room_runtime_release(connection);
        break;
    }
  }

  @Override
  public void onPostMigrate(final SQLiteConnection connection) {
    // No variant has post-migration work; every case falls straight to break.
    switch (variant) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
    }
  }

  @Override
  public void onPreMigrate(final SQLiteConnection connection) {
    // FTS sync triggers are dropped before any migration runs. None of the tables created in
    // createAllTables is declared as a virtual or FTS table.
    switch (variant) {
      case 0:
        DBUtil.dropFtsSyncTriggers(connection);
        break;
      case 1:
        DBUtil.dropFtsSyncTriggers(connection);
        break;
      case 2:
        DBUtil.dropFtsSyncTriggers(connection);
        break;
      case 3:
        DBUtil.dropFtsSyncTriggers(connection);
        break;
    }
  }

  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
    // Each case builds the expected TableInfo by hand, reads the live one with
    // TableInfo.Companion.read, and returns at the first table that differs. Only when every table
    // matches does it return a valid result with a null message.
    switch (variant) {
      case 0:
        final HashMap usersColumns = new HashMap(11);
        // The arguments are column name, SQL type, not-null flag and primary key position. user_id
        // gets position 1 as the sole key column, and all others get 0. The not-null flags must
        // mirror the CREATE statement: full_name, photo and both phone columns lack NOT NULL
        // there, so they are false here.
        usersColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        usersColumns.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, 1));
        usersColumns.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        usersColumns.put("work_mobile_phone", new TableInfo.Column("work_mobile_phone", "TEXT", false, 0, null, 1));
        usersColumns.put("work_phone", new TableInfo.Column("work_phone", "TEXT", false, 0, null, 1));
        usersColumns.put("personnel_number", new TableInfo.Column("personnel_number", "TEXT", true, 0, null, 1));
        usersColumns.put("employee_type", new TableInfo.Column("employee_type", "TEXT", true, 0, null, 1));
        usersColumns.put("position_name", new TableInfo.Column("position_name", "TEXT", true, 0, null, 1));
        usersColumns.put("department_name", new TableInfo.Column("department_name", "TEXT", true, 0, null, 1));
        usersColumns.put("enterprise_id", new TableInfo.Column("enterprise_id", "INTEGER", true, 0, null, 1));
        usersColumns.put("enterprise_name", new TableInfo.Column("enterprise_name", "TEXT", true, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected. A live table that
        // has either one fails the equals check.
        final TableInfo expectedUsers = new TableInfo("users", usersColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundUsers = TableInfo.Companion.read(connection, "users");
        // The failure message names the table and entity class and prints both descriptions, so
        // the differing column can be read off by comparing Expected with Found.
        if (!expectedUsers.equals(foundUsers)) {
          return new RoomOpenDelegate.ValidationResult(false, "users(com.alveno.portal.data.userinfo.entity.UserWithMainPositionEntity).\n Expected:\n" + expectedUsers + "\n Found:\n" + foundUsers);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      case 1:
        // Two columns: name is the text key at position 1, and has_access is a not-null INTEGER,
        // both matching the services CREATE statement.
        final HashMap servicesColumns = new HashMap(2);
        servicesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        servicesColumns.put("has_access", new TableInfo.Column("has_access", "INTEGER", true, 0, null, 1));
        final TableInfo expectedServices = new TableInfo("services", servicesColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundServices = TableInfo.Companion.read(connection, "services");
        if (!expectedServices.equals(foundServices)) {
          return new RoomOpenDelegate.ValidationResult(false, "services(com.alveno.portal.data.settings.data.local.db.model.ServiceDBModel).\n Expected:\n" + expectedServices + "\n Found:\n" + foundServices);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      case 2:
        // The map is sized to the eight columns of the news CREATE statement; id is the sole key
        // column at position 1.
        final HashMap newsColumns = new HashMap(8);
        newsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        newsColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        newsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        newsColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        newsColumns.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        newsColumns.put("published_date", new TableInfo.Column("published_date", "TEXT", false, 0, null, 1));
        newsColumns.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, 1));
        newsColumns.put("image_link", new TableInfo.Column("image_link", "TEXT", false, 0, null, 1));
        final TableInfo expectedNews = new TableInfo("news", newsColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundNews = TableInfo.Companion.read(connection, "news");
        if (!expectedNews.equals(foundNews)) {
          return new RoomOpenDelegate.ValidationResult(false, "news(com.alveno.portal.feature.news.data.entity.NewsEntity).\n Expected:\n" + expectedNews + "\n Found:\n" + foundNews);
        }
        // news_images is checked only after news matched. A news mismatch has already returned, so
        // its message never mentions news_images.
        final HashMap newsImagesColumns = new HashMap(2);
        newsImagesColumns.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 1, null, 1));
        newsImagesColumns.put("image_base64", new TableInfo.Column("image_base64", "TEXT", false, 0, null, 1));
        final TableInfo expectedNewsImages = new TableInfo("news_images", newsImagesColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundNewsImages = TableInfo.Companion.read(connection, "news_images");
        if (!expectedNewsImages.equals(foundNewsImages)) {
          return new RoomOpenDelegate.ValidationResult(false, "news_images(com.alveno.portal.feature.news.data.entity.NewsImageEntity).\n Expected:\n" + expectedNewsImages + "\n Found:\n" + foundNewsImages);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      // This default branch handles variant 3 and also any value outside 0 to 3. Such a value
      // therefore gets checked against the elsania and podcasts tables.
      default:
        // Twelve columns, matching the elsania CREATE statement. id is described here as INTEGER
        // with key position 1, as the comment on case 3 of createAllTables notes.
        final HashMap elsaniaColumns = new HashMap(12);
        elsaniaColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        elsaniaColumns.put("name_ua", new TableInfo.Column("name_ua", "TEXT", true, 0, null, 1));
        elsaniaColumns.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, 1));
        elsaniaColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        elsaniaColumns.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, 1));
        elsaniaColumns.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0, null, 1));
        elsaniaColumns.put("url_ua", new TableInfo.Column("url_ua", "TEXT", true, 0, null, 1));
        elsaniaColumns.put("url_en", new TableInfo.Column("url_en", "TEXT", true, 0, null, 1));
        // The four live and embed id columns are the only nullable ones in elsania, matching the
        // columns without NOT NULL in its CREATE statement.
        elsaniaColumns.put("live_event_id_ua", new TableInfo.Column("live_event_id_ua", "TEXT", false, 0, null, 1));
        elsaniaColumns.put("live_event_id_en", new TableInfo.Column("live_event_id_en", "TEXT", false, 0, null, 1));
        elsaniaColumns.put("embed_id_ua", new TableInfo.Column("embed_id_ua", "TEXT", false, 0, null, 1));
        elsaniaColumns.put("embed_id_en", new TableInfo.Column("embed_id_en", "TEXT", false, 0, null, 1));
        final TableInfo expectedElsania = new TableInfo("elsania", elsaniaColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundElsania = TableInfo.Companion.read(connection, "elsania");
        // A mismatch in elsania returns before podcasts is read. A broken podcasts table therefore
        // shows up only once elsania matches.
        if (!expectedElsania.equals(foundElsania)) {
          return new RoomOpenDelegate.ValidationResult(false, "elsania(com.alveno.portal.feature.vimeo.data.entity.StreamingEntity).\n Expected:\n" + expectedElsania + "\n Found:\n" + foundElsania);
        }
        final HashMap podcastsColumns = new HashMap(9);
        // Unlike elsania, the podcasts key is a TEXT column declared in a separate PRIMARY KEY
        // clause.
        podcastsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        podcastsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        podcastsColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        podcastsColumns.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        podcastsColumns.put("upload_date", new TableInfo.Column("upload_date", "TEXT", true, 0, null, 1));
        podcastsColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        // thumbnail and iframe are the only nullable podcasts columns; duration and show_on_home
        // are not-null INTEGER.
        podcastsColumns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        podcastsColumns.put("iframe", new TableInfo.Column("iframe", "TEXT", false, 0, null, 1));
        podcastsColumns.put("show_on_home", new TableInfo.Column("show_on_home", "INTEGER", true, 0, null, 1));
        final TableInfo expectedPodcasts = new TableInfo("podcasts", podcastsColumns, new HashSet(0), new HashSet(0));
        final TableInfo foundPodcasts = TableInfo.Companion.read(connection, "podcasts");
        // This is the last check: a valid result needs both elsania and podcasts to match exactly,
        // with no foreign keys or indices on either.
        if (!expectedPodcasts.equals(foundPodcasts)) {
          return new RoomOpenDelegate.ValidationResult(false, "podcasts(com.alveno.portal.feature.vimeo.data.entity.PodcastEntity).\n Expected:\n" + expectedPodcasts + "\n Found:\n" + foundPodcasts);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
  }
}
