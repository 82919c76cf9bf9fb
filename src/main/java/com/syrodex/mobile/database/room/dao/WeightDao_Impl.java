/*
 * Implements WeightDao on top of a RoomDatabase, moving Weight rows in and out of the weight
 * table. Writes go through prepared adapters and shared statements that are built once in the
 * constructor. Each insert, update, delete and upsert runs between beginTransaction and
 * endTransaction, so a thrown exception rolls back everything done in that call. Reads run
 * DBUtil.query and close the cursor in a finally block. Methods that take a caller-built query
 * return the first column of the first row as an int, or 0 when no row comes back. doGet and
 * doGetAll share one private converter to turn cursor rows into Weight objects.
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
import com.syrodex.mobile.database.room.entities.Weight;
import com.syrodex.mobile.database.room.model.WeightModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WeightDao_Impl extends WeightDao {
  /**
   * The database that every adapter and shared statement is bound to; it also opens, marks and
   * ends each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by every create overload; INSERT OR IGNORE makes a row that conflicts with an existing
   * key be skipped instead of raising an error.
   */
  private final EntityInsertionAdapter<Weight> __insertionAdapterOfWeight;

  /**
   * Used by createReplace; INSERT OR REPLACE makes a conflicting existing row be removed and the
   * new values written in its place.
   */
  private final EntityInsertionAdapter<Weight> __insertionAdapterOfWeight_1;

  /**
   * Matches rows by primary key alone, so only the id of the passed Weight matters.
   */
  private final EntityDeletionOrUpdateAdapter<Weight> __deletionAdapterOfWeight;

  /**
   * The id is bound twice: once as the new value in SET and once as the WHERE key. OR ABORT makes
   * a constraint violation fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Weight> __updateAdapterOfWeight;

  /**
   * Shared statements are compiled once and handed out through acquire and release, so they are
   * reused across calls rather than rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeightByActivityId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityId;

  public WeightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeight = new EntityInsertionAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `weight` (`id`,`recorded_weight`,`activity_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weight value) {
        // The getters are checked for null before binding because bindLong and bindDouble take
        // primitives, and unboxing a null would throw NullPointerException; a null is stored as
        // SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRecordedWeight() == null) {
          stmt.bindNull(2);
        } else {
          // The weight is bound as a double, but the converter reads it back with getFloat, so
          // only float precision survives a round trip.
          stmt.bindDouble(2, value.getRecordedWeight());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActivityId());
        }
      }
    };
    this.__insertionAdapterOfWeight_1 = new EntityInsertionAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `weight` (`id`,`recorded_weight`,`activity_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weight value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRecordedWeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getRecordedWeight());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActivityId());
        }
      }
    };
    this.__deletionAdapterOfWeight = new EntityDeletionOrUpdateAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `weight` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weight value) {
        // A null id binds NULL, and because WHERE id = NULL is never true in SQL, nothing is
        // deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfWeight = new EntityDeletionOrUpdateAdapter<Weight>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `weight` SET `id` = ?,`recorded_weight` = ?,`activity_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Weight value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRecordedWeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getRecordedWeight());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActivityId());
        }
        // Parameter 4 is the WHERE key. A Weight with a null id matches no row, so update returns
        // 0 for it.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteWeightByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null activity id never matches under =, so deleteWeightByActivityId(null) removes
        // nothing.
        final String _query = "DELETE FROM weight WHERE activity_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new activity_id and the second is the old one being
        // replaced. For example, updateActivityId(42, 7) moves every row with activity_id 7 to 42.
        final String _query = "UPDATE weight SET activity_id = ? WHERE activity_id =?";
        return _query;
      }
    };
  }

  @Override
  public long create(final Weight weight) {
    // This blocking call is refused when it is made from inside a Room suspending transaction,
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row.
      long _result = __insertionAdapterOfWeight.insertAndReturnId(weight);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally; if an exception skipped setTransactionSuccessful, the
      // insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Weight[] weights) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted inside one transaction, so an exception on any element rolls
      // back the earlier ones too; the returned ids follow the input order.
      long[] _result = __insertionAdapterOfWeight.insertAndReturnIdsArray(weights);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Weight> weights) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWeight.insertAndReturnIdsList(weights);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Weight weight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWeight_1.insertAndReturnId(weight);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Weight> weights) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWeight_1.insertAndReturnIdsList(weights);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Weight weight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected, but delete discards that count.
      __deletionAdapterOfWeight.handle(weight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Weight weight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count from handle is 1 when a row with that id was updated and 0 when none matched.
      _total += __updateAdapterOfWeight.handle(weight);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Weight> weights) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed across the list; for example, 3 weights of which 2
      // exist give 2.
      _total += __updateAdapterOfWeight.handleMultiple(weights);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Weight obj) {
    __db.beginTransaction();
    try {
      // Whatever statements super.upsert issues run inside this transaction, so they commit or
      // roll back together.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<Weight> objList) {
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
  public void upsert(final Weight[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWeightByActivityId(final Long pActivityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. It is released in finally, after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeightByActivityId.acquire();
    int _argIndex = 1;
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeightByActivityId.release(_stmt);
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
    _argIndex = 2;
    // The second placeholder is the activity_id to match, taken from pAdHocRequestActivityId.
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

  /**
   * Returns the id of the first row that SQLite yields for the activity, with no ORDER BY to
   * choose between several matches. It returns 0 when nothing matches, which includes a null
   * pActivityId.
   */
  @Override
  public int retrieveAssociatedId(final Long pActivityId) {
    final String _sql = "SELECT weight.id FROM weight WHERE activity_id=?";
    // RoomSQLiteQuery.acquire takes a pooled query with one argument slot; the release in finally
    // gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pActivityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pActivityId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor to be used directly rather than copied, and null means no
    // cancellation signal.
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
  public WeightModel retrieveWeightForId(final String pCustomerId) {
    // Picks the customer's most recent non-null weight by ordering the joined activities by
    // completed_date_time, newest first, and keeping one row. The method returns null when the
    // customer has no such row.
    final String _sql = "SELECT recorded_weight, activity.completed_date_time FROM weight JOIN activity ON weight.activity_id = activity.id WHERE activity.customer_id =?  AND recorded_weight NOT NULL order by activity.completed_date_time DESC limit 1";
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
      // getColumnIndexOrThrow fails at once if the projection lacks a column, rather than letting
      // a read use index -1.
      final int _cursorIndexOfRecordedWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded_weight");
      final int _cursorIndexOfCompletedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date_time");
      final WeightModel _result;
      if (_cursor.moveToFirst()) {
        _result = new WeightModel();
        final Float _tmpRecordedWeight;
        if (_cursor.isNull(_cursorIndexOfRecordedWeight)) {
          _tmpRecordedWeight = null;
        } else {
          _tmpRecordedWeight = _cursor.getFloat(_cursorIndexOfRecordedWeight);
        }
        _result.setRecordedWeight(_tmpRecordedWeight);
        final Date _tmpCompletedDateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCompletedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCompletedDateTime);
        }
        // The stored long, or null, is passed through DateConverter.fromTimestamp to build the
        // Date.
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
   * Runs whatever query the caller built and reports the first column of the first row as an int,
   * or 0 when the result has no rows.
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
  protected List<Weight> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is given the cursor's row count as its initial capacity, so adding the rows does
      // not grow it.
      final List<Weight> _result = new ArrayList<Weight>(_cursor.getCount());
      // A fresh cursor sits before its first row, so moveToNext visits every row in order, and an
      // empty result gives an empty list.
      while (_cursor.moveToNext()) {
        final Weight _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesWeight(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Weight doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Weight _result;
      // Only the first row is mapped and any further rows are ignored; an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesWeight(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first result row as an int, or 0 when the query returns no
   * rows.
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
   * Uses the same first-row int pattern as vacuum, applied to the query the caller passes in.
   */
  @Override
  public int deleteUnAssociatedWeight(final SimpleSQLiteQuery query) {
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
   * Uses the same first-row int pattern for the caller-supplied query: 0 when it returns no rows.
   */
  @Override
  public int deleteWeightByActivityIds(final SimpleSQLiteQuery query) {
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
   * Uses getColumnIndex, which returns -1 for a column that is absent, so each field is set only
   * if its column is in the projection. This lets doGet and doGetAll take partial selects; for
   * example, SELECT id FROM weight fills only the id and leaves the other fields as a new Weight
   * has them.
   */
  private Weight __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesWeight(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfRecordedWeight = cursor.getColumnIndex("recorded_weight");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activity_id");
    final Weight _entity;
    _entity = new Weight();
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId) ) {
        _tmpId = null;
      } else {
        // The id is read back with getInt into an Integer, even though it is written with
        // bindLong.
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfRecordedWeight != -1) {
      final Float _tmpRecordedWeight;
      if (cursor.isNull(_cursorIndexOfRecordedWeight) ) {
        _tmpRecordedWeight = null;
      } else {
        _tmpRecordedWeight = cursor.getFloat(_cursorIndexOfRecordedWeight);
      }
      _entity.setRecordedWeight(_tmpRecordedWeight);
    }
    if (_cursorIndexOfActivityId != -1) {
      final Long _tmpActivityId;
      if (cursor.isNull(_cursorIndexOfActivityId) ) {
        _tmpActivityId = null;
      } else {
        _tmpActivityId = cursor.getLong(_cursorIndexOfActivityId);
      }
      _entity.setActivityId(_tmpActivityId);
    }
    return _entity;
  }
}
