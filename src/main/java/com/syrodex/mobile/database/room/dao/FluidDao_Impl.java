/*
 * Implements the fluid data-access operations on a RoomDatabase, storing rows with id, offered,
 * drunk, discharged and activity_id columns and reading them back. The constructor builds reusable
 * insert, replace, delete and update adapters plus two shared statements, and every write method
 * runs one of them between beginTransaction, setTransactionSuccessful and endTransaction. Typed
 * reads bind their arguments into a pooled RoomSQLiteQuery, run it through DBUtil.query, map the
 * cursor, and close the cursor and release the query in a finally block. The protected hooks and
 * the public methods that take a raw query run a caller-built query; the hooks that build Fluid
 * objects use fluidFromCursor. The upsert overloads wrap the superclass logic in a transaction.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.entities.Fluid;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FluidDao_Impl extends FluidDao {
  // The database that every adapter and shared statement is bound to; all transactions in this
  // class begin and end on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter behind the create overloads: a row that conflicts with an existing
  // one is skipped and the stored row is kept.
  private final EntityInsertionAdapter<Fluid> __insertionAdapterOfFluid;

  // INSERT OR REPLACE adapter behind createReplace: on a conflict the existing row is removed and
  // the new values are written in its place.
  private final EntityInsertionAdapter<Fluid> __insertionAdapterOfFluid_1;

  // Deletes by primary key only, so only the id of the passed Fluid matters.
  private final EntityDeletionOrUpdateAdapter<Fluid> __deletionAdapterOfFluid;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Fluid> __updateAdapterOfFluid;

  // Shared statement that deletes every fluid row of one activity; each use must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFluidByActivityId;

  // Shared statement that moves fluid rows from one activity id to another; each use must pair
  // acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityId;

  // All adapters are created once here and reused for the life of this DAO, so the SQL text and
  // binding order live only in these anonymous classes.
  public FluidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFluid = new EntityInsertionAdapter<Fluid>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `fluid` (`id`,`offered`,`drunk`,`discharged`,`activity_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fluid value) {
        // Parameter positions follow the column list 1 to 5, and a null field is bound as SQL NULL
        // rather than skipped, so positions never shift.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOffered() == null) {
          stmt.bindNull(2);
        } else {
          // The Float values are widened to double for binding, so a stored value reads back
          // through getFloat as the same float.
          stmt.bindDouble(2, value.getOffered());
        }
        if (value.getDrunk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getDrunk());
        }
        if (value.getDischarged() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getDischarged());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActivityId());
        }
      }
    };
    // Binds exactly like the ignore adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfFluid_1 = new EntityInsertionAdapter<Fluid>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fluid` (`id`,`offered`,`drunk`,`discharged`,`activity_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fluid value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOffered() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getOffered());
        }
        if (value.getDrunk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getDrunk());
        }
        if (value.getDischarged() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getDischarged());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActivityId());
        }
      }
    };
    this.__deletionAdapterOfFluid = new EntityDeletionOrUpdateAdapter<Fluid>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fluid` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fluid value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFluid = new EntityDeletionOrUpdateAdapter<Fluid>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as the new value of the id column and as the WHERE key, and both
        // come from the same entity.
        return "UPDATE OR ABORT `fluid` SET `id` = ?,`offered` = ?,`drunk` = ?,`discharged` = ?,`activity_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fluid value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOffered() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getOffered());
        }
        if (value.getDrunk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getDrunk());
        }
        if (value.getDischarged() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getDischarged());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActivityId());
        }
        // With a null id the WHERE clause becomes id = NULL, which matches no row in SQL, so the
        // update changes nothing and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteFluidByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fluid WHERE activity_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First parameter is the new activity id and second is the one to match; for example,
        // arguments 42 and 7 move every row with activity_id 7 to 42.
        final String _query = "UPDATE fluid SET activity_id = ? WHERE activity_id =?";
        return _query;
      }
    };
  }

  // Returns the row id reported for the single insert; because of the ignore clause a conflicting
  // row is not written.
  @Override
  public long create(final Fluid fluid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFluid.insertAndReturnId(fluid);
      // Marking success before returning lets endTransaction commit; if the insert throws, this
      // line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All elements are inserted in one transaction, so a failure on any element rolls back the ones
  // already inserted; the result array follows input order.
  @Override
  public long[] create(final Fluid[] fluids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFluid.insertAndReturnIdsArray(fluids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Fluid> fluids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFluid.insertAndReturnIdsList(fluids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as create, but through the replace adapter, so a conflicting stored
  // row is overwritten.
  @Override
  public long createReplace(final Fluid fluid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFluid_1.insertAndReturnId(fluid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Fluid> fluids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFluid_1.insertAndReturnIdsList(fluids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The number of rows deleted is not returned; deleting an entity whose id is absent simply
  // affects nothing.
  @Override
  public void delete(final Fluid fluid) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFluid.handle(fluid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed: 1 when the id exists, 0 when it does not.
  @Override
  public int update(final Fluid fluid) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFluid.handle(fluid);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per element and sums the counts, all inside one
  // transaction; for three entities of which two exist the result is 2.
  @Override
  public int update(final List<Fluid> fluids) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfFluid.handleMultiple(fluids);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited upsert inside a transaction so that whatever writes it performs commit or
  // roll back together.
  @Override
  public long upsert(final Fluid obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Per-element results come straight from the inherited upsert and are returned unchanged after
  // commit.
  @Override
  public int[] upsert(final List<Fluid> objList) {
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
  public void upsert(final Fluid[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null activity id is bound as NULL, and activity_id = NULL matches no row, so such a call
  // deletes nothing.
  @Override
  public void deleteFluidByActivityId(final Long pActivityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFluidByActivityId.acquire();
    int _argIndex = 1;
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    // The statement is acquired and bound before the transaction begins; release happens after
    // endTransaction in finally so the shared slot is returned even when execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFluidByActivityId.release(_stmt);
    }
  }

  @Override
  public void updateActivityId(final Long pActivityId, final long pAdHocRequestActivityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityId.acquire();
    int _argIndex = 1;
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    // The bind order matches the SQL: position 1 is the SET value and position 2 the WHERE value.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pAdHocRequestActivityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActivityId.release(_stmt);
    }
  }

  // Returns the first matching row, or null when the activity has no fluid row; if several rows
  // share the activity id the rest are ignored.
  @Override
  public Fluid getFluidDataForActivityId(final Long pActivityId) {
    final String _sql = "SELECT * FROM fluid WHERE activity_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pActivityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pActivityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast when a column is missing, unlike fluidFromCursor, because
      // this query always selects every column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOffered = CursorUtil.getColumnIndexOrThrow(_cursor, "offered");
      final int _cursorIndexOfDrunk = CursorUtil.getColumnIndexOrThrow(_cursor, "drunk");
      final int _cursorIndexOfDischarged = CursorUtil.getColumnIndexOrThrow(_cursor, "discharged");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final Fluid _result;
      if (_cursor.moveToFirst()) {
        _result = new Fluid();
        // The id is read with getInt into an Integer, while activity_id is read with getLong into
        // a Long, matching the entity's setter types.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Float _tmpOffered;
        if (_cursor.isNull(_cursorIndexOfOffered)) {
          _tmpOffered = null;
        } else {
          _tmpOffered = _cursor.getFloat(_cursorIndexOfOffered);
        }
        _result.setOffered(_tmpOffered);
        final Float _tmpDrunk;
        if (_cursor.isNull(_cursorIndexOfDrunk)) {
          _tmpDrunk = null;
        } else {
          _tmpDrunk = _cursor.getFloat(_cursorIndexOfDrunk);
        }
        _result.setDrunk(_tmpDrunk);
        final Float _tmpDischarged;
        if (_cursor.isNull(_cursorIndexOfDischarged)) {
          _tmpDischarged = null;
        } else {
          _tmpDischarged = _cursor.getFloat(_cursorIndexOfDischarged);
        }
        _result.setDischarged(_tmpDischarged);
        final Long _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        _result.setActivityId(_tmpActivityId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the target from the customer_case table rather than fluid; returns the first row's
  // value, or 0 when no case has this tenant customer id.
  @Override
  public int getFluidTargetValue(final String pTenantCustomerId) {
    final String _sql = "SELECT fluid_target_value FROM customer_case WHERE tenant_customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public float getDrunkValueForToday(final String pTenantCustomerId,
      final String pTodayStartDateFormatted, final String pTodayEndDateFormatted) {
    // LEFT JOIN keeps activities that have no fluid row; their drunk is NULL and SUM skips it. The
    // time filter is a half-open range, start inclusive and end exclusive, compared as text, so
    // both bounds must be formatted the same way the column is stored.
    final String _sql = "SELECT sum(drunk) as drunk FROM activity LEFT JOIN fluid ON fluid.activity_id = activity.id WHERE activity.customer_id = ? AND activity.planned_start_date_time >= ? AND activity.planned_start_date_time < ? AND activity.is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    _argIndex = 2;
    if (pTodayStartDateFormatted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTodayStartDateFormatted);
    }
    _argIndex = 3;
    if (pTodayEndDateFormatted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTodayEndDateFormatted);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // An aggregate query with no GROUP BY always yields one row, so the 0.0f branch is taken
      // only if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0.0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the caller's query and returns the first column of its first row as an int, or 0 when the
  // query yields no row.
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

  // The list is pre-sized to the cursor's row count, and each row is mapped by fluidFromCursor so
  // partial column sets are tolerated.
  @Override
  protected List<Fluid> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Fluid> _result = new ArrayList<Fluid>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fluid _item;
        _item = fluidFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of the result, or returns null when the query yields nothing.
  @Override
  protected Fluid doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Fluid _result;
      if (_cursor.moveToFirst()) {
        _result = fluidFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the given query through a cursor and returns the first column of the first row, or 0 when
  // there is no row.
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

  // Same cursor pattern as vacuum: the caller's query decides what runs, and the method only reads
  // an int from the first row.
  @Override
  public int deleteUnAssociatedFluid(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  @Override
  public int deleteFluidByActivityIds(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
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

  // Looks up each column by name and sets a field only when getColumnIndex finds it (not -1); for
  // a query selecting just id and drunk, offered, discharged and activity_id keep whatever Fluid's
  // constructor gave them.
  private Fluid fluidFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfOffered = _cursor.getColumnIndex("offered");
    final int _cursorIndexOfDrunk = _cursor.getColumnIndex("drunk");
    final int _cursorIndexOfDischarged = _cursor.getColumnIndex("discharged");
    final int _cursorIndexOfActivityId = _cursor.getColumnIndex("activity_id");
    final Fluid _item = new Fluid();
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfOffered != -1) {
      final Float _tmpOffered;
      if (_cursor.isNull(_cursorIndexOfOffered)) {
        _tmpOffered = null;
      } else {
        _tmpOffered = _cursor.getFloat(_cursorIndexOfOffered);
      }
      _item.setOffered(_tmpOffered);
    }
    if (_cursorIndexOfDrunk != -1) {
      final Float _tmpDrunk;
      if (_cursor.isNull(_cursorIndexOfDrunk)) {
        _tmpDrunk = null;
      } else {
        _tmpDrunk = _cursor.getFloat(_cursorIndexOfDrunk);
      }
      _item.setDrunk(_tmpDrunk);
    }
    if (_cursorIndexOfDischarged != -1) {
      final Float _tmpDischarged;
      if (_cursor.isNull(_cursorIndexOfDischarged)) {
        _tmpDischarged = null;
      } else {
        _tmpDischarged = _cursor.getFloat(_cursorIndexOfDischarged);
      }
      _item.setDischarged(_tmpDischarged);
    }
    if (_cursorIndexOfActivityId != -1) {
      final Long _tmpActivityId;
      if (_cursor.isNull(_cursorIndexOfActivityId)) {
        _tmpActivityId = null;
      } else {
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
      }
      _item.setActivityId(_tmpActivityId);
    }
    return _item;
  }
}
