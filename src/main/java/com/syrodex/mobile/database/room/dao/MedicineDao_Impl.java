/*
 * Stores and loads Medicines rows in the medicines table for the abstract MedicineDao, using four
 * statement adapters built once in the constructor: insert-or-ignore, insert-or-replace, delete by
 * id and update by id. Each write method opens a transaction on the shared RoomDatabase, runs one
 * adapter call, marks success and ends the transaction in a finally block, so an exception rolls
 * the write back. The upsert overloads run the superclass logic inside such a transaction. The
 * protected query hooks take a query built by the superclass and turn its cursor rows into
 * entities through one shared row converter.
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
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.Medicines;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MedicineDao_Impl extends MedicineDao {
  /**
   * Shared database handle; every adapter, transaction and cursor query in this class goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that would conflict with an existing one is skipped rather
   * than raising an error; backs the create() overloads.
   */
  private final EntityInsertionAdapter<Medicines> __insertionAdapterOfMedicines;

  /**
   * Binds the same columns as the ignoring adapter but with INSERT OR REPLACE, so a conflicting
   * row is removed and the new one written; backs createReplace().
   */
  private final EntityInsertionAdapter<Medicines> __insertionAdapterOfMedicines_1;

  /**
   * Binds only the id, so deletion matches on id alone and the other field values of the passed
   * object are not compared.
   */
  private final EntityDeletionOrUpdateAdapter<Medicines> __deletionAdapterOfMedicines;

  /**
   * Rewrites every column of the row whose id matches; backs both update() overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Medicines> __updateAdapterOfMedicines;

  /**
   * Builds the four adapters once; each holds its SQL text and a bind method that fills the
   * placeholders in the column order written in that SQL.
   */
  public MedicineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicines = new EntityInsertionAdapter<Medicines>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Medicines value) {
        // Nullable values are bound with bindNull when the getter returns null, because bindLong
        // and bindString need a value; positions 1 to 11 follow the column list in createQuery.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
        final int _tmp;
        // is_deleted is stored as an integer, true as 1 and false as 0, which the cursor converter
        // reads back with a nonzero check.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        // Dates are stored as the Long that DateConverter produces; a null result is written as
        // NULL.
        _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final CreatedBy _tmpCreatedBy;
        _tmpCreatedBy = value.getCreatedBy();
        // One CreatedBy fills two columns, its id in created_id and its getBy() value in
        // created_by; a null object writes NULL to both, which the cursor converter reads back as
        // a null CreatedBy.
        if (_tmpCreatedBy != null) {
          stmt.bindLong(8, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CreatedBy _tmpUpdatedBy;
        _tmpUpdatedBy = value.getUpdatedBy();
        // updatedBy uses the same two-column scheme in positions 10 and 11.
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(10, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }

      @Override
      public String createQuery() {
        // With OR IGNORE a skipped row makes insertAndReturnId report -1 instead of a row id.
        return "INSERT OR IGNORE INTO `medicines` (`id`,`tenant_id`,`name`,`picture`,`is_deleted`,`created_date_time`,`updated_date_time`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfMedicines_1 = new EntityInsertionAdapter<Medicines>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Medicines value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final CreatedBy _tmpCreatedBy;
        _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(8, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CreatedBy _tmpUpdatedBy;
        _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(10, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `medicines` (`id`,`tenant_id`,`name`,`picture`,`is_deleted`,`created_date_time`,`updated_date_time`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfMedicines = new EntityDeletionOrUpdateAdapter<Medicines>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Medicines value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `medicines` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfMedicines = new EntityDeletionOrUpdateAdapter<Medicines>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Medicines value) {
        // Positions 1 to 11 are the SET values in the same order as the insert adapters; position
        // 12 is the WHERE id.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final CreatedBy _tmpCreatedBy;
        _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(8, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final CreatedBy _tmpUpdatedBy;
        _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(10, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The WHERE id comes from the same getter as the SET id, so an update never moves a row to
        // another id; a null id matches no row and the update counts 0.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, which
        // unwinds through update() and rolls its transaction back.
        return "UPDATE OR ABORT `medicines` SET `id` = ?,`tenant_id` = ?,`name` = ?,`picture` = ?,`is_deleted` = ?,`created_date_time` = ?,`updated_date_time` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * assertNotSuspendingTransaction is Room's check against being called from inside a suspending
   * transaction; the insert then runs in its own transaction, committed only if
   * setTransactionSuccessful is reached before endTransaction.
   */
  @Override
  public long create(final Medicines medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds the new row id, or -1 when the conflict clause skips the row.
      long _result = __insertionAdapterOfMedicines.insertAndReturnId(medicines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole array in one transaction; the result holds one id per element in the same
   * order, -1 for each skipped element, and an exception on any element rolls back all of them.
   */
  @Override
  public long[] create(final Medicines[] medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMedicines.insertAndReturnIdsArray(medicines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the same flow; the returned list lines up with the input list element by element.
   */
  @Override
  public List<Long> create(final List<Medicines> medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMedicines.insertAndReturnIdsList(medicines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as create() but through the replacing adapter, so a conflicting existing row is
   * overwritten instead of kept.
   */
  @Override
  public long createReplace(final Medicines medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMedicines_1.insertAndReturnId(medicines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Medicines> medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMedicines_1.insertAndReturnIdsList(medicines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id; the affected-row count from handle is not returned, so callers cannot tell
   * whether a row matched.
   */
  @Override
  public void delete(final Medicines medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedicines.handle(medicines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows whose id matched, so a missing or null id gives 0.
   */
  @Override
  public int update(final Medicines medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMedicines.handle(medicines);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element and sums the counts; with one row per id,
   * three entities whose ids all exist give 3, and one unknown id among them gives 2.
   */
  @Override
  public int update(final List<Medicines> medicines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfMedicines.handleMultiple(medicines);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass upsert inside one transaction so all of its steps commit or roll back
   * together; unlike the other writes it does not call assertNotSuspendingTransaction.
   */
  @Override
  public long upsert(final Medicines obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form with the same wrapping; returns the per-element results the superclass computes.
   */
  @Override
  public int[] upsert(final List<Medicines> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form returns nothing, so a failure shows only as an exception after the rollback.
   */
  @Override
  public void upsert(final Medicines[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the passed query through a cursor and returns the integer in the first column of the
   * first row, or 0 when the query yields no rows; the cursor is closed in finally even if reading
   * fails.
   */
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

  /**
   * Converts every row in cursor order; the list is pre-sized to the row count, and an empty
   * result gives an empty list, not null.
   */
  @Override
  protected List<Medicines> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Medicines> _result = new ArrayList<Medicines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medicines _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesMedicines(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only the first row is converted, so extra rows are ignored, and an empty result returns null.
   */
  @Override
  protected Medicines doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Medicines _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesMedicines(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the given statement through the query path and reads an int the same way as doDeleteAll,
   * so a statement that returns no rows yields 0.
   */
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

  /**
   * Builds one Medicines from the cursor's current row by column name, so it serves any query
   * shape; a column that getColumnIndex does not find (-1) is skipped and the entity keeps its
   * constructor default for that field.
   */
  private Medicines __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesMedicines(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfPicture = cursor.getColumnIndex("picture");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfCreatedId = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedId = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final CreatedBy _tmpCreatedBy;
    // A CreatedBy is made only if created_id or created_by is present and non-null; with both
    // absent or NULL, createdBy stays null, matching how a null CreatedBy is written.
    if (((_cursorIndexOfCreatedId != -1 && !cursor.isNull(_cursorIndexOfCreatedId)) || (_cursorIndexOfCreatedBy != -1 && !cursor.isNull(_cursorIndexOfCreatedBy)))) {
      _tmpCreatedBy = new CreatedBy();
      if (_cursorIndexOfCreatedId != -1) {
        _tmpCreatedBy.setId(cursor.getInt(_cursorIndexOfCreatedId));
      }
      if (_cursorIndexOfCreatedBy != -1) {
        _tmpCreatedBy.setBy(cursor.getString(_cursorIndexOfCreatedBy));
      }
    } else {
      _tmpCreatedBy= null;
    }
    final CreatedBy _tmpUpdatedBy;
    // Same rule for updatedBy, over updated_id and updated_by.
    if (((_cursorIndexOfUpdatedId != -1 && !cursor.isNull(_cursorIndexOfUpdatedId)) || (_cursorIndexOfUpdatedBy != -1 && !cursor.isNull(_cursorIndexOfUpdatedBy)))) {
      _tmpUpdatedBy = new CreatedBy();
      if (_cursorIndexOfUpdatedId != -1) {
        _tmpUpdatedBy.setId(cursor.getInt(_cursorIndexOfUpdatedId));
      }
      if (_cursorIndexOfUpdatedBy != -1) {
        _tmpUpdatedBy.setBy(cursor.getString(_cursorIndexOfUpdatedBy));
      }
    } else {
      _tmpUpdatedBy= null;
    }
    final Medicines _entity = new Medicines();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // id and tenant_id are checked with isNull first so a NULL column becomes a null Long or
      // Integer rather than a number.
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
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfPicture != -1) {
      final String _tmpPicture;
      _tmpPicture = cursor.getString(_cursorIndexOfPicture);
      _entity.setPicture(_tmpPicture);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero integer reads as true, so 1 and, say, 2 both mark the medicine deleted.
      _tmpIsDeleted = _tmp != 0;
      _entity.setIsDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp_1;
      // A NULL timestamp reaches DateConverter.fromTimestamp as null instead of being read as a
      // number.
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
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
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    _entity.setCreatedBy(_tmpCreatedBy);
    _entity.setUpdatedBy(_tmpUpdatedBy);
    return _entity;
  }
}
