/*
 * Stores TaskType rows in the task_type table and reads them back through a RoomDatabase,
 * implementing the abstract TaskTypeDao. The constructor builds four statement adapters once, and
 * each one binds an entity's fields to SQL positions. Each write method opens a transaction, runs
 * one adapter and marks the transaction successful. If anything throws first, the transaction ends
 * without commit. The upsert methods wrap the base class's logic in the same kind of transaction.
 * Reads run either raw queries, whose cursors the private converter maps to entities, or a
 * LiveData query that runs again whenever task_type changes.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.TaskType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTypeDao_Impl extends TaskTypeDao {
  private final RoomDatabase __db;

  // Inserts with OR IGNORE: a row that breaks a uniqueness constraint, such as an existing id, is
  // skipped, and SQLite then reports -1 as the inserted row id.
  private final EntityInsertionAdapter<TaskType> __insertionAdapterOfTaskType;

  // Same columns and binding as the adapter above, but OR REPLACE deletes the conflicting row and
  // writes the new one, so createReplace overwrites existing ids.
  private final EntityInsertionAdapter<TaskType> __insertionAdapterOfTaskType_1;

  private final EntityDeletionOrUpdateAdapter<TaskType> __deletionAdapterOfTaskType;

  // Rewrites every column of the row matched by id, using the entity's current values.
  private final EntityDeletionOrUpdateAdapter<TaskType> __updateAdapterOfTaskType;

  public TaskTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskType = new EntityInsertionAdapter<TaskType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `task_type` (`id`,`tenant_id`,`name`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskType value) {
        // Positions 1 to 7 follow the column list in the SQL above. Id is bound with no null
        // check, while each nullable field binds SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long, and a null result is stored as NULL rather
        // than a number.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
      }
    };
    this.__insertionAdapterOfTaskType_1 = new EntityInsertionAdapter<TaskType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `task_type` (`id`,`tenant_id`,`name`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskType value) {
        // Binding matches the OR IGNORE adapter exactly, so both insert paths store the same
        // columns in the same form.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
      }
    };
    this.__deletionAdapterOfTaskType = new EntityDeletionOrUpdateAdapter<TaskType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task_type` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskType value) {
        // Only the key is bound, so the row with this id is removed whatever the other fields
        // hold. An id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTaskType = new EntityDeletionOrUpdateAdapter<TaskType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction
        // uncommitted.
        return "UPDATE OR ABORT `task_type` SET `id` = ?,`tenant_id` = ?,`name` = ?,`created_date_time` = ?,`created_by` = ?,`updated_date_time` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskType value) {
        // Position 1 sets id in the SET list and position 8 repeats it in WHERE. For id 5, the row
        // with id 5 is rewritten in full and keeps id 5.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long create(final TaskType value) {
    // Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTaskType.insertAndReturnId(value);
      // endTransaction in the finally block commits only if this line ran, so an exception from
      // the insert rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final TaskType[] value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTaskType.insertAndReturnIdsArray(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<TaskType> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTaskType.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the written row; OR REPLACE first deletes any existing row it conflicts
  // with.
  @Override
  public long createReplace(final TaskType value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTaskType_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<TaskType> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTaskType_1.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskType value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskType.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has this id.
  @Override
  public int update(final TaskType value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTaskType.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<TaskType> value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTaskType.handleMultiple(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final TaskType obj) {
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
  public int[] upsert(final List<TaskType> objList) {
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
  public void upsert(final TaskType[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertTaskType(final List<TaskType> pTaskTypes) {
    __db.beginTransaction();
    try {
      super.upsertTaskType(pTaskTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Selects only id and name, sorted by name, so every other field of the returned entities stays
  // at its default.
  @Override
  public LiveData<List<TaskType>> getTaskTypes() {
    final String _sql = "SELECT id,name FROM task_type ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the callable again each time task_type is invalidated; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"task_type"}, false, new Callable<List<TaskType>>() {
      @Override
      public List<TaskType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskType _item;
            _item = new TaskType();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to its pool only when this callable is finalized, because the
      // LiveData may reuse it for many runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a caller-built raw query and returns the int in the first column of the first row, or 0
  // when the cursor is empty. The cursor is closed in finally.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else  {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row with the converter, which tolerates projections that leave out columns.
  @Override
  protected List<TaskType> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskType _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns only the first row's entity, or null when the query matches nothing.
  @Override
  protected TaskType doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final TaskType _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskType(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads the result the same way as doDeleteAll: the first column of the first row, or 0 when
  // there are no rows.
  @Override
  public int vacuum(final SimpleSQLiteQuery pVACUUM) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pVACUUM, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else  {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses getColumnIndex, which yields -1 for absent columns, so each field is set only when the
  // query returned it. For example, SELECT id, name leaves tenant_id and the four audit fields
  // unset.
  private TaskType __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskType(
      final Cursor cursor) {
    final TaskType entity;
    final int cursorIndexOfId = cursor.getColumnIndex("id");
    final int cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int cursorIndexOfName = cursor.getColumnIndex("name");
    final int cursorIndexOfCreatedAt = cursor.getColumnIndex("created_date_time");
    final int cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int cursorIndexOfUpdatedAt = cursor.getColumnIndex("updated_date_time");
    final int cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    entity = new TaskType();
    if(cursorIndexOfId != -1) {
      final long _tmp;
      _tmp = cursor.getLong(cursorIndexOfId);
      entity.setId(_tmp);
    }
    if(cursorIndexOfTenantId != -1) {
      final Integer _tmp_1;
      // The isNull check keeps a NULL column as a null Integer instead of a 0 from getInt.
      if (cursor.isNull(cursorIndexOfTenantId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(cursorIndexOfTenantId);
      }
      entity.setTenantId(_tmp_1);
    }
    if(cursorIndexOfName != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(cursorIndexOfName);
      entity.setName(_tmp_2);
    }
    if(cursorIndexOfCreatedAt != -1) {
      final Long _tmp_3;
      if (cursor.isNull(cursorIndexOfCreatedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(cursorIndexOfCreatedAt);
      }
      // DateConverter turns the raw Long, possibly null, back into the entity's date value.
      entity.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_3));
    }
    if(cursorIndexOfCreatedBy != -1) {
      final Integer _tmp_4;
      if (cursor.isNull(cursorIndexOfCreatedBy)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(cursorIndexOfCreatedBy);
      }
      entity.setCreatedBy(_tmp_4);
    }
    if(cursorIndexOfUpdatedAt != -1) {
      final Long _tmp_5;
      if (cursor.isNull(cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(cursorIndexOfUpdatedAt);
      }
      entity.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_5));
    }
    if(cursorIndexOfUpdatedBy != -1) {
      final Integer _tmp_6;
      if (cursor.isNull(cursorIndexOfUpdatedBy)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(cursorIndexOfUpdatedBy);
      }
      entity.setUpdatedBy(_tmp_6);
    }
    return entity;
  }
}
