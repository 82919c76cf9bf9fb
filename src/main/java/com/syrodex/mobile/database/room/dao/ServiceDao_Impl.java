/*
 * Maps Service objects to and from the service table of one RoomDatabase. The constructor builds
 * four statement adapters: an insert that ignores conflicts, an insert that replaces, a delete by
 * id and a full-row update by id. The create, createReplace, delete and update methods each run
 * one of these adapters inside their own transaction. The upsert and upsertDao overrides wrap the
 * superclass logic in a transaction, and the query methods read rows back through cursors, with
 * whole rows rebuilt by the private converter at the end.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDao_Impl extends ServiceDao {
  // Database that every statement and query runs against; its beginTransaction and endTransaction
  // calls bracket each write method below.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that conflicts with a stored one is skipped, the stored row
  // stays as it was, and insertAndReturnId reports -1 for it instead of a row id.
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  // Uses INSERT OR REPLACE, so a conflicting stored row is removed and the new row takes its
  // place, with every column overwritten, including columns left null on the object.
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService_1;

  // Binds only the id, so every other field of the passed object is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<Service> __deletionAdapterOfService;

  // Writes all seven columns of the row that matches the object's id.
  private final EntityDeletionOrUpdateAdapter<Service> __updateAdapterOfService;

  // Each bind method fills the placeholders in the column order of its SQL; every nullable value
  // is checked first and bound as NULL, so a null field is never unboxed.
  public ServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `service` (`id`,`created_date_time`,`is_active`,`updated_date_time`,`name`,`updated_by`,`created_by`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // Dates are turned into a Long by DateConverter, and a null Long is bound as NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        // The Boolean becomes 1 for true, 0 for false and NULL for null, so the column keeps three
        // states; the converter below reads any non-zero value back as true.
        if (value.isActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedBy());
        }
      }
    };
    // Binds exactly like the adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfService_1 = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service` (`id`,`created_date_time`,`is_active`,`updated_date_time`,`name`,`updated_by`,`created_by`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.isActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedBy());
        }
      }
    };
    this.__deletionAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this one statement rather than
        // replacing or skipping rows.
        return "UPDATE OR ABORT `service` SET `id` = ?,`created_date_time` = ?,`is_active` = ?,`updated_date_time` = ?,`name` = ?,`updated_by` = ?,`created_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.isActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUpdatedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedBy());
        }
        // Placeholder 8 is the WHERE id and gets the same value as placeholder 1, so the row keeps
        // its id; a null id matches no row and handle counts zero.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public long create(final Service v) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached and endTransaction rolls the
    // work back; inside an outer transaction the work commits only when that outer one does.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfService.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Service[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go in under one transaction; the array holds one id per input in input order,
      // with -1 for each skipped row.
      long[] _result = __insertionAdapterOfService.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Service> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, but the ids come back boxed in a list.
      List<Long> _result =__insertionAdapterOfService.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Service v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE the call returns the row id of the row that now holds the object's values.
      long _result = __insertionAdapterOfService_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Service> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result =__insertionAdapterOfService_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Service v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the rows matching the object's id; the number deleted is not returned.
      __deletionAdapterOfService.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Service v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the rows changed, 0 when no stored row has the object's id, so a caller can
      // read 0 as no matching row.
      _total +=__updateAdapterOfService.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Service> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the per-object counts; three objects of which one id has no stored row
      // give 2.
      _total +=__updateAdapterOfService.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Service obj) {
    // Puts the whole superclass upsert in one transaction, so every statement it runs commits or
    // rolls back together.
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
  public int[] upsert(final List<Service> objList) {
    __db.beginTransaction();
    try {
      // The superclass result is returned unchanged.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Service[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertDao(final List<Service> pServices) {
    // Runs the whole multi-table write of the superclass in one transaction on __db; an exception
    // anywhere skips setTransactionSuccessful, so endTransaction rolls back every write made on
    // this database during the call.
    __db.beginTransaction();
    try {
      super.upsertDao(pServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getServiceIds() {
    // Reads every id; a NULL in column 0 becomes a null list entry, not 0.
    final String _sql = "SELECT id FROM service";
    // Takes a pooled statement with no arguments; it is released in finally, after the cursor
    // closes, so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count to avoid regrowing.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getServiceNameByServiceId(final Long pServiceId) {
    final String _sql = "SELECT name FROM service WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; id = NULL matches no row, so the method then returns null.
    if (pServiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pServiceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; null comes back when no service has the id and also when the
      // stored name is NULL, so null alone doesn't tell the two apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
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
  protected List<Service> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesService(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Service doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Service _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesService(_cursor);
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

  // Rebuilds a Service from the cursor's current row, looking columns up by name so a query with
  // any column order or subset works; getColumnIndex returns -1 for an absent column, and that
  // field is then left as the new Service has it.
  private Service __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesService(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("is_active");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final Service _entity;
    _entity = new com.syrodex.mobile.database.room.entities.Service();
    final Long _tmpId;
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    final Date _tmpCreatedDateTime;
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      // The stored timestamp, or null for a NULL column, is handed to DateConverter to become the
      // Date.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    final Boolean _tmpIsActive;
    if (_cursorIndexOfIsActive != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsActive)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
      }
      // A stored 1 or 2 gives true, 0 gives false and NULL gives null.
      _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setActive(_tmpIsActive);
    }
    final Date _tmpUpdatedDateTime;
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      // getString returns null for a NULL column, so this field needs no isNull check.
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    final Integer _tmpUpdatedBy;
    if (_cursorIndexOfUpdatedBy != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        // updated_by and created_by are read as int into Integer fields, and a NULL becomes null
        // rather than 0.
        _tmpUpdatedBy = cursor.getInt(_cursorIndexOfUpdatedBy);
      }
      _entity.setUpdatedBy(_tmpUpdatedBy);
    }
    final Integer _tmpCreatedBy;
    if (_cursorIndexOfCreatedBy != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    return _entity;
  }

}
