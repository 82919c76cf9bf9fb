/*
 * Reads and writes rows of the `task_information` table through a Room database. The constructor
 * builds four statement adapters: insert-or-ignore, insert-or-replace, delete by id and update by
 * id. All but the delete adapter bind an entity's id, tenant id, task id and read-only flag as SQL
 * parameters. Each write method runs one adapter call inside a transaction that is marked
 * successful only after the call returns, so an exception rolls it back in `endTransaction`. Each
 * read method runs a query, reads the cursor and closes it in `finally`. Whole rows are turned
 * into entities by the private cursor converter.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.entities.TaskInformation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskInfoDao_Impl extends TaskInfoDao {
  // The one database shared by every adapter and method; all transactions and queries go through
  // it.
  private final RoomDatabase __db;

  // Insert-or-ignore adapter; every `create` overload uses it.
  private final EntityInsertionAdapter<TaskInformation> __insertionAdapterOfTaskInformation;

  // Insert-or-replace adapter; both `createReplace` overloads use it.
  private final EntityInsertionAdapter<TaskInformation> __insertionAdapterOfTaskInformation_1;

  private final EntityDeletionOrUpdateAdapter<TaskInformation> __deletionAdapterOfTaskInformation;

  private final EntityDeletionOrUpdateAdapter<TaskInformation> __updateAdapterOfTaskInformation;

  public TaskInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskInformation = new EntityInsertionAdapter<TaskInformation>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInformation value) {
        // The query wraps this parameter in `nullif(?, 0)`, so an entity with id 0 writes NULL for
        // `id` instead of 0.
        stmt.bindLong(1, value.getId());
        // The tenant id is a nullable Integer and is bound as SQL NULL when absent. The task id
        // and the flag are primitives and are always bound.
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        stmt.bindLong(3, value.getTaskId());
        final int _tmp;
        // The boolean is stored as 1 or 0. The cursor converter and `getTaskInfoId` rely on this
        // same encoding.
        _tmp = value.isReadOnly() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }

      @Override
      public String createQuery() {
        // On a constraint conflict the row is skipped. Android then reports -1 as the inserted row
        // id.
        return "INSERT OR IGNORE INTO `task_information` (`id`,`tenant_id`,`task_id`,`is_read_only`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__insertionAdapterOfTaskInformation_1 = new EntityInsertionAdapter<TaskInformation>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInformation value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        stmt.bindLong(3, value.getTaskId());
        final int _tmp;
        _tmp = value.isReadOnly() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }

      @Override
      public String createQuery() {
        // On a conflict SQLite deletes the clashing row and inserts this one, so the call still
        // returns a row id.
        return "INSERT OR REPLACE INTO `task_information` (`id`,`tenant_id`,`task_id`,`is_read_only`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__deletionAdapterOfTaskInformation = new EntityDeletionOrUpdateAdapter<TaskInformation>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInformation value) {
        // Only the id is bound, so the entity's other fields have no effect on which row is
        // deleted.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `task_information` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTaskInformation = new EntityDeletionOrUpdateAdapter<TaskInformation>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInformation value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        stmt.bindLong(3, value.getTaskId());
        final int _tmp;
        _tmp = value.isReadOnly() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Parameter 5 is the WHERE id. It is the same value as parameter 1, so the update never
        // changes a row's id.
        stmt.bindLong(5, value.getId());
      }

      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw.
        // `setTransactionSuccessful` is then skipped and the transaction rolls back.
        return "UPDATE OR ABORT `task_information` SET `id` = ?,`tenant_id` = ?,`task_id` = ?,`is_read_only` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long create(final TaskInformation taskInfo) {
    // Room throws here if the thread is inside a suspending (coroutine) transaction; this happens
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because of a conflict.
      long _result = __insertionAdapterOfTaskInformation.insertAndReturnId(taskInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final TaskInformation[] taskInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order. One transaction covers the whole array, so an exception
      // partway through leaves no rows written.
      long[] _result = __insertionAdapterOfTaskInformation.insertAndReturnIdsArray(taskInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<TaskInformation> taskInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTaskInformation.insertAndReturnIdsList(taskInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final TaskInformation taskInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A replaced row yields the id of the newly inserted row, not -1.
      long _result = __insertionAdapterOfTaskInformation_1.insertAndReturnId(taskInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<TaskInformation> taskInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTaskInformation_1.insertAndReturnIdsList(taskInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskInformation taskInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's count of deleted rows is discarded, so deleting an id that matches no row
      // passes silently.
      __deletionAdapterOfTaskInformation.handle(taskInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TaskInformation taskInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id exists and 0 when none does.
      int _total = __updateAdapterOfTaskInformation.handle(taskInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<TaskInformation> taskInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the per-entity counts. For example, 3 entities of which 2 exist in the table gives 2.
      int _total = __updateAdapterOfTaskInformation.handleMultiple(taskInfos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final TaskInformation obj) {
    // Unlike the other write methods, this does not call `assertNotSuspendingTransaction`. It
    // wraps the inherited upsert in one transaction so everything that upsert writes commits or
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
  public int[] upsert(final List<TaskInformation> objList) {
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
  public void upsert(final TaskInformation[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getTaskInfoId(final long taskId, final boolean isReadOnly) {
    final String _sql = "SELECT id FROM task_information where task_id = ? and is_read_only = ?";
    // The statement comes from Room's pool and must be released in `finally`, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isReadOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first matching row is read. If several rows share the task id and flag, which id
      // is returned is not fixed, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 means no row matched.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getTaskInfoIdList(final List<Long> pTaskIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM task_information where task_id IN(");
    final int _inputSize = pTaskIds.size();
    // Adds one placeholder per list element; for example, 3 ids give `IN(?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : pTaskIds) {
      // A null element is bound as NULL. `task_id IN (NULL)` is never true in SQL, so null
      // elements match nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A task id matched by several rows contributes several ids. The order of the ids is not
      // defined.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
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
  protected List<TaskInformation> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<TaskInformation> _result = new ArrayList<TaskInformation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskInformation _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskInformation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected TaskInformation doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final TaskInformation _result;
      // Only the first row is converted; the method returns null when the query returns no rows.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskInformation(_cursor);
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

  @Override
  public int deleteTaskInformationUsingTaskId(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Columns are looked up by name. `getColumnIndex` returns -1 for a column the query did not
  // select, and such a field keeps the new entity's default value.
  private TaskInformation __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskInformation(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("task_id");
    final int _cursorIndexOfIsReadOnly = cursor.getColumnIndex("is_read_only");
    final TaskInformation _entity = new TaskInformation();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      // A NULL tenant id stays null instead of becoming 0, matching how the adapters bind it.
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfTaskId != -1) {
      final long _tmpTaskId;
      _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
      _entity.setTaskId(_tmpTaskId);
    }
    if (_cursorIndexOfIsReadOnly != -1) {
      final boolean _tmpIsReadOnly;
      // Any nonzero value reads as true; 0 reads as false.
      _tmpIsReadOnly = cursor.getInt(_cursorIndexOfIsReadOnly) != 0;
      _entity.setReadOnly(_tmpIsReadOnly);
    }
    return _entity;
  }
}
