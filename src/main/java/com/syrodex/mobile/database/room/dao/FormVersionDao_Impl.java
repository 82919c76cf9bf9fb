/*
 * Maps FormVersion objects to and from rows of the form_version table through Room's SQLite layer.
 * The constructor builds four statement adapters once. Each adapter binds an entity's fields to
 * statement parameters, turning dates into timestamps through DateConverter and the nullable
 * published flag into 1, 0 or NULL. The create, createReplace, delete and update methods each run
 * one adapter inside a transaction of their own, and the upsert overloads wrap the inherited
 * upsert logic the same way. Read methods run a query, walk the cursor and close it in a finally
 * block. They build entities through one shared cursor converter, which skips any column the query
 * did not select.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.FormVersion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormVersionDao_Impl extends FormVersionDao {
  // Database used by every adapter and query here; every write opens and closes its transaction on
  // it.
  private final RoomDatabase __db;

  // Used by the create overloads; the INSERT OR IGNORE clause makes SQLite skip a row that breaks
  // a uniqueness constraint instead of failing the whole call.
  private final EntityInsertionAdapter<FormVersion> __insertionAdapterOfFormVersion;

  // Used by the createReplace overloads; on a uniqueness conflict SQLite deletes the existing row
  // and inserts this one in its place.
  private final EntityInsertionAdapter<FormVersion> __insertionAdapterOfFormVersion_1;

  // Matches rows by id alone, so only the entity's id matters when deleting.
  private final EntityDeletionOrUpdateAdapter<FormVersion> __deletionAdapterOfFormVersion;

  // Binds all eight columns and then the id again as a ninth parameter for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FormVersion> __updateAdapterOfFormVersion;

  public FormVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormVersion = new EntityInsertionAdapter<FormVersion>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 8, and bind below must use the same
        // positions.
        return "INSERT OR IGNORE INTO `form_version` (`id`,`version`,`form_id`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`,`is_published`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormVersion value) {
        // id and formId are read as primitives and bound directly, while every other field may be
        // null and is bound as NULL in that case.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        stmt.bindLong(3, value.getFormId());
        // DateConverter turns the Date into a Long, and a null result is stored as SQL NULL rather
        // than a timestamp.
        final Long _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedBy());
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        // The Boolean becomes an integer for SQLite: true gives 1, false gives 0 and null gives
        // NULL, the reverse of the mapping in the cursor converter.
        final Integer _tmp_2;
        if (value.isPublished() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPublished() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfFormVersion_1 = new EntityInsertionAdapter<FormVersion>(__db) {
      @Override
      public String createQuery() {
        // Differs from the first adapter only in its conflict clause; the binding below is the
        // same field by field.
        return "INSERT OR REPLACE INTO `form_version` (`id`,`version`,`form_id`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`,`is_published`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormVersion value) {
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        stmt.bindLong(3, value.getFormId());
        final Long _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedBy());
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        final Integer _tmp_2;
        if (value.isPublished() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPublished() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfFormVersion = new EntityDeletionOrUpdateAdapter<FormVersion>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1 is bound, taken from the entity's id.
        return "DELETE FROM `form_version` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormVersion value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFormVersion = new EntityDeletionOrUpdateAdapter<FormVersion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement. SET also writes id, but
        // because the WHERE clause matches on that same id, the value stays unchanged.
        return "UPDATE OR ABORT `form_version` SET `id` = ?,`version` = ?,`form_id` = ?,`created_date_time` = ?,`created_by` = ?,`updated_date_time` = ?,`updated_by` = ?,`is_published` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormVersion value) {
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        stmt.bindLong(3, value.getFormId());
        final Long _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedBy());
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdatedBy());
        }
        final Integer _tmp_2;
        if (value.isPublished() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPublished() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Ninth parameter fills the WHERE id = ? clause, so the row is found by the entity's
        // current id.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public long create(final FormVersion v) {
    // Room check run before a blocking database call; it throws when the calling thread is inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row.
      final long _result = __insertionAdapterOfFormVersion.insertAndReturnId(v);
      // Marking success before endTransaction is what makes the insert commit. If the insert
      // throws, this line is skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final FormVersion[] v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input array, and all rows commit or roll back
      // together.
      final long[] _result = __insertionAdapterOfFormVersion.insertAndReturnIdsArray(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<FormVersion> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFormVersion.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final FormVersion v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfFormVersion_1.insertAndReturnId(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<FormVersion> v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFormVersion_1.insertAndReturnIdsList(v);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormVersion v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; a missing id just deletes nothing.
      __deletionAdapterOfFormVersion.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FormVersion v) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Holds the number of rows changed, which is 0 when no row has this id.
      _total +=__updateAdapterOfFormVersion.handle(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<FormVersion> v) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the changed rows over the whole list. Because it all runs in one
      // transaction, an exception partway through rolls back the earlier updates too.
      _total +=__updateAdapterOfFormVersion.handleMultiple(v);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final FormVersion obj) {
    // Runs the inherited upsert inside one transaction so all of its statements commit or roll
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
  public int[] upsert(final List<FormVersion> objList) {
    // Same wrapping for the list form, returning whatever per-item results the inherited method
    // gives.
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
  public void upsert(final FormVersion[] objList) {
    // Array form with no result; the inherited work shares a single transaction.
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getFormVersionId(final long pFormId, final long pVersion) {
    // Returns the id of the first row matching both form and version, or 0 when no row matches.
    // For example, form 7 and version 3 with no such row gives 0.
    final String _sql = "SELECT id FROM form_version WHERE form_id = ? AND version = ?";
    // The statement comes from Room's pool and must be released in the finally block so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pFormId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
  public int getSelectedVersion(final long pFormVersionId) {
    // Gives 0 when no row has this id.
    final String _sql = "SELECT version FROM form_version WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pFormVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public List<Long> getFormVersionIds() {
    // Reads every id in table order, with no filter.
    final String _sql = "SELECT id FROM form_version";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count before the cursor is walked from the start.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL id column is added as a null element instead of being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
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
  protected List<FormVersion> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<FormVersion> _result = new ArrayList<FormVersion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormVersion _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesFormVersion(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected FormVersion doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final FormVersion _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesFormVersion(_cursor);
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

  // Builds one entity from the cursor's current row without moving the cursor; callers position it
  // first.
  private FormVersion __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesFormVersion(
      Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select. That field is then left at
    // whatever value the FormVersion constructor gave it.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfVersion = cursor.getColumnIndex("version");
    final int _cursorIndexOfFormId = cursor.getColumnIndex("form_id");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfIsPublished = cursor.getColumnIndex("is_published");
    final com.syrodex.mobile.database.room.entities.FormVersion _entity = new com.syrodex.mobile.database.room.entities.FormVersion();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      // id and formId are read without a null check, because they map to primitive fields.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfVersion != -1) {
      final Integer _tmpVersion;
      // A NULL version stays null on the entity instead of becoming 0.
      if (cursor.isNull(_cursorIndexOfVersion)) {
        _tmpVersion = null;
      } else {
        _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
      }
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfFormId != -1) {
      final long _tmpFormId;
      _tmpFormId = cursor.getLong(_cursorIndexOfFormId);
      _entity.setFormId(_tmpFormId);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      // fromTimestamp receives null when the column is NULL.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        // Each nullable Integer column follows the same pattern: NULL gives null, and otherwise
        // the stored number is used.
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmpCreatedBy);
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
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfUpdatedBy != -1) {
      final Integer _tmpUpdatedBy;
      if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = cursor.getInt(_cursorIndexOfUpdatedBy);
      }
      _entity.setUpdatedBy(_tmpUpdatedBy);
    }
    if (_cursorIndexOfIsPublished != -1) {
      final Boolean _tmpIsPublished;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsPublished)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsPublished);
      }
      // Any nonzero value counts as true, so 1 or 2 both give true, 0 gives false and NULL gives
      // null.
      _tmpIsPublished = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setIsPublished(_tmpIsPublished);
    }
    return _entity;
  }
}
