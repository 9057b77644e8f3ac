/*
 * Supplies the database glue: createOpenHelper builds the SQLite helper whose callback creates or
 * drops the four tables, createInvalidationTracker registers those table names, and chatDao makes
 * one ChatDaoImpl per database on first request. The schema version is 1 and validation always
 * passes, so opening never checks stored columns against the entity classes.
 */
package com.speakandtranslate.voicetranslator.languagetranslator.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.chat2.ChatDao;
import app.chat2.ChatDaoImpl;

/**
 * The Room glue for AppDatabase, which Room.databaseBuilder finds by this name: it creates the four
 * tables ChatDaoImpl reads and writes, and hands out one ChatDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  // dropAllTables and clearAllTables walk this order; none of the tables declares a foreign key,
  // so no order is required.
  private static final String[] __tables = {"translation_table", "chat_table", "current_chat_table", "favorite_table"};

  private volatile ChatDao _chatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two strings after the delegate are the identity hash and legacy hash Room stores and
    // compares when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column but uid may be null; uid 0 is inserted as NULL, so SQLite assigns it.
        for (String _table : new String[] {"translation_table", "chat_table", "current_chat_table"}) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `" + _table + "` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tran_from` TEXT, `tran_to` TEXT, `lang_from` TEXT, `lang_to` TEXT, `pos_from` INTEGER, `pos_to` INTEGER)");
        }
        // favorite_table has the same columns minus lang_from and lang_to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tran_from` TEXT, `tran_to` TEXT, `pos_from` INTEGER, `pos_to` INTEGER)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        for (String _table : __tables) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection for RoomDatabase and starts invalidation tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // True with no message, so any existing schema is accepted as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "translator_database_1", "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table and view maps: the tracker watches only the four real tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), __tables);
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread; the four DELETEs share one transaction, so a failure part-way rolls
    // all of them back because setTransactionSuccessful is never reached.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    super.beginTransaction();
    try {
      for (String _table : __tables) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ChatDao chatDao() {
    // The volatile read skips the lock once the DAO exists; inside the lock the null check is
    // repeated so two threads cannot each build a ChatDaoImpl.
    if (_chatDao != null) {
      return _chatDao;
    }
    synchronized (this) {
      if (_chatDao == null) {
        _chatDao = new ChatDaoImpl(this);
      }
      return _chatDao;
    }
  }
}
