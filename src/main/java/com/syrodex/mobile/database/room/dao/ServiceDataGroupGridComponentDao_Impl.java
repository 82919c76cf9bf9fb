/*
 * Stores and loads ServiceDataGroupGridComponent rows in the service_data_group_grid_component
 * table through one shared RoomDatabase. The constructor builds four statement adapters: an
 * ignore-on-conflict insert, a replace-on-conflict insert, a delete by id and an update by id.
 * Each write method wraps its adapter call in begin, mark-successful and end transaction steps, so
 * an exception rolls the write back. Reads run through DBUtil.query. The per-group query maps a
 * fixed five-column projection, while the generic query methods use entityFromCursor, which
 * tolerates absent columns. Dates cross the boundary as epoch longs through DateConverter in both
 * directions.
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
import com.syrodex.mobile.database.room.entities.ServiceDataGroupGridComponent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDataGroupGridComponentDao_Impl extends ServiceDataGroupGridComponentDao {
  // Database shared by every adapter and query here; all transactions are begun and ended on it.
  private final RoomDatabase __db;

  // Backs the create overloads; on a key or constraint conflict SQLite skips the row and leaves
  // the existing one untouched.
  private final EntityInsertionAdapter<ServiceDataGroupGridComponent> __insertionAdapterOfServiceDataGroupGridComponent;

  // Backs the createReplace overloads; on a conflict SQLite deletes the clashing row and inserts
  // this one in its place.
  private final EntityInsertionAdapter<ServiceDataGroupGridComponent> __insertionAdapterOfServiceDataGroupGridComponent_1;

  // Deletes by primary key alone; no other field of the entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<ServiceDataGroupGridComponent> __deletionAdapterOfServiceDataGroupGridComponent;

  // Backs both update overloads; a constraint conflict aborts the statement instead of skipping or
  // replacing.
  private final EntityDeletionOrUpdateAdapter<ServiceDataGroupGridComponent> __updateAdapterOfServiceDataGroupGridComponent;

  public ServiceDataGroupGridComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceDataGroupGridComponent = new EntityInsertionAdapter<ServiceDataGroupGridComponent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new entity with id 0 lets SQLite pick
        // the row id of an integer key rather than storing 0.
        return "INSERT OR IGNORE INTO `service_data_group_grid_component` (`id`,`tenant_id`,`created_date_time`,`service_data_group_id`,`component_id`,`updated_date_time`,`form_field`,`form_id`,`updated_by`,`position`,`created_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupGridComponent value) {
        // Bind indexes follow the column order in createQuery: 1 is id, 2 is tenant_id, and so on
        // up to 11 for created_by. Reordering either side silently writes values into the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Nullable boxed fields need an explicit bindNull, because passing a null Long or Integer
        // to bindLong would unbox it and throw.
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Long _tmp;
        // A null Date, or a null result from the converter, is stored as SQL NULL rather than as a
        // timestamp.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The group and component ids are bound without a null check, unlike the optional columns
        // around them.
        stmt.bindLong(4, value.getServiceDataGroupId());
        stmt.bindLong(5, value.getComponentId());
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getFormField() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormField());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFormId());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedBy());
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
      }
    };
    this.__insertionAdapterOfServiceDataGroupGridComponent_1 = new EntityInsertionAdapter<ServiceDataGroupGridComponent>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ignore adapter; only the conflict clause differs, so the
        // two bind bodies must change together.
        return "INSERT OR REPLACE INTO `service_data_group_grid_component` (`id`,`tenant_id`,`created_date_time`,`service_data_group_id`,`component_id`,`updated_date_time`,`form_field`,`form_id`,`updated_by`,`position`,`created_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupGridComponent value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getServiceDataGroupId());
        stmt.bindLong(5, value.getComponentId());
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getFormField() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormField());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFormId());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedBy());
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
      }
    };
    this.__deletionAdapterOfServiceDataGroupGridComponent = new EntityDeletionOrUpdateAdapter<ServiceDataGroupGridComponent>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder exists, so only getId is bound.
        return "DELETE FROM `service_data_group_grid_component` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupGridComponent value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceDataGroupGridComponent = new EntityDeletionOrUpdateAdapter<ServiceDataGroupGridComponent>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders: eleven SET values followed by the id in the WHERE clause.
        return "UPDATE OR ABORT `service_data_group_grid_component` SET `id` = ?,`tenant_id` = ?,`created_date_time` = ?,`service_data_group_id` = ?,`component_id` = ?,`updated_date_time` = ?,`form_field` = ?,`form_id` = ?,`updated_by` = ?,`position` = ?,`created_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceDataGroupGridComponent value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getServiceDataGroupId());
        stmt.bindLong(5, value.getComponentId());
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getFormField() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormField());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFormId());
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedBy());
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
        // The WHERE id is the entity's own current id, the same value written to SET id, so the
        // row is matched by key and the key never changes through this statement.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public long create(final ServiceDataGroupGridComponent entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced, read from the single statement run.
      long _result = __insertionAdapterOfServiceDataGroupGridComponent.insertAndReturnId(entity);
      // Marking success before returning is what lets endTransaction commit; an exception skips
      // this line and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final ServiceDataGroupGridComponent[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure part-way leaves none of them inserted.
      // The ids come back in the same order as the input array.
      long[] _result = __insertionAdapterOfServiceDataGroupGridComponent.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<ServiceDataGroupGridComponent> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch insert; the returned ids line up one-to-one with the input list.
      List<Long> _result = __insertionAdapterOfServiceDataGroupGridComponent.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final ServiceDataGroupGridComponent entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so an existing row with the same key is overwritten rather than
      // kept.
      long _result = __insertionAdapterOfServiceDataGroupGridComponent_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<ServiceDataGroupGridComponent> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch replace inside one transaction; every row is committed together or none is.
      List<Long> _result = __insertionAdapterOfServiceDataGroupGridComponent_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceDataGroupGridComponent entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped. Deleting an entity whose id matches no row
      // finishes without error.
      __deletionAdapterOfServiceDataGroupGridComponent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceDataGroupGridComponent entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has this id, 1 when one matches.
      // The result is added to a total that starts at 0.
      _total +=__updateAdapterOfServiceDataGroupGridComponent.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ServiceDataGroupGridComponent> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the changed rows over the list. For example, three entities of which
      // two exist give 2. A throw rolls back all of them.
      _total +=__updateAdapterOfServiceDataGroupGridComponent.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ServiceDataGroupGridComponent obj) {
    __db.beginTransaction();
    try {
      // Whatever steps the base upsert takes run inside this outer transaction, so they commit or
      // roll back as one. Unlike the other writes, no suspending-transaction check runs first.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<ServiceDataGroupGridComponent> obj) {
    __db.beginTransaction();
    try {
      // The per-item results come straight from the base class, within one transaction covering
      // the whole list.
      int[] _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ServiceDataGroupGridComponent[] obj) {
    __db.beginTransaction();
    try {
      // Array form; the base method's steps share this single transaction and nothing is returned.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<ServiceDataGroupGridComponent> getGridComponentsOfServiceDataGroup(final long serviceDataGroupId) {
    // Only five columns are selected, so tenant_id, the two dates, updated_by, position and
    // created_by stay at their constructor defaults in each returned item.
    final String _sql = "SELECT id, service_data_group_id,component_id,form_field,form_id FROM service_data_group_grid_component WHERE service_data_group_id=?";
    // Takes a pooled statement sized for one argument; release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceDataGroupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The projection is fixed, so these lookups resolve. getColumnIndexOrThrow would throw if a
      // column were renamed in the SQL but not here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfFormField = CursorUtil.getColumnIndexOrThrow(_cursor, "form_field");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      // The capacity comes from the row count, so an empty result yields an empty list, never
      // null.
      final List<ServiceDataGroupGridComponent> _result = new ArrayList<ServiceDataGroupGridComponent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDataGroupGridComponent _item;
        _item = new ServiceDataGroupGridComponent();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpServiceDataGroupId;
        // A NULL in these non-null long columns would read as 0 through getLong instead of
        // failing.
        _tmpServiceDataGroupId = _cursor.getLong(_cursorIndexOfServiceDataGroupId);
        _item.setServiceDataGroupId(_tmpServiceDataGroupId);
        final long _tmpComponentId;
        _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        _item.setComponentId(_tmpComponentId);
        final String _tmpFormField;
        // getString gives null for a NULL form_field, which the entity accepts directly.
        _tmpFormField = _cursor.getString(_cursorIndexOfFormField);
        _item.setFormField(_tmpFormField);
        final Long _tmpFormId;
        // form_id is nullable, so isNull is checked first; otherwise getLong would turn NULL into
        // 0.
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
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
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ServiceDataGroupGridComponent> doGetAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Every row of whatever projection the query returns is mapped through entityFromCursor.
      final List<ServiceDataGroupGridComponent> _result = new ArrayList<ServiceDataGroupGridComponent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDataGroupGridComponent _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ServiceDataGroupGridComponent doGet(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ServiceDataGroupGridComponent _result;
      // Only the first row is used and any others are ignored; an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the current cursor row without moving the cursor. getColumnIndex returns -1 for a column
  // the query did not select, and that field is then left at its default. For example, a query
  // selecting only id and position gives an entity with just those two set.
  private ServiceDataGroupGridComponent entityFromCursor(Cursor cursor) {
    final int idIndex = cursor.getColumnIndex("id");
    final int tenantIdIndex = cursor.getColumnIndex("tenant_id");
    final int createdDateTimeIndex = cursor.getColumnIndex("created_date_time");
    final int serviceDataGroupIdIndex = cursor.getColumnIndex("service_data_group_id");
    final int componentIdIndex = cursor.getColumnIndex("component_id");
    final int updatedDateTimeIndex = cursor.getColumnIndex("updated_date_time");
    final int formFieldIndex = cursor.getColumnIndex("form_field");
    final int formIdIndex = cursor.getColumnIndex("form_id");
    final int updatedByIndex = cursor.getColumnIndex("updated_by");
    final int positionIndex = cursor.getColumnIndex("position");
    final int createdByIndex = cursor.getColumnIndex("created_by");
    final ServiceDataGroupGridComponent _entity = new ServiceDataGroupGridComponent();
    if (idIndex != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(idIndex);
      _entity.setId(_tmpId);
    }
    if (tenantIdIndex != -1) {
      final Integer _tmpTenantId;
      // Nullable integer columns are checked with isNull, so NULL stays null instead of becoming
      // 0.
      if (cursor.isNull(tenantIdIndex)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(tenantIdIndex);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (createdDateTimeIndex != -1) {
      final Long _tmp;
      if (cursor.isNull(createdDateTimeIndex)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(createdDateTimeIndex);
      }
      // The Long, which may be null, is converted back into a Date by DateConverter.
      _entity.setCreatedDateTime(DateConverter.fromTimestamp(_tmp));
    }
    if (serviceDataGroupIdIndex != -1) {
      final long _tmpServiceDataGroupId;
      // A NULL here would read as 0 through getLong, because the column is mapped to a primitive
      // long.
      _tmpServiceDataGroupId = cursor.getLong(serviceDataGroupIdIndex);
      _entity.setServiceDataGroupId(_tmpServiceDataGroupId);
    }
    if (componentIdIndex != -1) {
      final long _tmpComponentId;
      _tmpComponentId = cursor.getLong(componentIdIndex);
      _entity.setComponentId(_tmpComponentId);
    }
    if (updatedDateTimeIndex != -1) {
      final Long _tmp_1;
      if (cursor.isNull(updatedDateTimeIndex)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(updatedDateTimeIndex);
      }
      _entity.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_1));
    }
    if (formFieldIndex != -1) {
      final String _tmpFormField;
      // getString already returns null for a NULL value, so no isNull check is needed.
      _tmpFormField = cursor.getString(formFieldIndex);
      _entity.setFormField(_tmpFormField);
    }
    if (formIdIndex != -1) {
      final Long _tmpFormId;
      if (cursor.isNull(formIdIndex)) {
        _tmpFormId = null;
      } else {
        // Read as a Long to match the nullable form_id written by the adapters.
        _tmpFormId = cursor.getLong(formIdIndex);
      }
      _entity.setFormId(_tmpFormId);
    }
    if (updatedByIndex != -1) {
      final Integer _tmpUpdatedBy;
      if (cursor.isNull(updatedByIndex)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = cursor.getInt(updatedByIndex);
      }
      _entity.setUpdatedBy(_tmpUpdatedBy);
    }
    if (positionIndex != -1) {
      final Integer _tmpPosition;
      if (cursor.isNull(positionIndex)) {
        _tmpPosition = null;
      } else {
        // Position is read with getInt into an Integer; a NULL keeps the position null.
        _tmpPosition = cursor.getInt(positionIndex);
      }
      _entity.setPosition(_tmpPosition);
    }
    if (createdByIndex != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(createdByIndex)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(createdByIndex);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    return _entity;
  }
}
