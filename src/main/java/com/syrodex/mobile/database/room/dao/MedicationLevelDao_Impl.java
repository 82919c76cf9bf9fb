/*
 * Stores MedicationLevel entities in the medication_level table and reads them back, mapping each
 * entity to ten columns. The constructor builds four statement adapters, each holding one SQL
 * statement and a bind routine that fills its parameters from an entity. The create,
 * createReplace, delete and update methods each run one adapter inside a transaction that commits
 * only if the adapter call returns normally. The upsert overloads run the superclass logic in a
 * transaction, while the protected query hooks run a caller's query and turn rows into entities
 * through readMedicationLevel. Dates travel as Long timestamps through DateConverter, and the
 * deleted flag travels as 1 or 0.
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
import com.syrodex.mobile.database.room.entities.MedicationLevel;

import java.util.ArrayList;
import java.util.List;

public final class MedicationLevelDao_Impl extends MedicationLevelDao {
  /**
   * Shared database handle: every method below opens its transaction or runs its query on it.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with an existing key is skipped instead of
   * overwriting it, and the insert call reports -1 for that row.
   */
  private final EntityInsertionAdapter<MedicationLevel> __insertionAdapterOfMedicationLevel;

  /**
   * Uses INSERT OR REPLACE, so a conflicting row is deleted and the new row is written with all
   * ten columns taken from the entity.
   */
  private final EntityInsertionAdapter<MedicationLevel> __replacementAdapterOfMedicationLevel;

  /**
   * Matches on id alone; no other field of the entity affects which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<MedicationLevel> __deletionAdapterOfMedicationLevel;

  /**
   * Rewrites all ten columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<MedicationLevel> __updateAdapterOfMedicationLevel;

  public MedicationLevelDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMedicationLevel = new EntityInsertionAdapter<MedicationLevel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `medication_level` (`id`,`tenant_id`,`name`,`created_date_time`,`updated_date_time`,`is_deleted`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevel value) {
        // Parameter indexes follow the column order in createQuery (1 id through 10 updated_by).
        // Changing one without the other puts values in the wrong columns.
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
        final Long _tmp;
        // The date is converted to a Long first, so a null converter result is bound as SQL NULL
        // instead of being unboxed.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        // The boolean is stored as 1 or 0. readMedicationLevel reads any nonzero value back as
        // true.
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // The CreatedBy object is flattened into two columns. Its id is bound with no null check,
        // its name may be NULL, and a missing CreatedBy makes both columns NULL.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(7, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(9, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    // The bind body matches the insertion adapter's, and only the conflict clause differs, so both
    // must change together when a column is added.
    this.__replacementAdapterOfMedicationLevel = new EntityInsertionAdapter<MedicationLevel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `medication_level` (`id`,`tenant_id`,`name`,`created_date_time`,`updated_date_time`,`is_deleted`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevel value) {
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
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(7, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(9, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfMedicationLevel = new EntityDeletionOrUpdateAdapter<MedicationLevel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `medication_level` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevel value) {
        // A null id binds NULL, and `id` = NULL never matches in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMedicationLevel = new EntityDeletionOrUpdateAdapter<MedicationLevel>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id, and parameter 11 repeats the entity's id in the WHERE clause.
        // The matched row's id is therefore written back unchanged.
        return "UPDATE OR ABORT `medication_level` SET `id` = ?,`tenant_id` = ?,`name` = ?,`created_date_time` = ?,`updated_date_time` = ?,`is_deleted` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationLevel value) {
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
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(7, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(9, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Parameter 11 is the WHERE key. A null id matches no row, so the update reports 0.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
  }

  @Override
  public long create(final MedicationLevel data) {
    // The adapter call runs inside the transaction, and setTransactionSuccessful is reached only
    // if it returns. If it throws, endTransaction in the finally block rolls the insert back.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
      final long _result = this.__insertionAdapterOfMedicationLevel.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long[] create(final MedicationLevel[] data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each element of the result matches the entity at the same position. Because every insert
      // shares one transaction, an exception rolls back the whole batch.
      final long[] _result = this.__insertionAdapterOfMedicationLevel.insertAndReturnIdsArray(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<MedicationLevel> data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The ids come back in the list's order, with -1 for each entity skipped on conflict.
      final List<Long> _result = this.__insertionAdapterOfMedicationLevel.insertAndReturnIdsList(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long createReplace(final MedicationLevel data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id written by the replacing insert, whether the row is new or replaced an
      // existing one.
      final long _result = this.__replacementAdapterOfMedicationLevel.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<MedicationLevel> data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity either inserts or replaces, so each returned id names the row that now holds
      // it.
      final List<Long> _result = this.__replacementAdapterOfMedicationLevel.insertAndReturnIdsList(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final MedicationLevel data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded, so callers cannot tell whether any row
      // matched.
      __deletionAdapterOfMedicationLevel.handle(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final MedicationLevel data) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id matched a row, 0 when it did not.
      _total +=__updateAdapterOfMedicationLevel.handle(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final List<MedicationLevel> data) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple sums the per-entity counts. For example, three entities of which two exist
      // in the table give 2.
      _total +=__updateAdapterOfMedicationLevel.handleMultiple(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
    return _total;
  }

  @Override
  public long upsert(final MedicationLevel data) {
    long __result = 0;
    // The superclass performs the upsert steps, and the transaction makes them commit or roll back
    // as one unit.
    this.db.beginTransaction();
    try {
      __result = super.upsert(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
    return __result;
  }

  @Override
  public int[] upsert(final List<MedicationLevel> data) {
    int[] __result = null;
    // Every entity in the list is upserted within this single transaction, so an exception part
    // way through undoes the earlier ones.
    this.db.beginTransaction();
    try {
      __result = super.upsert(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
    return __result;
  }

  @Override
  public void upsert(final MedicationLevel[] data) {
    // No result is returned for the array form. The whole array still commits or rolls back
    // together.
    this.db.beginTransaction();
    try {
      super.upsert(data);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<MedicationLevel> doGetAll(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // The list capacity is set to the cursor's row count, so filling it does not grow the
      // backing array.
      final List<MedicationLevel> _result = new ArrayList<MedicationLevel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        _result.add(readMedicationLevel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected MedicationLevel doGet(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return readMedicationLevel(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int vacuum(final SimpleSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Columns are looked up by name, so queries that select only some columns still work. A missing
   * column (index -1) leaves that field at the value new MedicationLevel gives it.
   */
  private MedicationLevel readMedicationLevel(final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfCreatedId = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedId = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final CreatedBy _tmpCreatedBy;
    // A CreatedBy object is built only if at least one of its two columns is present and not NULL.
    // For example, created_id 5 with created_by NULL gives an object with id 5 and a null name,
    // while both NULL gives null.
    if ((_cursorIndexOfCreatedId != -1 && !cursor.isNull(_cursorIndexOfCreatedId)) || (_cursorIndexOfCreatedBy != -1 && !cursor.isNull(_cursorIndexOfCreatedBy))) {
      _tmpCreatedBy = new CreatedBy();
      if (_cursorIndexOfCreatedId != -1) {
        final int _tmp;
        // The id is read without checking whether this column is NULL, because the condition above
        // passes when either column has a value.
        _tmp = cursor.getInt(_cursorIndexOfCreatedId);
        _tmpCreatedBy.setId(_tmp);
      }
      if (_cursorIndexOfCreatedBy != -1) {
        _tmpCreatedBy.setBy(cursor.getString(_cursorIndexOfCreatedBy));
      }
    } else {
      _tmpCreatedBy = null;
    }
    final CreatedBy _tmpUpdatedBy;
    if ((_cursorIndexOfUpdatedId != -1 && !cursor.isNull(_cursorIndexOfUpdatedId)) || (_cursorIndexOfUpdatedBy != -1 && !cursor.isNull(_cursorIndexOfUpdatedBy))) {
      _tmpUpdatedBy = new CreatedBy();
      if (_cursorIndexOfUpdatedId != -1) {
        final int _tmp_1;
        _tmp_1 = cursor.getInt(_cursorIndexOfUpdatedId);
        _tmpUpdatedBy.setId(_tmp_1);
      }
      if (_cursorIndexOfUpdatedBy != -1) {
        _tmpUpdatedBy.setBy(cursor.getString(_cursorIndexOfUpdatedBy));
      }
    } else {
      _tmpUpdatedBy = null;
    }
    final MedicationLevel _result = new MedicationLevel();
    // The id and tenant id are boxed Integers, so a NULL column stays null instead of becoming 0.
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _result.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // Unlike the numeric columns, name is read with getString and no isNull check, so a NULL
      // name becomes null.
      _tmpName = cursor.getString(_cursorIndexOfName);
      _result.setName(_tmpName);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Long _tmp_2;
      // A NULL timestamp is passed to DateConverter.fromTimestamp as null, and not as 0.
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _result.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_2));
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _result.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_3));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero stored value means deleted. For example, 1 gives true and 0 gives false.
      _tmpIsDeleted = _tmp_4 != 0;
      _result.setIsDeleted(_tmpIsDeleted);
    }
    // The two CreatedBy objects, possibly null, are attached only after every scalar field is set.
    _result.setCreatedBy(_tmpCreatedBy);
    _result.setUpdatedBy(_tmpUpdatedBy);
    return _result;
  }
}
