/*
 * Stores and loads Prescription entities in the `prescription` table of a Room database. Each
 * entity maps to 17 columns, including two embedded CreatedBy pairs, and those columns are bound
 * and read in one fixed order. The constructor builds the write adapters once: insert-or-ignore,
 * insert-or-replace, delete-by-id, update-by-id and a shared delete-by-activity statement. Each
 * public write method wraps its adapter call in a begin, mark-successful, end transaction, so a
 * failing batch commits nothing. Reads take a caller-built query, run it through DBUtil.query and
 * turn rows into entities with cursorToPrescription, which skips any column the query leaves out.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.Prescription;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrescriptionDao_Impl extends PrescriptionDao {
  // Database that every adapter and statement below is bound to; its transaction calls bracket
  // every write method in this class.
  private final RoomDatabase __db;

  // Conflict-ignoring insert used by all three create overloads; a row whose key already exists is
  // skipped rather than raising an error.
  private final EntityInsertionAdapter<Prescription> __insertionAdapterOfPrescription;

  // Conflict-replacing insert used only by the createReplace overloads.
  private final EntityInsertionAdapter<Prescription> __insertionAdapterOfPrescriptionReplace;

  // Deletes a single row matched by primary key; only the entity's id is read.
  private final EntityDeletionOrUpdateAdapter<Prescription> __deletionAdapterOfPrescription;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Prescription> __updateAdapterOfPrescription;

  // Reusable statement that deletes by activity_defn_id; delete(long) acquires it and releases it
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Each adapter supplies only its SQL text and a bind routine; running the statements is left to
  // the Room adapter base classes used here.
  public PrescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrescription = new EntityInsertionAdapter<Prescription>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint such as a duplicate id is
        // skipped, and the insert then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `prescription` (`id`,`tenant_id`,`dosage`,`medicine_id`,`dispense_from_id`,`is_controlled_medicine`,`prn`,`created_date_time`,`medication_level_id`,`route`,`updated_date_time`,`activity_defn_id`,`is_flagged`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prescription value) {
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
        if (value.getDosage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDosage());
        }
        if (value.getMedicineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMedicineId());
        }
        if (value.getDispenseFromId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDispenseFromId());
        }
        final Integer _tmp;
        // Boolean columns are stored as integers: true binds 1, false binds 0 and null binds NULL;
        // the same pattern is used for prn and is_flagged.
        if (value.isControlledMedicine() == null) {
          _tmp = null;
        } else {
          _tmp = value.isControlledMedicine() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getPrn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPrn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Dates are turned into Long values by DateConverter, and a null result binds NULL.
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getMedicationLevelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMedicationLevelId());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoute());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getActivityDefnId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActivityDefnId());
        }
        final Integer _tmp_4;
        if (value.isFlagged() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isFlagged() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        // Embedded creator: if it is present, its id goes to created_id with no null check and its
        // name goes to created_by; if it is absent, both columns get NULL.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(14, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Same two-column layout for the updater, in positions 16 and 17.
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(16, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__insertionAdapterOfPrescriptionReplace = new EntityInsertionAdapter<Prescription>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflicting existing row is removed and the new row is inserted in
        // its place, so the call returns a row id instead of -1.
        return "INSERT OR REPLACE INTO `prescription` (`id`,`tenant_id`,`dosage`,`medicine_id`,`dispense_from_id`,`is_controlled_medicine`,`prn`,`created_date_time`,`medication_level_id`,`route`,`updated_date_time`,`activity_defn_id`,`is_flagged`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prescription value) {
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
        if (value.getDosage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDosage());
        }
        if (value.getMedicineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMedicineId());
        }
        if (value.getDispenseFromId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDispenseFromId());
        }
        final Integer _tmp;
        if (value.isControlledMedicine() == null) {
          _tmp = null;
        } else {
          _tmp = value.isControlledMedicine() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getPrn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPrn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getMedicationLevelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMedicationLevelId());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoute());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getActivityDefnId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActivityDefnId());
        }
        final Integer _tmp_4;
        if (value.isFlagged() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isFlagged() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(14, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(16, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfPrescription = new EntityDeletionOrUpdateAdapter<Prescription>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound; a null id binds NULL, and `id = NULL` matches no row, so
        // nothing is deleted.
        return "DELETE FROM `prescription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prescription value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPrescription = new EntityDeletionOrUpdateAdapter<Prescription>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: the 17 SET values and then the WHERE id. OR ABORT makes a
        // constraint violation cancel this statement's changes.
        return "UPDATE OR ABORT `prescription` SET `id` = ?,`tenant_id` = ?,`dosage` = ?,`medicine_id` = ?,`dispense_from_id` = ?,`is_controlled_medicine` = ?,`prn` = ?,`created_date_time` = ?,`medication_level_id` = ?,`route` = ?,`updated_date_time` = ?,`activity_defn_id` = ?,`is_flagged` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Prescription value) {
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
        if (value.getDosage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDosage());
        }
        if (value.getMedicineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMedicineId());
        }
        if (value.getDispenseFromId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDispenseFromId());
        }
        final Integer _tmp;
        if (value.isControlledMedicine() == null) {
          _tmp = null;
        } else {
          _tmp = value.isControlledMedicine() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getPrn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPrn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getMedicationLevelId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMedicationLevelId());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoute());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getActivityDefnId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getActivityDefnId());
        }
        final Integer _tmp_4;
        if (value.isFlagged() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isFlagged() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(14, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(16, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The WHERE key is the same id bound at position 1, so the row keeps its key; an entity
        // whose id has no row updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every prescription linked to one activity definition, however many rows match.
        final String _query = "DELETE FROM prescription WHERE activity_defn_id= ?";
        return _query;
      }
    };
  }

  @Override
  public long create(final Prescription prescription) {
    // Fails fast if this blocking call is made while a suspending (coroutine) transaction is open
    // on the database.
    __db.assertNotSuspendingTransaction();
    // The transaction is needed because endTransaction in the finally block commits only if
    // setTransactionSuccessful was reached; any exception from the insert rolls the work back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because of a conflict.
      final long _result = __insertionAdapterOfPrescription.insertAndReturnId(prescription);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Prescription[] prescriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element in input order, with -1 for each ignored element; all
      // elements share one transaction, so an exception part way through keeps none of them.
      final long[] _result = __insertionAdapterOfPrescription.insertAndReturnIdsArray(prescriptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Prescription> prescriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch insert: same ordering, -1 for ignored rows and all-or-nothing on
      // failure.
      final List<Long> _result = __insertionAdapterOfPrescription.insertAndReturnIdsList(prescriptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Prescription prescription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A replaced row still yields a row id, so unlike create this does not return -1 for a
      // duplicate key.
      final long _result = __insertionAdapterOfPrescriptionReplace.insertAndReturnId(prescription);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Prescription> prescriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces or inserts each element in turn inside one transaction and returns their row ids
      // in input order.
      final List<Long> _result = __insertionAdapterOfPrescriptionReplace.insertAndReturnIdsList(prescriptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Prescription prescription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; deleting an entity that has no row finishes without
      // error.
      __deletionAdapterOfPrescription.handle(prescription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Prescription prescription) {
    __db.assertNotSuspendingTransaction();
    // Running total of changed rows, returned to the caller.
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when a row with the entity's id exists and 0 otherwise.
      _total +=__updateAdapterOfPrescription.handle(prescription);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Prescription> prescription) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the counts for each element; for example, three entities with one unknown id give 2.
      _total +=__updateAdapterOfPrescription.handleMultiple(prescription);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Prescription obj) {
    // The superclass upsert runs inside this transaction, so whatever statements it issues commit
    // together or roll back together.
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
  public int[] upsert(final List<Prescription> objList) {
    __db.beginTransaction();
    try {
      // List form: the array from the superclass is returned unchanged once the transaction is
      // marked successful.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Prescription[] objList) {
    __db.beginTransaction();
    try {
      // Array form returns nothing; it only groups the superclass work into one transaction.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long activityDefId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released after it ends, in
    // the finally block, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The query has a single placeholder, so the activity id always goes to index 1.
    _stmt.bindLong(_argIndex, activityDefId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned; a call that matches nothing still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    // No row copy is requested and no cancellation signal is given, so the cursor reads straight
    // from the database; it is closed in finally on every path.
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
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
  protected List<Prescription> doGetAll(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      // Sized to the row count up front so the list does not have to grow while filling.
      List<Prescription> _result = new ArrayList<Prescription>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once; an
      // empty result gives an empty list, not null.
      while(_cursor.moveToNext()) {
        final Prescription _item;
        _item = cursorToPrescription(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Prescription doGet(final SupportSQLiteQuery _query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _query, false, null);
    try {
      final Prescription _result;
      if(_cursor.moveToFirst()) {
        _result = cursorToPrescription(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int vacuum(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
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
  public int deletePrescriptions(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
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

  // Columns are found by name, not by position, so queries that select only some columns still
  // map; a column the query lacks has index -1, and its field keeps the default that new
  // Prescription gives it.
  private Prescription cursorToPrescription(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfDosage = cursor.getColumnIndex("dosage");
    final int _cursorIndexOfMedicineId = cursor.getColumnIndex("medicine_id");
    final int _cursorIndexOfDispenseFromId = cursor.getColumnIndex("dispense_from_id");
    final int _cursorIndexOfIsControlledMedicine = cursor.getColumnIndex("is_controlled_medicine");
    final int _cursorIndexOfPrn = cursor.getColumnIndex("prn");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfMedicationLevelId = cursor.getColumnIndex("medication_level_id");
    final int _cursorIndexOfRoute = cursor.getColumnIndex("route");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfActivityDefnId = cursor.getColumnIndex("activity_defn_id");
    final int _cursorIndexOfIsFlagged = cursor.getColumnIndex("is_flagged");
    final int _cursorIndexOfCreatedBy_Id = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy_By = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedBy_Id = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy_By = cursor.getColumnIndex("updated_by");

    // The embedded object is only built when at least one of its columns holds a value
    final CreatedBy _tmpCreatedBy;
    // Example: created_id NULL and created_by holding a name builds the object, and since reading
    // NULL with getInt gives 0, its id becomes 0 while its name is kept.
    if ((_cursorIndexOfCreatedBy_Id != -1 && !cursor.isNull(_cursorIndexOfCreatedBy_Id)) || (_cursorIndexOfCreatedBy_By != -1 && !cursor.isNull(_cursorIndexOfCreatedBy_By))) {
      _tmpCreatedBy = new CreatedBy();
      if (_cursorIndexOfCreatedBy_Id != -1) {
        _tmpCreatedBy.setId(cursor.getInt(_cursorIndexOfCreatedBy_Id));
      }
      if (_cursorIndexOfCreatedBy_By != -1) {
        _tmpCreatedBy.setBy(cursor.getString(_cursorIndexOfCreatedBy_By));
      }
    } else {
      _tmpCreatedBy = null;
    }
    final CreatedBy _tmpUpdatedBy;
    if ((_cursorIndexOfUpdatedBy_Id != -1 && !cursor.isNull(_cursorIndexOfUpdatedBy_Id)) || (_cursorIndexOfUpdatedBy_By != -1 && !cursor.isNull(_cursorIndexOfUpdatedBy_By))) {
      _tmpUpdatedBy = new CreatedBy();
      if (_cursorIndexOfUpdatedBy_Id != -1) {
        _tmpUpdatedBy.setId(cursor.getInt(_cursorIndexOfUpdatedBy_Id));
      }
      if (_cursorIndexOfUpdatedBy_By != -1) {
        _tmpUpdatedBy.setBy(cursor.getString(_cursorIndexOfUpdatedBy_By));
      }
    } else {
      _tmpUpdatedBy = null;
    }
    // Scalar fields are filled only after both embedded objects have been decided, and those
    // objects are attached at the end.
    final Prescription _obj = new Prescription();
    if (_cursorIndexOfId != -1) {
      // getLong returns 0 for NULL, so isNull is checked first to keep a NULL id as null instead
      // of 0.
      _obj.setId(cursor.isNull(_cursorIndexOfId) ? null : (long) cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfTenantId != -1) {
      _obj.setTenantId(cursor.isNull(_cursorIndexOfTenantId) ? null : (int) cursor.getInt(_cursorIndexOfTenantId));
    }
    if (_cursorIndexOfDosage != -1) {
      // getString already returns null for a NULL column, so text fields need no separate isNull
      // check.
      _obj.setDosage(cursor.getString(_cursorIndexOfDosage));
    }
    if (_cursorIndexOfMedicineId != -1) {
      _obj.setMedicineId(cursor.isNull(_cursorIndexOfMedicineId) ? null : (long) cursor.getLong(_cursorIndexOfMedicineId));
    }
    if (_cursorIndexOfDispenseFromId != -1) {
      _obj.setDispenseFromId(cursor.isNull(_cursorIndexOfDispenseFromId) ? null : (long) cursor.getLong(_cursorIndexOfDispenseFromId));
    }
    if (_cursorIndexOfIsControlledMedicine != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsControlledMedicine)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsControlledMedicine);
      }
      // Any nonzero stored value counts as true, so 2 reads back as true; NULL stays null instead
      // of becoming false.
      _obj.setControlledMedicine(_tmp == null ? null : _tmp != 0);
    }
    if (_cursorIndexOfPrn != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfPrn)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfPrn);
      }
      _obj.setPrn(_tmp_1 == null ? null : _tmp_1 != 0);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      // The raw timestamp, or null for a NULL column, is passed to DateConverter to rebuild the
      // date field.
      _obj.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_2));
    }
    if (_cursorIndexOfMedicationLevelId != -1) {
      _obj.setMedicationLevelId(cursor.isNull(_cursorIndexOfMedicationLevelId) ? null : (int) cursor.getInt(_cursorIndexOfMedicationLevelId));
    }
    if (_cursorIndexOfRoute != -1) {
      _obj.setRoute(cursor.getString(_cursorIndexOfRoute));
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _obj.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_3));
    }
    if (_cursorIndexOfActivityDefnId != -1) {
      // Same NULL-to-null guard as the other wrapper ids, so an unlinked prescription keeps a null
      // activity id.
      _obj.setActivityDefnId(cursor.isNull(_cursorIndexOfActivityDefnId) ? null : (long) cursor.getLong(_cursorIndexOfActivityDefnId));
    }
    if (_cursorIndexOfIsFlagged != -1) {
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfIsFlagged)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfIsFlagged);
      }
      _obj.setFlagged(_tmp_4 == null ? null : _tmp_4 != 0);
    }
    // Each embedded object is null when neither of its columns holds a value or both columns are
    // missing from the query.
    _obj.setCreatedBy(_tmpCreatedBy);
    _obj.setUpdatedBy(_tmpUpdatedBy);
    return _obj;
  }
}
