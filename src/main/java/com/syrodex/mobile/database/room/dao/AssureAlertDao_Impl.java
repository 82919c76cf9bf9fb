/*
 * Reads and writes alert rows in the assure_alert table for the AssureAlertDao contract, all
 * through one shared RoomDatabase. The constructor builds four reusable statement adapters:
 * insert-or-ignore, insert-or-replace, delete by id and update by id. Each write method runs a
 * single adapter call inside a transaction. The upsert methods run the superclass's logic inside a
 * transaction opened here. Reads go through a Cursor: the fixed SELECT maps all five columns
 * strictly, while doGetAll and doGet map queries supplied by the superclass through a converter
 * that tolerates missing columns.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.entities.AssureAlert;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AssureAlertDao_Impl extends AssureAlertDao {
  /**
   * Database every adapter and query in this class runs against; each transaction is opened and
   * closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs create; a row that breaks a uniqueness or key constraint is skipped instead of raising
   * an error.
   */
  private final EntityInsertionAdapter<AssureAlert> __insertionAdapterOfAssureAlert;

  /**
   * Backs createReplace; a conflicting row is removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<AssureAlert> __replaceInsertionAdapterOfAssureAlert;

  /**
   * Backs delete; only the entity's id is bound, so the other fields of the passed object are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AssureAlert> __deletionAdapterOfAssureAlert;

  /**
   * Backs both update overloads; it matches the stored row by the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<AssureAlert> __updateAdapterOfAssureAlert;

  public AssureAlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssureAlert = new EntityInsertionAdapter<AssureAlert>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 marks an alert that has no stored key yet. For
        // example, id 0 is written as NULL and id 7 is written as 7.
        return "INSERT OR IGNORE INTO `assure_alert` (`id`,`tenant_id`,`type`,`timestamp`,`description`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureAlert value) {
        // Placeholders are 1-based and follow the column list order: id, tenant_id, type,
        // timestamp, description.
        stmt.bindLong(1, value.getId());
        // String fields may be null and are stored as SQL NULL; the long fields id and timestamp
        // are always bound as numbers.
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getTimestamp());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__replaceInsertionAdapterOfAssureAlert = new EntityInsertionAdapter<AssureAlert>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, SQLite deletes any row that conflicts on a unique or primary key, then
        // inserts, so columns missing from the new alert are not merged from the old row.
        return "INSERT OR REPLACE INTO `assure_alert` (`id`,`tenant_id`,`type`,`timestamp`,`description`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureAlert value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getTimestamp());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfAssureAlert = new EntityDeletionOrUpdateAdapter<AssureAlert>(__db) {
      @Override
      public String createQuery() {
        // The number of rows removed is not reported back to delete's caller.
        return "DELETE FROM `assure_alert` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureAlert value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAssureAlert = new EntityDeletionOrUpdateAdapter<AssureAlert>(__db) {
      @Override
      public String createQuery() {
        // The SET clause also rewrites id with the same value, so an entity's key stays unchanged;
        // UPDATE OR ABORT makes a constraint failure throw, which rolls back the enclosing
        // transaction.
        return "UPDATE OR ABORT `assure_alert` SET `id` = ?,`tenant_id` = ?,`type` = ?,`timestamp` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureAlert value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getTimestamp());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The sixth placeholder is the WHERE id, so an alert whose id matches no row updates
        // nothing and counts 0.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long create(final AssureAlert v) {
    // Room throws here if the thread is inside a coroutine-based transaction, where this blocking
    // call could deadlock.
    __db.assertNotSuspendingTransaction();
    // Commits only if setTransactionSuccessful is reached; an exception from the adapter skips it,
    // and endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfAssureAlert.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final AssureAlert[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, one per alert, so the batch commits or rolls back as a
      // whole.
      long[] _result = __insertionAdapterOfAssureAlert.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<AssureAlert> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAssureAlert.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final AssureAlert v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, including the case where it replaced an existing
      // one.
      long _result = __replaceInsertionAdapterOfAssureAlert.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<AssureAlert> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __replaceInsertionAdapterOfAssureAlert.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssureAlert v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an alert whose id matches no row is not an error and still commits.
      __deletionAdapterOfAssureAlert.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AssureAlert v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed: 1 for a matching id, 0 otherwise.
      _total += __updateAdapterOfAssureAlert.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<AssureAlert> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the UPDATE once per alert and sums the counts; for example, three
      // alerts with two stored ids give 2.
      _total += __updateAdapterOfAssureAlert.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final AssureAlert obj) {
    __db.beginTransaction();
    try {
      // The superclass decides how to insert or update, and this transaction makes its steps
      // commit or roll back together. No assertNotSuspendingTransaction call is made here, unlike
      // in the write methods above.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<AssureAlert> objList) {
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
  public void upsert(final AssureAlert[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAssureAlerts(final List<AssureAlert> entityTypes) {
    __db.beginTransaction();
    try {
      super.upsertAssureAlerts(entityTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AssureAlert> getAssureAlerts() {
    // Returns every alert in table order, or an empty list for an empty table.
    final String _sql = "SELECT * FROM assure_alert";
    // acquire takes a pooled statement with zero bind arguments; release in finally returns it to
    // the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is absent, because this fixed SELECT * must always produce
      // all five columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is sized from the row count to avoid regrowth while the rows are copied.
      final List<AssureAlert> _result = new ArrayList<AssureAlert>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssureAlert _item;
        _item = new AssureAlert();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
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
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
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
  protected List<AssureAlert> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // Each row is mapped by the tolerant converter, because a superclass query may select only
      // some columns.
      final List<AssureAlert> _result = new ArrayList<AssureAlert>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssureAlert _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssureAlert(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected AssureAlert doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final AssureAlert _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssureAlert(_cursor);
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

  /**
   * Builds an alert from the cursor's current row. A column the query did not return has index -1
   * and is skipped, so that field keeps the value a new AssureAlert starts with. For example, a
   * query selecting only id and type leaves tenantId, timestamp and description untouched.
   */
  private AssureAlert __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssureAlert(
      Cursor cursor) {
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _columnIndexOfType = cursor.getColumnIndex("type");
    final int _columnIndexOfTimestamp = cursor.getColumnIndex("timestamp");
    final int _columnIndexOfDescription = cursor.getColumnIndex("description");
    final AssureAlert _entity = new AssureAlert();
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_columnIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_columnIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_columnIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_columnIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_columnIndexOfTimestamp != -1) {
      final long _tmpTimestamp;
      _tmpTimestamp = cursor.getLong(_columnIndexOfTimestamp);
      _entity.setTimestamp(_tmpTimestamp);
    }
    if (_columnIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_columnIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    return _entity;
  }
}
