/*
 * Implements CaseDataGroupDao on a Room database, turning each call into SQL against the
 * case_data_group table and, for a few id lookups, the customer_case table and the CaseServiceView
 * view. Writes go through adapters and shared statements that the constructor builds once and
 * every method reuses. Each write method opens a transaction, marks it successful only after its
 * statement runs, and ends it in a finally block, so a throwing statement leaves no partial
 * change. Reads bind their arguments, run through DBUtil.query, and turn each cursor row into an
 * object with the two private converters at the end of the class. Two methods return LiveData that
 * reruns its query whenever the watched table changes; most of the others first assert they are
 * not called inside a suspending transaction.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.views.CaseServiceView;
import java.lang.Boolean;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and assigned in the constructor. The three write adapters bind the same
 * twelve CaseDataGroup fields in one fixed column order, and any change to the entity's columns
 * has to be made in all of them alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseDataGroupDao_Impl extends CaseDataGroupDao {
  // The one database that every statement, cursor and transaction in this class runs through.
  private final RoomDatabase __db;

  // Insert with OR IGNORE: a row whose key already exists is left untouched, and insertAndReturnId
  // gives -1 for that entity instead of a row id.
  private final EntityInsertionAdapter<CaseDataGroup> __insertionAdapterOfCaseDataGroup;

  // Binds exactly like the adapter above but uses OR REPLACE, so on a key conflict the old row is
  // removed and the new values are written; only createReplace uses it.
  private final EntityInsertionAdapter<CaseDataGroup> __insertionAdapterOfCaseDataGroup_1;

  // Deletes by id alone; no other field of the passed entity is bound.
  private final EntityDeletionOrUpdateAdapter<CaseDataGroup> __deletionAdapterOfCaseDataGroup;

  // Rewrites all twelve columns of the row found through the entity's current id.
  private final EntityDeletionOrUpdateAdapter<CaseDataGroup> __updateAdapterOfCaseDataGroup;

  // Each shared statement below holds one compiled query; a method acquires it, binds, runs it and
  // releases it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSectionUsingServerId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCDGByTenantCaseId;

  // Has no WHERE clause and sets is_synced on every row of case_data_group at once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Same update as above but limited to the rows of one case_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus_1;


  // Only creates statement objects; no SQL runs in the constructor.
  public CaseDataGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseDataGroup = new EntityInsertionAdapter<CaseDataGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted the same way
        // as one with a null id. For example, id 0 binds NULL, and SQLite then picks the key if id
        // is the table's integer primary key.
        return "INSERT OR IGNORE INTO `case_data_group` (`id`,`tenant_id`,`case_id`,`permission`,`server_id`,`created_by`,`updated_by`,`created_date_time`,`updated_date_time`,`service_data_group_id`,`is_deleted`,`is_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseDataGroup value) {
        // Each wrapper is null-checked before bindLong because that method takes a primitive, and
        // unboxing a null would throw. Placeholder numbers 1 to 12 follow the column list in the
        // SQL above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCaseId());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPermission());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        // Dates go through DateConverter to a Long; a null result binds NULL rather than a number.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getServiceDataGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServiceDataGroupId());
        }
        final Integer _tmp_2;
        // A Boolean is stored as 1 or 0, and null stays NULL; for example TRUE binds 1 and FALSE
        // binds 0.
        _tmp_2 = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        // Through these adapters is_synced is only ever written as 1, 0 or NULL. The values 4 and
        // 8 that some queries below filter on are set by other statements, such as
        // updateSyncStatus(long, int).
        _tmp_3 = value.isSynchronized() == null ? null : (value.isSynchronized() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfCaseDataGroup_1 = new EntityInsertionAdapter<CaseDataGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: on a key conflict SQLite deletes the existing row and inserts this one, so
        // the call returns a row id rather than -1.
        return "INSERT OR REPLACE INTO `case_data_group` (`id`,`tenant_id`,`case_id`,`permission`,`server_id`,`created_by`,`updated_by`,`created_date_time`,`updated_date_time`,`service_data_group_id`,`is_deleted`,`is_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseDataGroup value) {
        // The binding here matches the OR IGNORE adapter line for line; a column added to one
        // adapter must be added to this one and to the update adapter in the same position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCaseId());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPermission());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getServiceDataGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServiceDataGroupId());
        }
        final Integer _tmp_2;
        _tmp_2 = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isSynchronized() == null ? null : (value.isSynchronized() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfCaseDataGroup = new EntityDeletionOrUpdateAdapter<CaseDataGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `case_data_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseDataGroup value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCaseDataGroup = new EntityDeletionOrUpdateAdapter<CaseDataGroup>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and both take the entity's current id, so this
        // statement never changes a row's key. OR ABORT undoes only this statement on a constraint
        // error and throws.
        return "UPDATE OR ABORT `case_data_group` SET `id` = ?,`tenant_id` = ?,`case_id` = ?,`permission` = ?,`server_id` = ?,`created_by` = ?,`updated_by` = ?,`created_date_time` = ?,`updated_date_time` = ?,`service_data_group_id` = ?,`is_deleted` = ?,`is_synced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseDataGroup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCaseId());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPermission());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getServerId());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedBy());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getServiceDataGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServiceDataGroupId());
        }
        final Integer _tmp_2;
        _tmp_2 = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isSynchronized() == null ? null : (value.isSynchronized() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // Placeholder 13 is the WHERE id. A null id matches no row, and handle then returns 0.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSectionUsingServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by server_id; binding NULL deletes nothing because server_id = NULL is never
        // true.
        final String _query = "DELETE FROM case_data_group where server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCDGByTenantCaseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes, in one statement, every group whose case_id belongs to any customer_case row
        // carrying the given tenant_case_id.
        final String _query = "DELETE FROM case_data_group WHERE case_id IN (SELECT id FROM customer_case WHERE tenant_case_id =?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE case_data_group SET is_synced=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE case_data_group SET is_synced=? WHERE case_id=?";
        return _query;
      }
    };
  }

  // Inserts one row under OR IGNORE in its own transaction and returns the new row id, or -1 if a
  // row with the same key already existed. The assertion throws if the calling thread holds a
  // suspending transaction.
  @Override
  public long create(final CaseDataGroup v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCaseDataGroup.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final CaseDataGroup[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCaseDataGroup.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<CaseDataGroup> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCaseDataGroup.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final CaseDataGroup v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCaseDataGroup_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<CaseDataGroup> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCaseDataGroup_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CaseDataGroup v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaseDataGroup.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CaseDataGroup v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCaseDataGroup.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<CaseDataGroup> v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCaseDataGroup.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final CaseDataGroup obj) {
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
  public int[] upsert(final List<CaseDataGroup> objList) {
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
  public void upsert(final CaseDataGroup[] objList) {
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
  protected List<CaseDataGroup> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<CaseDataGroup> _result = new ArrayList<CaseDataGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseDataGroup _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CaseDataGroup doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final CaseDataGroup _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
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
   void deleteSectionUsingServerId(final Long pServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSectionUsingServerId.acquire();
    int _argIndex = 1;
    if (pServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pServerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSectionUsingServerId.release(_stmt);
    }
  }

  @Override
  public void deleteCDGByTenantCaseId(final String pTenantCaseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCDGByTenantCaseId.acquire();
    int _argIndex = 1;
    if (pTenantCaseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pTenantCaseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCDGByTenantCaseId.release(_stmt);
    }
  }

  @Override
  public int deleteCDGByCaseIdList(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = query;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
  public List<Long> selectCDGByTenantCaseId(final String pTenantCaseId) {
    final String _sql = "SELECT id FROM customer_case WHERE tenant_case_id=?";
    // Acquires a pooled query sized for one argument; it is released in finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCaseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
  public List<Long> selectCDGByTenantCaseIds(final List<String> pTenantCaseIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM customer_case WHERE tenant_case_id IN (");
    // Builds IN (?,?,...) with one placeholder per element. For example, three tenant ids give IN
    // (?,?,?), bound to positions 1, 2 and 3. A null list throws on size() before any SQL runs.
    final int _inputSize = pTenantCaseIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order, moving the index after every element; a null element binds NULL, which
    // matches no row.
    for (String _item : pTenantCaseIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
  public List<Long> selectCDGByCaseIdList(final List<Long> pCaseIdList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM customer_case WHERE id IN (");
    final int _inputSize = pCaseIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : pCaseIdList) {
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
  public int deleteCDGByTenantCaseIds(final SimpleSQLiteQuery where) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _internalQuery = where;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
  public void updateSyncStatus(final boolean pSynced) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatus(final long pCaseId, final int pSyncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pSyncStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pCaseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncStatus_1.release(_stmt);
    }
  }

  @Override
  public List<Long> getAllCaseDataGroupsOfCase(final long pCaseId) {
    final String _sql = "SELECT id FROM case_data_group where case_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
  public List<CaseDataGroup> getUpdatedCaseDataGroups(final long pCaseId) {
    final String _sql = "SELECT id FROM case_data_group WHERE is_synced IN  (0,1,4) AND case_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CaseDataGroup> _result = new ArrayList<CaseDataGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseDataGroup _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaseDataGroup> getCreatedCaseDataGroups(final long pCaseId) {
    final String _sql = "SELECT id FROM case_data_group WHERE is_synced=4 AND case_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CaseDataGroup> _result = new ArrayList<CaseDataGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseDataGroup _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaseDataGroup> getDeletedCaseDataGroups(final long pCaseId) {
    final String _sql = "SELECT id FROM case_data_group WHERE is_synced=8 AND case_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CaseDataGroup> _result = new ArrayList<CaseDataGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseDataGroup _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
   List<CaseDataGroup> getAllSectionsOfCase(final long pCaseId) {
    final String _sql = "SELECT id FROM case_data_group WHERE  case_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CaseDataGroup> _result = new ArrayList<CaseDataGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseDataGroup _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CaseServiceView>> getAllCDGWithCaseId(final long pCaseId) {
    final String _sql = "SELECT * FROM CaseServiceView WHERE case_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    // Watches CaseServiceView for invalidation; the false argument means each refresh runs the
    // query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CaseServiceView"}, false, new Callable<List<CaseServiceView>>() {
      @Override
      public List<CaseServiceView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CaseServiceView> _result = new ArrayList<CaseServiceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CaseServiceView _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsCaseServiceView(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CaseDataGroup> getCaseDataGroupWithId(final long caseDataGroupId) {
    final String _sql = "SELECT * FROM case_data_group WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseDataGroupId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"case_data_group"}, false, new Callable<CaseDataGroup>() {
      @Override
      public CaseDataGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CaseDataGroup _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CaseDataGroup getCaseDataGroupWithIdRaw(final long caseDataGroupId) {
    final String _sql = "SELECT * FROM case_data_group WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseDataGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CaseDataGroup _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(_cursor);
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
  public int getPermissionWithCDGId(final long caseDataGroupId) {
    final String _sql = "SELECT permission FROM case_data_group WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseDataGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
   int checkCDGExistByServerId(final long pServerId) {
    final String _sql = "SELECT count(*) FROM case_data_group WHERE server_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }
  // Looks up every column by name, so it works for any column order and any subset of columns. A
  // column missing from the result gives index -1, its setter is never called, and the field keeps
  // whatever a new CaseDataGroup holds.
  private CaseDataGroup __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesCaseDataGroup(final Cursor cursor) {
    final CaseDataGroup _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfCaseId = cursor.getColumnIndex("case_id");
    final int _cursorIndexOfPermission = cursor.getColumnIndex("permission");
    final int _cursorIndexOfServerId = cursor.getColumnIndex("server_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfServiceDataGroupId = cursor.getColumnIndex("service_data_group_id");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfIsSynced = cursor.getColumnIndex("is_synced");
    _entity = new CaseDataGroup();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfCaseId != -1) {
      final Long _tmpCaseId;
      if (cursor.isNull(_cursorIndexOfCaseId)) {
        _tmpCaseId = null;
      } else {
        _tmpCaseId = cursor.getLong(_cursorIndexOfCaseId);
      }
      _entity.setCaseId(_tmpCaseId);
    }
    if (_cursorIndexOfPermission != -1) {
      final Integer _tmpPermission;
      if (cursor.isNull(_cursorIndexOfPermission)) {
        _tmpPermission = null;
      } else {
        _tmpPermission = cursor.getInt(_cursorIndexOfPermission);
      }
      _entity.setPermission(_tmpPermission);
    }
    if (_cursorIndexOfServerId != -1) {
      final Long _tmpServerId;
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _tmpServerId = null;
      } else {
        _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
      }
      _entity.setServerId(_tmpServerId);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfUpdatedBy != -1) {
      final Integer _tmpUpdatedBy;
      if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = cursor.getInt(_cursorIndexOfUpdatedBy);
      }
      _entity.setUpdatedBy(_tmpUpdatedBy);
    }
    // A timestamp is read as a Long, with NULL kept as null, and passed to
    // DateConverter.fromTimestamp to become a Date.
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfServiceDataGroupId != -1) {
      final Long _tmpServiceDataGroupId;
      if (cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
        _tmpServiceDataGroupId = null;
      } else {
        _tmpServiceDataGroupId = cursor.getLong(_cursorIndexOfServiceDataGroupId);
      }
      _entity.setServiceDataGroupId(_tmpServiceDataGroupId);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      // Any nonzero integer reads as true and 0 as false, while NULL stays null.
      _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setIsDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfIsSynced != -1) {
      final Boolean _tmpIsSynced;
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfIsSynced)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
      }
      // is_synced collapses to a Boolean here; for example, a stored 4 or 8 comes back as true,
      // the same as 1.
      _tmpIsSynced = _tmp_3 == null ? null : _tmp_3 != 0;
      _entity.setIsSynchronized(_tmpIsSynced);
    }
    return _entity;
  }

  // Maps a CaseServiceView row by column name in the same way, skipping any column the result
  // lacks.
  private CaseServiceView __entityCursorConverter_comSyrodexMobileDatabaseRoomViewsCaseServiceView(final Cursor cursor) {
    final CaseServiceView _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfServerId = cursor.getColumnIndex("server_id");
    final int _cursorIndexOfCaseId = cursor.getColumnIndex("case_id");
    final int _cursorIndexOfServiceDataGroupId = cursor.getColumnIndex("service_data_group_id");
    final int _cursorIndexOfPermission = cursor.getColumnIndex("permission");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfLabel = cursor.getColumnIndex("label");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    _entity = new CaseServiceView();
    if (_cursorIndexOfId != -1) {
      // id is read as a primitive long with no isNull check, unlike the other numeric columns.
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfServerId != -1) {
      final Long _tmpServerId;
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _tmpServerId = null;
      } else {
        _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
      }
      _entity.setServerId(_tmpServerId);
    }
    if (_cursorIndexOfCaseId != -1) {
      final Long _tmpCaseId;
      if (cursor.isNull(_cursorIndexOfCaseId)) {
        _tmpCaseId = null;
      } else {
        _tmpCaseId = cursor.getLong(_cursorIndexOfCaseId);
      }
      _entity.setCaseId(_tmpCaseId);
    }
    if (_cursorIndexOfServiceDataGroupId != -1) {
      final Long _tmpServiceDataGroupId;
      if (cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
        _tmpServiceDataGroupId = null;
      } else {
        _tmpServiceDataGroupId = cursor.getLong(_cursorIndexOfServiceDataGroupId);
      }
      _entity.setServiceDataGroupId(_tmpServiceDataGroupId);
    }
    if (_cursorIndexOfPermission != -1) {
      final Integer _tmpPermission;
      if (cursor.isNull(_cursorIndexOfPermission)) {
        _tmpPermission = null;
      } else {
        _tmpPermission = cursor.getInt(_cursorIndexOfPermission);
      }
      _entity.setPermission(_tmpPermission);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // name and label are read with getString without an isNull check.
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfLabel != -1) {
      final String _tmpLabel;
      _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      _entity.setLabel(_tmpLabel);
    }
    // position is the column getAllCDGWithCaseId sorts by; it is kept as an Integer so that a NULL
    // stays null.
    if (_cursorIndexOfPosition != -1) {
      final Integer _tmpPosition;
      if (cursor.isNull(_cursorIndexOfPosition)) {
        _tmpPosition = null;
      } else {
        _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
      }
      _entity.setPosition(_tmpPosition);
    }
    return _entity;
  }
}
