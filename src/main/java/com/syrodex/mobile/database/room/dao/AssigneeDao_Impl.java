/*
 * Maps Assignee objects to and from the `assignee` SQLite table through Room's adapter and cursor
 * helpers. The constructor builds four statement adapters once, each holding SQL text and a bind
 * routine that writes an entity's fields into numbered placeholders. Each write method runs one
 * adapter call inside a transaction on the shared RoomDatabase and commits only if that call
 * returns without throwing. Read methods run a query through DBUtil, walk the cursor and build
 * Assignee objects, either with the fixed column layout of a task join or with a lenient converter
 * that skips absent columns. The upsert overloads run superclass logic inside a transaction, and
 * the protected doGet, doGetAll and doDeleteAll hooks execute a query the caller has already
 * built.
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

import com.syrodex.mobile.database.room.entities.Assignee;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AssigneeDao_Impl extends AssigneeDao {
  /**
   * Database every statement, cursor and transaction in this class runs against; the adapters
   * below are bound to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by every create overload; its OR IGNORE clause makes SQLite skip a row
   * that breaks a uniqueness constraint instead of failing the statement.
   */
  private final EntityInsertionAdapter<Assignee> __insertionAdapterOfAssignee;

  /**
   * Insert adapter used by the createReplace overloads; OR REPLACE deletes the conflicting row and
   * writes the new one in its place.
   */
  private final EntityInsertionAdapter<Assignee> __insertionAdapterOfAssignee_1;

  /**
   * Delete adapter that matches on id alone, so only the entity's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Assignee> __deletionAdapterOfAssignee;

  /**
   * Update adapter that rewrites all sixteen columns of the row whose id matches; OR ABORT makes a
   * constraint failure abort the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Assignee> __updateAdapterOfAssignee;

  public AssigneeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignee = new EntityInsertionAdapter<Assignee>(__db) {
      @Override
      public String createQuery() {
        // The column list and the order of the sixteen placeholders must stay in step with the
        // bind indexes below; nullif turns an id of 0 into NULL, so an entity whose id was never
        // set is not inserted with the literal key 0.
        return "INSERT OR IGNORE INTO `assignee` (`id`,`tenant_id`,`is_active`,`role`,`field_1`,`field_2`,`field_3`,`name_initials`,`last_name`,`full_name`,`branch_id`,`tenant_carer_id`,`branch_name`,`is_shared`,`first_name`,`user_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assignee value) {
        // The id is bound without a null check, unlike every other column, because it is always
        // written as a long.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        // Nullable Booleans are stored as integers: true binds 1, false binds 0, and null stays
        // SQL NULL, so a row can tell "unset" apart from "false".
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getField1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3());
        }
        if (value.getNameInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameInitials());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullName());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBranchId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantCarerId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBranchName());
        }
        // Same three-way mapping as is_active, applied to is_shared at placeholder 14.
        final Integer _tmp_1;
        if (value.isShared() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isShared() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirstName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
      }
    };
    // Binds exactly as the ignore adapter does; only the conflict clause differs, so a column
    // change has to be made in all three bind routines.
    this.__insertionAdapterOfAssignee_1 = new EntityInsertionAdapter<Assignee>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `assignee` (`id`,`tenant_id`,`is_active`,`role`,`field_1`,`field_2`,`field_3`,`name_initials`,`last_name`,`full_name`,`branch_id`,`tenant_carer_id`,`branch_name`,`is_shared`,`first_name`,`user_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assignee value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getField1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3());
        }
        if (value.getNameInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameInitials());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullName());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBranchId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantCarerId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBranchName());
        }
        final Integer _tmp_1;
        if (value.isShared() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isShared() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirstName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
      }
    };
    this.__deletionAdapterOfAssignee = new EntityDeletionOrUpdateAdapter<Assignee>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `assignee` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assignee value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAssignee = new EntityDeletionOrUpdateAdapter<Assignee>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: the first sixteen set the columns and the last one selects the
        // row, so the id appears both as a value and as the key.
        return "UPDATE OR ABORT `assignee` SET `id` = ?,`tenant_id` = ?,`is_active` = ?,`role` = ?,`field_1` = ?,`field_2` = ?,`field_3` = ?,`name_initials` = ?,`last_name` = ?,`full_name` = ?,`branch_id` = ?,`tenant_carer_id` = ?,`branch_name` = ?,`is_shared` = ?,`first_name` = ?,`user_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Assignee value) {
        // Writing the id back to itself leaves the key unchanged, because the WHERE clause below
        // uses the same value.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getField1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getField1());
        }
        if (value.getField2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getField2());
        }
        if (value.getField3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getField3());
        }
        if (value.getNameInitials() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameInitials());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullName());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBranchId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantCarerId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBranchName());
        }
        final Integer _tmp_1;
        if (value.isShared() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isShared() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirstName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
        // Placeholder 17 feeds the WHERE clause; an Assignee with id 42 updates only the row whose
        // id is 42, and if no such row exists nothing changes.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public long create(final Assignee v) {
    // Room's guard against running this blocking call while a suspending transaction is open on
    // another thread.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns, so an exception skips it and
    // endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAssignee.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Assignee[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure partway through the array rolls back
      // the rows already inserted; the returned ids follow the array order.
      long[] _result = __insertionAdapterOfAssignee.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Assignee> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, with one id per list element in list order.
      List<Long> _result = __insertionAdapterOfAssignee.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Assignee v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so the returned row id belongs to the newly written row even
      // when an older row was removed.
      long _result = __insertionAdapterOfAssignee_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Assignee> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAssignee_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Assignee v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an entity whose id has no row
      // completes quietly.
      __deletionAdapterOfAssignee.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Assignee v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed: 1 when a row with that id exists and 0
      // when none does.
      int _total = 0;
      _total += __updateAdapterOfAssignee.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Assignee> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the changes over the list; three entities with one unknown id give
      // 2, all inside one transaction.
      _total += __updateAdapterOfAssignee.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Assignee obj) {
    // Wraps the superclass upsert so all of its reads and writes commit or roll back as one unit.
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
  public int[] upsert(final List<Assignee> objList) {
    __db.beginTransaction();
    try {
      // The list form returns whatever per-element results the superclass computes, committed
      // together.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Assignee[] objList) {
    __db.beginTransaction();
    try {
      // The array form returns nothing; the transaction still makes every element's upsert succeed
      // or fail together.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Assignee> getConcurrentCarerDetails(final String pTenantCustomerId,
      final String pTenantWorkPlanId, final String pLoggedInTenantCarerId, final Long pStartDate,
      final Long pEndDate, final String pWorkplanInstanceDate, final Long pTaskId) {
    // Joins tasks to assignees on tenant_carer_id for one customer, keeping tasks on the given
    // workplan and instance date, or tasks whose start and end times equal the given ones; it
    // drops the task with the given id and tasks whose status is 'Cancelled', a match that ignores
    // ASCII case because SQLite LIKE does. The two time branches differ only in the carer test, so
    // together they match any non-NULL carer, and a null pLoggedInTenantCarerId makes both carer
    // comparisons NULL.
    final String _sql = "SELECT assignee.*,task.tenant_task_id FROM task JOIN assignee ON task.tenant_carer_id = assignee.tenant_carer_id WHERE task.tenant_customer_id = ? AND (( task.work_plan_instance_date=? AND task.tenant_workplan_id = ?) OR ((start_date_time=? AND end_date_time=? AND task.tenant_carer_id!=?)OR (start_date_time=? AND end_date_time=? AND task.tenant_carer_id=?))) AND task.id!=? AND task.status NOT LIKE 'Cancelled'";
    // Takes a pooled statement sized for ten arguments; it is returned to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    // Slots follow placeholder order in the SQL rather than parameter order, so slot 2 takes
    // pWorkplanInstanceDate although it is the sixth parameter.
    _argIndex = 2;
    if (pWorkplanInstanceDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pWorkplanInstanceDate);
    }
    _argIndex = 3;
    if (pTenantWorkPlanId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantWorkPlanId);
    }
    _argIndex = 4;
    // A null Long binds SQL NULL, and in SQL "start_date_time = NULL" is never true, so a null
    // start or end date disables both time branches.
    if (pStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pStartDate);
    }
    _argIndex = 5;
    if (pEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pEndDate);
    }
    _argIndex = 6;
    if (pLoggedInTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pLoggedInTenantCarerId);
    }
    // Slots 7 to 9 repeat the values of slots 4 to 6 because the SQL tests start, end and carer
    // twice.
    _argIndex = 7;
    if (pStartDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pStartDate);
    }
    _argIndex = 8;
    if (pEndDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pEndDate);
    }
    _argIndex = 9;
    if (pLoggedInTenantCarerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pLoggedInTenantCarerId);
    }
    _argIndex = 10;
    if (pTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pTaskId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction opened here, so the rows reflect whatever is
    // committed or visible on this connection when it runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast when the result lacks a column, unlike the lenient
      // converter used by doGet and doGetAll.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_1");
      final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_2");
      final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field_3");
      final int _cursorIndexOfNameInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "name_initials");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
      final int _cursorIndexOfTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_carer_id");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
      final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shared");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      // The list is sized from the row count up front; no rows yields an empty list, never null.
      final List<Assignee> _result = new ArrayList<Assignee>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignee _item;
        _item = new Assignee();
        // The id is read with no NULL check, so a NULL id would read as 0.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // Nullable integer columns are checked with isNull first, because getInt would turn NULL
        // into 0.
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        final Boolean _tmpIsActive;
        if(_tmp == null) {
          _tmpIsActive = null;
        } else {
          // Any nonzero stored value counts as true, so 2 reads back as true and 0 as false.
          _tmpIsActive = _tmp != 0;
        }
        _item.setIsActive(_tmpIsActive);
        // getString returns null for a NULL cell, so text fields need no separate check.
        _item.setRole(_cursor.getString(_cursorIndexOfRole));
        _item.setField1(_cursor.getString(_cursorIndexOfField1));
        _item.setField2(_cursor.getString(_cursorIndexOfField2));
        _item.setField3(_cursor.getString(_cursorIndexOfField3));
        _item.setNameInitials(_cursor.getString(_cursorIndexOfNameInitials));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
        final Integer _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        }
        _item.setBranchId(_tmpBranchId);
        _item.setTenantCarerId(_cursor.getString(_cursorIndexOfTenantCarerId));
        _item.setBranchName(_cursor.getString(_cursorIndexOfBranchName));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsShared)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsShared);
        }
        final Boolean _tmpIsShared;
        if(_tmp_1 == null) {
          _tmpIsShared = null;
        } else {
          _tmpIsShared = _tmp_1 != 0;
        }
        _item.setIsShared(_tmpIsShared);
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns both resources even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      // Unboxing is guarded here, so a missing result becomes 0 instead of a NullPointerException.
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<Assignee> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Assignee> _result = new ArrayList<Assignee>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Assignee _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssignee(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Assignee doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Assignee _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssignee(_cursor);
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
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result == null ? 0 : _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one Assignee from the cursor's current row without moving the cursor; the caller must
   * have positioned it first.
   */
  private Assignee __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssignee(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and each -1 below skips
    // that field instead of throwing.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("is_active");
    final int _cursorIndexOfRole = cursor.getColumnIndex("role");
    final int _cursorIndexOfField1 = cursor.getColumnIndex("field_1");
    final int _cursorIndexOfField2 = cursor.getColumnIndex("field_2");
    final int _cursorIndexOfField3 = cursor.getColumnIndex("field_3");
    final int _cursorIndexOfNameInitials = cursor.getColumnIndex("name_initials");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("last_name");
    final int _cursorIndexOfFullName = cursor.getColumnIndex("full_name");
    final int _cursorIndexOfBranchId = cursor.getColumnIndex("branch_id");
    final int _cursorIndexOfTenantCarerId = cursor.getColumnIndex("tenant_carer_id");
    final int _cursorIndexOfBranchName = cursor.getColumnIndex("branch_name");
    final int _cursorIndexOfIsShared = cursor.getColumnIndex("is_shared");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("first_name");
    final int _cursorIndexOfUserName = cursor.getColumnIndex("user_name");
    final Assignee _item;
    _item = new Assignee();
    // For a projection such as "SELECT id, full_name", only this block and the full_name block
    // run, leaving every other field as the Assignee constructor set it.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _item.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfIsActive != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsActive)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsActive);
      }
      final Boolean _tmpIsActive;
      if(_tmp == null) {
        _tmpIsActive = null;
      } else {
        // Nonzero means true here as well, matching the join query's mapping so both read paths
        // agree.
        _tmpIsActive = _tmp != 0;
      }
      _item.setIsActive(_tmpIsActive);
    }
    if (_cursorIndexOfRole != -1) {
      final String _tmpRole;
      _tmpRole = cursor.getString(_cursorIndexOfRole);
      _item.setRole(_tmpRole);
    }
    if (_cursorIndexOfField1 != -1) {
      final String _tmpField1;
      _tmpField1 = cursor.getString(_cursorIndexOfField1);
      _item.setField1(_tmpField1);
    }
    if (_cursorIndexOfField2 != -1) {
      final String _tmpField2;
      _tmpField2 = cursor.getString(_cursorIndexOfField2);
      _item.setField2(_tmpField2);
    }
    if (_cursorIndexOfField3 != -1) {
      final String _tmpField3;
      _tmpField3 = cursor.getString(_cursorIndexOfField3);
      _item.setField3(_tmpField3);
    }
    if (_cursorIndexOfNameInitials != -1) {
      final String _tmpNameInitials;
      _tmpNameInitials = cursor.getString(_cursorIndexOfNameInitials);
      _item.setNameInitials(_tmpNameInitials);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _item.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfFullName != -1) {
      final String _tmpFullName;
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
      _item.setFullName(_tmpFullName);
    }
    if (_cursorIndexOfBranchId != -1) {
      final Integer _tmpBranchId;
      if (cursor.isNull(_cursorIndexOfBranchId)) {
        _tmpBranchId = null;
      } else {
        _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
      }
      _item.setBranchId(_tmpBranchId);
    }
    if (_cursorIndexOfTenantCarerId != -1) {
      final String _tmpTenantCarerId;
      _tmpTenantCarerId = cursor.getString(_cursorIndexOfTenantCarerId);
      _item.setTenantCarerId(_tmpTenantCarerId);
    }
    if (_cursorIndexOfBranchName != -1) {
      final String _tmpBranchName;
      _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
      _item.setBranchName(_tmpBranchName);
    }
    if (_cursorIndexOfIsShared != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsShared)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsShared);
      }
      final Boolean _tmpIsShared;
      if(_tmp_1 == null) {
        _tmpIsShared = null;
      } else {
        _tmpIsShared = _tmp_1 != 0;
      }
      _item.setIsShared(_tmpIsShared);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _item.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfUserName != -1) {
      final String _tmpUserName;
      _tmpUserName = cursor.getString(_cursorIndexOfUserName);
      _item.setUserName(_tmpUserName);
    }
    // The item is returned even if no known column was present, in which case it holds only
    // constructor defaults.
    return _item;
  }
}
