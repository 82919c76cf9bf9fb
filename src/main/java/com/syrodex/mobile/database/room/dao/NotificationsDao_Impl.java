/*
 * Maps rows of the notifications table and the notificationview view to Java objects, and writes
 * notifications through the RoomDatabase held in __db. The constructor builds an insertion adapter
 * that ignores conflicting rows, one that replaces them, a delete adapter and an update adapter
 * keyed on id, and two reusable UPDATE statements. The insert, update, delete, upsert and
 * updateNotification methods each open a transaction, pass the work to an adapter, the superclass
 * or a bound statement, and commit. Reads go through DBUtil.query and use DateConverter to turn
 * the stored long back into a Date. The doGet, doGetAll and doDeleteAll hooks run SQL that the
 * superclass supplies.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Notifications;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.room.views.NotificationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl extends NotificationsDao {
  // Database that every adapter and statement is bound to. Its transaction calls bracket each
  // write, so an exception inside a try block skips setTransactionSuccessful and endTransaction
  // rolls the work back.
  private final RoomDatabase __db;

  // Used by every create overload. INSERT OR IGNORE leaves an existing row with the same id
  // untouched instead of raising a constraint error.
  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  // Used by createReplace. INSERT OR REPLACE deletes any row whose id conflicts and writes the new
  // values in its place.
  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications_1;

  // Deletes by id only, so the entity's other fields are never read.
  private final EntityDeletionOrUpdateAdapter<Notifications> __deletionAdapterOfNotifications;

  // Rewrites all three columns of the row with a matching id. The id is bound twice, once for SET
  // and once for WHERE.
  private final EntityDeletionOrUpdateAdapter<Notifications> __updateAdapterOfNotifications;

  // Reused across calls through acquire and release, so the SQL is not compiled again on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageAndDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notifications` (`id`,`message`,`created_date_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // A null id is bound as SQL NULL rather than passed to bindLong, where unboxing a null
        // Long would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long, and a null result is stored as SQL NULL in
        // column 3.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNotifications_1 = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`id`,`message`,`created_date_time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // With a null id the clause becomes id = NULL, which is never true in SQL, so nothing is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`message` = ?,`created_date_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Parameter 4 is the WHERE id. For example, an entity with id 7 binds 7 to both parameter
        // 1 and parameter 4, so row 7 is rewritten in place. A null id matches no row, and the
        // update counts 0.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // The message is parameter 1, the date parameter 2 and the id parameter 3.
    // updateNotification(Date, String, long) binds them in that order.
    this.__preparedStmtOfUpdateMessageAndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET message=?, created_date_time=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET message=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long create(final Notifications value) {
    // Throws if the caller is inside a suspending Room transaction on an incompatible context,
    // where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. When OR IGNORE skips the row because of a conflict,
      // no row changes and -1 comes back.
      long _result = __insertionAdapterOfNotifications.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Notifications[] value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the array. All inserts share one transaction, so an
      // exception in any of them leaves none committed.
      long[] _result = __insertionAdapterOfNotifications.insertAndReturnIdsArray(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Notifications> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload, but the ids come back as a List in input order.
      List<Long> _result = __insertionAdapterOfNotifications.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Notifications value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter, so an existing row with this id is removed and written again.
      // The returned value is the rowid of the written row.
      long _result = __insertionAdapterOfNotifications_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Notifications> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNotifications_1.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notifications value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but delete discards that count.
      __deletionAdapterOfNotifications.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Notifications value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when the id exists and 0 otherwise. A constraint violation makes OR ABORT
      // throw, and the transaction then rolls back.
      _total +=__updateAdapterOfNotifications.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Notifications> value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts. For example, updating 3 entities of which 2
      // exist returns 2.
      _total +=__updateAdapterOfNotifications.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Notifications obj) {
    // Wraps the superclass upsert in one transaction, so whatever inserts and updates it performs
    // commit together or not at all.
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<Notifications> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Notifications[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(final Date pDate, final String pMsg, final long pNotificationId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding. It is released in the finally block after the
    // transaction ends, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageAndDate.acquire();
    int _argIndex = 1;
    if (pMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pMsg);
    }
    _argIndex = 2;
    final Long _tmp;
    _tmp = DateConverter.dateToTimestamp(pDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The id is a primitive long, so unlike the message and the date it can never be bound as
    // NULL.
    _stmt.bindLong(_argIndex, pNotificationId);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an unknown id changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageAndDate.release(_stmt);
    }
  }

  @Override
  public void updateNotification(final String pMsg, final long pNotificationId) {
    __db.assertNotSuspendingTransaction();
    // Takes the message-only statement, which leaves created_date_time unchanged. It is released
    // in finally in the same way as the other overload.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
    int _argIndex = 1;
    if (pMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pMsg);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pNotificationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessage.release(_stmt);
    }
  }

  @Override
  List<NotificationsWithProgress> getAllNotifications() {
    // Returns the highest ids first. Each row becomes a NotificationsWithProgress built from the
    // message and the date, and its id is set afterwards.
    final String _sql = "SELECT * FROM notifications ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed. The cursor and the pooled
    // RoomSQLiteQuery are both released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a changed schema fails here instead
      // of producing wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final List<NotificationsWithProgress> _result = new ArrayList<NotificationsWithProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsWithProgress _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final Date _tmpCreatedDateTime;
        final Long _tmp;
        // isNull is checked before getLong because getLong gives 0 for a NULL column, and that 0
        // would then be converted as if it were stored.
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
        _item = new NotificationsWithProgress(_tmpMessage,_tmpCreatedDateTime);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<NotificationView> getAllNotificationInfo() {
    // Each row of notificationview carries the notification columns plus details_id, msg_details
    // and type.
    final String _sql = "SELECT * FROM notificationview";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "details_id");
      final int _cursorIndexOfMsgDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_details");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<NotificationView> _result = new ArrayList<NotificationView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationView _item;
        _item = new NotificationView();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final Date _tmpCreatedDateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final Long _tmpDetailsId;
        if (_cursor.isNull(_cursorIndexOfDetailsId)) {
          _tmpDetailsId = null;
        } else {
          _tmpDetailsId = _cursor.getLong(_cursorIndexOfDetailsId);
        }
        _item.setDetailsId(_tmpDetailsId);
        final String _tmpMsgDetails;
        _tmpMsgDetails = _cursor.getString(_cursorIndexOfMsgDetails);
        _item.setMsgDetails(_tmpMsgDetails);
        final Integer _tmpType;
        // type is read into a boxed Integer, so a NULL stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // The superclass builds pQuery. The result is the int in the first column of the first row, or
    // 0 when the query returns no rows.
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<Notifications> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // Each row goes through entityFromCursor, which accepts queries that select only some of the
    // columns.
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notifications _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Notifications doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Notifications _result;
      // Only the first row is used, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int vacuum(final SimpleSQLiteQuery pVACUUM) {
    __db.assertNotSuspendingTransaction();
    // Uses the same first-row, first-column reading as doDeleteAll, returning 0 when the statement
    // yields no rows.
    final Cursor _cursor = DBUtil.query(__db, pVACUUM, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int purge(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row, or 0 if the query yields no row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Columns missing from the cursor leave the matching fields null.
  private Notifications entityFromCursor(final Cursor cursor) {
    Notifications _entity;
    // getColumnIndex returns -1 for an absent column instead of throwing, unlike the
    // getColumnIndexOrThrow calls in the fixed queries above.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");

    final int _cursorIndexOfMessage = cursor.getColumnIndex("message");

    String _message;
    if(_cursorIndexOfMessage == -1) {
      _message = null;
    } else {
      _message = cursor.getString(_cursorIndexOfMessage);
    }

    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");

    Date _createdDateTime;
    if(_cursorIndexOfCreatedDateTime == -1) {
      _createdDateTime = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _createdDateTime = DateConverter.fromTimestamp(_tmp);
    }

    // The entity is built from the message and the date only, so the id can be applied only
    // through setId afterwards.
    _entity = new Notifications(_message,_createdDateTime);

    final int _tmpId;
    _tmpId = _cursorIndexOfId;
    // When the id column is absent, setId is not called and the id keeps whatever value the
    // constructor leaves.
    if(_tmpId != -1) {
      final Long _tmpId_1;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId_1 = null;
      } else {
        _tmpId_1 = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId_1);
    }

    return _entity;
  }
}
