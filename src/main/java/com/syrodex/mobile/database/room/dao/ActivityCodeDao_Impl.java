/*
 * Maps ActivityCode objects to and from rows of the activity_code SQLite table through Room's
 * RoomDatabase. The constructor builds four statement adapters: insert-or-ignore,
 * insert-or-replace, delete by id and update by id. Each adapter binds the entity's fifteen
 * columns, or just the id, in a fixed order. The public write methods wrap each adapter call in a
 * transaction that commits only if the call returns without throwing. Reads run either a fixed
 * query for one activity definition or a caller-supplied query, and cursorToActivityCode rebuilds
 * entities from whatever columns a row contains. The upsert overloads delegate to ActivityCodeDao
 * and only add a transaction around that logic.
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
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.CreatedBy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityCodeDao_Impl extends ActivityCodeDao {
  // Database shared by all four adapters and every method; each write begins and ends its
  // transaction on this instance.
  private final RoomDatabase __db;

  // Plain insert with OR IGNORE: a row that breaks a uniqueness constraint, such as an existing
  // id, is skipped, not changed, and the per-entity id returned for it is -1.
  private final EntityInsertionAdapter<ActivityCode> __insertionAdapterOfActivityCode;

  // Insert with OR REPLACE: on a conflict the existing row is removed and the new one written, so
  // every column is overwritten, including with NULLs from unset fields.
  private final EntityInsertionAdapter<ActivityCode> __replaceInsertionAdapterOfActivityCode;

  // Deletes by primary key only; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<ActivityCode> __deletionAdapterOfActivityCode;

  // Updates every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<ActivityCode> __updateAdapterOfActivityCode;

  // All four adapters are built once here and reused for every call.
  public ActivityCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityCode = new EntityInsertionAdapter<ActivityCode>(__db) {
      @Override
      public String createQuery() {
        // The column list order defines parameter positions 1 to 15, which the bind method below
        // must follow exactly.
        return "INSERT OR IGNORE INTO `activity_code` (`id`,`tenant_id`,`code`,`description`,`icon_id`,`type`,`created_date_time`,`is_deleted`,`updated_date_time`,`activity_defn_id`,`position`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCode value) {
        // Each nullable wrapper field is checked first so a missing value is stored as SQL NULL
        // instead of being unboxed.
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIconId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final Long _tmp;
        // Dates go through DateConverter.dateToTimestamp, and a null result is stored as NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        // The Boolean is stored three ways: true as 1, false as 0, null as NULL.
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getActivityDefinitionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getActivityDefinitionId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPosition());
        }
        // CreatedBy is flattened into two columns, 12 for the id and 13 for the name; a null
        // CreatedBy puts NULL in both.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(12, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Same flattening for the updater, into columns 14 and 15.
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(14, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // Binding is identical to the ignore adapter above; only the conflict clause differs, so a
    // column change must be made in both bind methods.
    this.__replaceInsertionAdapterOfActivityCode = new EntityInsertionAdapter<ActivityCode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activity_code` (`id`,`tenant_id`,`code`,`description`,`icon_id`,`type`,`created_date_time`,`is_deleted`,`updated_date_time`,`activity_defn_id`,`position`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCode value) {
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIconId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getActivityDefinitionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getActivityDefinitionId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPosition());
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(12, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(14, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfActivityCode = new EntityDeletionOrUpdateAdapter<ActivityCode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activity_code` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCode value) {
        // A null id binds NULL, and `id = NULL` never matches, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfActivityCode = new EntityDeletionOrUpdateAdapter<ActivityCode>(__db) {
      @Override
      public String createQuery() {
        // Sixteen parameters: the fifteen SET values plus the WHERE id. OR ABORT makes a
        // constraint violation fail this statement and throw.
        return "UPDATE OR ABORT `activity_code` SET `id` = ?,`tenant_id` = ?,`code` = ?,`description` = ?,`icon_id` = ?,`type` = ?,`created_date_time` = ?,`is_deleted` = ?,`updated_date_time` = ?,`activity_defn_id` = ?,`position` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityCode value) {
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
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIconId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getActivityDefinitionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getActivityDefinitionId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPosition());
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(12, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(14, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The id is bound a second time for the WHERE clause, so the row is found by the entity's
        // current id and its id column is rewritten to the same value.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
  }

  @Override
  public long create(final ActivityCode entity) {
    // Room's guard against running this blocking write while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfActivityCode.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final ActivityCode[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, and the returned ids keep the input order.
      // For example, three entities whose second id already exists give an id, -1 and an id.
      long[] _result = __insertionAdapterOfActivityCode.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<ActivityCode> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the same batch insert, returning one id per entity in input order.
      List<Long> _result = __insertionAdapterOfActivityCode.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final ActivityCode entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because a conflicting row is replaced, this returns the id of the newly written row and
      // never -1 for a conflict.
      long _result = __replaceInsertionAdapterOfActivityCode.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<ActivityCode> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces each entity in turn inside one transaction, so a failure on any of them rolls
      // back all of them.
      List<Long> _result = __replaceInsertionAdapterOfActivityCode.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActivityCode entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an id that is not in the
      // table passes unnoticed.
      __deletionAdapterOfActivityCode.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ActivityCode entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 1 when the id exists, 0 when it does not.
      _total += __updateAdapterOfActivityCode.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ActivityCode> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-entity counts. For example, updating three entities of
      // which two exist returns 2.
      _total += __updateAdapterOfActivityCode.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ActivityCode obj) {
    // The superclass upsert logic runs inside this one transaction, so all of its writes commit or
    // roll back together. Writes it makes through create or update open nested transactions that
    // join this one.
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
  public int[] upsert(final List<ActivityCode> objList) {
    __db.beginTransaction();
    try {
      // The int array comes straight from the superclass logic; this method adds only the
      // transaction.
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ActivityCode[] objList) {
    __db.beginTransaction();
    try {
      // The array overload returns nothing; if super.upsert throws, setTransactionSuccessful is
      // skipped and every write in it is rolled back.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActivityCode> readAdHocActivityCodes(final Integer pActivityDefinitionId) {
    // Only six columns are selected, so the other fields of each result keep the values
    // ActivityCode's constructor gives them. Rows whose is_deleted is NULL are excluded as well,
    // because `NULL = 0` is not true in SQL.
    final String _sql = "SELECT code, type, description, icon_id, id, is_deleted FROM activity_code WHERE activity_defn_id = ? AND is_deleted = 0";
    // The statement is borrowed from Room's pool with room for one argument and must be released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null definition id binds NULL; `activity_defn_id = NULL` matches no row, so the result is
    // an empty list.
    if (pActivityDefinitionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pActivityDefinitionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a name is missing from the result; all six are in the
      // SELECT list.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // Presized to the row count; with no matching rows this returns an empty list, never null.
      final List<ActivityCode> _result = new ArrayList<ActivityCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCode _item;
        _item = new ActivityCode();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Integer _tmpIconId;
        // The NULL check comes before getInt so a missing icon stays null instead of being read as
        // a number.
        if (_cursor.isNull(_cursorIndexOfIconId)) {
          _tmpIconId = null;
        } else {
          _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        }
        _item.setIconId(_tmpIconId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmp;
        // Stored 0 or 1 becomes a Boolean. Because of the WHERE clause, every row returned here
        // holds 0, giving false.
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmpIsDeleted;
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both run even if reading
      // a row throws.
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
  protected List<ActivityCode> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<ActivityCode> _result = new ArrayList<ActivityCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCode _item;
        _item = cursorToActivityCode(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ActivityCode doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ActivityCode _result;
      if (_cursor.moveToFirst()) {
        _result = cursorToActivityCode(_cursor);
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

  @Override
  public List<ActivityCode> getGenericCodes(final SimpleSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<ActivityCode> _result = new ArrayList<ActivityCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityCode _item;
        _item = cursorToActivityCode(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Unlike readAdHocActivityCodes, this never throws for an absent column. A field is set only
  // when its column is in the result, so a partial SELECT leaves the other fields at their
  // defaults.
  private ActivityCode cursorToActivityCode(final Cursor pCursor) {
    final ActivityCode vActivityCode;
    Long vId;
    Integer vTenantId;
    String vCode;
    Boolean vIsDeleted;
    Integer vActivityDefinitionId;
    Integer vPosition;
    CreatedBy vCreatedBy;
    CreatedBy vUpdatedBy;

    String vDescription;
    Integer vIconId;
    String vType;

    // Columns missing from the query result have index -1 and are skipped.
    final int vIndexOfId = pCursor.getColumnIndex("id");
    final int vIndexOfTenantId = pCursor.getColumnIndex("tenant_id");
    final int vIndexOfCode = pCursor.getColumnIndex("code");
    final int vIndexOfDescription = pCursor.getColumnIndex("description");
    final int vIndexOfIconId = pCursor.getColumnIndex("icon_id");
    final int vIndexOfType = pCursor.getColumnIndex("type");
    final int vIndexOfCreatedDateTime = pCursor.getColumnIndex("created_date_time");
    final int vIndexOfIsDeleted = pCursor.getColumnIndex("is_deleted");
    final int vIndexOfUpdatedDateTime = pCursor.getColumnIndex("updated_date_time");
    final int vIndexOfActivityDefinitionId = pCursor.getColumnIndex("activity_defn_id");
    final int vIndexOfPosition = pCursor.getColumnIndex("position");

    final int vIndexOfCreatedId = pCursor.getColumnIndex("created_id");
    final int vIndexOfCreatedBy = pCursor.getColumnIndex("created_by");
    final int vIndexOfUpdatedId = pCursor.getColumnIndex("updated_id");
    final int vIndexOfUpdatedBy = pCursor.getColumnIndex("updated_by");
    // A CreatedBy is built when either of its columns is present and non-NULL. For example,
    // created_id 7 with created_by NULL gives a CreatedBy with id 7 and by null; both NULL or both
    // absent gives null.
    if (((vIndexOfCreatedId != -1
        && !pCursor.isNull(vIndexOfCreatedId))) ||
        ((vIndexOfCreatedBy != -1
            && !pCursor.isNull(vIndexOfCreatedBy)))) {
      vCreatedBy = new CreatedBy();
      // Once the object exists, each of its columns that is in the result is read, even if that
      // column holds NULL.
      if (vIndexOfCreatedId != -1) {
        vCreatedBy.setId(pCursor.getInt(vIndexOfCreatedId));
      }
      if (vIndexOfCreatedBy != -1) {
        vCreatedBy.setBy(pCursor.getString(vIndexOfCreatedBy));
      }
    } else {
      vCreatedBy = null;
    }
    // Same rule for the updater pair, updated_id and updated_by.
    if (((vIndexOfUpdatedId != -1
        && !pCursor.isNull(vIndexOfUpdatedId))) ||
        ((vIndexOfUpdatedBy != -1
            && !pCursor.isNull(vIndexOfUpdatedBy)))) {
      vUpdatedBy = new CreatedBy();
      if (vIndexOfUpdatedId != -1) {
        vUpdatedBy.setId(pCursor.getInt(vIndexOfUpdatedId));
      }
      if (vIndexOfUpdatedBy != -1) {
        vUpdatedBy.setBy(pCursor.getString(vIndexOfUpdatedBy));
      }
    } else {
      vUpdatedBy = null;
    }
    vActivityCode = new ActivityCode();
    if (vIndexOfId != -1) {
      // NULL is kept as null rather than unboxed, which the wrapper type allows.
      vId = pCursor.isNull(vIndexOfId) ? null : pCursor.getLong(vIndexOfId);
      vActivityCode.setId(vId);
    }
    if (vIndexOfTenantId != -1) {
      vTenantId = pCursor.isNull(vIndexOfTenantId) ? null : pCursor.getInt(vIndexOfTenantId);
      vActivityCode.setTenantId(vTenantId);
    }
    if (vIndexOfCode != -1) {
      // Text columns need no NULL check, because getString returns null for a NULL value.
      vCode = pCursor.getString(vIndexOfCode);
      vActivityCode.setCode(vCode);
    }
    if (vIndexOfDescription != -1) {
      vDescription = pCursor.getString(vIndexOfDescription);
      vActivityCode.setDescription(vDescription);
    }
    if (vIndexOfIconId != -1) {
      vIconId = pCursor.isNull(vIndexOfIconId) ? null : pCursor.getInt(vIndexOfIconId);
      vActivityCode.setIconId(vIconId);
    }
    if (vIndexOfType != -1) {
      vType = pCursor.getString(vIndexOfType);
      vActivityCode.setType(vType);
    }
    if (vIndexOfCreatedDateTime != -1) {
      final Long _tmp;
      // Timestamps are read as nullable Long and turned back into dates by
      // DateConverter.fromTimestamp, the reverse of the conversion used when binding.
      _tmp = pCursor.isNull(vIndexOfCreatedDateTime) ? null : pCursor.getLong(vIndexOfCreatedDateTime);
      vActivityCode.setCreatedDateTime(DateConverter.fromTimestamp(_tmp));
    }
    if (vIndexOfIsDeleted != -1) {
      final Integer _tmp;
      _tmp = pCursor.isNull(vIndexOfIsDeleted) ? null : pCursor.getInt(vIndexOfIsDeleted);
      // Any nonzero value maps to true, 0 to false and NULL to null; for example, a stored 2 reads
      // as true.
      vIsDeleted = _tmp == null ? null : _tmp != 0;
      vActivityCode.setIsDeleted(vIsDeleted);
    }
    if (vIndexOfUpdatedDateTime != -1) {
      final Long _tmp;
      _tmp = pCursor.isNull(vIndexOfUpdatedDateTime) ? null : pCursor.getLong(vIndexOfUpdatedDateTime);
      vActivityCode.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp));
    }
    if (vIndexOfActivityDefinitionId != -1) {
      vActivityDefinitionId = pCursor.isNull(vIndexOfActivityDefinitionId) ? null : pCursor.getInt(vIndexOfActivityDefinitionId);
      vActivityCode.setActivityDefinitionId(vActivityDefinitionId);
    }
    if (vIndexOfPosition != -1) {
      vPosition = pCursor.isNull(vIndexOfPosition) ? null : pCursor.getInt(vIndexOfPosition);
      vActivityCode.setPosition(vPosition);
    }
    // Both creator fields are always assigned, so a row with neither column, or with only NULLs in
    // them, yields null here and not a default object.
    vActivityCode.setCreatedBy(vCreatedBy);
    vActivityCode.setUpdatedBy(vUpdatedBy);
    return vActivityCode;
  }
}
