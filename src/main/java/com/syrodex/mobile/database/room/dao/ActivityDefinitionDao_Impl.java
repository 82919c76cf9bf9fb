/*
 * Stores ActivityDefinition objects in the activity_definition table and reads them back, using
 * Room. The constructor builds four statement adapters once: insert-or-ignore, insert-or-replace,
 * delete by id and update by id. Every write method runs its adapter or base-class call inside a
 * transaction on the shared database, so a batch commits or rolls back as a whole. Reads come in
 * three forms: LiveData queries that re-run when their tables change, a one-off id lookup, and
 * caller-built queries from the base DAO that are turned back into entities. Booleans are stored
 * as 1/0, dates pass through DateConverter, and each CreatedBy value is flattened into an id/by
 * column pair; the entity read paths reverse these same encodings.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract query hooks of ActivityDefinitionDao (doGet, doGetAll, doDeleteAll)
 * against a live Room database. It also wraps the base class's upsert and updateOrInsert logic in
 * transactions, so callers of those inherited operations get atomic behaviour.
 */
public final class ActivityDefinitionDao_Impl extends ActivityDefinitionDao {
  /**
   * The single database handle shared by every adapter and query here; all transactions, cursors
   * and LiveData invalidation tracking go through it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by every create overload; a row whose key already exists is skipped rather than
   * overwritten.
   */
  private final EntityInsertionAdapter<ActivityDefinition> __insertionAdapterOfActivityDefinition;

  /**
   * Adapter used by createReplace; a row that conflicts with an existing key replaces it.
   */
  private final EntityInsertionAdapter<ActivityDefinition> __insertionAdapterOfActivityDefinitionReplace;

  /**
   * Adapter used by delete; it matches rows on the primary key alone, so every other field of the
   * passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityDefinition> __deletionAdapterOfActivityDefinition;

  /**
   * Adapter used by both update overloads; it rewrites every column of the row whose id equals the
   * entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ActivityDefinition> __updateAdapterOfActivityDefinition;

  public ActivityDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert-or-ignore adapter: the SQL is prepared once, and bind fills its 19 placeholders from
    // one entity per execution.
    this.__insertionAdapterOfActivityDefinition = new EntityInsertionAdapter<ActivityDefinition>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: id is 1 and updated_by is 19, so
        // adding or reordering a column means renumbering every bindX call in all three full-row
        // adapters.
        return "INSERT OR IGNORE INTO `activity_definition` (`id`,`tenant_id`,`description`,`is_ad_hoc`,`location_verification_required`,`icon_id`,`type`,`created_date_time`,`is_deleted`,`updated_date_time`,`parent_activity_definition_icon_id`,`parent_activity_definition_id`,`name`,`tenant_customer_id`,`in_handover`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDefinition value) {
        // The id is read as a primitive long and always bound, so an unsaved entity inserts with
        // whatever id value it currently holds.
        stmt.bindLong(1, value.getId());
        // Each nullable wrapper field is checked first, because a null value must be bound with
        // bindNull; unboxing it for bindLong or passing it to bindString is not allowed.
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Nullable Boolean is encoded as a three-state integer: true becomes 1, false becomes 0
        // and null stays NULL, so "unknown" survives the round trip instead of collapsing to
        // false.
        final Integer _tmp;
        if (value.isAdHoc() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAdHoc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isLocationVerificationRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLocationVerificationRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getIconId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIconId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // Dates are turned into a Long by DateConverter; when the converter yields null, the
        // column is stored as NULL.
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // The soft-delete flag uses the same 1/0/NULL encoding, and the read queries compare it to
        // the literal 0.
        final Integer _tmp_3;
        if (value.isDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getParentActivityDefinitionIconId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getParentActivityDefinitionIconId());
        }
        if (value.getParentActivityDefinitionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentActivityDefinitionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTenantCustomerId());
        }
        final Integer _tmp_5;
        if (value.isInHandover() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isInHandover() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }

        // The CreatedBy object is flattened into two columns, created_id and created_by; a null
        // object writes NULL to both, and the read side turns that back into a null object.
        CreatedBy tmpCreatedBy0 = value.getCreatedBy();

        if (tmpCreatedBy0 != null) {
          {
            // The id of a present CreatedBy is always bound as a number, while its by text may
            // still be NULL on its own.
            stmt.bindLong(16, tmpCreatedBy0.getId());

            if (tmpCreatedBy0.getBy() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, tmpCreatedBy0.getBy());
            }
          }

        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // updatedBy uses the same CreatedBy type, but it is stored in the separate updated_id and
        // updated_by pair at positions 18 and 19.
        CreatedBy tmpUpdatedBy1 = value.getUpdatedBy();

        if (tmpUpdatedBy1 != null) {
          {
            stmt.bindLong(18, tmpUpdatedBy1.getId());

            if (tmpUpdatedBy1.getBy() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, tmpUpdatedBy1.getBy());
            }
          }

        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // The replace adapter binds exactly as the ignore adapter does and differs only in its
    // conflict clause; the two bind bodies must be kept identical when columns change.
    this.__insertionAdapterOfActivityDefinitionReplace = new EntityInsertionAdapter<ActivityDefinition>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes a row that conflicts on a unique key before inserting
        // the new one, so columns not supplied by the entity are not kept from the old row.
        return "INSERT OR REPLACE INTO `activity_definition` (`id`,`tenant_id`,`description`,`is_ad_hoc`,`location_verification_required`,`icon_id`,`type`,`created_date_time`,`is_deleted`,`updated_date_time`,`parent_activity_definition_icon_id`,`parent_activity_definition_id`,`name`,`tenant_customer_id`,`in_handover`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDefinition value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Integer _tmp;
        if (value.isAdHoc() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAdHoc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isLocationVerificationRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLocationVerificationRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getIconId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIconId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getParentActivityDefinitionIconId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getParentActivityDefinitionIconId());
        }
        if (value.getParentActivityDefinitionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentActivityDefinitionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTenantCustomerId());
        }
        final Integer _tmp_5;
        if (value.isInHandover() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isInHandover() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }

        // Same embedded-object flattening as the ignore adapter: positions 16/17 for the creator
        // and 18/19 for the updater.
        CreatedBy tmpCreatedBy0 = value.getCreatedBy();

        if (tmpCreatedBy0 != null) {
          {
            stmt.bindLong(16, tmpCreatedBy0.getId());

            if (tmpCreatedBy0.getBy() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, tmpCreatedBy0.getBy());
            }
          }

        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        CreatedBy tmpUpdatedBy1 = value.getUpdatedBy();

        if (tmpUpdatedBy1 != null) {
          {
            stmt.bindLong(18, tmpUpdatedBy1.getId());

            if (tmpUpdatedBy1.getBy() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, tmpUpdatedBy1.getBy());
            }
          }

        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Delete-by-id adapter: handle runs the statement once per entity and reports how many rows
    // were removed.
    this.__deletionAdapterOfActivityDefinition = new EntityDeletionOrUpdateAdapter<ActivityDefinition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `activity_definition` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDefinition value) {
        // Only the key is bound, so a stale entity still deletes the current row with the same id.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update-by-id adapter: it rewrites the full row, so a null field in the entity overwrites the
    // stored value with NULL rather than leaving it unchanged.
    this.__updateAdapterOfActivityDefinition = new EntityDeletionOrUpdateAdapter<ActivityDefinition>(__db) {
      @Override
      public String createQuery() {
        // There are 20 placeholders: 19 SET values in the same order as the insert columns, then
        // the WHERE id at position 20.
        return "UPDATE OR ABORT `activity_definition` SET `id` = ?,`tenant_id` = ?,`description` = ?,`is_ad_hoc` = ?,`location_verification_required` = ?,`icon_id` = ?,`type` = ?,`created_date_time` = ?,`is_deleted` = ?,`updated_date_time` = ?,`parent_activity_definition_icon_id` = ?,`parent_activity_definition_id` = ?,`name` = ?,`tenant_customer_id` = ?,`in_handover` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDefinition value) {
        // Position 1 writes id back to itself; position 20 binds the same getId() value, so this
        // statement can never move a row to a new id.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Integer _tmp;
        if (value.isAdHoc() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAdHoc() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.isLocationVerificationRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLocationVerificationRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getIconId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIconId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getParentActivityDefinitionIconId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getParentActivityDefinitionIconId());
        }
        if (value.getParentActivityDefinitionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentActivityDefinitionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTenantCustomerId());
        }
        final Integer _tmp_5;
        if (value.isInHandover() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isInHandover() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }

        CreatedBy tmpCreatedBy0 = value.getCreatedBy();

        if (tmpCreatedBy0 != null) {
          {
            stmt.bindLong(16, tmpCreatedBy0.getId());

            if (tmpCreatedBy0.getBy() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, tmpCreatedBy0.getBy());
            }
          }

        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        CreatedBy tmpUpdatedBy1 = value.getUpdatedBy();

        if (tmpUpdatedBy1 != null) {
          {
            stmt.bindLong(18, tmpUpdatedBy1.getId());

            if (tmpUpdatedBy1.getBy() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, tmpUpdatedBy1.getBy());
            }
          }

        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The WHERE key comes from the entity's current id; if no row has that id, nothing changes
        // and the adapter reports 0 for this entity.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  /**
   * Inserts one entity and returns its row id; the insert-or-ignore path returns -1 when an
   * existing row caused it to be skipped.
   */
  @Override
  public long create(final ActivityDefinition entity) {
    // Room's guard against running this blocking call inside a coroutine-based transaction on the
    // same thread, which could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back when the flag was never set.
    try {
      final long _result = __insertionAdapterOfActivityDefinition.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array variant: all entities are inserted in one transaction, and the result holds one row id
   * per input in the same order, with -1 for each skipped duplicate.
   */
  @Override
  public long[] create(final ActivityDefinition[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfActivityDefinition.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List variant of the array insert, with the same per-element ids and the same all-or-nothing
   * transaction.
   */
  @Override
  public List<Long> create(final List<ActivityDefinition> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfActivityDefinition.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upsert-by-replacement for a single entity; the returned row id belongs to the newly written
   * row, even when an older conflicting row was removed first.
   */
  @Override
  public long createReplace(final ActivityDefinition entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfActivityDefinitionReplace.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces a whole list atomically: if any element fails, the rows already replaced in this call
   * are rolled back too.
   */
  @Override
  public List<Long> createReplace(final List<ActivityDefinition> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfActivityDefinitionReplace.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The adapter's affected-row count is discarded, so deleting an entity that is not stored
   * completes silently.
   */
  @Override
  public void delete(final ActivityDefinition entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityDefinition.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update touched, either 0 or 1 for a single entity since the match is
   * on the primary key; _total starts at 0 so a missing row yields 0.
   */
  @Override
  public int update(final ActivityDefinition entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint violation throw; the success flag is then never set and the
      // transaction is rolled back.
      _total +=__updateAdapterOfActivityDefinition.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element and sums the counts; for example, 3 entities
   * of which 2 exist return 2, and one failure rolls back all of them.
   */
  @Override
  public int update(final List<ActivityDefinition> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfActivityDefinition.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The upsert strategy itself lives in the base class; this override only adds the surrounding
   * transaction, so its multi-step read/write is atomic.
   */
  @Override
  public long upsert(final ActivityDefinition obj) {
    // Unlike the adapter-based writes, the upsert and updateOrInsert wrappers skip
    // assertNotSuspendingTransaction and open the transaction directly.
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List upsert: the per-element result array comes straight from the base implementation, and all
   * of its writes share one transaction.
   */
  @Override
  public int[] upsert(final List<ActivityDefinition> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array upsert: it returns nothing, but all of its writes still commit or roll back together.
   */
  @Override
  public void upsert(final ActivityDefinition[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's updateOrInsert for the whole list under one transaction, so a failure
   * partway leaves no partial changes.
   */
  @Override
  public void updateOrInsert(final List<ActivityDefinition> activityDefinitions) {
    __db.beginTransaction();
    try {
      super.updateOrInsert(activityDefinitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable list of active top-level ad hoc definitions; the query is re-run and a fresh list
   * emitted whenever activity_definition is changed through this database.
   */
  @Override
  public LiveData<List<ActivityDefinition>> readAdHocActivities() {
    // The tests use literal 1 and 0, so rows with NULL in is_ad_hoc or is_deleted are excluded as
    // well; NOCASE sorts "apple" before "Banana", folding ASCII case only.
    final String _sql = "SELECT * FROM activity_definition WHERE is_ad_hoc = 1 AND is_deleted = 0 AND parent_activity_definition_id IS NULL ORDER BY name COLLATE NOCASE ASC";
    // The query has no bind arguments, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides what triggers a re-query; a JOIN added to the SQL would need its
    // table listed here too, or changes to it would go unnoticed. The false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"activity_definition"}, false, new Callable<List<ActivityDefinition>>() {
      @Override
      public List<ActivityDefinition> call() throws Exception {
        // The same statement object is executed again on every re-run, which is why it is released
        // in finalize and not after this cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; getColumnIndexOrThrow fails fast
          // if the table schema lost a column the mapping still expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_hoc");
          final int _cursorIndexOfIsLocationVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "location_verification_required");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfParentActivityDefinitionIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_activity_definition_icon_id");
          final int _cursorIndexOfParentActivityDefinitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_activity_definition_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
          final int _cursorIndexOfIsInHandover = CursorUtil.getColumnIndexOrThrow(_cursor, "in_handover");
          final int _cursorIndexOfCreatedByid = CursorUtil.getColumnIndexOrThrow(_cursor, "created_id");
          final int _cursorIndexOfCreatedByby = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedByid = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_id");
          final int _cursorIndexOfUpdatedByby = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          // getCount is used only to size the list; the loop below adds exactly one entity per
          // cursor row.
          final List<ActivityDefinition> _result = new ArrayList<ActivityDefinition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityDefinition _item;
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              // tenant_id is read with getInt, so a stored value outside the int range would not
              // round-trip.
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            final String _tmpDescription;
            // Text columns need no null check: getString returns null for a NULL cell, and that
            // null is passed through to the entity as-is.
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Boolean _tmpAdHoc;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdHoc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            }
            if (_tmp == null) {
              _tmpAdHoc = null;
            } else {
              // Any non-zero stored value reads as true, so 1, 2 or -1 all become Boolean.TRUE,
              // and only 0 becomes false.
              _tmpAdHoc = _tmp != 0;
            }
            final Boolean _tmpIsLocationVerificationRequired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsLocationVerificationRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocationVerificationRequired);
            }
            if (_tmp_1 == null) {
              _tmpIsLocationVerificationRequired = null;
            } else {
              _tmpIsLocationVerificationRequired = _tmp_1 != 0;
            }
            final Integer _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Date _tmpCreatedDateTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // The timestamp is passed to DateConverter even when it is null, so the converter
            // decides what a NULL column becomes.
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_2);
            final Boolean _tmpDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final Date _tmpUpdatedDateTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_4);
            final Integer _tmpParentActivityDefinitionIconId;
            if (_cursor.isNull(_cursorIndexOfParentActivityDefinitionIconId)) {
              _tmpParentActivityDefinitionIconId = null;
            } else {
              _tmpParentActivityDefinitionIconId = _cursor.getInt(_cursorIndexOfParentActivityDefinitionIconId);
            }
            final Integer _tmpParentActivityDefinitionId;
            if (_cursor.isNull(_cursorIndexOfParentActivityDefinitionId)) {
              _tmpParentActivityDefinitionId = null;
            } else {
              _tmpParentActivityDefinitionId = _cursor.getInt(_cursorIndexOfParentActivityDefinitionId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTenantCustomerId;
            _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
            final Boolean _tmpIsInHandover;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsInHandover)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsInHandover);
            }
            if (_tmp_5 == null) {
              _tmpIsInHandover = null;
            } else {
              _tmpIsInHandover = _tmp_5 != 0;
            }
            // A CreatedBy is built unless both of its columns are NULL; for example, created_id 5
            // with created_by NULL still yields an object with id 5 and a null by.
            CreatedBy _tmpCreatedBy = null;
            if (!(_cursor.isNull(_cursorIndexOfCreatedByid) && _cursor.isNull(_cursorIndexOfCreatedByby))) {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setId(_cursor.getInt(_cursorIndexOfCreatedByid));
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfCreatedByby));
            }

            CreatedBy _tmpUpdatedBy = null;
            if (!(_cursor.isNull(_cursorIndexOfUpdatedByid) && _cursor.isNull(_cursorIndexOfUpdatedByby))) {
              _tmpUpdatedBy = new CreatedBy();
              _tmpUpdatedBy.setId(_cursor.getInt(_cursorIndexOfUpdatedByid));
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfUpdatedByby));
            }

            _item = new ActivityDefinition();
            // Unlike the nullable columns, id is read straight into the long setter, with no null
            // test.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setTenantId(_tmpTenantId);
            _item.setDescription(_tmpDescription);
            _item.setAdHoc(_tmpAdHoc);
            _item.setLocationVerificationRequired(_tmpIsLocationVerificationRequired);
            _item.setIconId(_tmpIconId);
            _item.setType(_tmpType);
            _item.setCreatedDateTime(_tmpCreatedDateTime);
            _item.setDeleted(_tmpDeleted);
            _item.setUpdatedDateTime(_tmpUpdatedDateTime);
            _item.setParentActivityDefinitionIconId(_tmpParentActivityDefinitionIconId);
            _item.setParentActivityDefinitionId(_tmpParentActivityDefinitionId);
            _item.setName(_tmpName);
            _item.setTenantCustomerId(_tmpTenantCustomerId);
            _item.setInHandover(_tmpIsInHandover);
            _item.setCreatedBy(_tmpCreatedBy);
            _item.setUpdatedBy(_tmpUpdatedBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive the LiveData, because every invalidation re-executes it; it
      // goes back to Room's pool only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns, for each requested work plan, its linked definitions that are not deleted, each
   * tagged with the work plan id through which it was found.
   */
  @Override
  public LiveData<List<ActivityDefinitionWithWorkPlanId>> getActivityDefinitions(
      final List<Long> pWorkPlanIds) {
    // The SQL is rebuilt on every call because the number of IN placeholders depends on the size
    // of the id list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT work_plan_activity_definition_link.workplan_id, ");
    _stringBuilder.append("activity_definition.*");
    // Only the link's workplan_id and activity_definition's own columns are selected, so the id
    // column read below is the definition's id and not work_plan.id.
    _stringBuilder.append(" FROM work_plan JOIN work_plan_activity_definition_link ON work_plan.id=work_plan_activity_definition_link.workplan_id JOIN activity_definition ON work_plan_activity_definition_link.activity_defn_id=activity_definition.id WHERE work_plan_activity_definition_link.workplan_id IN(");
    final int _inputSize = pWorkPlanIds.size();
    // One "?" is emitted per element; for example, 3 ids give "IN(?,?,?)", bound below at
    // positions 1 to 3. An empty list gives "IN()", which SQLite accepts and which matches no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both the definition and the link must be non-deleted; GROUP BY on the (definition, work
    // plan) pair collapses duplicate link rows, so each pair appears once, ordered by work plan.
    _stringBuilder.append(") AND activity_definition.is_deleted=0 AND work_plan_activity_definition_link.is_deleted=0 GROUP BY work_plan_activity_definition_link.activity_defn_id,work_plan_activity_definition_link.workplan_id ORDER BY work_plan_activity_definition_link.workplan_id");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the fixed parts of the SQL contain no
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1; a null id is bound as NULL, which
    // never equals anything in an IN test, so it simply matches nothing.
    for (Long _item : pWorkPlanIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All three joined tables are observed, so the result refreshes when links are added or
    // soft-deleted, not only when definitions change.
    return __db.getInvalidationTracker().createLiveData(new String[] {"work_plan","work_plan_activity_definition_link","activity_definition"}, false, new Callable<List<ActivityDefinitionWithWorkPlanId>>() {
      @Override
      public List<ActivityDefinitionWithWorkPlanId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // workplan_id is resolved by name from the link table's column, so renaming that column
          // in the SELECT would make this lookup throw.
          final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsAdHoc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ad_hoc");
          final int _cursorIndexOfIsLocationVerificationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "location_verification_required");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfParentActivityDefinitionIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_activity_definition_icon_id");
          final int _cursorIndexOfParentActivityDefinitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_activity_definition_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
          final int _cursorIndexOfIsInHandover = CursorUtil.getColumnIndexOrThrow(_cursor, "in_handover");
          final int _cursorIndexOfCreatedByid = CursorUtil.getColumnIndexOrThrow(_cursor, "created_id");
          final int _cursorIndexOfCreatedByby = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedByid = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_id");
          final int _cursorIndexOfUpdatedByby = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final List<ActivityDefinitionWithWorkPlanId> _result = new ArrayList<ActivityDefinitionWithWorkPlanId>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityDefinitionWithWorkPlanId _item_1;
            // The work plan id is kept nullable even though the join condition means a NULL
            // workplan_id cannot match a work_plan row.
            final Long _tmpWorkPlanId;
            if (_cursor.isNull(_cursorIndexOfWorkPlanId)) {
              _tmpWorkPlanId = null;
            } else {
              _tmpWorkPlanId = _cursor.getLong(_cursorIndexOfWorkPlanId);
            }
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Boolean _tmpAdHoc;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsAdHoc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsAdHoc);
            }
            if (_tmp == null) {
              _tmpAdHoc = null;
            } else {
              _tmpAdHoc = _tmp != 0;
            }
            final Boolean _tmpIsLocationVerificationRequired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsLocationVerificationRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocationVerificationRequired);
            }
            if (_tmp_1 == null) {
              _tmpIsLocationVerificationRequired = null;
            } else {
              _tmpIsLocationVerificationRequired = _tmp_1 != 0;
            }
            final Integer _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Date _tmpCreatedDateTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_2);
            final Boolean _tmpDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final Date _tmpUpdatedDateTime;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_4);
            final Integer _tmpParentActivityDefinitionIconId;
            if (_cursor.isNull(_cursorIndexOfParentActivityDefinitionIconId)) {
              _tmpParentActivityDefinitionIconId = null;
            } else {
              _tmpParentActivityDefinitionIconId = _cursor.getInt(_cursorIndexOfParentActivityDefinitionIconId);
            }
            final Integer _tmpParentActivityDefinitionId;
            if (_cursor.isNull(_cursorIndexOfParentActivityDefinitionId)) {
              _tmpParentActivityDefinitionId = null;
            } else {
              _tmpParentActivityDefinitionId = _cursor.getInt(_cursorIndexOfParentActivityDefinitionId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTenantCustomerId;
            _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
            final Boolean _tmpIsInHandover;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsInHandover)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsInHandover);
            }
            if (_tmp_5 == null) {
              _tmpIsInHandover = null;
            } else {
              _tmpIsInHandover = _tmp_5 != 0;
            }
            // Same rule as in the ad hoc query: the CreatedBy stays null only when both created
            // columns are NULL.
            CreatedBy _tmpCreatedBy = null;
            if(!(_cursor.isNull(_cursorIndexOfCreatedByid) && _cursor.isNull(_cursorIndexOfCreatedByby))) {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setId(_cursor.getInt(_cursorIndexOfCreatedByid));
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfCreatedByby));
            }

            CreatedBy _tmpUpdatedBy = null;
            if(!(_cursor.isNull(_cursorIndexOfUpdatedByid) && _cursor.isNull(_cursorIndexOfUpdatedByby))) {
              _tmpUpdatedBy = new CreatedBy();
              _tmpUpdatedBy.setId(_cursor.getInt(_cursorIndexOfUpdatedByid));
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfUpdatedByby));
            }

            // The result type carries every entity field plus the work plan id, filled from the
            // same cursor row.
            _item_1 = new ActivityDefinitionWithWorkPlanId();
            _item_1.setWorkPlanId(_tmpWorkPlanId);
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setTenantId(_tmpTenantId);
            _item_1.setDescription(_tmpDescription);
            _item_1.setAdHoc(_tmpAdHoc);
            _item_1.setLocationVerificationRequired(_tmpIsLocationVerificationRequired);
            _item_1.setIconId(_tmpIconId);
            _item_1.setType(_tmpType);
            _item_1.setCreatedDateTime(_tmpCreatedDateTime);
            _item_1.setDeleted(_tmpDeleted);
            _item_1.setUpdatedDateTime(_tmpUpdatedDateTime);
            _item_1.setParentActivityDefinitionIconId(_tmpParentActivityDefinitionIconId);
            _item_1.setParentActivityDefinitionId(_tmpParentActivityDefinitionId);
            _item_1.setName(_tmpName);
            _item_1.setTenantCustomerId(_tmpTenantCustomerId);
            _item_1.setInHandover(_tmpIsInHandover);
            _item_1.setCreatedBy(_tmpCreatedBy);
            _item_1.setUpdatedBy(_tmpUpdatedBy);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holds this call's bound ids and is re-executed on every refresh, so it is
      // released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup that returns the ids of all definitions, deleted or not, whose
   * tenant_customer_id is in the given list, in the order SQLite returns them.
   */
  @Override
  public List<Long> getActivityDefinitionsUsingTenantCustomerIds(
      final List<String> pTenantCustomerIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM activity_definition WHERE tenant_customer_id IN(");
    final int _inputSize = pTenantCustomerIds.size();
    // Placeholders match the list size; an empty list produces "IN()" and returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Customer ids are bound as text, and a null element is bound as NULL, which matches no row.
    for (String _item : pTenantCustomerIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The blocking-call guard runs only after the statement has been built and bound, just before
    // the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item_1;
        // Column 0 is the sole selected column, id; its null check yields a null element in the
        // result if a NULL id is stored.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query from the base class and reports the int in the first column of its
   * first row, or 0 when the cursor has no rows.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      // Only the first row is read; any further rows or columns the query returns are ignored.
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
   * Executes a caller-built SELECT and converts every row with the column-tolerant converter, so
   * the query may select any subset of the table's columns.
   */
  @Override
  protected List<ActivityDefinition> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<ActivityDefinition> _result = new ArrayList<ActivityDefinition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityDefinition _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivityDefinition(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the entity built from the first row only, or null when the query matches nothing;
   * extra rows are ignored.
   */
  @Override
  protected ActivityDefinition doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final ActivityDefinition _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivityDefinition(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Executes the supplied query through a cursor and returns the integer in column 0 of the first
   * row, or 0 if no row comes back.
   */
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
   * The SQL comes fully built from the caller; this method only executes it and reads the leading
   * integer, using the same first-row-or-0 rule as vacuum and doDeleteAll.
   */
  @Override
  public int deleteActivityDefinitionsUsingTenantCustomerIds(final SimpleSQLiteQuery stmt) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, stmt, false, null);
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
   * Builds an entity from the cursor's current row without moving the cursor; each field is looked
   * up by name, and columns missing from the projection are skipped rather than treated as errors.
   */
  private ActivityDefinition __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesActivityDefinition(
      Cursor cursor) {
    final ActivityDefinition item;
    int _index;
    // getColumnIndex returns -1 for an absent column instead of throwing, and the -1 checks below
    // rely on that.
    final int _cursorIndexOfCreatedByid = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedByby = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedByid = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedByby = cursor.getColumnIndex("updated_by");

    CreatedBy _tmpCreatedBy = null;
    // A CreatedBy is created when at least one of its two columns is both present and non-NULL; a
    // projection lacking both columns, or holding NULL in both, leaves it null.
    if(!((_cursorIndexOfCreatedByid == -1 || cursor.isNull(_cursorIndexOfCreatedByid)) && (_cursorIndexOfCreatedByby == -1 || cursor.isNull(_cursorIndexOfCreatedByby)))) {
      _tmpCreatedBy = new CreatedBy();
      // Each half is set only if its column exists, so a query selecting only created_by yields an
      // object whose id was never set.
      if(_cursorIndexOfCreatedByid != -1) {
        _tmpCreatedBy.setId(cursor.getInt(_cursorIndexOfCreatedByid));
      }
      if(_cursorIndexOfCreatedByby != -1) {
        _tmpCreatedBy.setBy(cursor.getString(_cursorIndexOfCreatedByby));
      }
    }

    CreatedBy _tmpUpdatedBy = null;
    if(!((_cursorIndexOfUpdatedByid == -1 || cursor.isNull(_cursorIndexOfUpdatedByid)) && (_cursorIndexOfUpdatedByby == -1 || cursor.isNull(_cursorIndexOfUpdatedByby)))) {
      _tmpUpdatedBy = new CreatedBy();
      if(_cursorIndexOfUpdatedByid != -1) {
        _tmpUpdatedBy.setId(cursor.getInt(_cursorIndexOfUpdatedByid));
      }
      if(_cursorIndexOfUpdatedByby != -1) {
        _tmpUpdatedBy.setBy(cursor.getString(_cursorIndexOfUpdatedByby));
      }
    }

    item = new ActivityDefinition();
    // The id is set only when the column was selected; otherwise the entity keeps the id it had on
    // construction.
    _index = cursor.getColumnIndex("id");
    if (_index != -1) {
      item.setId(cursor.getLong(_index));
    }
    _index = cursor.getColumnIndex("tenant_id");
    if (_index != -1) {
      // Numeric wrapper fields use an explicit isNull test so that NULL becomes null and not a
      // number, while text fields can rely on getString returning null.
      item.setTenantId(cursor.isNull(_index) ? null : cursor.getInt(_index));
    }
    _index = cursor.getColumnIndex("description");
    if (_index != -1) {
      item.setDescription(cursor.getString(_index));
    }
    _index = cursor.getColumnIndex("is_ad_hoc");
    if (_index != -1) {
      final Boolean _cursorResult;
      // Same three-state decoding as the fixed queries: NULL becomes null, 0 becomes false and any
      // other integer becomes true.
      Integer _temp = cursor.isNull(_index) ? null : (int) cursor.getInt(_index);
      if (_temp == null) {
        _cursorResult = null;
      } else {
        _cursorResult = _temp != 0;
      }
      item.setAdHoc(_cursorResult);
    }
    _index = cursor.getColumnIndex("location_verification_required");
    if (_index != -1) {
      final Boolean _cursorResult1;
      Integer _temp1 = cursor.isNull(_index) ? null : (int) cursor.getInt(_index);
      if (_temp1 == null) {
        _cursorResult1 = null;
      } else {
        _cursorResult1 = _temp1 != 0;
      }
      item.setLocationVerificationRequired(_cursorResult1);
    }
    _index = cursor.getColumnIndex("icon_id");
    if (_index != -1) {
      item.setIconId(cursor.isNull(_index) ? null : cursor.getInt(_index));
    }
    _index = cursor.getColumnIndex("type");
    if (_index != -1) {
      item.setType(cursor.getString(_index));
    }
    _index = cursor.getColumnIndex("created_date_time");
    if (_index != -1) {
      final Date _cursorResult2;
      Long _temp2 = cursor.isNull(_index) ? null : cursor.getLong(_index);
      // The possibly-null timestamp is handed to DateConverter, which produces the Date stored on
      // the entity.
      _cursorResult2 = DateConverter.fromTimestamp(_temp2);
      item.setCreatedDateTime(_cursorResult2);
    }
    _index = cursor.getColumnIndex("is_deleted");
    if (_index != -1) {
      final Boolean _cursorResult3;
      Integer _temp3 = cursor.isNull(_index) ? null : (int) cursor.getInt(_index);
      if (_temp3 == null) {
        _cursorResult3 = null;
      } else {
        _cursorResult3 = _temp3 != 0;
      }
      item.setDeleted(_cursorResult3);
    }
    _index = cursor.getColumnIndex("updated_date_time");
    if (_index != -1) {
      final Date _cursorResult4;
      Long _temp4 = cursor.isNull(_index) ? null : cursor.getLong(_index);
      _cursorResult4 = DateConverter.fromTimestamp(_temp4);
      item.setUpdatedDateTime(_cursorResult4);
    }
    _index = cursor.getColumnIndex("parent_activity_definition_icon_id");
    if (_index != -1) {
      item.setParentActivityDefinitionIconId(cursor.isNull(_index) ? null : cursor.getInt(_index));
    }
    _index = cursor.getColumnIndex("parent_activity_definition_id");
    if (_index != -1) {
      item.setParentActivityDefinitionId(cursor.isNull(_index) ? null : cursor.getInt(_index));
    }
    _index = cursor.getColumnIndex("name");
    if (_index != -1) {
      item.setName(cursor.getString(_index));
    }
    _index = cursor.getColumnIndex("tenant_customer_id");
    if (_index != -1) {
      item.setTenantCustomerId(cursor.getString(_index));
    }
    // in_handover decodes the same way as the other boolean flags, and only when the column is
    // present in the result.
    _index = cursor.getColumnIndex("in_handover");
    if (_index != -1) {
        Boolean _cursorResult5;
        Integer _temp5 = cursor.isNull(_index) ? null : (int) cursor.getInt(_index);
        if (_temp5 == null) {
          _cursorResult5 = null;
        } else {
          _cursorResult5 = _temp5 != 0;
        }
        item.setInHandover(_cursorResult5);
    }
    // Both embedded objects are assigned last, and may be null, after every plain column has been
    // filled in.
    item.setCreatedBy(_tmpCreatedBy);
    item.setUpdatedBy(_tmpUpdatedBy);
    return item;
  }
}
