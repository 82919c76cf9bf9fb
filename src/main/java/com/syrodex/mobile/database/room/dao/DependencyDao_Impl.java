/*
 * Implements DependencyDao by mapping Dependency objects to rows of the dependency table and back.
 * The constructor builds four statement adapters over one RoomDatabase. Each write method runs its
 * adapter inside a transaction, and the writes commit only if setTransactionSuccessful is reached
 * before endTransaction. Reads bind arguments into a pooled RoomSQLiteQuery or run a query
 * supplied by the caller, walk the cursor and close it in finally. The base class's generic read
 * hooks map rows through toDependency, which tolerates missing columns.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.entities.Dependency;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DependencyDao_Impl extends DependencyDao {
  private final RoomDatabase __db;

  // Used by the create methods: a row whose key conflicts is silently skipped.
  private final EntityInsertionAdapter<Dependency> __insertionAdapterOfDependency;

  // Used by the createReplace methods: a conflicting row is replaced by the new values.
  private final EntityInsertionAdapter<Dependency> __insertionAdapterOfDependency_1;

  private final EntityDeletionOrUpdateAdapter<Dependency> __deletionAdapterOfDependency;

  private final EntityDeletionOrUpdateAdapter<Dependency> __updateAdapterOfDependency;

  public DependencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDependency = new EntityInsertionAdapter<Dependency>(__db) {
      @Override
      public String createQuery() {
        // When the insert is ignored because of a conflict, the returned row id is -1 rather than
        // the existing row's id.
        return "INSERT OR IGNORE INTO `dependency` (`id`,`target_component_id`,`rule`,`dependency_action`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dependency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTargetComponentId());
        // Nulls are bound explicitly because bindString does not accept null. The bind indexes
        // follow the column order of the INSERT.
        if (value.getRule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRule());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
      }
    };
    this.__insertionAdapterOfDependency_1 = new EntityInsertionAdapter<Dependency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dependency` (`id`,`target_component_id`,`rule`,`dependency_action`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dependency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTargetComponentId());
        if (value.getRule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRule());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
      }
    };
    this.__deletionAdapterOfDependency = new EntityDeletionOrUpdateAdapter<Dependency>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dependency` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dependency value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDependency = new EntityDeletionOrUpdateAdapter<Dependency>(__db) {
      @Override
      public String createQuery() {
        // The id is rewritten to its own value: parameters 1 and 5 both take value.getId(), so the
        // row keeps its key.
        return "UPDATE OR ABORT `dependency` SET `id` = ?,`target_component_id` = ?,`rule` = ?,`dependency_action` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dependency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTargetComponentId());
        if (value.getRule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRule());
        }
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long create(final Dependency value) {
    // The finally block ends the transaction on every path. If an exception skips
    // setTransactionSuccessful, the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDependency.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Dependency[] values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts in the array share one transaction. The ids come back in input order, with -1
      // for each ignored row.
      long[] _result = __insertionAdapterOfDependency.insertAndReturnIdsArray(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Dependency> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDependency.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Dependency value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDependency_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Dependency> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDependency_1.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Dependency value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only, and a missing id is not an error.
      __deletionAdapterOfDependency.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Dependency value) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has this id.
      _total +=__updateAdapterOfDependency.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Dependency> values) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total rows changed across the whole list.
      _total +=__updateAdapterOfDependency.handleMultiple(values);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Dependency obj) {
    // The superclass upsert runs inside this transaction, so all of its steps commit or roll back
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
  public int[] upsert(final List<Dependency> objList) {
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
  public void upsert(final Dependency[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Dependency> getDependenciesOfComponent(final List<Long> pComponents) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM dependency WHERE target_component_id IN(");
    // One placeholder is emitted per id. An empty list produces IN(), which matches nothing, so
    // the result is empty.
    final int _inputSize = pComponents.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement comes from a pool and must be released. The finally block below does this
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : pComponents) {
      // A null id binds NULL, which never matches in IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, unlike toDependency, which skips missing
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTargetComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_component_id");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dependency_action");
      final List<Dependency> _result = new ArrayList<Dependency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dependency _item_1;
        _item_1 = new Dependency();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpTargetComponentId;
        _tmpTargetComponentId = _cursor.getLong(_cursorIndexOfTargetComponentId);
        _item_1.setTargetComponentId(_tmpTargetComponentId);
        final String _tmpRule;
        // A NULL rule or action in the row becomes a null field.
        _tmpRule = _cursor.getString(_cursorIndexOfRule);
        _item_1.setRule(_tmpRule);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        _item_1.setAction(_tmpAction);
        _result.add(_item_1);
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
  protected List<Dependency> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Dependency> _result = new ArrayList<Dependency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(toDependency(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Dependency doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      Dependency _result = null;
      if(_cursor.moveToFirst()) {
        _result = toDependency(_cursor);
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

  // getColumnIndex returns -1 for an absent column, and that field is left unset. Example: for
  // SELECT id, rule the target component id and action keep the defaults of a new Dependency.
  private Dependency toDependency(Cursor cursor) {
    int id = cursor.getColumnIndex("id");
    int target_component_id = cursor.getColumnIndex("target_component_id");
    int rule = cursor.getColumnIndex("rule");
    int action = cursor.getColumnIndex("dependency_action");
    Dependency dependency = new Dependency();
    if(id != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(id);
      dependency.setId(_tmpId);
    }
    if(target_component_id != -1) {
      final long _tmpTargetComponentId;
      _tmpTargetComponentId = cursor.getLong(target_component_id);
      dependency.setTargetComponentId(_tmpTargetComponentId);
    }
    if(rule != -1) {
      final String _tmpRule;
      _tmpRule = cursor.getString(rule);
      dependency.setRule(_tmpRule);
    }
    if(action != -1) {
      final String _tmpAction;
      _tmpAction = cursor.getString(action);
      dependency.setAction(_tmpAction);
    }
    return dependency;
  }
}
