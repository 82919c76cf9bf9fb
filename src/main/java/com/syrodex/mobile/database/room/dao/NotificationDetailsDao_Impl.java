/*
 * Maps NotificationDetails entities to rows of the notification_details table and back, using
 * SQLite statements run through the RoomDatabase passed to the constructor. The constructor builds
 * one statement holder per write operation. Each public write method wraps one of them in a
 * transaction that commits only when setTransactionSuccessful is reached, so an exception rolls
 * the work back. Reads run a caller-supplied query and turn each cursor row into an entity through
 * the shared converter at the end of the class, which copes with absent columns. Upserts delegate
 * to the superclass inside a transaction.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.NotificationDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDetailsDao_Impl extends NotificationDetailsDao {
  // Database shared by every adapter and statement below; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Insert that skips rows conflicting with an existing constraint, used by the create overloads.
  private final EntityInsertionAdapter<NotificationDetails> __insertionAdapterOfNotificationDetails;

  // Insert that replaces a conflicting row, used by the createReplace overloads; its binding
  // matches the IGNORE variant.
  private final EntityInsertionAdapter<NotificationDetails> __insertionAdapterOfNotificationDetails_1;

  private final EntityDeletionOrUpdateAdapter<NotificationDetails> __deletionAdapterOfNotificationDetails;

  private final EntityDeletionOrUpdateAdapter<NotificationDetails> __updateAdapterOfNotificationDetails;

  // Reusable compiled statements; each must be acquired, bound, executed and released back, in
  // that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationDetails;

  public NotificationDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDetails = new EntityInsertionAdapter<NotificationDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 gets its id from SQLite
        // instead of being stored as 0.
        return "INSERT OR IGNORE INTO `notification_details` (`id`,`message`,`created_date_time`,`type`,`notifications_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        final Long _tmp;
        // The date goes through DateConverter to a Long, and a null result is stored as NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        stmt.bindLong(5, value.getNotificationsId());
      }
    };
    this.__insertionAdapterOfNotificationDetails_1 = new EntityInsertionAdapter<NotificationDetails>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row with the same id or other unique key is deleted and the
        // new row is inserted in its place.
        return "INSERT OR REPLACE INTO `notification_details` (`id`,`message`,`created_date_time`,`type`,`notifications_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDetails value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        stmt.bindLong(5, value.getNotificationsId());
      }
    };
    this.__deletionAdapterOfNotificationDetails = new EntityDeletionOrUpdateAdapter<NotificationDetails>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id; the entity's other fields are ignored.
        return "DELETE FROM `notification_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDetails value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotificationDetails = new EntityDeletionOrUpdateAdapter<NotificationDetails>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched, so the row keeps its key: an entity with id 7 yields SET
        // id = 7 ... WHERE id = 7. OR ABORT makes a constraint violation throw and undo the
        // statement.
        return "UPDATE OR ABORT `notification_details` SET `id` = ?,`message` = ?,`created_date_time` = ?,`type` = ?,`notifications_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDetails value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
        stmt.bindLong(5, value.getNotificationsId());
        // Position 6 feeds the WHERE clause, so it must carry the same id as position 1.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfUpdateNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the message of one row chosen by its id; parameter 1 is the message and
        // parameter 2 the id.
        final String _query = "UPDATE  notification_details SET message=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotificationDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every detail row belonging to one parent notification, not a single row by its
        // own id.
        final String _query = "DELETE FROM notification_details WHERE notifications_id=?";
        return _query;
      }
    };
  }

  @Override
  public long create(final NotificationDetails entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only after the insert returns, so a thrown exception
    // leaves the transaction unmarked and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result_enrolmentId = __insertionAdapterOfNotificationDetails.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result_enrolmentId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final NotificationDetails[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction; each array slot holds the id for the entity at the same
      // index, or -1 for an ignored one.
      long[] _result_enrolmentId = __insertionAdapterOfNotificationDetails.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result_enrolmentId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<NotificationDetails> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload, with the ids returned as a list in input order.
      List<Long> _result_enrolmentId = __insertionAdapterOfNotificationDetails.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result_enrolmentId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final NotificationDetails entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result_enrolmentId = __insertionAdapterOfNotificationDetails_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result_enrolmentId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<NotificationDetails> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result_enrolmentId = __insertionAdapterOfNotificationDetails_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result_enrolmentId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationDetails entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id matches no row changes nothing and throws nothing.
      __deletionAdapterOfNotificationDetails.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationDetails entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      _total += __updateAdapterOfNotificationDetails.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<NotificationDetails> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the changed-row counts across the list, all within one transaction.
      _total += __updateAdapterOfNotificationDetails.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final NotificationDetails obj) {
    // The superclass decides how to insert or update; wrapping the call here makes its statements
    // commit or roll back together.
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
  public int[] upsert(final List<NotificationDetails> objList) {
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
  public void upsert(final NotificationDetails[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(final long pId, final String pMessage) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released in the finally block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotification.acquire();
    int _argIndex = 1;
    if (pMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pMessage);
    }
    // Index 2 is the WHERE id placeholder that follows the message.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even if execution threw.
      __preparedStmtOfUpdateNotification.release(_stmt);
    }
  }

  @Override
  public void deleteNotificationDetails(final long pNotificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationDetails.acquire();
    int _argIndex = 1;
    // The only parameter is the parent notifications id.
    _stmt.bindLong(_argIndex, pNotificationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationDetails.release(_stmt);
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // The query is expected to produce a count in its first column; only the first row is read.
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty result counts as zero.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<NotificationDetails> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is presized to the row count; no rows gives an empty list, never null.
      final List<NotificationDetails> _result = new ArrayList<NotificationDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDetails _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationDetails(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected NotificationDetails doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final NotificationDetails _result;
      if (_cursor.moveToFirst()) {
        // Only the first row is converted; any further rows are ignored.
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationDetails(_cursor);
      } else {
        // No matching row returns null, so callers must check for it.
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
    // Runs the caller's query through the same cursor path as the reads and reports the first
    // column of the first row, or 0 when there is no row.
    final Cursor _cursor = DBUtil.query(__db, pVACUUM, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public List<NotificationDetails> getUpdatedNotificationForCount(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Converts every row of the supplied query with the shared converter; an empty result gives an
    // empty list.
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      final List<NotificationDetails> _result = new ArrayList<NotificationDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDetails _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationDetails(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one entity from the cursor's current row. Columns are looked up by name on each call,
  // and getColumnIndex yields -1 for a column the query did not select. Partial projections
  // therefore still convert: a missing column gives null for message, date and type, and 0 for the
  // parent id.
  private NotificationDetails __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationDetails(
      final Cursor cursor) {
    final NotificationDetails entity;
      int id = -1;
      int message = -1;
      int createdDateTime = -1;
      int type = -1;
      int notificationsId = -1;
      id = cursor.getColumnIndex("id");
      message = cursor.getColumnIndex("message");
      createdDateTime = cursor.getColumnIndex("created_date_time");
      type = cursor.getColumnIndex("type");
      notificationsId = cursor.getColumnIndex("notifications_id");
      final String _message;
      if (message == -1) {
        _message = null;
      } else {
        _message = cursor.getString(message);
      }
      final Date _createdDateTime;
      if (createdDateTime == -1) {
        _createdDateTime = null;
      } else {
        // A SQL NULL timestamp is passed to DateConverter as null rather than read as 0.
        _createdDateTime = DateConverter.fromTimestamp(cursor.isNull(createdDateTime) ? null : cursor.getLong(createdDateTime));
      }
      final Integer _type;
      // Type is null both when the column is absent and when the stored value is NULL.
      if (type != -1 && !cursor.isNull(type)) {
        _type = cursor.getInt(type);
      } else {
        _type = null;
      }
      final long _notificationsId;
      if (notificationsId == -1) {
        _notificationsId = 0;
      } else {
        _notificationsId = cursor.getLong(notificationsId);
      }
      entity = new NotificationDetails(_message,_createdDateTime,_type,_notificationsId);
      // The id is set after construction because the constructor takes none; when the column is
      // absent, the entity keeps whatever id the constructor leaves.
      if (id != -1) {
        entity.setId(cursor.getLong(id));
      }
      return entity;
  }
}
