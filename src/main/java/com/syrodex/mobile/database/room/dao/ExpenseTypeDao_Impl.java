/*
 * Stores and reads ExpenseType rows in the `expense_type` SQLite table through Room, implementing
 * the abstract ExpenseTypeDao. The constructor builds four statement adapters once: INSERT OR
 * IGNORE, INSERT OR REPLACE, DELETE by id and UPDATE by id, each binding an entity's fields to its
 * statement. Each write method wraps one adapter call, or the superclass's upsert logic, in a
 * transaction on the shared RoomDatabase. Reads run a query through DBUtil and turn every cursor
 * row into an entity with one private converter, which maps integers back to booleans and long
 * timestamps back to dates via DateConverter.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.ExpenseType;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpenseTypeDao_Impl extends ExpenseTypeDao {
  // Database every adapter, query and transaction in this class runs against; the adapters capture
  // it at construction.
  private final RoomDatabase __db;

  // Used by create: a row whose id already exists is left untouched, and Android reports such an
  // ignored insert as row id -1.
  private final EntityInsertionAdapter<ExpenseType> __insertionAdapterOfExpenseType;

  // Used by createReplace: on an id conflict SQLite deletes the old row and inserts the new one,
  // so the new values win.
  private final EntityInsertionAdapter<ExpenseType> __insertionAdapterOfExpenseType_1;

  private final EntityDeletionOrUpdateAdapter<ExpenseType> __deletionAdapterOfExpenseType;

  private final EntityDeletionOrUpdateAdapter<ExpenseType> __updateAdapterOfExpenseType;


  public ExpenseTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseType = new EntityInsertionAdapter<ExpenseType>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 8 used in bind below; both must change
        // together.
        return "INSERT OR IGNORE INTO `expense_type` (`id`,`name`,`type`,`isActive`,`isDeleted`,`tenantId`,`createdDateTime`,`updatedDateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
        stmt.bindLong(1, value.getId());
        // Name and type go straight to bindString, with no null branch like the one the two dates
        // get.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getType());
        final int _tmp;
        // Booleans are stored as 1 or 0; the converter reads them back as true for any non-zero
        // value.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getTenantId());
        final Long _tmp_2;
        // A null Date must go to bindNull, because passing the null Long to bindLong would unbox
        // it and throw NullPointerException.
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfExpenseType_1 = new EntityInsertionAdapter<ExpenseType>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the IGNORE adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `expense_type` (`id`,`name`,`type`,`isActive`,`isDeleted`,`tenantId`,`createdDateTime`,`updatedDateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getType());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getTenantId());
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfExpenseType = new EntityDeletionOrUpdateAdapter<ExpenseType>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the entity passed in are never
        // read.
        return "DELETE FROM `expense_type` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExpenseType = new EntityDeletionOrUpdateAdapter<ExpenseType>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, to SET and to WHERE, from the same getId, so this statement never
        // changes a row's key; an id with no row updates nothing and counts 0.
        return "UPDATE OR ABORT `expense_type` SET `id` = ?,`name` = ?,`type` = ?,`isActive` = ?,`isDeleted` = ?,`tenantId` = ?,`createdDateTime` = ?,`updatedDateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getType());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getTenantId());
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        // Ninth parameter is the WHERE key, after the eight SET values.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long create(final ExpenseType v) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExpenseType.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final ExpenseType[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Whole array is inserted in one transaction, so an exception on any element rolls back all
      // of them; ids come back in input order, -1 for ignored rows.
      long[] _result = __insertionAdapterOfExpenseType.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<ExpenseType> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form, but the ids come back as a list in input order.
      List<Long> _result = __insertionAdapterOfExpenseType.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final ExpenseType v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the freshly inserted row, even when it replaced an existing one.
      long _result = __insertionAdapterOfExpenseType_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<ExpenseType> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted with REPLACE in the same transaction; ids are returned in input
      // order.
      List<Long> _result = __insertionAdapterOfExpenseType_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExpenseType v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded, so callers cannot tell whether a row with
      // that id existed.
      __deletionAdapterOfExpenseType.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ExpenseType v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, 0 or 1 for a single id.
      _total +=__updateAdapterOfExpenseType.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ExpenseType> v) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and sums the counts; for example, three
      // entities of which one has no row yield 2.
      _total +=__updateAdapterOfExpenseType.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ExpenseType obj) {
    __db.beginTransaction();
    try {
      // Whatever the superclass upsert writes runs inside this transaction, so it is committed or
      // rolled back as one unit.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<ExpenseType> objList) {
    __db.beginTransaction();
    try {
      // The superclass's result array is returned unchanged after the transaction commits.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ExpenseType[] objList) {
    __db.beginTransaction();
    try {
      // No result here; the transaction only groups the superclass's writes.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied into memory and cannot be cancelled.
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
  protected List<ExpenseType> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is presized to the row count, then filled one converted entity per row in cursor
      // order.
      final List<ExpenseType> _result = new ArrayList<ExpenseType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExpenseType _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesExpenseType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ExpenseType doGet(final SupportSQLiteQuery pQuery) {
    // Returns only the first row's entity; extra rows are ignored, and no rows gives null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ExpenseType _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesExpenseType(_cursor);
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
  public LiveData<List<ExpenseType>> getActiveExpenseTypes() {
    // Only rows that are both active and not deleted are observed.
    final String _sql = "SELECT * FROM expense_type WHERE isActive = 1 and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever Room invalidates `expense_type`, so observers get
    // a fresh list after each write; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"expense_type"}, false, new Callable<List<ExpenseType>>() {
      @Override
      public List<ExpenseType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ExpenseType> _result = new ArrayList<ExpenseType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExpenseType _item;
            _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesExpenseType(_cursor);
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
  public List<ExpenseType> getAllExpenseTypes() {
    final String _sql = "SELECT * FROM expense_type";
    // Statement comes from Room's pool with zero bind arguments and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExpenseType> _result = new ArrayList<ExpenseType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExpenseType _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesExpenseType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, in finally, so an exception while reading rows still
      // returns it to the pool.
      _statement.release();
    }
  }

  @Override
  public void upsertExpenseTypes(final List<ExpenseType> entityTypes) {
    __db.beginTransaction();
    try {
      // Grouped in one transaction like the upsert methods, so a failure part way leaves no
      // partial changes.
      super.upsertExpenseTypes(entityTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  // Looks columns up by name on every call, and a column the cursor lacks falls back to 0, false
  // or null instead of failing. For example, a cursor holding only id and name yields an entity
  // with null type, both flags false, tenantId 0 and null dates.
  private ExpenseType __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesExpenseType(final Cursor cursor) {
    final ExpenseType _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("isActive");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenantId");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("createdDateTime");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updatedDateTime");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      final int _tmpId_1;
      // The id is read as an int.
      _tmpId_1 = cursor.getInt(_cursorIndexOfId);
      _tmpId = _tmpId_1;
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      final String _tmpName_1;
      _tmpName_1 = cursor.getString(_cursorIndexOfName);
      _tmpName = _tmpName_1;
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      final String _tmpType_1;
      _tmpType_1 = cursor.getString(_cursorIndexOfType);
      _tmpType = _tmpType_1;
    }
    final boolean _tmpIsActive;
    if (_cursorIndexOfIsActive == -1) {
      _tmpIsActive = false;
    } else {
      final boolean _tmpIsActive_1;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsActive);
      // Any non-zero value counts as true, so 1 and 2 both give true and only 0 gives false.
      _tmpIsActive_1 = _tmp != 0;
      _tmpIsActive = _tmpIsActive_1;
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final boolean _tmpIsDeleted_1;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted_1 = _tmp_1 != 0;
      _tmpIsDeleted = _tmpIsDeleted_1;
    }
    final int _tmpTenantId;
    if (_cursorIndexOfTenantId == -1) {
      _tmpTenantId = 0;
    } else {
      final int _tmpTenantId_1;
      _tmpTenantId_1 = cursor.getInt(_cursorIndexOfTenantId);
      _tmpTenantId = _tmpTenantId_1;
    }
    final Date _tmpCreatedDateTime;
    if (_cursorIndexOfCreatedDateTime == -1) {
      _tmpCreatedDateTime = null;
    } else {
      final Date _tmpCreatedDateTime_1;
      final Long _tmp_2;
      // Checked before getLong so a NULL column reaches DateConverter as null rather than as a
      // number.
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime_1 = DateConverter.fromTimestamp(_tmp_2);
      _tmpCreatedDateTime = _tmpCreatedDateTime_1;
    }
    final Date _tmpUpdatedDateTime;
    if (_cursorIndexOfUpdatedDateTime == -1) {
      _tmpUpdatedDateTime = null;
    } else {
      final Date _tmpUpdatedDateTime_1;
      final Long _tmp_3;
      // Same NULL handling as createdDateTime.
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime_1 = DateConverter.fromTimestamp(_tmp_3);
      _tmpUpdatedDateTime = _tmpUpdatedDateTime_1;
    }
    // Arguments follow the ExpenseType constructor's order: id, name, type, the two flags,
    // tenantId, then the two dates.
    _entity = new ExpenseType(_tmpId,_tmpName,_tmpType,_tmpIsActive,_tmpIsDeleted,_tmpTenantId,_tmpCreatedDateTime,_tmpUpdatedDateTime);
    return _entity;
  }
}
