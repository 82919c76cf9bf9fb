/*
 * Stores and reads ServiceStaticGroup rows in the service_static_group table through Room, mapping
 * each object to the columns id, tenant_case_id, service_id, name and permission. Writes go
 * through insert, delete and update adapters and a shared delete statement, all built once in the
 * constructor. Each write method wraps its call in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction. Reads bind arguments into a pooled
 * RoomSQLiteQuery, turn each cursor row into an entity, then close the cursor and release the
 * query. The upsert overloads delegate to the parent class inside a transaction, and the protected
 * do* methods run queries that the parent builds and passes in.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ServiceStaticGroupDao_Impl extends ServiceStaticGroupDao {
  /**
   * Database that every adapter, statement and query here runs against; it also supplies the
   * begin, mark-successful and end transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint
   * is skipped rather than failing; it backs the three create overloads.
   */
  private final EntityInsertionAdapter<ServiceStaticGroup> __insertionAdapterOfServiceStaticGroup;
  /**
   * Same bindings as the adapter above, but its SQL uses INSERT OR REPLACE, so a conflicting row
   * is deleted and the new one written; it backs both createReplace overloads.
   */
  private final EntityInsertionAdapter<ServiceStaticGroup> __insertionAdapterOfServiceStaticGroup_1;
  /**
   * Delete adapter that matches rows on id alone; the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<ServiceStaticGroup> __deletionAdapterOfServiceStaticGroup;
  /**
   * Update adapter that rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<ServiceStaticGroup> __updateAdapterOfServiceStaticGroup;
  /**
   * Pooled statement that deletes every row for one tenant case id; callers acquire it, bind, run
   * it, then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceStaticGrp;

  public ServiceStaticGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceStaticGroup = new EntityInsertionAdapter<ServiceStaticGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so an unsaved entity lets the database choose
        // the key when id is an integer primary key; an id of 7 is inserted as 7.
        return "INSERT OR IGNORE INTO `service_static_group` (`id`,`tenant_case_id`,`service_id`,`name`,`permission`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceStaticGroup value) {
        // Parameters bind by 1-based position in the column order of the SQL above. Nullable
        // strings and the Integer permission need an explicit bindNull, because bindString and
        // bindLong take no null.
        stmt.bindLong(1, value.getId());
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantCaseId());
        }
        stmt.bindLong(3, value.getServiceId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPermission());
        }
      }
    };
    this.__insertionAdapterOfServiceStaticGroup_1 = new EntityInsertionAdapter<ServiceStaticGroup>(__db) {
      @Override
      public String createQuery() {
        // REPLACE differs from the IGNORE adapter only here; the binding code below is the same.
        return "INSERT OR REPLACE INTO `service_static_group` (`id`,`tenant_case_id`,`service_id`,`name`,`permission`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceStaticGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantCaseId());
        }
        stmt.bindLong(3, value.getServiceId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPermission());
        }
      }
    };
    this.__deletionAdapterOfServiceStaticGroup = new EntityDeletionOrUpdateAdapter<ServiceStaticGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_static_group` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceStaticGroup value) {
        // Only the id is bound, so deleting an object whose id has no row removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceStaticGroup = new EntityDeletionOrUpdateAdapter<ServiceStaticGroup>(__db) {
      @Override
      public String createQuery() {
        // The object's id is bound twice, at position 1 in SET and at position 6 in WHERE, so the
        // row keeps its key. OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `service_static_group` SET `id` = ?,`tenant_case_id` = ?,`service_id` = ?,`name` = ?,`permission` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceStaticGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantCaseId());
        }
        stmt.bindLong(3, value.getServiceId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPermission());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteServiceStaticGrp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound on each call of deleteServiceStaticGrp(String).
        final String _query = "delete from service_static_group where tenant_case_id =?";
        return _query;
      }
    };
  }

  @Override
  public long create(final ServiceStaticGroup c) {
    // Room check that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid; when OR IGNORE skips a conflicting row, Room reports -1 for it.
      long _result = __insertionAdapterOfServiceStaticGroup.insertAndReturnId(c);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, so an exception from the
      // adapter leaves no partial write.
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final ServiceStaticGroup[] obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per array element, in the same order. All rows share one transaction, so a
      // failure part-way undoes the whole batch.
      long[] _result = __insertionAdapterOfServiceStaticGroup.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<ServiceStaticGroup> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array overload, but the ids come back as a List in input order.
      List<Long> _result = __insertionAdapterOfServiceStaticGroup.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final ServiceStaticGroup o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned rowid is that of the row just written, even when an older
      // conflicting row was removed first.
      long _result = __insertionAdapterOfServiceStaticGroup_1.insertAndReturnId(o);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<ServiceStaticGroup> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServiceStaticGroup_1.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceStaticGroup o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfServiceStaticGroup.handle(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ServiceStaticGroup o) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed: 1 when the id exists and 0 when it
      // does not.
      _total +=__updateAdapterOfServiceStaticGroup.handle(o);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ServiceStaticGroup> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the changed rows over the list; for example, three objects where
      // one id is absent give 2.
      _total +=__updateAdapterOfServiceStaticGroup.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ServiceStaticGroup obj) {
    // The parent's upsert runs entirely inside this transaction, so its steps commit or roll back
    // together.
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
  public int[] upsert(final List<ServiceStaticGroup> objList) {
    __db.beginTransaction();
    try {
      // The parent computes the result array; this override only adds the enclosing transaction.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ServiceStaticGroup[] objList) {
    __db.beginTransaction();
    try {
      // Array form with no result; an exception from the parent skips setTransactionSuccessful and
      // rolls back every element.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteServiceStaticGrp(final String tenantCaseId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared pool and released in the finally block, even on
    // failure, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceStaticGrp.acquire();
    int _argIndex = 1;
    // A null id binds NULL. Since `= NULL` never matches in SQL, the delete then removes no rows.
    if (tenantCaseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantCaseId);
    }
    __db.beginTransaction();
    try {
      // Returns the deleted row count, but the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServiceStaticGrp.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ServiceStaticGroup>> getServiceStaticGroup(final String casseId) {
    final String _sql = "SELECT * FROM service_static_group WHERE tenant_case_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (casseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, casseId);
    }
    // The LiveData runs call() again whenever a write through this database invalidates
    // service_static_group. Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"service_static_group"}, false, new Callable<List<ServiceStaticGroup>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ServiceStaticGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if SELECT * lacks a column the entity needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          // Sized to the row count, so the list does not grow while it is filled.
          final List<ServiceStaticGroup> _result = new ArrayList<ServiceStaticGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceStaticGroup _item;
            _item = new ServiceStaticGroup();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTenantCaseId;
            _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
            _item.setTenantCaseId(_tmpTenantCaseId);
            final long _tmpServiceId;
            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Integer _tmpPermission;
            // A NULL permission becomes a null Integer instead of whatever getInt would give for
            // it.
            if (_cursor.isNull(_cursorIndexOfPermission)) {
              _tmpPermission = null;
            } else {
              _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
            }
            _item.setPermission(_tmpPermission);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ServiceStaticGroup> getServiceStaticGroupPlane(final String casseId) {
    // Same query and mapping as getServiceStaticGroup, but run once on the calling thread and
    // returned directly, with no change tracking.
    final String _sql = "SELECT * FROM service_static_group WHERE tenant_case_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (casseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, casseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final List<ServiceStaticGroup> _result = new ArrayList<ServiceStaticGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceStaticGroup _item;
        _item = new ServiceStaticGroup();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTenantCaseId;
        _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
        _item.setTenantCaseId(_tmpTenantCaseId);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Integer _tmpPermission;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmpPermission = null;
        } else {
          _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        }
        _item.setPermission(_tmpPermission);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor closes, and here it is released right after
      // the read, unlike the LiveData version.
      _statement.release();
    }
  }

  @Override
  public int getPermission(final String name, final String tenantId) {
    final String _sql = "SELECT permission FROM service_static_group WHERE tenant_case_id=? AND name=?";
    // tenantId binds to position 1 and name to position 2, the reverse of the parameter order, to
    // match tenant_case_id=? AND name=?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first matching row is read; when no row matches, the result is 0.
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
  protected List<ServiceStaticGroup> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<ServiceStaticGroup> _result = new ArrayList<ServiceStaticGroup>(_cursor.getCount());
      // Rows are mapped with entityCursorConverter, so a query that selects only some columns
      // still yields entities.
      while(_cursor.moveToNext()) {
        final ServiceStaticGroup _item;
        _item = entityCursorConverter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ServiceStaticGroup doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ServiceStaticGroup _result;
      // Returns null when nothing matches; if several rows match, only the first is used.
      if(_cursor.moveToFirst()) {
        _result = entityCursorConverter(_cursor);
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
    // Executes the given statement through a query cursor; the result is the first column of the
    // first row, or 0 when the statement returns no rows.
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

  @Override
  public int deleteServiceStaticGrp(final SimpleSQLiteQuery query) {
    // Runs the caller-built SQL as a query and takes the first int of the result, defaulting to 0.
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

  @Override
  public int deleteServiceStaticGrpUsingCaseIds(final SimpleSQLiteQuery query) {
    // Works like the method above: the caller supplies the full SQL, and the result is the first
    // int of the first row, or 0.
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
   * Looks columns up with getColumnIndex, which gives -1 for a missing column; such fields keep
   * the value a fresh ServiceStaticGroup starts with. For example, a query selecting only id and
   * name leaves tenantCaseId, serviceId and permission at their initial values.
   */
  private ServiceStaticGroup entityCursorConverter(final Cursor cursor) {
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfTenantCaseId = cursor.getColumnIndex("tenant_case_id");
    final int _columnIndexOfServiceId = cursor.getColumnIndex("service_id");
    final int _columnIndexOfName = cursor.getColumnIndex("name");
    final int _columnIndexOfPermission = cursor.getColumnIndex("permission");
    final ServiceStaticGroup _entity = new ServiceStaticGroup();
    if (_columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_columnIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_columnIndexOfTenantCaseId != -1) {
      final String _tmpTenantCaseId;
      _tmpTenantCaseId = cursor.getString(_columnIndexOfTenantCaseId);
      _entity.setTenantCaseId(_tmpTenantCaseId);
    }
    if (_columnIndexOfServiceId != -1) {
      final long _tmpServiceId;
      _tmpServiceId = cursor.getLong(_columnIndexOfServiceId);
      _entity.setServiceId(_tmpServiceId);
    }
    if (_columnIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_columnIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_columnIndexOfPermission != -1) {
      final Integer _tmpPermission;
      // Inside a present permission column, a NULL value maps to a null Integer.
      if (cursor.isNull(_columnIndexOfPermission)) {
        _tmpPermission = null;
      } else {
        _tmpPermission = cursor.getInt(_columnIndexOfPermission);
      }
      _entity.setPermission(_tmpPermission);
    }
    return _entity;
  }
}
