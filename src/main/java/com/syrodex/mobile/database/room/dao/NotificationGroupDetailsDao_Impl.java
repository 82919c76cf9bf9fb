/*
 * Implements the abstract NotificationGroupDetailsDao on Room using four statement adapters that
 * the constructor builds once over a shared RoomDatabase: insert-or-ignore, insert-or-replace,
 * delete by id, and update by id. The create, delete and update methods each assert they are not
 * inside a suspending transaction, open a transaction, run one adapter, mark it successful, and
 * end it in finally, so an exception rolls the work back. The upsert overloads wrap the base
 * class's upsert logic in a transaction. The read helpers run a query passed in by the base class,
 * map rows with a private cursor converter, and close the cursor on every path.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.entities.NotificationGroupDetails;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationGroupDetailsDao_Impl extends NotificationGroupDetailsDao {
  // Shared database handle; every method begins and ends its transaction or query on it.
  private final RoomDatabase __db;

  // Used by every create overload: on a constraint conflict the incoming row is skipped and the
  // existing one is kept.
  private final EntityInsertionAdapter<NotificationGroupDetails> __insertionAdapterOfNotificationGroupDetails;

  // Used by createReplace: on a conflict the existing row is removed and the new row is written in
  // its place.
  private final EntityInsertionAdapter<NotificationGroupDetails> __insertionAdapterOfNotificationGroupDetails_1;

  // Matches rows by primary key only, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<NotificationGroupDetails> __deletionAdapterOfNotificationGroupDetails;

  // Rewrites every column of the row whose id matches; OR ABORT stops the statement on a
  // constraint violation, and the surrounding transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<NotificationGroupDetails> __updateAdapterOfNotificationGroupDetails;

  public NotificationGroupDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationGroupDetails = new EntityInsertionAdapter<NotificationGroupDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL before it reaches the table, while any
        // other id is written as given, for example 7 stays 7.
        return "INSERT OR IGNORE INTO `notification_group_details` (`id`,`name`,`tenant_id`,`notification_id`,`noti_details_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationGroupDetails value) {
        // Bind indexes follow the column order of the query: id, name, tenant_id, notification_id,
        // noti_details_id.
        stmt.bindLong(1, value.getId());
        // name and tenant_id may be null; those cases bind SQL NULL explicitly instead of passing
        // null to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantId());
        }
        // Both link ids are read as primitive longs, so they always bind as numbers; an unset one
        // is stored as 0.
        stmt.bindLong(4, value.getNotificationId());
        stmt.bindLong(5, value.getNotificationDetailsId());
      }
    };
    this.__insertionAdapterOfNotificationGroupDetails_1 = new EntityInsertionAdapter<NotificationGroupDetails>(__db) {
      @Override
      public String createQuery() {
        // Binds values exactly like the ignore adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `notification_group_details` (`id`,`name`,`tenant_id`,`notification_id`,`noti_details_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationGroupDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantId());
        }
        stmt.bindLong(4, value.getNotificationId());
        stmt.bindLong(5, value.getNotificationDetailsId());
      }
    };
    this.__deletionAdapterOfNotificationGroupDetails = new EntityDeletionOrUpdateAdapter<NotificationGroupDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_group_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationGroupDetails value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotificationGroupDetails = new EntityDeletionOrUpdateAdapter<NotificationGroupDetails>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification_group_details` SET `id` = ?,`name` = ?,`tenant_id` = ?,`notification_id` = ?,`noti_details_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationGroupDetails value) {
        // Parameters 1 to 5 hold the new values and parameter 6 is the WHERE key, so id is set to
        // the same value it is matched on.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantId());
        }
        stmt.bindLong(4, value.getNotificationId());
        stmt.bindLong(5, value.getNotificationDetailsId());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long create(final NotificationGroupDetails details) {
    // Room's guard against running this blocking call from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced.
      long _result = __insertionAdapterOfNotificationGroupDetails.insertAndReturnId(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final NotificationGroupDetails[] details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction, so a failure partway leaves none of it
      // written; ids come back in input order.
      long[] _result = __insertionAdapterOfNotificationGroupDetails.insertAndReturnIdsArray(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<NotificationGroupDetails> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the same single-transaction batch insert.
      List<Long> _result = __insertionAdapterOfNotificationGroupDetails.insertAndReturnIdsList(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final NotificationGroupDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as create, but uses the replace adapter.
      long _result = __insertionAdapterOfNotificationGroupDetails_1.insertAndReturnId(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<NotificationGroupDetails> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNotificationGroupDetails_1.insertAndReturnIdsList(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationGroupDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is not returned; deleting an id that does not exist is a no-op.
      __deletionAdapterOfNotificationGroupDetails.handle(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final NotificationGroupDetails details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Number of rows changed; 0 when no row has the entity's id.
      _total += __updateAdapterOfNotificationGroupDetails.handle(details);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<NotificationGroupDetails> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per element and sums the counts, for example 3
      // entities with 2 matching ids give 2.
      _total += __updateAdapterOfNotificationGroupDetails.handleMultiple(details);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final NotificationGroupDetails obj) {
    // The base class's upsert runs inside this transaction, so every statement it issues commits
    // or rolls back together.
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
  public int[] upsert(final List<NotificationGroupDetails> objList) {
    __db.beginTransaction();
    try {
      // Same wrapping for the list form; the result array comes from the base implementation.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final NotificationGroupDetails[] objList) {
    __db.beginTransaction();
    try {
      // Array form returns nothing; only the transactional wrapping is added.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // Reads the int in the first column of the first row, or 0 when the query returns no rows.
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
  protected List<NotificationGroupDetails> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is presized to the cursor's row count, and rows are mapped in cursor order.
      final List<NotificationGroupDetails> _result = new ArrayList<NotificationGroupDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationGroupDetails _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationGroupDetails(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected NotificationGroupDetails doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final NotificationGroupDetails _result;
      // Only the first row is mapped; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationGroupDetails(_cursor);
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
    // Uses the same first-column-or-0 pattern as doDeleteAll for the query it is given.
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

  // Finds columns by name, so any projection works: a missing name or tenant_id column gives null,
  // a missing link-id column gives 0, and a missing id column leaves the id the constructor set.
  private NotificationGroupDetails __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNotificationGroupDetails(
      Cursor cursor) {
    final int indexId = cursor.getColumnIndex("id");
    final int indexName = cursor.getColumnIndex("name");
    final int indexTenantId = cursor.getColumnIndex("tenant_id");
    final int indexNotificationId = cursor.getColumnIndex("notification_id");
    final int indexNotificationDetailsId = cursor.getColumnIndex("noti_details_id");

    final String _tmpName;
    if (indexName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(indexName);
    }
    final String _tmpTenantId;
    if (indexTenantId == -1) {
      _tmpTenantId = null;
    } else {
      _tmpTenantId = cursor.getString(indexTenantId);
    }
    final long _tmpNotificationId;
    if (indexNotificationId == -1) {
      _tmpNotificationId = 0;
    } else {
      _tmpNotificationId = cursor.getLong(indexNotificationId);
    }
    final long _tmpNotificationDetailsId;
    if (indexNotificationDetailsId == -1) {
      _tmpNotificationDetailsId = 0;
    } else {
      _tmpNotificationDetailsId = cursor.getLong(indexNotificationDetailsId);
    }
    // The constructor takes no id, so the id is set afterwards and only when the column is
    // present.
    final NotificationGroupDetails _entity = new NotificationGroupDetails(_tmpName,_tmpTenantId,_tmpNotificationId,_tmpNotificationDetailsId);
    if (indexId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(indexId);
      _entity.setId(_tmpId);
    }
    return _entity;
  }
}
