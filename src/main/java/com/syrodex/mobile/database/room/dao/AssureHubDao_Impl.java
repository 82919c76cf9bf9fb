/*
 * Stores tenant-to-hub pairs in the assure_hub table for AssureHubDao, using the same shape as the
 * alert access code: four statement adapters built once in the constructor, write methods that
 * each wrap one adapter call in a transaction on the shared RoomDatabase, and cursor-based reads.
 * These rows have no numeric id column, so delete and update match on tenant_id, which acts as the
 * row's key for those operations. The upsert methods run the superclass's logic inside a local
 * transaction. doGetAll and doGet map superclass-supplied queries through a converter that skips
 * absent columns.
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

import com.syrodex.mobile.database.room.entities.AssureHub;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AssureHubDao_Impl extends AssureHubDao {
  /**
   * Shared database used by all four adapters and by every query and transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Backs create; a pair that conflicts with an existing row is skipped silently.
   */
  private final EntityInsertionAdapter<AssureHub> __insertionAdapterOfAssureHub;

  /**
   * Backs createReplace; a conflicting row is deleted and the new pair is inserted in its place.
   */
  private final EntityInsertionAdapter<AssureHub> __replaceInsertionAdapterOfAssureHub;

  /**
   * Backs delete; only tenant_id is bound, so every row with that tenant is removed whatever its
   * hub_id is.
   */
  private final EntityDeletionOrUpdateAdapter<AssureHub> __deletionAdapterOfAssureHub;

  /**
   * Backs both update overloads; a row is found by tenant_id and both of its columns are
   * rewritten.
   */
  private final EntityDeletionOrUpdateAdapter<AssureHub> __updateAdapterOfAssureHub;

  public AssureHubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssureHub = new EntityInsertionAdapter<AssureHub>(__db) {
      @Override
      public String createQuery() {
        // With no id column, the value returned for an insert is SQLite's internal rowid for the
        // row, not a field of AssureHub.
        return "INSERT OR IGNORE INTO `assure_hub` (`tenant_id`,`hub_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureHub value) {
        // A null tenant or hub id is stored as SQL NULL; placeholder 1 is tenant_id and
        // placeholder 2 is hub_id.
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTenantId());
        }
        if (value.getHubId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHubId());
        }
      }
    };
    this.__replaceInsertionAdapterOfAssureHub = new EntityInsertionAdapter<AssureHub>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes any row that conflicts on a unique or primary key before it inserts, so
        // re-saving a tenant with a new hub overwrites the old pairing only if such a constraint
        // covers tenant_id.
        return "INSERT OR REPLACE INTO `assure_hub` (`tenant_id`,`hub_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureHub value) {
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTenantId());
        }
        if (value.getHubId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHubId());
        }
      }
    };
    this.__deletionAdapterOfAssureHub = new EntityDeletionOrUpdateAdapter<AssureHub>(__db) {
      @Override
      public String createQuery() {
        // SQL NULL = NULL is never true, so a hub with a null tenant id deletes nothing.
        return "DELETE FROM `assure_hub` WHERE `tenant_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureHub value) {
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTenantId());
        }
      }
    };
    this.__updateAdapterOfAssureHub = new EntityDeletionOrUpdateAdapter<AssureHub>(__db) {
      @Override
      public String createQuery() {
        // The tenant id is bound twice, once as the new value and once for the WHERE clause, so
        // this can change hub_id but can never move a row to another tenant.
        return "UPDATE OR ABORT `assure_hub` SET `tenant_id` = ?,`hub_id` = ? WHERE `tenant_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssureHub value) {
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTenantId());
        }
        if (value.getHubId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHubId());
        }
        // If the tenant id is null, the WHERE clause compares against NULL and matches no row, so
        // update returns 0.
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantId());
        }
      }
    };
  }

  @Override
  public long create(final AssureHub v) {
    // Room throws if this runs inside a coroutine-based transaction, because the blocking call
    // below could deadlock there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the pair; an exception skips
      // setTransactionSuccessful, so endTransaction rolls back.
      long _result = __insertionAdapterOfAssureHub.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final AssureHub[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id comes back per input element, in the same order, and the whole batch commits
      // together or not at all.
      long[] _result = __insertionAdapterOfAssureHub.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<AssureHub> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAssureHub.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final AssureHub v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, including when it replaced an existing pair.
      long _result = __replaceInsertionAdapterOfAssureHub.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<AssureHub> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __replaceInsertionAdapterOfAssureHub.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssureHub v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count is reported back; a tenant id with no stored rows still commits without error.
      __deletionAdapterOfAssureHub.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AssureHub v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts the rows the UPDATE changed, which is 0 when no stored row has this tenant id.
      _total += __updateAdapterOfAssureHub.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<AssureHub> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the counts of one UPDATE per element; for example, two hubs, one of them with an
      // unknown tenant, give 1.
      _total += __updateAdapterOfAssureHub.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final AssureHub obj) {
    __db.beginTransaction();
    try {
      // The superclass supplies the insert-or-update steps, and wrapping them here makes them
      // atomic. Unlike the write methods, this path has no assertNotSuspendingTransaction call.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int[] upsert(final List<AssureHub> objList) {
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
  public void upsert(final AssureHub[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAssureHubs(final List<AssureHub> entityTypes) {
    __db.beginTransaction();
    try {
      super.upsertAssureHubs(entityTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AssureHub> getAssureHubs() {
    // Returns all stored pairs, or an empty list if the table has no rows.
    final String _sql = "SELECT * FROM assure_hub";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, which this fixed SELECT * cannot cause while
      // both columns exist.
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final List<AssureHub> _result = new ArrayList<AssureHub>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssureHub _item;
        _item = new AssureHub();
        final String _tmpTenantId;
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpHubId;
        _tmpHubId = _cursor.getString(_cursorIndexOfHubId);
        _item.setHubId(_tmpHubId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor is closed, and always in finally,
      // so a mapping error still returns it to the pool.
      _statement.release();
    }
  }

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

  @Override
  protected List<AssureHub> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // Rows are mapped with the tolerant converter because the supplied query's column set is not
      // fixed.
      final List<AssureHub> _result = new ArrayList<AssureHub>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssureHub _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssureHub(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected AssureHub doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final AssureHub _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssureHub(_cursor);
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
   * Copies whichever of tenant_id and hub_id the cursor has; a column with index -1 is skipped, so
   * that field keeps the default of a new AssureHub.
   */
  private AssureHub __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAssureHub(
      Cursor cursor) {
    final int _columnIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _columnIndexOfHubId = cursor.getColumnIndex("hub_id");
    final AssureHub _entity = new AssureHub();
    if (_columnIndexOfTenantId != -1) {
      final String _tmpTenantId;
      _tmpTenantId = cursor.getString(_columnIndexOfTenantId);
      _entity.setTenantId(_tmpTenantId);
    }
    if (_columnIndexOfHubId != -1) {
      final String _tmpHubId;
      _tmpHubId = cursor.getString(_columnIndexOfHubId);
      _entity.setHubId(_tmpHubId);
    }
    return _entity;
  }
}
