/*
 * Maps ServiceDataGroup objects to and from rows of the service_data_group table through Room,
 * implementing the abstract DAO it extends. The constructor builds four statement adapters once.
 * Each adapter holds its SQL and binds entity fields to the numbered placeholders. The public
 * create, createReplace, delete and update methods each wrap one adapter call in a transaction on
 * the shared database. The upsert overloads run the superclass logic inside a transaction. The
 * protected doGet, doGetAll and doDeleteAll hooks, and vacuum, run queries the caller builds, and
 * doGet and doGetAll turn rows into entities through one private cursor converter.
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
import com.syrodex.mobile.database.room.entities.ServiceDataGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDataGroupDao_Impl extends ServiceDataGroupDao {
  // Shared by all four adapters and every method below; each write opens and ends its own
  // transaction on it, so calls from a caller's transaction nest inside it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: when a row with the same id already exists it is left as is and
  // nothing is written, which Android reports as a row id of -1 instead of throwing.
  private final EntityInsertionAdapter<ServiceDataGroup> __insertionAdapterOfServiceDataGroup;

  // INSERT OR REPLACE adapter: on an id conflict SQLite deletes the old row and inserts the new
  // one, so every column takes the new entity's value, including nulls.
  private final EntityInsertionAdapter<ServiceDataGroup> __insertionAdapterOfServiceDataGroup_1;

  // Deletes by primary key only, so no other field of the passed entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<ServiceDataGroup> __deletionAdapterOfServiceDataGroup;

  // Rewrites all twelve columns of the row whose id matches; OR ABORT makes a constraint violation
  // throw, and the surrounding transaction then ends without being marked successful.
  private final EntityDeletionOrUpdateAdapter<ServiceDataGroup> __updateAdapterOfServiceDataGroup;

  public ServiceDataGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceDataGroup = new EntityInsertionAdapter<ServiceDataGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `service_data_group` (`id`,`tenant_id`,`created_date_time`,`is_deleted`,`updated_date_time`,`service_id`,`name`,`updated_by`,`label`,`position`,`created_by`,`show_detailed_view`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroup value) {
        // Placeholders are 1-based and must follow the column order in createQuery; id is a
        // primitive long and always bound, while every boxed field below turns null into SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        // Dates are stored as the Long returned by DateConverter, and a null result is written as
        // NULL rather than 0.
        final Long _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Booleans are stored as integers: true becomes 1, false 0 and null NULL; the cursor
        // converter below reads any nonzero value back as true.
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getServiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedBy());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPosition());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatedBy());
        }
        final Integer _tmp_3;
        if (value.isShowDetailedView() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isShowDetailedView() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    // Binds exactly as the IGNORE adapter above; only the conflict clause differs, so a column
    // change must be made in both, and in the update adapter too.
    this.__insertionAdapterOfServiceDataGroup_1 = new EntityInsertionAdapter<ServiceDataGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_data_group` (`id`,`tenant_id`,`created_date_time`,`is_deleted`,`updated_date_time`,`service_id`,`name`,`updated_by`,`label`,`position`,`created_by`,`show_detailed_view`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getServiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedBy());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPosition());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatedBy());
        }
        final Integer _tmp_3;
        if (value.isShowDetailedView() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isShowDetailedView() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfServiceDataGroup = new EntityDeletionOrUpdateAdapter<ServiceDataGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_data_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroup value) {
        // Only the key is bound, so a half-filled entity with the right id is enough to delete its
        // row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceDataGroup = new EntityDeletionOrUpdateAdapter<ServiceDataGroup>(__db) {
      @Override
      public String createQuery() {
        // id is both set (placeholder 1) and matched (placeholder 13); both come from getId, so an
        // update never moves a row to another key.
        return "UPDATE OR ABORT `service_data_group` SET `id` = ?,`tenant_id` = ?,`created_date_time` = ?,`is_deleted` = ?,`updated_date_time` = ?,`service_id` = ?,`name` = ?,`updated_by` = ?,`label` = ?,`position` = ?,`created_by` = ?,`show_detailed_view` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getServiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUpdatedBy());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPosition());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatedBy());
        }
        final Integer _tmp_3;
        if (value.isShowDetailedView() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isShowDetailedView() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // Placeholder 13 is the WHERE key, distinct from placeholder 1 in the SET list.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long create(final ServiceDataGroup entity) {
    // Room throws here if the call is made inside a suspending (coroutine) transaction, before any
    // SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Marking the transaction successful before endTransaction commits it; if the insert throws,
    // the finally block ends it unmarked and the insert rolls back.
    try {
      long _result = __insertionAdapterOfServiceDataGroup.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final ServiceDataGroup[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element in the same order; an element skipped by OR IGNORE gets
      // -1 in its slot.
      long[] _result = __insertionAdapterOfServiceDataGroup.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<ServiceDataGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any element rolls back the rows
      // already inserted.
      List<Long> _result = __insertionAdapterOfServiceDataGroup.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final ServiceDataGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so the returned id is that of the freshly written row even when
      // an older row with the same key was removed.
      long _result = __insertionAdapterOfServiceDataGroup_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<ServiceDataGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServiceDataGroup_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceDataGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here, so deleting an id that is not in the
      // table completes silently.
      __deletionAdapterOfServiceDataGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceDataGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed: 1 when the id exists, 0 when it does not.
      _total += __updateAdapterOfServiceDataGroup.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ServiceDataGroup> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the per-entity counts, e.g. three entities of which two ids exist
      // returns 2.
      _total += __updateAdapterOfServiceDataGroup.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ServiceDataGroup obj) {
    // The superclass upsert runs between begin and end, so all of its statements commit or roll
    // back together.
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
  public int[] upsert(final List<ServiceDataGroup> objList) {
    __db.beginTransaction();
    try {
      // The returned array comes straight from the superclass; this wrapper only adds the
      // transaction around it.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ServiceDataGroup[] objList) {
    __db.beginTransaction();
    try {
      // Nothing is returned; the transaction still makes the whole array one commit.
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
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally so a failing read still releases it.
      _cursor.close();
    }
  }

  @Override
  protected List<ServiceDataGroup> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // The list is presized to the row count; no matching rows gives an empty list, never null.
      final List<ServiceDataGroup> _result = new ArrayList<ServiceDataGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDataGroup _item;
        // Each row becomes a new entity; the converter resolves column indexes by name, so the
        // query may select columns in any order.
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServiceDataGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ServiceDataGroup doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ServiceDataGroup _result;
      // Only the first row is read, so a query matching several rows returns just the first one;
      // no row returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServiceDataGroup(_cursor);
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

  private ServiceDataGroup __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServiceDataGroup(
      final Cursor cursor) {
    // Column indexes are looked up by name and are -1 when the query did not select that column;
    // such fields keep whatever value the no-argument constructor gives them.
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int columnIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int columnIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int columnIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int columnIndexOfServiceId = cursor.getColumnIndex("service_id");
    final int columnIndexOfName = cursor.getColumnIndex("name");
    final int columnIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int columnIndexOfLabel = cursor.getColumnIndex("label");
    final int columnIndexOfPosition = cursor.getColumnIndex("position");
    final int columnIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int columnIndexOfShowDetailedView = cursor.getColumnIndex("show_detailed_view");
    final ServiceDataGroup _entity;
    _entity = new ServiceDataGroup();
    // id is read without a null check because it is a primitive long on the entity.
    if (columnIndexOfId != -1) {
      final long _tmp;
      _tmp = cursor.getLong(columnIndexOfId);
      _entity.setId(_tmp);
    }
    if (columnIndexOfTenantId != -1) {
      final Integer _tmp_1;
      // isNull is checked first because getInt returns a primitive and cannot express NULL; the
      // boxed Integer keeps NULL as null.
      if (cursor.isNull(columnIndexOfTenantId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(columnIndexOfTenantId);
      }
      _entity.setTenantId(_tmp_1);
    }
    if (columnIndexOfCreatedDateTime != -1) {
      final Long _tmp_2;
      if (cursor.isNull(columnIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(columnIndexOfCreatedDateTime);
      }
      final Date _tmp_3;
      // The stored Long, or null for a NULL column, is handed to DateConverter to rebuild the
      // Date.
      _tmp_3 = DateConverter.fromTimestamp(_tmp_2);
      _entity.setCreatedDateTime(_tmp_3);
    }
    if (columnIndexOfIsDeleted != -1) {
      final Integer _tmp_4;
      if (cursor.isNull(columnIndexOfIsDeleted)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(columnIndexOfIsDeleted);
      }
      final Boolean _tmp_5;
      // Any nonzero integer means true: 1 gives true, 0 gives false, 2 also gives true, and NULL
      // stays null.
      _tmp_5 = _tmp_4 == null ? null : _tmp_4 != 0;
      _entity.setDeleted(_tmp_5);
    }
    if (columnIndexOfUpdatedDateTime != -1) {
      final Long _tmp_6;
      if (cursor.isNull(columnIndexOfUpdatedDateTime)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(columnIndexOfUpdatedDateTime);
      }
      final Date _tmp_7;
      _tmp_7 = DateConverter.fromTimestamp(_tmp_6);
      _entity.setUpdatedDateTime(_tmp_7);
    }
    if (columnIndexOfServiceId != -1) {
      final Long _tmp_8;
      if (cursor.isNull(columnIndexOfServiceId)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getLong(columnIndexOfServiceId);
      }
      _entity.setServiceId(_tmp_8);
    }
    if (columnIndexOfName != -1) {
      final String _tmp_9;
      // Text columns are read with getString directly, with no isNull check as the numeric columns
      // have.
      _tmp_9 = cursor.getString(columnIndexOfName);
      _entity.setName(_tmp_9);
    }
    if (columnIndexOfUpdatedBy != -1) {
      final Integer _tmp_10;
      if (cursor.isNull(columnIndexOfUpdatedBy)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(columnIndexOfUpdatedBy);
      }
      _entity.setUpdatedBy(_tmp_10);
    }
    if (columnIndexOfLabel != -1) {
      final String _tmp_11;
      _tmp_11 = cursor.getString(columnIndexOfLabel);
      _entity.setLabel(_tmp_11);
    }
    if (columnIndexOfPosition != -1) {
      final Integer _tmp_12;
      if (cursor.isNull(columnIndexOfPosition)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(columnIndexOfPosition);
      }
      _entity.setPosition(_tmp_12);
    }
    if (columnIndexOfCreatedBy != -1) {
      final Integer _tmp_13;
      if (cursor.isNull(columnIndexOfCreatedBy)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getInt(columnIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmp_13);
    }
    if (columnIndexOfShowDetailedView != -1) {
      final Integer _tmp_14;
      if (cursor.isNull(columnIndexOfShowDetailedView)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getInt(columnIndexOfShowDetailedView);
      }
      final Boolean _tmp_15;
      // Same integer-to-Boolean rule as is_deleted, so NULL stays null rather than becoming false.
      _tmp_15 = _tmp_14 == null ? null : _tmp_14 != 0;
      _entity.setShowDetailedView(_tmp_15);
    }
    return _entity;
  }
}
