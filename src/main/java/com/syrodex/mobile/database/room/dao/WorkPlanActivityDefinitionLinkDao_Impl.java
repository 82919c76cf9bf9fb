/*
 * Stores WorkPlanActivityDefinitionLink objects in the work_plan_activity_definition_link table
 * and reads them back, implementing the abstract DAO on top of a RoomDatabase. The constructor
 * builds four statement adapters that all use the same column order. Every write method runs its
 * adapter call inside a transaction and commits only when the call returns without throwing. The
 * read helpers run a query supplied by the caller and turn each row into an entity through the
 * private cursor converter. Nullable Booleans are stored as 1, 0 or NULL and dates as timestamps
 * through DateConverter. The two embedded CreatedBy values are stored as id and name column pairs.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.WorkPlanActivityDefinitionLink;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkPlanActivityDefinitionLinkDao_Impl extends WorkPlanActivityDefinitionLinkDao {
  // The database that all four adapters are bound to; every method uses it for its queries and for
  // beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // Used by the create overloads. INSERT OR IGNORE skips a row that breaks a uniqueness constraint
  // instead of failing, and in that case the returned id is -1.
  private final EntityInsertionAdapter<WorkPlanActivityDefinitionLink> __insertionAdapterOfWorkPlanActivityDefinitionLink;

  // Used by the createReplace overloads. INSERT OR REPLACE deletes any row that conflicts with the
  // new one and then inserts the new one, so the call succeeds where create would skip the row.
  private final EntityInsertionAdapter<WorkPlanActivityDefinitionLink> __insertionAdapterOfWorkPlanActivityDefinitionLink_1;

  // Deletes by primary key only; none of the entity's other fields take part in matching.
  private final EntityDeletionOrUpdateAdapter<WorkPlanActivityDefinitionLink> __deletionAdapterOfWorkPlanActivityDefinitionLink;

  // Rewrites every column of the row whose _id equals the entity's id. OR ABORT makes a constraint
  // violation throw out of the calling method, which then skips setTransactionSuccessful.
  private final EntityDeletionOrUpdateAdapter<WorkPlanActivityDefinitionLink> __updateAdapterOfWorkPlanActivityDefinitionLink;

  // The adapters only hold the SQL text and the binding logic; their statements are compiled and
  // run against the database passed in here.
  public WorkPlanActivityDefinitionLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkPlanActivityDefinitionLink = new EntityInsertionAdapter<WorkPlanActivityDefinitionLink>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for _id when the entity's id is 0, and any other id is written
        // as given. The nineteen placeholders follow the column list, and bind must fill them at
        // the same indexes, 1 to 19.
        return "INSERT OR IGNORE INTO `work_plan_activity_definition_link` (`_id`,`tenant_id`,`workplan_id`,`activity_defn_id`,`is_deleted`,`created_date_time`,`updated_date_time`,`on_monday`,`on_tuesday`,`on_wednesday`,`on_thursday`,`on_friday`,`on_saturday`,`on_sunday`,`custom_schedule`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanActivityDefinitionLink value) {
        // The raw id goes into placeholder 1, where nullif in the SQL turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // A null tenant id or work plan id becomes SQL NULL; activityDefnId on the next lines is
        // bound with no null check.
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getWorkPlanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWorkPlanId());
        }
        stmt.bindLong(4, value.getActivityDefnId());
        // A nullable Boolean becomes a three-state column: null to NULL, true to 1, false to 0.
        // For example, isDeleted() == false binds 0 at index 5.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // A null Date, or any other value for which DateConverter returns null, is stored as NULL;
        // otherwise the Long timestamp is stored.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // The seven weekday flags fill indexes 8 to 14 from Monday to Sunday, using the same 1, 0
        // or NULL encoding as is_deleted.
        final Integer _tmp_3;
        if (value.isOnMonday() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isOnMonday() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isOnTuesday() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOnTuesday() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isOnWednesday() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOnWednesday() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isOnThursday() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isOnThursday() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isOnFriday() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isOnFriday() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isOnSaturday() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isOnSaturday() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isOnSunday() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isOnSunday() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
        // custom_schedule at index 15 is the last Boolean column before the two embedded CreatedBy
        // pairs.
        final Integer _tmp_10;
        if (value.isCustomSchedule() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isCustomSchedule() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_10);
        }
        // The embedded CreatedBy is flattened into created_id and created_by. A null object writes
        // NULL to both columns, while an object with a null name still writes its id.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(16, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // updatedBy uses the same CreatedBy type, mapped to updated_id and updated_by at indexes
        // 18 and 19.
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(18, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Binds exactly like the ignore adapter above. A column added or reordered must be changed in
    // both bind methods and in the update adapter, or values end up in the wrong columns.
    this.__insertionAdapterOfWorkPlanActivityDefinitionLink_1 = new EntityInsertionAdapter<WorkPlanActivityDefinitionLink>(__db) {
      @Override
      public String createQuery() {
        // The only difference from the ignore adapter is the conflict clause; nullif on _id works
        // the same way.
        return "INSERT OR REPLACE INTO `work_plan_activity_definition_link` (`_id`,`tenant_id`,`workplan_id`,`activity_defn_id`,`is_deleted`,`created_date_time`,`updated_date_time`,`on_monday`,`on_tuesday`,`on_wednesday`,`on_thursday`,`on_friday`,`on_saturday`,`on_sunday`,`custom_schedule`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanActivityDefinitionLink value) {
        // The placeholder indexes 1 to 19 match the column list of this REPLACE statement.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getWorkPlanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWorkPlanId());
        }
        stmt.bindLong(4, value.getActivityDefnId());
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Same timestamp conversion as the ignore adapter; a null date becomes NULL.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isOnMonday() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isOnMonday() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isOnTuesday() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOnTuesday() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isOnWednesday() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOnWednesday() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isOnThursday() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isOnThursday() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isOnFriday() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isOnFriday() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isOnSaturday() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isOnSaturday() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isOnSunday() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isOnSunday() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isCustomSchedule() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isCustomSchedule() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_10);
        }
        // Same flattening of the embedded creator and updater into two column pairs.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(16, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(18, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfWorkPlanActivityDefinitionLink = new EntityDeletionOrUpdateAdapter<WorkPlanActivityDefinitionLink>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given _id, the statement changes nothing and does not fail.
        return "DELETE FROM `work_plan_activity_definition_link` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanActivityDefinitionLink value) {
        // Only the id is bound, so an entity with any other fields still deletes the row with that
        // id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWorkPlanActivityDefinitionLink = new EntityDeletionOrUpdateAdapter<WorkPlanActivityDefinitionLink>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 19 mirror the insert column order and placeholder 20 is the row key.
        // There is no nullif here, so an entity whose id is 0 only matches a row whose _id is 0.
        return "UPDATE OR ABORT `work_plan_activity_definition_link` SET `_id` = ?,`tenant_id` = ?,`workplan_id` = ?,`activity_defn_id` = ?,`is_deleted` = ?,`created_date_time` = ?,`updated_date_time` = ?,`on_monday` = ?,`on_tuesday` = ?,`on_wednesday` = ?,`on_thursday` = ?,`on_friday` = ?,`on_saturday` = ?,`on_sunday` = ?,`custom_schedule` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanActivityDefinitionLink value) {
        // Binding 1 to 19 repeats the insert binding exactly; the key is added at index 20 at the
        // end.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getWorkPlanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWorkPlanId());
        }
        stmt.bindLong(4, value.getActivityDefnId());
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isOnMonday() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isOnMonday() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isOnTuesday() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isOnTuesday() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isOnWednesday() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isOnWednesday() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isOnThursday() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isOnThursday() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isOnFriday() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isOnFriday() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isOnSaturday() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isOnSaturday() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.isOnSunday() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isOnSunday() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.isCustomSchedule() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.isCustomSchedule() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_10);
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(16, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(18, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Index 20 is the WHERE key. Both this and index 1 take getId(), so an update never moves
        // a row to a different _id.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // The insert runs in its own transaction after Room checks that the call is not made inside a
  // suspending transaction. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction in finally rolls back. The result is the new row id, or -1 when the row was
  // ignored.
  @Override
  public long create(final WorkPlanActivityDefinitionLink entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkPlanActivityDefinitionLink.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final WorkPlanActivityDefinitionLink[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfWorkPlanActivityDefinitionLink.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<WorkPlanActivityDefinitionLink> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorkPlanActivityDefinitionLink.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final WorkPlanActivityDefinitionLink entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkPlanActivityDefinitionLink_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<WorkPlanActivityDefinitionLink> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorkPlanActivityDefinitionLink_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WorkPlanActivityDefinitionLink entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkPlanActivityDefinitionLink.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WorkPlanActivityDefinitionLink entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWorkPlanActivityDefinitionLink.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<WorkPlanActivityDefinitionLink> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfWorkPlanActivityDefinitionLink.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final WorkPlanActivityDefinitionLink obj) {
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
  public int[] upsert(final List<WorkPlanActivityDefinitionLink> objList) {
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
  public void upsert(final WorkPlanActivityDefinitionLink[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
  protected List<WorkPlanActivityDefinitionLink> doGetAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the cursor's row count so it does not grow while rows are added.
      final List<WorkPlanActivityDefinitionLink> _result = new ArrayList<WorkPlanActivityDefinitionLink>(_cursor.getCount());
      // A fresh cursor starts before the first row, so the first call to moveToNext lands on row
      // one.
      while (_cursor.moveToNext()) {
        final WorkPlanActivityDefinitionLink _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesWorkPlanActivityDefinitionLink(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WorkPlanActivityDefinitionLink doGet(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WorkPlanActivityDefinitionLink _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesWorkPlanActivityDefinitionLink(_cursor);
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

  // The IN list gets one placeholder per work plan id. The return value is the number of links
  // deleted.
  @Override
  public int deleteWorkPlanActivityDefinitionLinkUsingWorkPlanIds(final List<Long> workPlanIds) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // For example, three ids give "IN(?,?,?)". An empty list gives "IN()", which SQLite accepts
    // and which matches no rows.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM work_plan_activity_definition_link WHERE workplan_id IN(");
    final int _inputSize = workPlanIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in list order from index 1. A null id is bound as NULL, and since
    // NULL never equals anything inside IN, that entry deletes nothing.
    for (Long _item : workPlanIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction begins; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Columns are looked up by name, so the converter also works with queries that select only some
  // columns. A missing column gives index -1, and the matching field keeps whatever the
  // no-argument constructor set.
  private WorkPlanActivityDefinitionLink __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesWorkPlanActivityDefinitionLink(
      Cursor cursor) {
    final int indexOfId = cursor.getColumnIndex("_id");
    final int indexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int indexOfWorkPlanId = cursor.getColumnIndex("workplan_id");
    final int indexOfActivityDefnId = cursor.getColumnIndex("activity_defn_id");
    final int indexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int indexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int indexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int indexOfIsOnMonday = cursor.getColumnIndex("on_monday");
    final int indexOfIsOnTuesday = cursor.getColumnIndex("on_tuesday");
    final int indexOfIsOnWednesday = cursor.getColumnIndex("on_wednesday");
    final int indexOfIsOnThursday = cursor.getColumnIndex("on_thursday");
    final int indexOfIsOnFriday = cursor.getColumnIndex("on_friday");
    final int indexOfIsOnSaturday = cursor.getColumnIndex("on_saturday");
    final int indexOfIsOnSunday = cursor.getColumnIndex("on_sunday");
    final int indexOfIsCustomSchedule = cursor.getColumnIndex("custom_schedule");
    final int indexOfCreatedById = cursor.getColumnIndex("created_id");
    final int indexOfCreatedByBy = cursor.getColumnIndex("created_by");
    final int indexOfUpdatedById = cursor.getColumnIndex("updated_id");
    final int indexOfUpdatedByBy = cursor.getColumnIndex("updated_by");
    // Embedded CreatedBy values are only built when one of their columns holds a value
    final CreatedBy _tmpCreatedBy;
    // CreatedBy is built when either created_id or created_by holds a value, and both present
    // columns are then read. It stays null only when both columns are NULL or missing.
    if ((indexOfCreatedById != -1 && !cursor.isNull(indexOfCreatedById)) || (indexOfCreatedByBy != -1 && !cursor.isNull(indexOfCreatedByBy))) {
      _tmpCreatedBy = new CreatedBy();
      if (indexOfCreatedById != -1) {
        // The id is read with getInt even though bind writes it with bindLong.
        _tmpCreatedBy.setId(cursor.getInt(indexOfCreatedById));
      }
      if (indexOfCreatedByBy != -1) {
        _tmpCreatedBy.setBy(cursor.getString(indexOfCreatedByBy));
      }
    } else {
      _tmpCreatedBy = null;
    }
    final CreatedBy _tmpUpdatedBy;
    // Same rule for the updater: a non-null updated_id or updated_by creates the object, otherwise
    // updatedBy stays null.
    if ((indexOfUpdatedById != -1 && !cursor.isNull(indexOfUpdatedById)) || (indexOfUpdatedByBy != -1 && !cursor.isNull(indexOfUpdatedByBy))) {
      _tmpUpdatedBy = new CreatedBy();
      if (indexOfUpdatedById != -1) {
        _tmpUpdatedBy.setId(cursor.getInt(indexOfUpdatedById));
      }
      if (indexOfUpdatedByBy != -1) {
        _tmpUpdatedBy.setBy(cursor.getString(indexOfUpdatedByBy));
      }
    } else {
      _tmpUpdatedBy = null;
    }

    // The entity is filled through its no-argument constructor and setters, and each setter is
    // called only when its column is present.
    final WorkPlanActivityDefinitionLink _entity = new WorkPlanActivityDefinitionLink();
    if (indexOfId != -1) {
      final long _tmpId;
      // _id and activity_defn_id are read with no null check, unlike the nullable columns below.
      _tmpId = (long) cursor.getLong(indexOfId);
      _entity.setId(_tmpId);
    }
    if (indexOfTenantId != -1) {
      final Integer _tmpTenantId;
      // A NULL tenant_id becomes a null Integer rather than 0.
      if (cursor.isNull(indexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(indexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (indexOfWorkPlanId != -1) {
      final Long _tmpWorkPlanId;
      if (cursor.isNull(indexOfWorkPlanId)) {
        _tmpWorkPlanId = null;
      } else {
        _tmpWorkPlanId = cursor.getLong(indexOfWorkPlanId);
      }
      _entity.setWorkPlanId(_tmpWorkPlanId);
    }
    if (indexOfActivityDefnId != -1) {
      final long _tmpActivityDefnId;
      _tmpActivityDefnId = (long) cursor.getLong(indexOfActivityDefnId);
      _entity.setActivityDefnId(_tmpActivityDefnId);
    }
    if (indexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp;
      if (cursor.isNull(indexOfIsDeleted)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(indexOfIsDeleted);
      }
      // Decodes the three-state Boolean: NULL gives null, 0 gives false, and any other number,
      // such as 1 or 2, gives true.
      _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (indexOfCreatedDateTime != -1) {
      final java.util.Date _tmpCreatedDateTime;
      final Long _tmp_1;
      if (cursor.isNull(indexOfCreatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(indexOfCreatedDateTime);
      }
      // DateConverter.fromTimestamp receives null for a NULL column and decides the resulting
      // Date.
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (indexOfUpdatedDateTime != -1) {
      final java.util.Date _tmpUpdatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(indexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(indexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    // The weekday flags use the same NULL, 0 or other-number decoding as is_deleted.
    if (indexOfIsOnMonday != -1) {
      final Boolean _tmpIsOnMonday;
      final Integer _tmp_3;
      if (cursor.isNull(indexOfIsOnMonday)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(indexOfIsOnMonday);
      }
      _tmpIsOnMonday = _tmp_3 == null ? null : _tmp_3 != 0;
      _entity.setOnMonday(_tmpIsOnMonday);
    }
    if (indexOfIsOnTuesday != -1) {
      final Boolean _tmpIsOnTuesday;
      final Integer _tmp_4;
      if (cursor.isNull(indexOfIsOnTuesday)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(indexOfIsOnTuesday);
      }
      _tmpIsOnTuesday = _tmp_4 == null ? null : _tmp_4 != 0;
      _entity.setOnTuesday(_tmpIsOnTuesday);
    }
    if (indexOfIsOnWednesday != -1) {
      final Boolean _tmpIsOnWednesday;
      final Integer _tmp_5;
      if (cursor.isNull(indexOfIsOnWednesday)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getInt(indexOfIsOnWednesday);
      }
      _tmpIsOnWednesday = _tmp_5 == null ? null : _tmp_5 != 0;
      _entity.setOnWednesday(_tmpIsOnWednesday);
    }
    if (indexOfIsOnThursday != -1) {
      final Boolean _tmpIsOnThursday;
      final Integer _tmp_6;
      if (cursor.isNull(indexOfIsOnThursday)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(indexOfIsOnThursday);
      }
      _tmpIsOnThursday = _tmp_6 == null ? null : _tmp_6 != 0;
      _entity.setOnThursday(_tmpIsOnThursday);
    }
    if (indexOfIsOnFriday != -1) {
      final Boolean _tmpIsOnFriday;
      final Integer _tmp_7;
      if (cursor.isNull(indexOfIsOnFriday)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(indexOfIsOnFriday);
      }
      _tmpIsOnFriday = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setOnFriday(_tmpIsOnFriday);
    }
    if (indexOfIsOnSaturday != -1) {
      final Boolean _tmpIsOnSaturday;
      final Integer _tmp_8;
      if (cursor.isNull(indexOfIsOnSaturday)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(indexOfIsOnSaturday);
      }
      _tmpIsOnSaturday = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setOnSaturday(_tmpIsOnSaturday);
    }
    if (indexOfIsOnSunday != -1) {
      final Boolean _tmpIsOnSunday;
      final Integer _tmp_9;
      if (cursor.isNull(indexOfIsOnSunday)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(indexOfIsOnSunday);
      }
      _tmpIsOnSunday = _tmp_9 == null ? null : _tmp_9 != 0;
      _entity.setOnSunday(_tmpIsOnSunday);
    }
    // custom_schedule is decoded the same way as the weekday flags.
    if (indexOfIsCustomSchedule != -1) {
      final Boolean _tmpIsCustomSchedule;
      final Integer _tmp_10;
      if (cursor.isNull(indexOfIsCustomSchedule)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(indexOfIsCustomSchedule);
      }
      _tmpIsCustomSchedule = _tmp_10 == null ? null : _tmp_10 != 0;
      _entity.setCustomSchedule(_tmpIsCustomSchedule);
    }
    // The embedded values decided at the top are set last. Each is null when both of its columns
    // were NULL or missing.
    _entity.setCreatedBy(_tmpCreatedBy);
    _entity.setUpdatedBy(_tmpUpdatedBy);
    return _entity;
  }
}
