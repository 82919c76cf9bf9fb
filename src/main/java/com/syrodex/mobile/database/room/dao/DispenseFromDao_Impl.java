/*
 * Stores `DispenseFrom` objects as rows of the `dispense_from` table and reads them back. The
 * constructor builds four statement adapters: two inserts that differ only in conflict handling,
 * one delete and one update. Each public write method wraps one adapter call in a transaction on
 * the shared `__db` handle. The protected read hooks run a query supplied by the abstract parent
 * and turn rows into objects through the private cursor converter. The `upsert` overloads run the
 * parent's logic inside a single transaction.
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
import com.syrodex.mobile.database.room.entities.DispenseFrom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DispenseFromDao_Impl extends DispenseFromDao {
  // Shared database handle; every method below opens its transaction or cursor on it.
  private final RoomDatabase __db;

  // Adapter for the `create` overloads: an insert whose id already exists is skipped rather than
  // raising a conflict error, and Android reports such a skipped row's id as -1.
  private final EntityInsertionAdapter<DispenseFrom> __insertionAdapterOfDispenseFrom;

  // Adapter for `createReplace`: on an id conflict SQLite removes the old row and inserts this
  // one, so every column is overwritten.
  private final EntityInsertionAdapter<DispenseFrom> __insertionAdapterOfDispenseFrom_1;

  // Deletion adapter; the row is matched by id alone.
  private final EntityDeletionOrUpdateAdapter<DispenseFrom> __deletionAdapterOfDispenseFrom;

  // Update adapter; a constraint violation aborts the statement and surfaces as an exception.
  private final EntityDeletionOrUpdateAdapter<DispenseFrom> __updateAdapterOfDispenseFrom;

  public DispenseFromDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDispenseFrom = new EntityInsertionAdapter<DispenseFrom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DispenseFrom value) {
        // Bind positions follow the column order in `createQuery`, so changing one without the
        // other writes values into the wrong columns; the id is a primitive and is always bound,
        // even when 0.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A date the converter maps to null is stored as SQL NULL instead of being passed to
        // `bindLong`.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1;
        // The flag is stored as 1 or 0; the cursor converter treats any nonzero value as true.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        // `bindString` rejects null, so a missing name is bound explicitly as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // The creator and updater ids are nullable boxed values; each null becomes SQL NULL,
        // otherwise the value is unboxed to a long.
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

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dispense_from` (`id`,`created_date_time`,`is_deleted`,`updated_date_time`,`name`,`updated_by`,`created_by`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Same bindings as the first insertion adapter; only the conflict clause in its SQL differs.
    this.__insertionAdapterOfDispenseFrom_1 = new EntityInsertionAdapter<DispenseFrom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DispenseFrom value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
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

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dispense_from` (`id`,`created_date_time`,`is_deleted`,`updated_date_time`,`name`,`updated_by`,`created_by`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDispenseFrom = new EntityDeletionOrUpdateAdapter<DispenseFrom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DispenseFrom value) {
        // Only the primary key is bound, since it is the only placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `dispense_from` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfDispenseFrom = new EntityDeletionOrUpdateAdapter<DispenseFrom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, DispenseFrom value) {
        // Positions 1 to 7 bind the SET list in the same order as the inserts; position 8 feeds
        // the WHERE clause.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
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
        // The id is bound both as SET value and WHERE key, so an update never moves a row to
        // another id; an object whose id matches no row changes nothing.
        stmt.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dispense_from` SET `id` = ?,`created_date_time` = ?,`is_deleted` = ?,`updated_date_time` = ?,`name` = ?,`updated_by` = ?,`created_by` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long create(final DispenseFrom v) {
    // Throws if called while a suspending transaction is open, because this call blocks.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns; if the insert throws,
    // the `finally` block ends it unmarked and the insert rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDispenseFrom.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final DispenseFrom[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in input order; the whole batch shares one transaction, so a
      // failure leaves none of it inserted.
      long[] _result = __insertionAdapterOfDispenseFrom.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<DispenseFrom> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form but returns a list; ignored rows show up as -1 entries.
      List<Long> _result = __insertionAdapterOfDispenseFrom.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final DispenseFrom v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; any conflicting row with the same id has already been removed.
      long _result = __insertionAdapterOfDispenseFrom_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<DispenseFrom> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDispenseFrom_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DispenseFrom v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from `handle` is discarded; deleting an object whose id is absent
      // is a no-op.
      __deletionAdapterOfDispenseFrom.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DispenseFrom v) {
    // `_total` stays 0, so the result is just the adapter's count: 1 when the id matched a row, 0
    // when it did not.
    final int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total_1 = __updateAdapterOfDispenseFrom.handle(v);
      __db.setTransactionSuccessful();
      return _total + _total_1;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<DispenseFrom> v) {
    final int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` sums per-item counts; a list of three where two ids exist returns 2.
      int _total_1 = __updateAdapterOfDispenseFrom.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total + _total_1;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final DispenseFrom obj) {
    // The parent's upsert runs inside this transaction, so its steps commit or roll back together;
    // transactions it opens on the same handle nest inside this one.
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
  public int[] upsert(final List<DispenseFrom> objList) {
    // All elements are handled in one transaction; an exception from any element rolls back the
    // whole list.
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
  public void upsert(final DispenseFrom[] objList) {
    __db.beginTransaction();
    try {
      // The array form returns nothing; it only gives the parent's work one shared transaction.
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
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<DispenseFrom> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is pre-sized to the row count; no rows gives an empty list, never null.
      final List<DispenseFrom> _result = new ArrayList<DispenseFrom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DispenseFrom _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesDispenseFrom(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected DispenseFrom doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final DispenseFrom _result;
      // Only the first row is converted; further rows are ignored and no rows gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesDispenseFrom(_cursor);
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
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Columns are looked up by name, so a query selecting only some columns still converts; any
  // column not found (index -1) leaves that field at the value the no-argument constructor gave
  // it.
  private DispenseFrom __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesDispenseFrom(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final DispenseFrom _item;
    _item = new DispenseFrom();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      // `isNull` is checked first because `getLong` reads NULL as 0, which would turn a missing
      // date into a timestamp of 0.
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _item.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpDeleted;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero integer reads as true, e.g. 1 or 2; only 0 reads as false.
      _tmpDeleted = _tmp_1 != 0;
      _item.setDeleted(_tmpDeleted);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _item.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // A NULL column comes back from `getString` as null, so no separate null check is needed.
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfUpdatedBy != -1) {
      final Integer _tmpUpdatedBy;
      // The ids are boxed so a NULL column stays null instead of being read as 0.
      if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = cursor.getInt(_cursorIndexOfUpdatedBy);
      }
      _item.setUpdatedBy(_tmpUpdatedBy);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _item.setCreatedBy(_tmpCreatedBy);
    }
    return _item;
  }
}
