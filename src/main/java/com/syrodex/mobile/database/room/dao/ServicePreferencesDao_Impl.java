/*
 * Implements ServicePreferencesDao for the service_preferences table on top of Room. Writes go
 * through four statement adapters built once in the constructor: insert-or-ignore,
 * insert-or-replace, delete by id and update by id. Each write method wraps its adapter call in a
 * transaction on the shared __db, so a batch commits or rolls back as a whole. Reads either return
 * LiveData whose query re-runs when watched tables change, or run at once and map cursor rows to
 * new ServicePreferences objects. Dates cross the boundary as Long timestamps via DateConverter in
 * both directions, and the raw-query hooks for the base class share one column-tolerant row
 * mapper.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.syrodex.mobile.database.room.entities.ServicePreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write method keeps the same order: begin the transaction, run the adapter, mark it
 * successful, then end it in finally. If an exception skips setTransactionSuccessful,
 * endTransaction rolls back, so a batch that fails midway discards every row it had written.
 */
public final class ServicePreferencesDao_Impl extends ServicePreferencesDao {
  /**
   * Single database handle shared by all adapters and queries; the adapters compile their
   * statements against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServicePreferences> __insertionAdapterOfServicePreferences;

  private final EntityInsertionAdapter<ServicePreferences> __insertionAdapterOfServicePreferencesOrReplace;

  private final EntityDeletionOrUpdateAdapter<ServicePreferences> __deletionAdapterOfServicePreferences;

  private final EntityDeletionOrUpdateAdapter<ServicePreferences> __updateAdapterOfServicePreferences;

  /**
   * Builds all four adapters eagerly from the same database, so the SQL for each write kind is
   * fixed for the life of this object.
   */
  public ServicePreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the six columns in the order listed in the SQL. Each nullable field is bound as SQL
    // NULL rather than skipped, so placeholder positions never shift. With OR IGNORE, a row that
    // breaks a constraint such as a duplicate id is left out without error.
    this.__insertionAdapterOfServicePreferences = new EntityInsertionAdapter<ServicePreferences>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `service_preferences` (`id`,`created_date_time`,`updated_date_time`,`service_id`,`value`,`key`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicePreferences value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // Dates are stored as Long timestamps; the converter's result decides between binding NULL
        // and binding a long.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServiceId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKey());
        }
      }
    };
    // Same bindings as the ignoring adapter, but OR REPLACE makes SQLite delete any row that
    // conflicts on a unique or primary-key column and then insert this one. For example, writing
    // an entity with id 5 over a stored id 5 overwrites every column, and fields left null here
    // become NULL.
    this.__insertionAdapterOfServicePreferencesOrReplace = new EntityInsertionAdapter<ServicePreferences>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_preferences` (`id`,`created_date_time`,`updated_date_time`,`service_id`,`value`,`key`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicePreferences value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServiceId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKey());
        }
      }
    };
    // Only the id is bound and all other fields are ignored. An entity with a null id binds NULL,
    // and `id = NULL` is never true in SQL, so nothing is deleted.
    this.__deletionAdapterOfServicePreferences = new EntityDeletionOrUpdateAdapter<ServicePreferences>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_preferences` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicePreferences value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Uses seven placeholders: the first six set every column and the seventh, bound again from
    // getId, selects the row. OR ABORT makes a constraint violation fail the statement with an
    // exception, which then rolls back the caller's transaction.
    this.__updateAdapterOfServicePreferences = new EntityDeletionOrUpdateAdapter<ServicePreferences>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `service_preferences` SET `id` = ?,`created_date_time` = ?,`updated_date_time` = ?,`service_id` = ?,`value` = ?,`key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicePreferences value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServiceId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        if (value.getKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKey());
        }
        // Same id as placeholder 1, so the row keeps its id. A null id matches no row and the
        // update counts 0.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  /**
   * Returns the new row id. When OR IGNORE skips the row, no row is inserted, and Android's
   * executeInsert reports that as -1.
   */
  @Override
  public long create(final ServicePreferences entity) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServicePreferences.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each element in array order in one transaction; the returned ids line up index for
   * index with the input.
   */
  @Override
  public long[] create(final ServicePreferences[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfServicePreferences.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch insert; the result list has one id per input element in the same order.
   */
  @Override
  public List<Long> create(final List<ServicePreferences> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServicePreferences.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces a conflicting row instead of skipping it, so unlike create it does not silently leave
   * the stored row unchanged.
   */
  @Override
  public long createReplace(final ServicePreferences entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfServicePreferencesOrReplace.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All replacements run in one transaction, so a failure on any element undoes the earlier ones
   * too.
   */
  @Override
  public List<Long> createReplace(final List<ServicePreferences> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfServicePreferencesOrReplace.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id only. The adapter's affected-row count is discarded, so callers cannot tell
   * whether a row matched.
   */
  @Override
  public void delete(final ServicePreferences entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServicePreferences.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored row has the entity's id.
   */
  @Override
  public int update(final ServicePreferences entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfServicePreferences.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element and sums the counts. For example, three
   * entities of which one has no stored row give 2.
   */
  @Override
  public int update(final List<ServicePreferences> entityList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfServicePreferences.handleMultiple(entityList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's upsert inside a transaction, so its statements commit together or all
   * roll back on an exception. When a caller's transaction is already open, this one nests inside
   * it.
   */
  @Override
  public long upsert(final ServicePreferences entity) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapping for the list form; the int array comes straight from the base
   * class.
   */
  @Override
  public int[] upsert(final List<ServicePreferences> entityList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form with no result; only the transaction boundary is added here.
   */
  @Override
  public void upsert(final ServicePreferences[] entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is bound once here and reused each time the LiveData recomputes, so the service
   * id is fixed for the life of the returned LiveData.
   */
  @Override
  public LiveData<List<ServicePreferences>> getServicePreference(final long pServiceId) {
    final String _sql = "SELECT * FROM service_preferences WHERE service_id=?";
    // Takes a statement with one argument slot from Room's pool; it must be released once it is no
    // longer needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pServiceId);
    // Watching service_preferences makes any write to that table re-run the callable and post a
    // fresh list to observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"service_preferences"}, false, new Callable<List<ServicePreferences>>() {
      @Override
      public List<ServicePreferences> call() throws Exception {
        // Column indexes are looked up by name on each run, and a missing column throws instead of
        // mapping the wrong data.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          // Sized to the row count; an empty result yields an empty list, never null.
          final List<ServicePreferences> _result = new ArrayList<ServicePreferences>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServicePreferences _item;
            _item = new ServicePreferences();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Date _tmpCreatedDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // A NULL timestamp column is passed on as a null Long for the converter to map.
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
            _item.setCreatedDateTime(_tmpCreatedDateTime);
            final Date _tmpUpdatedDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
            _item.setUpdatedDateTime(_tmpUpdatedDateTime);
            final Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpValue;
            // Text columns need no isNull check because Cursor.getString returns null for a NULL
            // value.
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each query run, so it is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The subquery picks the service of the first customer_case row with this tenant_case_id. If no
   * case matches, the subquery yields NULL, and service_id = NULL matches nothing, so the list is
   * empty. A null pCaseId is bound as NULL and gives the same empty result.
   */
  @Override
  public LiveData<List<ServicePreferences>> getServicePreferenceByCaseId(final String pCaseId) {
    final String _sql = "SELECT * FROM service_preferences WHERE service_id = (Select id_service from customer_case where tenant_case_id=? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pCaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCaseId);
    }
    // customer_case is watched as well because the subquery reads it: re-pointing a case to
    // another service changes this result even when no preference row was written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"service_preferences","customer_case"}, false, new Callable<List<ServicePreferences>>() {
      @Override
      public List<ServicePreferences> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final List<ServicePreferences> _result = new ArrayList<ServicePreferences>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServicePreferences _item;
            _item = new ServicePreferences();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Date _tmpCreatedDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
            _item.setCreatedDateTime(_tmpCreatedDateTime);
            final Date _tmpUpdatedDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
            _item.setUpdatedDateTime(_tmpUpdatedDateTime);
            final Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same case-based query at once on the calling thread and returns a plain list instead
   * of LiveData.
   */
  @Override
  public List<ServicePreferences> getServicePreferenceByCaseIdRaw(final String pCaseId) {
    final String _sql = "SELECT * FROM service_preferences WHERE service_id = (Select id_service from customer_case where tenant_case_id=? limit 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pCaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pCaseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final List<ServicePreferences> _result = new ArrayList<ServicePreferences>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicePreferences _item;
        _item = new ServicePreferences();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Date _tmpCreatedDateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final Date _tmpUpdatedDateTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final Long _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        }
        _item.setServiceId(_tmpServiceId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this statement serves a single run, unlike the statements held
      // by the LiveData callables.
      _statement.release();
    }
  }

  /**
   * Runs a caller-built raw query and returns the int in the first column of the first row, or 0
   * when the query returns no rows. The meaning of that number depends entirely on what the query
   * selects.
   */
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

  /**
   * Maps every row through the tolerant converter, so raw queries may select only some of the
   * columns.
   */
  @Override
  protected List<ServicePreferences> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<ServicePreferences> _result = new ArrayList<ServicePreferences>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServicePreferences _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServicePreferences(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads only the first row; extra rows are ignored, and an empty result gives null.
   */
  @Override
  protected ServicePreferences doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ServicePreferences _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServicePreferences(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-int read as doDeleteAll: the first column of the first row, or 0 when no row comes
   * back.
   */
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

  /**
   * Unlike the typed queries, looks columns up with getColumnIndex, which returns -1 for a missing
   * column, and such fields are simply not set. For example, a query selecting only id and key
   * yields entities with just those two set.
   */
  private ServicePreferences __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesServicePreferences(
      Cursor cursor) {
    final int columnIndexOfId =cursor.getColumnIndex("id");
    final int columnIndexOfCreatedDateTime =cursor.getColumnIndex("created_date_time");
    final int columnIndexOfUpdatedDateTime =cursor.getColumnIndex("updated_date_time");
    final int columnIndexOfServiceId =cursor.getColumnIndex("service_id");
    final int columnIndexOfValue =cursor.getColumnIndex("value");
    final int columnIndexOfKey =cursor.getColumnIndex("key");
    final ServicePreferences entity = new ServicePreferences();
    if (columnIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(columnIndexOfId);
      }
      entity.setId(_tmpId);
    }
    if (columnIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(columnIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(columnIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (columnIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_1;
      if (cursor.isNull(columnIndexOfUpdatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(columnIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (columnIndexOfServiceId != -1) {
      final Long _tmpServiceId;
      if (cursor.isNull(columnIndexOfServiceId)) {
        _tmpServiceId = null;
      } else {
        _tmpServiceId = cursor.getLong(columnIndexOfServiceId);
      }
      entity.setServiceId(_tmpServiceId);
    }
    if (columnIndexOfValue != -1) {
      final String _tmpValue;
      _tmpValue = cursor.getString(columnIndexOfValue);
      entity.setValue(_tmpValue);
    }
    if (columnIndexOfKey != -1) {
      final String _tmpKey;
      _tmpKey = cursor.getString(columnIndexOfKey);
      entity.setKey(_tmpKey);
    }
    return entity;
  }
}
