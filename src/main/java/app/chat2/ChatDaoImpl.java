/*
 * Room-backed implementation of ChatDao over four tables: favorite_table with five columns, and
 * translation_table, chat_table and current_chat_table with seven each. The constructor builds one
 * insertion adapter and one uid-keyed deletion adapter per table, plus shared DELETE-all
 * statements for three tables. Each public write method wraps its adapter or statement in a
 * database transaction, and each list method runs a SELECT *, maps every cursor row to an entity
 * and then releases the cursor and query. Every read and write first asserts that the calling
 * thread is not inside a suspending transaction.
 */
package app.chat2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked warnings come from the three list methods returning a raw List against the generic
 * signatures in ChatDao.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class ChatDaoImpl implements ChatDao
{
  // Database that owns every adapter and statement below; all transactions, queries and assertions
  // go through it.
  private final RoomDatabase __db;
  
  // One insertion adapter per table, each pairing a fixed INSERT statement with a bind method that
  // fills its placeholders from an entity.
  private final EntityInsertionAdapter<FavoriteData> __insertionAdapterOfFavoriteData;
  
  private final EntityInsertionAdapter<TranslationData> __insertionAdapterOfTranslationData;
  
  private final EntityInsertionAdapter<ChatData> __insertionAdapterOfChatData;
  
  private final EntityInsertionAdapter<CurrentChatData> __insertionAdapterOfCurrentChatData;
  
  // One deletion adapter per table; each deletes by uid alone, so the passed entity's other fields
  // are ignored and a uid with no matching row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<FavoriteData> __deletionAdapterOfFavoriteData;
  
  private final EntityDeletionOrUpdateAdapter<TranslationData> __deletionAdapterOfTranslationData;
  
  private final EntityDeletionOrUpdateAdapter<ChatData> __deletionAdapterOfChatData;
  
  private final EntityDeletionOrUpdateAdapter<CurrentChatData> __deletionAdapterOfCurrentChatData;
  
  // Shared DELETE-all statements for three tables; favorites have none. acquire hands out a
  // compiled statement and release must give it back, which the delete-all methods do in an outer
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslations;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChats;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentChats;
  

  // Builds every adapter and statement up front but only defines their SQL and binding;
  // construction itself executes no SQL.
  public ChatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteData = new EntityInsertionAdapter<FavoriteData>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order is uid, tran_from, tran_to, pos_from, pos_to and must match the bind
        // indices below. nullif(?, 0) sends a uid of 0 as NULL, so an entity built with uid 0 does
        // not store the literal key 0. OR ABORT makes a constraint conflict, such as a duplicate
        // uid, throw and undo the statement.
        return "INSERT OR ABORT INTO `favorite_table` (`uid`,`tran_from`,`tran_to`,`pos_from`,`pos_to`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteData value) 
      {
        // Each nullable field is checked before binding: a null Integer would throw when unboxed
        // for bindLong, and bindString does not take null, so both cases are bound as NULL
        // instead.
        stmt.bindLong(1, value.getUid());
        if (value.getTranFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranFrom());
        }
        if (value.getTranTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranTo());
        }		
		// Positions are Integer so that a missing position round-trips as NULL; for example,
		// posFrom null binds NULL at index 4, and posFrom 7 binds 7.
		if (value.getPosFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPosFrom());
        }
        if (value.getPosTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosTo());
        }
      }
    };
    this.__insertionAdapterOfTranslationData = new EntityInsertionAdapter<TranslationData>(__db) {
      @Override
      protected String createQuery() {
        // The seven-column tables share this layout (uid, tran_from, tran_to, lang_from, lang_to,
        // pos_from, pos_to) with the same nullif uid handling and abort-on-conflict rule.
        return "INSERT OR ABORT INTO `translation_table` (`uid`,`tran_from`,`tran_to`,`lang_from`,`lang_to`,`pos_from`,`pos_to`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TranslationData value) 
      {
        // Indices 4 and 5 take the language strings here, which moves the positions to 6 and 7;
        // reordering the column list in the query needs matching changes to these indices.
        stmt.bindLong(1, value.getUid());
        if (value.getTranFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranFrom());
        }
        if (value.getTranTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranTo());
        }
		if (value.getLangFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangFrom());
        }
        if (value.getLangTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLangTo());
        }
		if (value.getPosFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosFrom());
        }
        if (value.getPosTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPosTo());
        }
      }
    };
    this.__insertionAdapterOfChatData = new EntityInsertionAdapter<ChatData>(__db) {
      @Override
      protected String createQuery() {
        // chat_table uses the same column list as translation_table, so ChatData binds exactly
        // like TranslationData apart from the target table.
        return "INSERT OR ABORT INTO `chat_table` (`uid`,`tran_from`,`tran_to`,`lang_from`,`lang_to`,`pos_from`,`pos_to`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatData value) 
      {
        stmt.bindLong(1, value.getUid());
        if (value.getTranFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranFrom());
        }
        if (value.getTranTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranTo());
        }
		if (value.getLangFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangFrom());
        }
        if (value.getLangTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLangTo());
        }
		if (value.getPosFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosFrom());
        }
        if (value.getPosTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPosTo());
        }
      }
    };
    this.__insertionAdapterOfCurrentChatData = new EntityInsertionAdapter<CurrentChatData>(__db) {
      @Override
      protected String createQuery() {
        // current_chat_table repeats the seven-column layout; only the table name differs from the
        // chat insert.
        return "INSERT OR ABORT INTO `current_chat_table` (`uid`,`tran_from`,`tran_to`,`lang_from`,`lang_to`,`pos_from`,`pos_to`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CurrentChatData value) 
      {
        stmt.bindLong(1, value.getUid());
        if (value.getTranFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranFrom());
        }
        if (value.getTranTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranTo());
        }
		if (value.getLangFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLangFrom());
        }
        if (value.getLangTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLangTo());
        }
		if (value.getPosFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosFrom());
        }
        if (value.getPosTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPosTo());
        }
      }
    };
    this.__deletionAdapterOfFavoriteData = new EntityDeletionOrUpdateAdapter<FavoriteData>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause compares only uid, so any entity carrying the right uid deletes the row
        // even if its other fields differ from the stored ones.
        return "DELETE FROM `favorite_table` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteData value) 
      {
        // Unlike the insert, a uid of 0 is bound as 0 here, not NULL, so it matches only a row
        // whose uid is 0.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfTranslationData = new EntityDeletionOrUpdateAdapter<TranslationData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `translation_table` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TranslationData value) 
      {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfChatData = new EntityDeletionOrUpdateAdapter<ChatData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `chat_table` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatData value) 
      {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfCurrentChatData = new EntityDeletionOrUpdateAdapter<CurrentChatData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `current_chat_table` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CurrentChatData value) 
      {
        stmt.bindLong(1, value.getUid());
      }
    };
    // Unconditional DELETE with no placeholders; it removes every translation row and binds
    // nothing before execution.
    this.__preparedStmtOfDeleteAllTranslations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM translation_table";
        return _query;
      }
    };
    // Clears the whole chat table; current_chat_table has its own statement below, so clearing one
    // never touches the other.
    this.__preparedStmtOfDeleteAllChats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCurrentChats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM current_chat_table";
        return _query;
      }
    };
  }

	// Returns the shared immutable empty list from Collections as a raw List; adding to it throws
	// UnsupportedOperationException.
	public static List emptyChatList() {
		return Collections.emptyList();
	}

  @Override
  public void insertTranslations(TranslationData... value) 
{
    // Room throws here when the calling thread is in a suspending transaction; the check runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // All translations in one call share this transaction. If any row fails, for example on a
    // duplicate uid, the exception skips setTransactionSuccessful and endTransaction rolls back
    // every row from the call. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationData.insert(value);
      // Marks the transaction for commit; it is reached only when insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTranslations() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction starts and returned in the outer finally, so the statement
    // is released whether execution, commit or rollback throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslations.acquire();
    try {
      __db.beginTransaction();
      try {
        // The row count from executeUpdateDelete is discarded; deleting from an empty table
        // succeeds the same way.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Giving the statement back lets the next call reuse the compiled statement instead of
      // compiling a new one.
      __preparedStmtOfDeleteAllTranslations.release(_stmt);
    }
  }

  // Same acquire, transaction and release order as deleteAllTranslations, applied to chat_table.
  @Override
  public void deleteAllChats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChats.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChats.release(_stmt);
    }
  }

  // Adds favorites in a single transaction; one conflicting uid aborts and rolls back the whole
  // batch.
  @Override
  public void insertFavorites(FavoriteData... value) 
{
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every translation row with no WHERE or ORDER BY, so row order is whatever SQLite
  // returns. An empty table yields an empty ArrayList, not null.
  @Override
  public List getTranslations() {
    final String _sql = "SELECT * FROM translation_table";
    // Query with zero bind arguments taken from Room's query pool; the release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException rather than yielding a wrong index.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_from");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_to");
      final int _cursorIndexOfPositionFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_from");
      final int _cursorIndexOfPositionTo = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_to");
      // Sized from getCount so the list does not grow while rows are added.
      final List<TranslationData> _result = new ArrayList<TranslationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TranslationData _item;
        final int _tmpUid;
        // uid is read without a null check because the entity stores it as a primitive int; a NULL
        // here would arrive as 0.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpTranslationFrom;
        // Each nullable column is tested with isNull first because getInt on NULL returns 0, so
        // without the check a missing pos_from would come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        final Integer _tmpPositionFrom;
        if (_cursor.isNull(_cursorIndexOfPositionFrom)) {
          _tmpPositionFrom = null;
        } else {
          // Autoboxed into Integer; for example, a stored pos_from of 12 becomes Integer 12, while
          // a NULL stays null through the branch above.
          _tmpPositionFrom = _cursor.getInt(_cursorIndexOfPositionFrom);
        }
        final Integer _tmpPositionTo;
        if (_cursor.isNull(_cursorIndexOfPositionTo)) {
          _tmpPositionTo = null;
        } else {
          _tmpPositionTo = _cursor.getInt(_cursorIndexOfPositionTo);
        }
        _item = new TranslationData(_tmpUid,_tmpTranslationFrom,_tmpTranslationTo,_tmpLanguageFrom,_tmpLanguageTo,_tmpPositionFrom,_tmpPositionTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or read throws, so
      // neither is left open on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes favorites whose uid matches, inside its own transaction; the argument's other fields
  // are not compared.
  @Override
  public void deleteFavorite(FavoriteData favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uid and executes the DELETE; its affected-row count is ignored, so
      // deleting a row that does not exist is not an error.
      __deletionAdapterOfFavoriteData.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the chat_table row matching the given chat's uid; a failure rolls back through the
  // finally.
  @Override
  public void deleteChat(ChatData chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatData.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears current_chat_table only; chat_table rows stay.
  @Override
  public void deleteAllCurrentChats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentChats.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCurrentChats.release(_stmt);
    }
  }

  // Uid-based removal of one translation within a transaction.
  @Override
  public void deleteTranslation(TranslationData translationData) 
{
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTranslationData.handle(translationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert into chat_table; all rows from one call commit together or not at all.
  @Override
  public void insertChats(ChatData... chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatData.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same read path as getTranslations but over current_chat_table, producing CurrentChatData.
  @Override
  public List getCurrentChats() {
    final String _sql = "SELECT * FROM current_chat_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false,null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_from");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_to");
      final int _cursorIndexOfPositionFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_from");
      final int _cursorIndexOfPositionTo = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_to");
      // The capacity is only a hint; an empty table gives an empty list with capacity 0.
      final List<CurrentChatData> _result = new ArrayList<CurrentChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrentChatData _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpTranslationFrom;
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        final Integer _tmpPositionFrom;
        if (_cursor.isNull(_cursorIndexOfPositionFrom)) {
          _tmpPositionFrom = null;
        } else {
          _tmpPositionFrom = _cursor.getInt(_cursorIndexOfPositionFrom);
        }
        final Integer _tmpPositionTo;
        if (_cursor.isNull(_cursorIndexOfPositionTo)) {
          _tmpPositionTo = null;
        } else {
          _tmpPositionTo = _cursor.getInt(_cursorIndexOfPositionTo);
        }
        // A row whose pos columns are NULL yields null positions here, matching how the insert
        // adapter bound them.
        _item = new CurrentChatData(_tmpUid,_tmpTranslationFrom,_tmpTranslationTo,_tmpLanguageFrom,_tmpLanguageTo,_tmpPositionFrom,_tmpPositionTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts current chats in a single transaction; one conflicting row discards every insert from
  // the call.
  @Override
  public void insertCurrentChats(CurrentChatData... value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentChatData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads all chat_table rows as ChatData, with the same column lookups and null handling as the
  // other two list methods.
  @Override
  public List getChats() {
    final String _sql = "SELECT * FROM chat_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_from");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_to");
      final int _cursorIndexOfPositionFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_from");
      final int _cursorIndexOfPositionTo = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_to");
      final List<ChatData> _result = new ArrayList<ChatData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatData _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpTranslationFrom;
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        final Integer _tmpPositionFrom;
        if (_cursor.isNull(_cursorIndexOfPositionFrom)) {
          _tmpPositionFrom = null;
        } else {
          _tmpPositionFrom = _cursor.getInt(_cursorIndexOfPositionFrom);
        }
        final Integer _tmpPositionTo;
        if (_cursor.isNull(_cursorIndexOfPositionTo)) {
          _tmpPositionTo = null;
        } else {
          _tmpPositionTo = _cursor.getInt(_cursorIndexOfPositionTo);
        }
        _item = new ChatData(_tmpUid,_tmpTranslationFrom,_tmpTranslationTo,_tmpLanguageFrom,_tmpLanguageTo,_tmpPositionFrom,_tmpPositionTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes from current_chat_table by the entity's uid, not by its text or positions.
  @Override
  public void deleteCurrentChat(CurrentChatData currentChat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCurrentChatData.handle(currentChat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
