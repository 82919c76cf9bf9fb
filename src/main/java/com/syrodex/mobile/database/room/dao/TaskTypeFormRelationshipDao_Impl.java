/*
 * Persists and reads task_type_form_relationship rows for TaskTypeFormRelationshipDao. The
 * constructor builds four statement adapters over one database: insert-or-ignore for create,
 * insert-or-replace for createReplace, delete by id, and a full-row update keyed by id. Every
 * write opens its own transaction on that database and commits only when the adapter returns
 * without throwing. The protected read hooks and the raw-query methods run a query the caller
 * supplies, then either read one integer from the first row or map rows back through one private
 * cursor converter. Dates cross in both directions as long timestamps via DateConverter.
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

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.TaskTypeFormRelationship;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTypeFormRelationshipDao_Impl extends TaskTypeFormRelationshipDao {
  // The one database that every adapter, transaction and query in this class works on; the
  // constructor binds each adapter to it.
  private final RoomDatabase __db;

  // Insert-or-ignore statement behind the three create overloads: a row whose key already exists
  // is left untouched.
  private final EntityInsertionAdapter<TaskTypeFormRelationship> __insertionAdapterOfTaskTypeFormRelationship;

  // Insert-or-replace statement behind both createReplace overloads: a clashing row is removed and
  // the new values are written in its place.
  private final EntityInsertionAdapter<TaskTypeFormRelationship> __insertionAdapterOfTaskTypeFormRelationship_1;

  // Deletes one row matched on id alone; the entity's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<TaskTypeFormRelationship> __deletionAdapterOfTaskTypeFormRelationship;

  // Full-row update matched on id, used by both update overloads.
  private final EntityDeletionOrUpdateAdapter<TaskTypeFormRelationship> __updateAdapterOfTaskTypeFormRelationship;

  public TaskTypeFormRelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskTypeFormRelationship = new EntityInsertionAdapter<TaskTypeFormRelationship>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below, from 1 for id through 9 for
        // updated_by.
        return "INSERT OR IGNORE INTO `task_type_form_relationship` (`id`,`form_id`,`task_type_id`,`tenant_id`,`position`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTypeFormRelationship entity) {
        // Each nullable field binds SQL NULL instead of unboxing, so a null getter never turns
        // into a NullPointerException.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getFormId());
        }
        if (entity.getTaskTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getTaskTypeId());
        }
        // The cursor converter reads tenant, position and the creator and updater ids back as
        // Integer, but here they are bound as long.
        if (entity.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getTenantId());
        }
        if (entity.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getPosition());
        }
        // Dates are written as the long timestamp DateConverter returns; a null result binds NULL.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(entity.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (entity.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(entity.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (entity.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getUpdatedBy());
        }
      }
    };
    this.__insertionAdapterOfTaskTypeFormRelationship_1 = new EntityInsertionAdapter<TaskTypeFormRelationship>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nine columns and bind order as the insert-or-ignore adapter; only the
        // conflict clause differs.
        return "INSERT OR REPLACE INTO `task_type_form_relationship` (`id`,`form_id`,`task_type_id`,`tenant_id`,`position`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTypeFormRelationship entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getFormId());
        }
        if (entity.getTaskTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getTaskTypeId());
        }
        if (entity.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getTenantId());
        }
        if (entity.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getPosition());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(entity.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (entity.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(entity.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (entity.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getUpdatedBy());
        }
      }
    };
    this.__deletionAdapterOfTaskTypeFormRelationship = new EntityDeletionOrUpdateAdapter<TaskTypeFormRelationship>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task_type_form_relationship` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTypeFormRelationship entity) {
        // A null id binds NULL, and because NULL equals nothing in SQL, no row is deleted.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfTaskTypeFormRelationship = new EntityDeletionOrUpdateAdapter<TaskTypeFormRelationship>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the nine SET values, then the id for the WHERE clause.
        return "UPDATE OR ABORT `task_type_form_relationship` SET `id` = ?,`form_id` = ?,`task_type_id` = ?,`tenant_id` = ?,`position` = ?,`created_date_time` = ?,`created_by` = ?,`updated_date_time` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskTypeFormRelationship entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getFormId());
        }
        if (entity.getTaskTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getTaskTypeId());
        }
        if (entity.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getTenantId());
        }
        if (entity.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getPosition());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(entity.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (entity.getCreatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(entity.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (entity.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getUpdatedBy());
        }
        // Index 10 repeats the id for the WHERE clause, so the row updated is the one whose id the
        // entity already carries; a null id matches nothing.
        if (entity.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getId());
        }
      }
    };
  }

  @Override
  public long create(final TaskTypeFormRelationship entity) {
    // Each write runs its adapter inside a transaction: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; with INSERT OR IGNORE, a row skipped because of a conflict yields
      // -1.
      long _result = __insertionAdapterOfTaskTypeFormRelationship.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final TaskTypeFormRelationship[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure part-way rolls back every earlier insert;
      // the ids come back in input order.
      long[] _result = __insertionAdapterOfTaskTypeFormRelationship.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<TaskTypeFormRelationship> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTaskTypeFormRelationship.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final TaskTypeFormRelationship entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so a conflicting row is overwritten instead of skipped.
      long _result = __insertionAdapterOfTaskTypeFormRelationship_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<TaskTypeFormRelationship> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTaskTypeFormRelationship_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskTypeFormRelationship entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; the count that handle returns is discarded, so callers get no signal
      // when no row matched.
      __deletionAdapterOfTaskTypeFormRelationship.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TaskTypeFormRelationship entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows changed: 1 when the id exists, 0 when no row has that id.
      _total +=__updateAdapterOfTaskTypeFormRelationship.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<TaskTypeFormRelationship> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the changed rows, so two existing
      // entities and one absent entity give 2.
      _total +=__updateAdapterOfTaskTypeFormRelationship.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final TaskTypeFormRelationship obj) {
    // Wraps the inherited upsert in one transaction, so all of its reads and writes commit
    // together or roll back together.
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
  public int[] upsert(final List<TaskTypeFormRelationship> objList) {
    __db.beginTransaction();
    try {
      // The list form is also a single transaction, so a failure on any element undoes the whole
      // batch.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final TaskTypeFormRelationship[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller-built statement and reads one integer from what it returns.
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      // The result is the first column of the first row; a cursor with no rows gives 0.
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
  protected List<TaskTypeFormRelationship> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is presized to the cursor's row count, and moveToNext from the start position
      // visits each row once.
      final List<TaskTypeFormRelationship> _result = new ArrayList<TaskTypeFormRelationship>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskTypeFormRelationship _item;
        // Each row maps through the shared converter, so columns missing from the query leave
        // their fields unset.
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskTypeFormRelationship(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected TaskTypeFormRelationship doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final TaskTypeFormRelationship _result;
      // Only the first row is used; any further rows are ignored, and an empty result returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskTypeFormRelationship(_cursor);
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
    // Same single-integer read as doDeleteAll: the first column of the first row, or 0.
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
  public int deleteTaskTypeFormRelationship(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row, or 0 when the query yields no rows.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // Builds one entity from the cursor's current row, so the caller must position the cursor first,
  // as doGet and doGetAll do.
  private TaskTypeFormRelationship __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesTaskTypeFormRelationship(
      final Cursor _cursor) {
    // getColumnIndex returns -1 for a column the query did not select, so a projection such as
    // SELECT id maps only the id and leaves every other field at its constructor default.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfFormId = _cursor.getColumnIndex("form_id");
    final int _cursorIndexOfTaskTypeId = _cursor.getColumnIndex("task_type_id");
    final int _cursorIndexOfTenantId = _cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfPosition = _cursor.getColumnIndex("position");
    final int _cursorIndexOfCreatedDateTime = _cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedDateTime = _cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndex("updated_by");
    final TaskTypeFormRelationship _item;
    _item = new TaskTypeFormRelationship();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // isNull is checked before the read because getLong cannot return null, which would blur the
      // line between no value and a real number.
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getLong(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfFormId != -1) {
      final Long _tmpFormId;
      if (_cursor.isNull(_cursorIndexOfFormId)) {
        _tmpFormId = null;
      } else {
        _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
      }
      _item.setFormId(_tmpFormId);
    }
    if (_cursorIndexOfTaskTypeId != -1) {
      final Long _tmpTaskTypeId;
      if (_cursor.isNull(_cursorIndexOfTaskTypeId)) {
        _tmpTaskTypeId = null;
      } else {
        _tmpTaskTypeId = _cursor.getLong(_cursorIndexOfTaskTypeId);
      }
      _item.setTaskTypeId(_tmpTaskTypeId);
    }
    if (_cursorIndexOfTenantId != -1) {
      // Read as Integer, as are position, created_by and updated_by, while id, form_id and
      // task_type_id stay Long.
      final Integer _tmpTenantId;
      if (_cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
      }
      _item.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfPosition != -1) {
      final Integer _tmpPosition;
      if (_cursor.isNull(_cursorIndexOfPosition)) {
        _tmpPosition = null;
      } else {
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
      }
      _item.setPosition(_tmpPosition);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      // The stored long becomes a Date through DateConverter; a NULL column passes null to
      // fromTimestamp.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _item.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _item.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_1;
      if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      _item.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfUpdatedBy != -1) {
      final Integer _tmpUpdatedBy;
      if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
      }
      _item.setUpdatedBy(_tmpUpdatedBy);
    }
    // Returned even if no known column was present, in which case every field keeps its default.
    return _item;
  }
}
