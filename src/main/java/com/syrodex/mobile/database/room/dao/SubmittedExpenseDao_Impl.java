/*
 * Stores and reads submitted-expense rows in the submitted_expense table through Room, turning
 * each SubmittedExpense into twelve bound columns and back again. The constructor builds four
 * statement adapters once: insert-or-ignore, insert-or-replace, delete by id, and full-row update
 * by id. Each public write method opens a transaction, runs one adapter or the base class's upsert
 * logic, and marks success. It then ends the transaction in a finally block, so a thrown error
 * rolls the write back. Reads run queries supplied by the caller and convert cursor rows to
 * entities with one shared converter that finds columns by name.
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
import com.syrodex.mobile.database.room.entities.SubmittedExpense;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SubmittedExpenseDao_Impl extends SubmittedExpenseDao {
  /**
   * Database handle that every transaction and query in this DAO runs against; the adapters
   * receive the same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR IGNORE: a row whose id already exists is left untouched, and
   * the insert reports -1 instead of a row id. Used by create.
   */
  private final EntityInsertionAdapter<SubmittedExpense> __insertionAdapterOfSubmittedExpense;

  /**
   * Same twelve-column insert but with INSERT OR REPLACE, so an existing row with the same id is
   * removed and rewritten from the entity; used by createReplace.
   */
  private final EntityInsertionAdapter<SubmittedExpense> __insertionAdapterOfSubmittedExpense_1;

  /**
   * Deletes by primary key only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SubmittedExpense> __deletionAdapterOfSubmittedExpense;

  /**
   * Rewrites every column of the row whose id matches the entity, with OR ABORT so a constraint
   * failure aborts the statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<SubmittedExpense> __updateAdapterOfSubmittedExpense;

  public SubmittedExpenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmittedExpense = new EntityInsertionAdapter<SubmittedExpense>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `submitted_expense` (`id`,`expenseTypeId`,`taskId`,`tenantId`,`imageId`,`notes`,`value`,`status`,`submittedDateTime`,`createdDateTime`,`updatedDateTime`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmittedExpense value) {
        // Parameter positions 1 to 12 follow the column list in createQuery, so reordering one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getExpenseTypeId());
        statement.bindLong(3, value.getTaskId());
        statement.bindLong(4, value.getTenantId());
        // Nullable fields are bound as SQL NULL explicitly, since passing a null Integer to
        // bindLong would fail on unboxing.
        if (value.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getImageId());
        }
        if (value.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNotes());
        }
        // The value is a primitive double, so it is always bound and never stored as NULL.
        statement.bindDouble(7, value.getValue());
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        // Dates are stored as long timestamps through DateConverter; a null converter result
        // becomes SQL NULL.
        final Long _tmp = DateConverter.dateToTimestamp(value.getSubmittedDateTime());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp_3 = value.isSynced() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
      }
    };
    this.__insertionAdapterOfSubmittedExpense_1 = new EntityInsertionAdapter<SubmittedExpense>(__db) {
      @Override
      public String createQuery() {
        // This adapter binds exactly like the IGNORE one above, so any column change has to be
        // made in both and in the update adapter.
        return "INSERT OR REPLACE INTO `submitted_expense` (`id`,`expenseTypeId`,`taskId`,`tenantId`,`imageId`,`notes`,`value`,`status`,`submittedDateTime`,`createdDateTime`,`updatedDateTime`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmittedExpense value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getExpenseTypeId());
        statement.bindLong(3, value.getTaskId());
        statement.bindLong(4, value.getTenantId());
        if (value.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getImageId());
        }
        if (value.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNotes());
        }
        statement.bindDouble(7, value.getValue());
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        final Long _tmp = DateConverter.dateToTimestamp(value.getSubmittedDateTime());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final int _tmp_3 = value.isSynced() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
      }
    };
    this.__deletionAdapterOfSubmittedExpense = new EntityDeletionOrUpdateAdapter<SubmittedExpense>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `submitted_expense` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmittedExpense value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubmittedExpense = new EntityDeletionOrUpdateAdapter<SubmittedExpense>(__db) {
      @Override
      public String createQuery() {
        // Twelve SET parameters plus a thirteenth for the WHERE clause; id is also assigned in
        // SET, to the same value it is matched on.
        return "UPDATE OR ABORT `submitted_expense` SET `id` = ?,`expenseTypeId` = ?,`taskId` = ?,`tenantId` = ?,`imageId` = ?,`notes` = ?,`value` = ?,`status` = ?,`submittedDateTime` = ?,`createdDateTime` = ?,`updatedDateTime` = ?,`isSynced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmittedExpense value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getExpenseTypeId());
        statement.bindLong(3, value.getTaskId());
        statement.bindLong(4, value.getTenantId());
        if (value.getImageId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getImageId());
        }
        if (value.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNotes());
        }
        statement.bindDouble(7, value.getValue());
        if (value.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatus());
        }
        final Long _tmp = DateConverter.dateToTimestamp(value.getSubmittedDateTime());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        final int _tmp_3 = value.isSynced() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // Parameter 13 selects the row, so an entity with id 7 rewrites row 7 and nothing else.
        statement.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long create(final SubmittedExpense entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns; if the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the id already existed and the insert was ignored.
      long _result = __insertionAdapterOfSubmittedExpense.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final SubmittedExpense[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction, so a failure partway leaves none of the array written;
      // ignored rows report -1 in their slot of the result.
      long[] _result = __insertionAdapterOfSubmittedExpense.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<SubmittedExpense> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSubmittedExpense.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final SubmittedExpense entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned row id is that of the freshly written row, whether or not an
      // older row with the same id was removed first.
      long _result = __insertionAdapterOfSubmittedExpense_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<SubmittedExpense> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSubmittedExpense_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubmittedExpense entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, but it is discarded here, so deleting an entity
      // whose id is absent passes silently.
      __deletionAdapterOfSubmittedExpense.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SubmittedExpense entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed: 1 when the id exists and 0 when it does not.
      _total += __updateAdapterOfSubmittedExpense.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<SubmittedExpense> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the changed rows across the list; for example, three entities of which
      // one has an unknown id give 2.
      _total += __updateAdapterOfSubmittedExpense.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final SubmittedExpense entity) {
    // The whole base-class upsert runs inside this one transaction, so any writes it makes on this
    // database commit or roll back together.
    __db.beginTransaction();
    try {
      long _result = super.upsert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<SubmittedExpense> entities) {
    // Same transactional wrapping for a list; the int array is whatever the base class returns.
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SubmittedExpense[] entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query with no cancellation signal and expects its answer in the first
    // column of the first row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // An empty result counts as 0, so a query that yields no row returns 0 rather than throwing.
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
  protected List<SubmittedExpense> doGetAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the row count up front; a query with no rows gives an empty list,
      // never null.
      final List<SubmittedExpense> _result = new ArrayList<SubmittedExpense>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.syrodex.mobile.database.room.entities.SubmittedExpense _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesSubmittedExpense(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected SubmittedExpense doGet(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final SubmittedExpense _result;
      // Only the first row is read and any later rows are ignored; no row at all gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesSubmittedExpense(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int vacuum(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same single-integer read as doDeleteAll: the first column of the first row, or 0 when no row
    // comes back.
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

  private SubmittedExpense __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesSubmittedExpense(
      final Cursor cursor) {
    // Columns are found by name, so queries may select them in any order or leave some out;
    // getColumnIndex gives -1 for a column that is absent.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfExpenseTypeId = cursor.getColumnIndex("expenseTypeId");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenantId");
    final int _cursorIndexOfImageId = cursor.getColumnIndex("imageId");
    final int _cursorIndexOfNotes = cursor.getColumnIndex("notes");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfSubmittedDateTime = cursor.getColumnIndex("submittedDateTime");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("createdDateTime");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updatedDateTime");
    final int _cursorIndexOfIsSynced = cursor.getColumnIndex("isSynced");
    final com.syrodex.mobile.database.room.entities.SubmittedExpense _entity;
    final int _tmpId;
    // An absent column falls back to the Java default: 0 for numbers, null for objects and false
    // for the flag.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpExpenseTypeId;
    if (_cursorIndexOfExpenseTypeId == -1) {
      _tmpExpenseTypeId = 0;
    } else {
      _tmpExpenseTypeId = cursor.getInt(_cursorIndexOfExpenseTypeId);
    }
    final int _tmpTaskId;
    if (_cursorIndexOfTaskId == -1) {
      _tmpTaskId = 0;
    } else {
      _tmpTaskId = cursor.getInt(_cursorIndexOfTaskId);
    }
    final int _tmpTenantId;
    if (_cursorIndexOfTenantId == -1) {
      _tmpTenantId = 0;
    } else {
      _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
    }
    final Integer _tmpImageId;
    // imageId checks isNull as well as absence, because getInt on NULL would yield 0 and lose the
    // difference between no image and image id 0.
    if (_cursorIndexOfImageId == -1 || cursor.isNull(_cursorIndexOfImageId)) {
      _tmpImageId = null;
    } else {
      _tmpImageId = cursor.getInt(_cursorIndexOfImageId);
    }
    final String _tmpNotes;
    if (_cursorIndexOfNotes == -1) {
      _tmpNotes = null;
    } else {
      _tmpNotes = cursor.getString(_cursorIndexOfNotes);
    }
    final double _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = 0.0;
    } else {
      _tmpValue = cursor.getDouble(_cursorIndexOfValue);
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    final Date _tmpSubmittedDateTime;
    if (_cursorIndexOfSubmittedDateTime == -1) {
      _tmpSubmittedDateTime = null;
    } else {
      final Long _tmp;
      // A NULL timestamp is kept as a null Long and passed to DateConverter, rather than being
      // read as 0.
      if (cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfSubmittedDateTime);
      }
      _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp);
    }
    final Date _tmpCreatedDateTime;
    if (_cursorIndexOfCreatedDateTime == -1) {
      _tmpCreatedDateTime = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
    }
    final Date _tmpUpdatedDateTime;
    if (_cursorIndexOfUpdatedDateTime == -1) {
      _tmpUpdatedDateTime = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
    }
    final boolean _tmpIsSynced;
    // Stored integers map back to the flag by a nonzero test: 1 gives true, 0 gives false, and any
    // other nonzero value also gives true.
    if (_cursorIndexOfIsSynced == -1) {
      _tmpIsSynced = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsSynced);
      _tmpIsSynced = _tmp_3 != 0;
    }
    // Argument order must match the entity constructor: the four ids, image, notes, value, status,
    // the three dates, then the flag.
    _entity = new com.syrodex.mobile.database.room.entities.SubmittedExpense(_tmpId,_tmpExpenseTypeId,_tmpTaskId,_tmpTenantId,_tmpImageId,_tmpNotes,_tmpValue,_tmpStatus,_tmpSubmittedDateTime,_tmpCreatedDateTime,_tmpUpdatedDateTime,_tmpIsSynced);
    return _entity;
  }
}
