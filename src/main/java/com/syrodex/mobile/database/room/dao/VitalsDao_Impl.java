/*
 * Stores and reads Vitals rows in the vitals table of a Room database, and implements VitalsDao.
 * The constructor builds the statement adapters and shared statements once, and they are reused on
 * every call. Each write opens a transaction, binds values, runs, and marks success only if
 * nothing throws; endTransaction in finally then commits, or rolls back after a failure. Reads run
 * a query through DBUtil, copy the first row or every row into Vitals or VitalsModel objects, and
 * close the cursor in finally. The helpers that take caller-built SQL report the integer in the
 * first column of the first result row.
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

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Vitals;
import com.syrodex.mobile.database.room.model.VitalsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VitalsDao_Impl extends VitalsDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every transaction in
   * this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Backs the create overloads. A row whose key already exists is skipped rather than raising a
   * constraint error.
   */
  private final EntityInsertionAdapter<Vitals> __insertionAdapterOfVitals;

  /**
   * Backs createReplace. Binding is the same as the ignore variant, but a conflicting existing row
   * is removed and the new row is written in its place.
   */
  private final EntityInsertionAdapter<Vitals> __insertionAdapterOfVitals_1;

  /**
   * Deletes by primary key, so only the id of the passed entity is used.
   */
  private final EntityDeletionOrUpdateAdapter<Vitals> __deletionAdapterOfVitals;

  /**
   * Rewrites every column of the row whose id matches the entity's id; the ABORT clause makes a
   * conflict fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Vitals> __updateAdapterOfVitals;

  /**
   * Built once and handed out by acquire/release, so repeated calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVitalsByActivityId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityId;

  public VitalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVitals = new EntityInsertionAdapter<Vitals>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column order, and bind must keep the same order. A null
        // boxed field binds SQL NULL, so nothing is unboxed.
        return "INSERT OR IGNORE INTO `vitals` (`id`,`systolic`,`diastolic`,`pulse_rate`,`activity_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vitals entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getSystolic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getSystolic());
        }
        if (entity.getDiastolic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getDiastolic());
        }
        if (entity.getPulseRate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getPulseRate());
        }
        if (entity.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getActivityId());
        }
      }
    };
    this.__insertionAdapterOfVitals_1 = new EntityInsertionAdapter<Vitals>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vitals` (`id`,`systolic`,`diastolic`,`pulse_rate`,`activity_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vitals entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getSystolic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getSystolic());
        }
        if (entity.getDiastolic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getDiastolic());
        }
        if (entity.getPulseRate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getPulseRate());
        }
        if (entity.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getActivityId());
        }
      }
    };
    this.__deletionAdapterOfVitals = new EntityDeletionOrUpdateAdapter<Vitals>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `vitals` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vitals entity) {
        // A null id binds NULL, and "id = NULL" is never true, so the delete then removes nothing.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfVitals = new EntityDeletionOrUpdateAdapter<Vitals>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 repeats the id for the WHERE clause, so the row keeps its key. A null id
        // matches no row, and update then returns 0.
        return "UPDATE OR ABORT `vitals` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse_rate` = ?,`activity_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vitals entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getSystolic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getSystolic());
        }
        if (entity.getDiastolic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getDiastolic());
        }
        if (entity.getPulseRate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getPulseRate());
        }
        if (entity.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getActivityId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteVitalsByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vitals WHERE activity_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new activity id and the second is the id being replaced.
        final String _query = "UPDATE vitals SET activity_id = ? WHERE activity_id =?";
        return _query;
      }
    };
  }

  @Override
  public long create(final Vitals v) {
    // Room check that this blocking call is not made from inside a suspending coroutine
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. It returns -1 when OR IGNORE skips the row because of a key
      // conflict.
      long _result = __insertionAdapterOfVitals.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Vitals[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in input order, with -1 for each skipped row. The whole batch
      // commits or rolls back together.
      long[] _result = __insertionAdapterOfVitals.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Vitals> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVitals.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Vitals v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE the conflicting row is deleted before the insert, so the returned id is
      // the row id of the newly written row.
      long _result = __insertionAdapterOfVitals_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Vitals> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVitals_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Vitals v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so callers cannot tell whether any row matched.
      __deletionAdapterOfVitals.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Vitals v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 1 when a row with the entity's id exists, 0 otherwise.
      int _total =  __updateAdapterOfVitals.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Vitals> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed across the list, written in one transaction, so a failure on any
      // element rolls back the earlier ones.
      int _total =  __updateAdapterOfVitals.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Vitals obj) {
    // The base-class logic runs inside this transaction, so its reads and writes commit together
    // or roll back if it throws. Unlike the other writes, these overloads skip the
    // suspending-transaction check.
    __db.beginTransaction();
    try {
      long _result = VitalsDao_Impl.super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<Vitals> objList) {
    __db.beginTransaction();
    try {
      int[] _result = VitalsDao_Impl.super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Vitals[] objList) {
    __db.beginTransaction();
    try {
      VitalsDao_Impl.super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVitalsByActivityId(final Long pActivityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in finally
    // after the transaction ends, so the next call can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVitalsByActivityId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and "activity_id = NULL" is never true, so rows with no activity link
    // are not deleted.
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVitalsByActivityId.release(_stmt);
    }
  }

  /**
   * Moves vitals rows from one activity to another. For example, updateActivityId(42L, 7L) sets
   * activity_id to 42 on every row whose activity_id is 7. A null first argument clears the link
   * on those rows.
   */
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

  @Override
  public int retrieveAssociatedVitalsTableId(final Long pActivityId) {
    final String _sql = "SELECT vitals.id FROM vitals WHERE activity_id=?";
    // Borrows a pooled query with one argument slot; it is returned to the pool by release in
    // finally.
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
      final int _result;
      // Reads the id of the first matching row, or 0 when none matches or the argument is null.
      // The query has no ORDER BY, so when several rows share the activity the chosen one is not
      // fixed. A result of 0 cannot be told apart from a real id of 0.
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
  public VitalsModel retrieveVitalsTableData(final String pCustomerId) {
    // The subquery picks the customer's most recently completed activity whose type contains
    // "Vitals"; SQLite's LIKE matches ASCII letters without regard to case. The outer query then
    // reads the vitals rows linked to that activity id. A null customer id makes the subquery
    // empty, so no row matches.
    final String _sql = "SELECT pulse_rate,systolic,diastolic,activity.completed_date_time FROM vitals LEFT JOIN activity ON vitals.activity_id = activity.id WHERE activity_id= (SELECT id FROM activity WHERE activity.type LIKE '%Vitals%' AND customer_id=? order by activity.completed_date_time DESC LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCustomerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These throw if the query's result lacks a column, rather than returning -1 as
      // getColumnIndex does.
      final int _cursorIndexOfPulseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse_rate");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfCompletedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date_time");
      final VitalsModel _result;
      // Only the first row is mapped. The result is null when the customer has no such activity or
      // that activity has no vitals row.
      if(_cursor.moveToFirst()) {
        _result = new VitalsModel();
        final Integer _tmpPulseRate;
        if (_cursor.isNull(_cursorIndexOfPulseRate)) {
          _tmpPulseRate = null;
        } else {
          _tmpPulseRate = _cursor.getInt(_cursorIndexOfPulseRate);
        }
        _result.setPulseRate(_tmpPulseRate);
        final Integer _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        }
        _result.setSystolic(_tmpSystolic);
        final Integer _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        }
        _result.setDiastolic(_tmpDiastolic);
        final Date _tmpCompletedDateTime;
        final Long _tmp;
        // completed_date_time is read as a long. A SQL NULL is passed to DateConverter as a null
        // Long instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfCompletedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletedDateTime);
        }
        _tmpCompletedDateTime = DateConverter.fromTimestamp(_tmp);
        _result.setCompletedDateTime(_tmpCompletedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the caller's query outside any transaction. It returns the first column of the first
   * result row as an int, or 0 when the query yields no rows.
   */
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
  protected List<Vitals> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // Sized to the cursor's row count, so the list never grows while filling.
      final List<Vitals> _result = new ArrayList<Vitals>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first; an empty result gives an empty list.
      while(_cursor.moveToNext()) {
        final Vitals _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesVitals(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Vitals doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Vitals _result;
      // Maps only the first row and ignores the rest; the result is null when the query returns
      // nothing.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesVitals(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as doDeleteAll: no transaction, and the first column of the first row or 0.
   */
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

  /**
   * Runs the caller-built statement without a transaction and reports the first column of the
   * first row, or 0 when no row is returned.
   */
  @Override
  public int deleteUnAssociatedVitals(final SimpleSQLiteQuery query) {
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

  /**
   * Same as deleteUnAssociatedVitals: the caller supplies the full SQL, and the result is the
   * first cell or 0.
   */
  @Override
  public int deleteVitalsByActivityIds(final SimpleSQLiteQuery query) {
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

  /**
   * Maps the cursor's current row. A column missing from the query's projection has index -1 and
   * is skipped, so that field keeps the value a new Vitals has, and queries selecting only some
   * columns still map.
   */
  private Vitals __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesVitals(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSystolic = cursor.getColumnIndex("systolic");
    final int _cursorIndexOfDiastolic = cursor.getColumnIndex("diastolic");
    final int _cursorIndexOfPulseRate = cursor.getColumnIndex("pulse_rate");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activity_id");
    final Vitals _entity = new Vitals();
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        // The id is read with getInt although the insert binds it with bindLong; activity_id
        // further down is read as a long.
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSystolic != -1) {
      final Integer _tmpSystolic;
      if (cursor.isNull(_cursorIndexOfSystolic)) {
        _tmpSystolic = null;
      } else {
        _tmpSystolic = cursor.getInt(_cursorIndexOfSystolic);
      }
      _entity.setSystolic(_tmpSystolic);
    }
    if (_cursorIndexOfDiastolic != -1) {
      final Integer _tmpDiastolic;
      if (cursor.isNull(_cursorIndexOfDiastolic)) {
        _tmpDiastolic = null;
      } else {
        _tmpDiastolic = cursor.getInt(_cursorIndexOfDiastolic);
      }
      _entity.setDiastolic(_tmpDiastolic);
    }
    if (_cursorIndexOfPulseRate != -1) {
      final Integer _tmpPulseRate;
      if (cursor.isNull(_cursorIndexOfPulseRate)) {
        _tmpPulseRate = null;
      } else {
        _tmpPulseRate = cursor.getInt(_cursorIndexOfPulseRate);
      }
      _entity.setPulseRate(_tmpPulseRate);
    }
    if (_cursorIndexOfActivityId != -1) {
      final Long _tmpActivityId;
      if (cursor.isNull(_cursorIndexOfActivityId)) {
        _tmpActivityId = null;
      } else {
        _tmpActivityId = cursor.getLong(_cursorIndexOfActivityId);
      }
      _entity.setActivityId(_tmpActivityId);
    }
    return _entity;
  }
}
