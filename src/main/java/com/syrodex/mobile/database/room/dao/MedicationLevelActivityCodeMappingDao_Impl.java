/*
 * Maps MedicationLevelActivityCodeMapping objects to and from rows of the
 * medication_level_activity_code_mapping table for Room. Writes go through four prepared-statement
 * adapters built once in the constructor, and each public write opens a transaction, runs one
 * adapter, marks success and ends the transaction in a finally block, so a failure rolls the whole
 * call back. Reads take a query built elsewhere and turn cursor rows into entities through one
 * shared converter. Upserts wrap the parent class's logic in a transaction. The column order used
 * in bind must match the column list in each SQL string.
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
import com.syrodex.mobile.database.room.entities.MedicationLevelActivityCodeMapping;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the abstract DAO. Every method uses the single database handle passed to the
 * constructor, and the adapters are never rebuilt after construction.
 */
public final class MedicationLevelActivityCodeMappingDao_Impl extends MedicationLevelActivityCodeMappingDao {
  private final RoomDatabase __db;

  /**
   * Backs create: INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped rather
   * than raising an error.
   */
  private final EntityInsertionAdapter<MedicationLevelActivityCodeMapping> __insertionAdapterOfMedicationLevelActivityCodeMapping;

  /**
   * Backs createReplace: INSERT OR REPLACE, so a conflicting row is removed and the new values are
   * written in its place.
   */
  private final EntityInsertionAdapter<MedicationLevelActivityCodeMapping> __insertionAdapterOfMedicationLevelActivityCodeMapping_1;

  /**
   * Backs delete, which matches on the id column only.
   */
  private final EntityDeletionOrUpdateAdapter<MedicationLevelActivityCodeMapping> __deletionAdapterOfMedicationLevelActivityCodeMapping;

  /**
   * Backs update, which rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<MedicationLevelActivityCodeMapping> __updateAdapterOfMedicationLevelActivityCodeMapping;

  /**
   * Builds all four adapters against the given database. They hold no other state and can be
   * reused across calls.
   */
  public MedicationLevelActivityCodeMappingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicationLevelActivityCodeMapping = new EntityInsertionAdapter<MedicationLevelActivityCodeMapping>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in the listed column order. Android reports -1 from the insert call
        // when a row is ignored.
        return "INSERT OR IGNORE INTO `medication_level_activity_code_mapping` (`id`,`tenant_id`,`medication_level_id`,`activity_code_id`,`created_date_time`,`updated_date_time`,`is_deleted`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevelActivityCodeMapping value) {
        // A null wrapper value is bound as SQL NULL instead of being unboxed, because unboxing a
        // null would throw a NullPointerException.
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
        if (value.getMedicationLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMedicationLevelId());
        }
        if (value.getActivityCodeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getActivityCodeId());
        }
        final Long _tmp;
        // The converter's result can be null, and a null result is bound as NULL, so a missing
        // date is stored as NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        // The boolean is stored as 1 or 0. The cursor converter reads any nonzero value back as
        // true.
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The two fields of CreatedBy are flattened into two columns, 8 and 9. When the whole
        // object is null, both columns get NULL, which the cursor converter turns back into a null
        // object.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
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
        // The updater uses the same flattening as the creator, into columns 10 and 11.
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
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
    };
    this.__insertionAdapterOfMedicationLevelActivityCodeMapping_1 = new EntityInsertionAdapter<MedicationLevelActivityCodeMapping>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the IGNORE statement. Only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `medication_level_activity_code_mapping` (`id`,`tenant_id`,`medication_level_id`,`activity_code_id`,`created_date_time`,`updated_date_time`,`is_deleted`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevelActivityCodeMapping value) {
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
        if (value.getMedicationLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMedicationLevelId());
        }
        if (value.getActivityCodeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getActivityCodeId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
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
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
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
    };
    this.__deletionAdapterOfMedicationLevelActivityCodeMapping = new EntityDeletionOrUpdateAdapter<MedicationLevelActivityCodeMapping>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A null id binds NULL, and `id = NULL` matches no row in SQL, so
        // such an object deletes nothing.
        return "DELETE FROM `medication_level_activity_code_mapping` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevelActivityCodeMapping value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMedicationLevelActivityCodeMapping = new EntityDeletionOrUpdateAdapter<MedicationLevelActivityCodeMapping>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. The surrounding transaction
        // then ends without being marked successful.
        return "UPDATE OR ABORT `medication_level_activity_code_mapping` SET `id` = ?,`tenant_id` = ?,`medication_level_id` = ?,`activity_code_id` = ?,`created_date_time` = ?,`updated_date_time` = ?,`is_deleted` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevelActivityCodeMapping value) {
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
        if (value.getMedicationLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMedicationLevelId());
        }
        if (value.getActivityCodeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getActivityCodeId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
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
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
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
        // The twelfth placeholder is the WHERE id. It takes the same id as the SET clause, so the
        // key is rewritten to its own value.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
  }

  /**
   * The pattern here is shared by every write below. If the insert throws,
   * setTransactionSuccessful is never reached, so endTransaction rolls back.
   */
  @Override
  public long create(final MedicationLevelActivityCodeMapping v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicationLevelActivityCodeMapping.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per array element, in the same order. Every insert commits or rolls back
   * together in one transaction.
   */
  @Override
  public long[] create(final MedicationLevelActivityCodeMapping[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMedicationLevelActivityCodeMapping.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form of the array overload. The ids come back in list order.
   */
  @Override
  public List<Long> create(final List<MedicationLevelActivityCodeMapping> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMedicationLevelActivityCodeMapping.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the REPLACE adapter. It returns the row id that the new row was given.
   */
  @Override
  public long createReplace(final MedicationLevelActivityCodeMapping v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicationLevelActivityCodeMapping_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form of createReplace. All rows are replaced inside one transaction.
   */
  @Override
  public List<Long> createReplace(final List<MedicationLevelActivityCodeMapping> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMedicationLevelActivityCodeMapping_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The number of deleted rows is not returned, so a caller cannot tell whether any row matched.
   */
  @Override
  public void delete(final MedicationLevelActivityCodeMapping v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedicationLevelActivityCodeMapping.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The total starts at zero and receives the adapter's count of changed rows. The count is 0 when
   * no row has the object's id.
   */
  @Override
  public int update(final MedicationLevelActivityCodeMapping v) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMedicationLevelActivityCodeMapping.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element and adds up the changed-row counts. For
   * example, three objects with two matching ids give 2.
   */
  @Override
  public int update(final List<MedicationLevelActivityCodeMapping> v) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfMedicationLevelActivityCodeMapping.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parent's upsert runs inside this transaction, so every statement it issues commits or
   * rolls back as one unit.
   */
  @Override
  public long upsert(final MedicationLevelActivityCodeMapping obj) {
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
   * Returns whatever array the parent produces, once the shared transaction has been marked
   * successful.
   */
  @Override
  public int[] upsert(final List<MedicationLevelActivityCodeMapping> objList) {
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
   * The array form runs the parent's loop in one transaction and returns nothing.
   */
  @Override
  public void upsert(final MedicationLevelActivityCodeMapping[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the supplied query and returns the integer in the first column of the first row. It
   * returns 0 when the cursor is empty.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal. The cursor is closed in finally on every path.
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
   * Converts every row of the supplied query in cursor order. An empty result gives an empty list,
   * not null.
   */
  @Override
  protected List<MedicationLevelActivityCodeMapping> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is sized to the row count up front, so adding the rows never has to grow it.
      final List<MedicationLevelActivityCodeMapping> _result = new ArrayList<MedicationLevelActivityCodeMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicationLevelActivityCodeMapping _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesMedicationLevelActivityCodeMapping(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only the first row is converted, and any further rows are ignored. An empty result returns
   * null.
   */
  @Override
  protected MedicationLevelActivityCodeMapping doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final MedicationLevelActivityCodeMapping _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesMedicationLevelActivityCodeMapping(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Has the same shape as doDeleteAll. It runs the given statement through a cursor and returns
   * the first column of the first row, or 0.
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
   * Looks each column up by name. getColumnIndex gives -1 for a column that is missing from the
   * query's projection, and the field is then left as the new object's default. This lets partial
   * projections be converted.
   */
  private MedicationLevelActivityCodeMapping __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesMedicationLevelActivityCodeMapping(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfMedicationLevelId = cursor.getColumnIndex("medication_level_id");
    final int _cursorIndexOfActivityCodeId = cursor.getColumnIndex("activity_code_id");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfCreatedId = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedId = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final CreatedBy _tmpCreatedBy;
    // A CreatedBy is built only when created_id or created_by is present and non-null. For
    // example, created_id=5 with created_by NULL gives an object with id 5 and a null by, while
    // both NULL gives a null object.
    if ((((_cursorIndexOfCreatedId != -1) && (!cursor.isNull(_cursorIndexOfCreatedId))) || ((_cursorIndexOfCreatedBy != -1) && (!cursor.isNull(_cursorIndexOfCreatedBy))))) {
      _tmpCreatedBy = new CreatedBy();
      if (_cursorIndexOfCreatedId != -1) {
            // When created_id is NULL but created_by is not, getInt on a SQLite cursor's NULL
            // column returns 0, so the id becomes 0.
            _tmpCreatedBy.setId(cursor.getInt(_cursorIndexOfCreatedId));
          }
          if (_cursorIndexOfCreatedBy != -1) {
            _tmpCreatedBy.setBy(cursor.getString(_cursorIndexOfCreatedBy));
          }
    }  else  {
      _tmpCreatedBy = null;
    }
    final CreatedBy _tmpUpdatedBy;
    // Applies the same rule as the creator to updated_id and updated_by.
    if ((((_cursorIndexOfUpdatedId != -1) && (!cursor.isNull(_cursorIndexOfUpdatedId))) || ((_cursorIndexOfUpdatedBy != -1) && (!cursor.isNull(_cursorIndexOfUpdatedBy))))) {
      _tmpUpdatedBy = new CreatedBy();
      if (_cursorIndexOfUpdatedId != -1) {
            _tmpUpdatedBy.setId(cursor.getInt(_cursorIndexOfUpdatedId));
          }
          if (_cursorIndexOfUpdatedBy != -1) {
            _tmpUpdatedBy.setBy(cursor.getString(_cursorIndexOfUpdatedBy));
          }
    }  else  {
      _tmpUpdatedBy = null;
    }
    final MedicationLevelActivityCodeMapping item = new MedicationLevelActivityCodeMapping();
    // Nullable integer columns are checked with isNull first, so NULL becomes a null Integer
    // rather than 0.
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      item.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      item.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfMedicationLevelId != -1) {
      final Integer _tmpMedicationLevelId;
      if (cursor.isNull(_cursorIndexOfMedicationLevelId)) {
        _tmpMedicationLevelId = null;
      } else {
        _tmpMedicationLevelId = cursor.getInt(_cursorIndexOfMedicationLevelId);
      }
      item.setMedicationLevelId(_tmpMedicationLevelId);
    }
    // This is the one id read with getLong into a Long. The other ids go through getInt into an
    // Integer.
    if (_cursorIndexOfActivityCodeId != -1) {
      final Long _tmpActivityCodeId;
      if (cursor.isNull(_cursorIndexOfActivityCodeId)) {
        _tmpActivityCodeId = null;
      } else {
        _tmpActivityCodeId = cursor.getLong(_cursorIndexOfActivityCodeId);
      }
      item.setActivityCodeId(_tmpActivityCodeId);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      // The timestamp, or null, is passed to the converter, which returns the Date that gets
      // stored on the entity.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      item.setCreatedDateTime(_tmpCreatedDateTime);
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
      item.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    // There is no isNull check here. A NULL is_deleted reads as 0 and so as false.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_2 != 0;
      item.setIsDeleted(_tmpIsDeleted);
    }
    // Both embedded objects may be null here, following the rules checked at the start of this
    // method.
    item.setCreatedBy(_tmpCreatedBy);
    item.setUpdatedBy(_tmpUpdatedBy);
    return item;
  }
}
