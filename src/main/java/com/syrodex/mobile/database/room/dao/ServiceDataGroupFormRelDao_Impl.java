/*
 * Implements data access for the service_data_group_form_rel table on top of the RoomDatabase held
 * in __db. The constructor builds four statement adapters: an INSERT OR IGNORE inserter, an INSERT
 * OR REPLACE inserter, a delete by id and an update by id. Each adapter binds an entity's fields
 * to SQL parameters in one fixed column order. Every write method opens a transaction, runs one
 * adapter or the superclass upsert, marks success and ends the transaction in finally, so a thrown
 * error leaves nothing committed. Reads run a query through DBUtil and turn cursor rows into
 * entities, either by hand for a three-column projection or through a private converter that
 * tolerates missing columns.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.ServiceDataGroupFormRel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every table operation goes through __db, and the four adapters are built once in the constructor
 * and reused for every call, so each SQL string is fixed for the life of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDataGroupFormRelDao_Impl extends ServiceDataGroupFormRelDao {
  // Database that every query and transaction runs against; the adapters are created from the same
  // instance, so their statements join the transactions opened here.
  private final RoomDatabase __db;

  // Insert adapter with OR IGNORE semantics, used by every create overload; a row that conflicts
  // with an existing one is skipped rather than overwritten.
  private final EntityInsertionAdapter<ServiceDataGroupFormRel> __insertionAdapterOfServiceDataGroupFormRel;

  // Insert adapter with OR REPLACE semantics, used only by createReplace; a conflicting existing
  // row is removed and the new values are written in its place.
  private final EntityInsertionAdapter<ServiceDataGroupFormRel> __insertionAdapterOfServiceDataGroupFormRel_1;

  // Deletes by id alone, so only the entity's id matters to delete.
  private final EntityDeletionOrUpdateAdapter<ServiceDataGroupFormRel> __deletionAdapterOfServiceDataGroupFormRel;

  // Updates all twelve columns of the row whose id matches, binding the id twice: once as a new
  // value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ServiceDataGroupFormRel> __updateAdapterOfServiceDataGroupFormRel;

  public ServiceDataGroupFormRelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceDataGroupFormRel = new EntityInsertionAdapter<ServiceDataGroupFormRel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an entity whose id is 0 is not written with a
        // literal key of 0. Parameter positions must match the bind order below: 1 id, 2 singleton
        // flag, 3 tenant, 4 created time, 5 group, 6 updated time, 7 form, 8 to 10 flags, 11
        // updater, 12 creator.
        return "INSERT OR IGNORE INTO `service_data_group_form_rel` (`id`,`is_form_singleton`,`tenant_id`,`created_date_time`,`service_data_group_id`,`updated_date_time`,`form_id`,`is_form_copyable`,`is_form_deletable`,`is_form_editable`,`updated_by`,`created_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupFormRel value) {
        // The id is always bound as a primitive long; the SQL's nullif is what turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // A nullable Boolean becomes a tri-state integer: true binds 1, false binds 0, and null
        // binds SQL NULL rather than defaulting to false.
        _tmp = value.isFormSingleton() == null ? null : (value.isFormSingleton() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        final Long _tmp_1;
        // DateConverter turns the Date into a Long timestamp; a null result binds NULL, so an
        // unset creation time stays empty in the row.
        _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // Group and form ids are primitives with no null branch, so they are always bound as
        // numbers.
        stmt.bindLong(5, value.getServiceDataGroupId());
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindLong(7, value.getFormId());
        final Integer _tmp_3;
        // The copyable, deletable and editable flags follow the same rule as the singleton flag:
        // null to NULL, true to 1, false to 0.
        _tmp_3 = value.isFormCopyable() == null ? null : (value.isFormCopyable() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isFormDeletable() == null ? null : (value.isFormDeletable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isFormEditable() == null ? null : (value.isFormEditable() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUpdatedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCreatedBy());
        }
      }
    };
    this.__insertionAdapterOfServiceDataGroupFormRel_1 = new EntityInsertionAdapter<ServiceDataGroupFormRel>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the OR IGNORE adapter, so a change to the column order
        // must be repeated here; only the conflict rule differs.
        return "INSERT OR REPLACE INTO `service_data_group_form_rel` (`id`,`is_form_singleton`,`tenant_id`,`created_date_time`,`service_data_group_id`,`updated_date_time`,`form_id`,`is_form_copyable`,`is_form_deletable`,`is_form_editable`,`updated_by`,`created_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupFormRel value) {
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        _tmp = value.isFormSingleton() == null ? null : (value.isFormSingleton() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getServiceDataGroupId());
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindLong(7, value.getFormId());
        final Integer _tmp_3;
        _tmp_3 = value.isFormCopyable() == null ? null : (value.isFormCopyable() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isFormDeletable() == null ? null : (value.isFormDeletable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isFormEditable() == null ? null : (value.isFormEditable() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUpdatedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCreatedBy());
        }
      }
    };
    this.__deletionAdapterOfServiceDataGroupFormRel = new EntityDeletionOrUpdateAdapter<ServiceDataGroupFormRel>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1, the id, is bound; rows are matched by id regardless of the entity's
        // other values.
        return "DELETE FROM `service_data_group_form_rel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupFormRel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceDataGroupFormRel = new EntityDeletionOrUpdateAdapter<ServiceDataGroupFormRel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and raises an error,
        // which skips setTransactionSuccessful in the caller so its transaction ends without
        // success.
        return "UPDATE OR ABORT `service_data_group_form_rel` SET `id` = ?,`is_form_singleton` = ?,`tenant_id` = ?,`created_date_time` = ?,`service_data_group_id` = ?,`updated_date_time` = ?,`form_id` = ?,`is_form_copyable` = ?,`is_form_deletable` = ?,`is_form_editable` = ?,`updated_by` = ?,`created_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupFormRel value) {
        // The first twelve parameters mirror the insert binding exactly; the id appears again at
        // position 13.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        _tmp = value.isFormSingleton() == null ? null : (value.isFormSingleton() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getServiceDataGroupId());
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        stmt.bindLong(7, value.getFormId());
        final Integer _tmp_3;
        _tmp_3 = value.isFormCopyable() == null ? null : (value.isFormCopyable() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isFormDeletable() == null ? null : (value.isFormDeletable() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isFormEditable() == null ? null : (value.isFormEditable() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUpdatedBy());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCreatedBy());
        }
        // Parameter 13 feeds the WHERE clause; because parameter 1 sets id to the same value, the
        // key is rewritten to itself and never changes here.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long create(final ServiceDataGroupFormRel entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id; when OR IGNORE skips a conflicting row, no row
      // is inserted and Android's executeInsert reports -1 instead.
      final long _result = __insertionAdapterOfServiceDataGroupFormRel.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final ServiceDataGroupFormRel[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so a failure on any element rolls back the whole
      // batch; the array holds one id per input in order, with -1 for ignored rows.
      final long[] _result = __insertionAdapterOfServiceDataGroupFormRel.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<ServiceDataGroupFormRel> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the same batch insert; an empty list commits an empty transaction and returns
      // an empty list.
      final List<Long> _result = __insertionAdapterOfServiceDataGroupFormRel.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final ServiceDataGroupFormRel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter: an existing row with the same key is replaced, and the
      // returned id is that of the newly written row.
      final long _result = __insertionAdapterOfServiceDataGroupFormRel_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<ServiceDataGroupFormRel> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch replace in one transaction; ids come back in input order.
      final List<Long> _result = __insertionAdapterOfServiceDataGroupFormRel_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceDataGroupFormRel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; its affected-row count is discarded, so
      // deleting a missing id completes silently.
      __deletionAdapterOfServiceDataGroupFormRel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceDataGroupFormRel entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this id.
      _total +=__updateAdapterOfServiceDataGroupFormRel.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ServiceDataGroupFormRel> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the counts; for three entities of
      // which one id is missing, the result is 2.
      _total +=__updateAdapterOfServiceDataGroupFormRel.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ServiceDataGroupFormRel obj) {
    long __result = 0;
    // The superclass upsert runs inside this transaction, so whatever statements it issues commit
    // together or not at all.
    __db.beginTransaction();
    try {
      __result = super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return __result;
  }

  @Override
  public int[] upsert(final List<ServiceDataGroupFormRel> objList) {
    int[] __result = null;
    __db.beginTransaction();
    try {
      // Returns the superclass result for the list unchanged; the whole list is applied in one
      // transaction.
      __result = super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return __result;
  }

  @Override
  public void upsert(final ServiceDataGroupFormRel[] objList) {
    __db.beginTransaction();
    try {
      // The array overload returns nothing; the superclass work is still wrapped in a single
      // transaction.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<ServiceDataGroupFormRel> getRelationshipForServiceDataGroup(final long pId) {
    // Only three columns are selected, so every other field of each returned entity keeps whatever
    // the no-argument constructor left in it.
    final String _sql = "SELECT id,service_data_group_id,form_id FROM service_data_group_form_rel WHERE service_data_group_id=?";
    // acquire takes a pooled statement with one argument slot; it must be released in finally so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, so this live cursor must
    // be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails loudly if a selected column is missing, unlike the tolerant
      // converter used by doGet and doGetAll.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      // Capacity is the row count, so the list never grows while filling; no matches yields an
      // empty list, not null.
      final List<ServiceDataGroupFormRel> _result = new ArrayList<ServiceDataGroupFormRel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDataGroupFormRel _item;
        _item = new ServiceDataGroupFormRel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpServiceDataGroupId;
        _tmpServiceDataGroupId = _cursor.getLong(_cursorIndexOfServiceDataGroupId);
        _item.setServiceDataGroupId(_tmpServiceDataGroupId);
        final long _tmpFormId;
        _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        _item.setFormId(_tmpFormId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs whatever query the caller built and reads one int from it.
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      // The first column of the first row is the result; a query that returns no rows gives 0.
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
  protected List<ServiceDataGroupFormRel> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // Each row becomes an entity through the converter, which only sets fields for columns
      // present in the query's projection.
      final List<ServiceDataGroupFormRel> _result = new ArrayList<ServiceDataGroupFormRel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDataGroupFormRel _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServiceDataGroupFormRel(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ServiceDataGroupFormRel doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ServiceDataGroupFormRel _result;
      // Only the first row is used; extra rows are ignored, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServiceDataGroupFormRel(_cursor);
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
    // The query passed in is run as-is, with the same rule as doDeleteAll: an int from row one,
    // column one, or 0 when there are no rows.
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

  // Builds an entity from the cursor's current row without moving the cursor. Columns are looked
  // up by name with getColumnIndex, which gives -1 for a column the query did not select; that
  // field is then left untouched, so partial projections such as SELECT id, form_id still convert.
  private ServiceDataGroupFormRel __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServiceDataGroupFormRel(
      Cursor cursor) {
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfIsFormSingleton = cursor.getColumnIndex("is_form_singleton");
    final int columnIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int columnIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int columnIndexOfServiceDataGroupId = cursor.getColumnIndex("service_data_group_id");
    final int columnIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int columnIndexOfFormId = cursor.getColumnIndex("form_id");
    final int columnIndexOfIsFormCopyable = cursor.getColumnIndex("is_form_copyable");
    final int columnIndexOfIsFormDeletable = cursor.getColumnIndex("is_form_deletable");
    final int columnIndexOfIsFormEditable = cursor.getColumnIndex("is_form_editable");
    final int columnIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int columnIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    ServiceDataGroupFormRel item = new ServiceDataGroupFormRel();
    // id, service_data_group_id and form_id are read with no null check and go straight into
    // primitive setters.
    if (columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndexOfId);
      item.setId(_tmpId);
    }
    if (columnIndexOfIsFormSingleton != -1) {
      final Boolean _tmpIsFormSingleton;
      final Integer _tmp;
      // SQL NULL maps back to a null Boolean; any non-zero integer reads as true, so a stored 2
      // becomes true and 0 becomes false.
      if (cursor.isNull(columnIndexOfIsFormSingleton)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(columnIndexOfIsFormSingleton);
      }
      _tmpIsFormSingleton = _tmp == null ? null : _tmp != 0;
      item.setFormSingleton(_tmpIsFormSingleton);
    }
    // tenant_id is bound as a long on write but read back with getInt, as are updated_by and
    // created_by.
    if (columnIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(columnIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(columnIndexOfTenantId);
      }
      item.setTenantId(_tmpTenantId);
    }
    if (columnIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp_1;
      if (cursor.isNull(columnIndexOfCreatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(columnIndexOfCreatedDateTime);
      }
      // fromTimestamp receives null when the column is NULL, mirroring dateToTimestamp on the
      // write path.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      item.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (columnIndexOfServiceDataGroupId != -1) {
      final long _tmpServiceDataGroupId;
      _tmpServiceDataGroupId = cursor.getLong(columnIndexOfServiceDataGroupId);
      item.setServiceDataGroupId(_tmpServiceDataGroupId);
    }
    if (columnIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(columnIndexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(columnIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      item.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (columnIndexOfFormId != -1) {
      final long _tmpFormId;
      _tmpFormId = cursor.getLong(columnIndexOfFormId);
      item.setFormId(_tmpFormId);
    }
    if (columnIndexOfIsFormCopyable != -1) {
      final Boolean _tmpIsFormCopyable;
      final Integer _tmp_3;
      if (cursor.isNull(columnIndexOfIsFormCopyable)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(columnIndexOfIsFormCopyable);
      }
      _tmpIsFormCopyable = _tmp_3 == null ? null : _tmp_3 != 0;
      item.setFormCopyable(_tmpIsFormCopyable);
    }
    if (columnIndexOfIsFormDeletable != -1) {
      final Boolean _tmpIsFormDeletable;
      final Integer _tmp_4;
      if (cursor.isNull(columnIndexOfIsFormDeletable)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(columnIndexOfIsFormDeletable);
      }
      _tmpIsFormDeletable = _tmp_4 == null ? null : _tmp_4 != 0;
      item.setFormDeletable(_tmpIsFormDeletable);
    }
    if (columnIndexOfIsFormEditable != -1) {
      final Boolean _tmpIsFormEditable;
      final Integer _tmp_5;
      if (cursor.isNull(columnIndexOfIsFormEditable)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(columnIndexOfIsFormEditable);
      }
      _tmpIsFormEditable = _tmp_5 == null ? null : _tmp_5 != 0;
      item.setFormEditable(_tmpIsFormEditable);
    }
    if (columnIndexOfUpdatedBy != -1) {
      final Integer _tmpUpdatedBy;
      if (cursor.isNull(columnIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = cursor.getInt(columnIndexOfUpdatedBy);
      }
      item.setUpdatedBy(_tmpUpdatedBy);
    }
    if (columnIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(columnIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(columnIndexOfCreatedBy);
      }
      item.setCreatedBy(_tmpCreatedBy);
    }
    // The cursor position is unchanged; callers step through rows with moveToNext or moveToFirst
    // themselves.
    return item;
  }
}
