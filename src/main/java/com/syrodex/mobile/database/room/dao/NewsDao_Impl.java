/*
 * Implements NewsDao on top of Room, storing News rows in the news table and reading them back
 * either as News entities or as NewsView feed items with comments attached. Writes go through
 * prepared adapters: insert-or-ignore, insert-or-replace, a full-row update and a delete by id,
 * plus two shared statements for bulk deletes. Each write runs between beginTransaction and
 * endTransaction on the shared RoomDatabase, so an exception before setTransactionSuccessful rolls
 * it back. The NewsView reads walk their cursor twice. The first pass gathers activity ids, a
 * batched loader fills a comment list per id (itself loading the activity codes each comment
 * names), and the second pass builds the items and attaches those lists.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.News;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.views.NewsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Public write methods here wrap their work in a transaction. The ones that call super (insertNews
 * and the upsert overloads) add only that wrapper, so all statements issued by the superclass body
 * commit or roll back as one unit.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl extends NewsDao {
  // Shared by every adapter, statement and query below. It also supplies transactions and the
  // invalidation tracker that re-runs the LiveData read and invalidates the paged data sources
  // when watched tables change.
  private final RoomDatabase __db;

  // Used by the create overloads. Its SQL ignores conflicts, so inserting a News whose key already
  // exists leaves the stored row untouched and reports -1 for that entity instead of throwing.
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews;

  // Used by the createReplace overloads. Its SQL replaces on conflict, so the stored row is
  // rewritten wholesale from the passed entity and no column keeps its old value.
  private final EntityInsertionAdapter<News> __insertionAdapterOfNews_1;

  // Matches on id alone; no other field of the passed News takes part in the delete.
  private final EntityDeletionOrUpdateAdapter<News> __deletionAdapterOfNews;

  // Rewrites every column of the row whose id matches, so a null field on the entity clears that
  // column rather than leaving the stored value alone.
  private final EntityDeletionOrUpdateAdapter<News> __updateAdapterOfNews;

  // Backs deleteLocalNews. SharedSQLiteStatement hands out its cached compiled statement, or a
  // fresh one while the cached one is in use, and takes it back on release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalNews;

  // Backs purge; its single placeholder is the cutoff timestamp, bound on each call before the
  // transaction starts.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  // Builds every adapter and shared statement up front without running any SQL. The statements are
  // compiled when first acquired, so constructing the DAO does not touch the database file.
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a News that has not been given a key lets
        // SQLite assign one, while any non-zero id is stored as given. The 28 placeholders line
        // up, in order, with bind indexes 1 to 28 in bind below.
        return "INSERT OR IGNORE INTO `news` (`id`,`tenant_id`,`case_id`,`tenant_case_id`,`customer_id`,`tenant_customer_id`,`activity_id`,`server_element_id`,`element_id`,`submitted_form_id`,`task_id`,`tenant_task_id`,`workplan_id`,`tenant_workplan_id`,`news_action`,`news_type`,`user_id`,`tenant_user_id`,`action_performed_at`,`is_feed_locally_created`,`old_value`,`current_value`,`form_id`,`form_version_id`,`user_name`,`activity_name`,`visit_name`,`case_data_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // The id is a primitive and is always bound; the nullif above decides whether 0 means "new
        // row". Each nullable field after this binds SQL NULL when absent, so a missing value is
        // stored as NULL rather than as 0 or an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCaseId());
        }
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantCaseId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantCustomerId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActivityId());
        }
        // Index 8 is server_element_id and is fed from getElementId, while index 9 is element_id
        // and is fed from getElemId. The cursor converter reads them back in the same crossed way,
        // so a change to one side must be made on the other too.
        if (value.getElementId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getElementId());
        }
        if (value.getElemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getElemId());
        }
        if (value.getSubmittedFormId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSubmittedFormId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTaskId());
        }
        if (value.getTenantTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantTaskId());
        }
        if (value.getWorkplanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWorkplanId());
        }
        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTenantWorkplanId());
        }
        if (value.getNewsAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNewsAction());
        }
        if (value.getNewsType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNewsType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUserId());
        }
        if (value.getTenantUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTenantUserId());
        }
        // Dates are stored as the number DateConverter.dateToTimestamp returns, and a null date is
        // stored as NULL. purge and the ORDER BY of the NewsView reads compare this same number.
        final Long _tmp = DateConverter.dateToTimestamp(value.getActionPerformedAt());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        // The Boolean becomes 1 or 0, with a null Boolean kept as NULL. deleteLocalNews matches
        // only rows where this column is exactly 1, so rows written with false or null are never
        // removed by it.
        final Integer _tmp_1;
        if (value.isFeedLocallyCreated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFeedLocallyCreated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_1);
        }
        if (value.getOldValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOldValue());
        }
        if (value.getCurrentValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrentValue());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFormId());
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFormVersionId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserName());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActivityName());
        }
        if (value.getVisitName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVisitName());
        }
        if (value.getCaseDataGroupId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCaseDataGroupId());
        }
      }
    };
    // Same 28-column binding as the ignore adapter; only the conflict clause in its SQL differs.
    // Any change to column order or to a conversion must be repeated in all three binding blocks
    // and in the cursor converter at the end of the class.
    this.__insertionAdapterOfNews_1 = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // With nullif on the id, an entity whose id is 0 always goes in as a new row, while a
        // non-zero id replaces any row already stored under that key. The returned id is then that
        // same key.
        return "INSERT OR REPLACE INTO `news` (`id`,`tenant_id`,`case_id`,`tenant_case_id`,`customer_id`,`tenant_customer_id`,`activity_id`,`server_element_id`,`element_id`,`submitted_form_id`,`task_id`,`tenant_task_id`,`workplan_id`,`tenant_workplan_id`,`news_action`,`news_type`,`user_id`,`tenant_user_id`,`action_performed_at`,`is_feed_locally_created`,`old_value`,`current_value`,`form_id`,`form_version_id`,`user_name`,`activity_name`,`visit_name`,`case_data_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCaseId());
        }
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantCaseId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantCustomerId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActivityId());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getElementId());
        }
        if (value.getElemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getElemId());
        }
        if (value.getSubmittedFormId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSubmittedFormId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTaskId());
        }
        if (value.getTenantTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantTaskId());
        }
        if (value.getWorkplanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWorkplanId());
        }
        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTenantWorkplanId());
        }
        if (value.getNewsAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNewsAction());
        }
        if (value.getNewsType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNewsType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUserId());
        }
        if (value.getTenantUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTenantUserId());
        }
        // Same timestamp conversion as in the ignore adapter, so replaced rows stay comparable
        // with rows inserted the other way.
        final Long _tmp = DateConverter.dateToTimestamp(value.getActionPerformedAt());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        // Same three-way Boolean mapping: true is 1, false is 0 and null is NULL.
        final Integer _tmp_1;
        if (value.isFeedLocallyCreated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFeedLocallyCreated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_1);
        }
        if (value.getOldValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOldValue());
        }
        if (value.getCurrentValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrentValue());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFormId());
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFormVersionId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserName());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActivityName());
        }
        if (value.getVisitName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVisitName());
        }
        if (value.getCaseDataGroupId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCaseDataGroupId());
        }
      }
    };
    this.__deletionAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the entity's id, bound below. handle reports the number of
        // rows removed, 0 or 1, which delete discards.
        return "DELETE FROM `news` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and surface as an exception,
        // which propagates out of update before setTransactionSuccessful so the transaction rolls
        // back. Parameter 1 sets id to the same value parameter 29 matches on, so the row keeps
        // its key.
        return "UPDATE OR ABORT `news` SET `id` = ?,`tenant_id` = ?,`case_id` = ?,`tenant_case_id` = ?,`customer_id` = ?,`tenant_customer_id` = ?,`activity_id` = ?,`server_element_id` = ?,`element_id` = ?,`submitted_form_id` = ?,`task_id` = ?,`tenant_task_id` = ?,`workplan_id` = ?,`tenant_workplan_id` = ?,`news_action` = ?,`news_type` = ?,`user_id` = ?,`tenant_user_id` = ?,`action_performed_at` = ?,`is_feed_locally_created` = ?,`old_value` = ?,`current_value` = ?,`form_id` = ?,`form_version_id` = ?,`user_name` = ?,`activity_name` = ?,`visit_name` = ?,`case_data_group_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Unlike the insert SQL there is no nullif here, so an id of 0 is bound as 0 and matches
        // only a row whose key really is 0.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCaseId());
        }
        if (value.getTenantCaseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantCaseId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCustomerId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantCustomerId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getActivityId());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getElementId());
        }
        if (value.getElemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getElemId());
        }
        if (value.getSubmittedFormId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSubmittedFormId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTaskId());
        }
        if (value.getTenantTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantTaskId());
        }
        if (value.getWorkplanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWorkplanId());
        }
        if (value.getTenantWorkplanId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTenantWorkplanId());
        }
        if (value.getNewsAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNewsAction());
        }
        if (value.getNewsType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNewsType());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUserId());
        }
        if (value.getTenantUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTenantUserId());
        }
        final Long _tmp = DateConverter.dateToTimestamp(value.getActionPerformedAt());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        final Integer _tmp_1;
        if (value.isFeedLocallyCreated() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFeedLocallyCreated() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_1);
        }
        if (value.getOldValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOldValue());
        }
        if (value.getCurrentValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrentValue());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFormId());
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFormVersionId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserName());
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActivityName());
        }
        if (value.getVisitName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVisitName());
        }
        if (value.getCaseDataGroupId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCaseDataGroupId());
        }
        // Parameter 29 is the WHERE key and repeats the id bound at index 1. An entity whose id
        // matches no stored row changes nothing, and handle reports 0 for it.
        stmt.bindLong(29, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLocalNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row flagged as locally created; rows holding 0 or NULL in that flag are
        // kept.
        final String _query = "Delete FROM news where is_feed_locally_created = 1";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than, so a row stamped exactly at the cutoff survives. Rows with a NULL
        // action_performed_at also survive, since a comparison with NULL is never true.
        final String _query = "DELETE FROM news WHERE action_performed_at<?";
        return _query;
      }
    };
  }

  // Inserts one row, skipping it on conflict, and returns the new row id or -1 when it was
  // ignored. assertNotSuspendingTransaction makes the call fail fast if made from inside a
  // suspending Room transaction, where these blocking transaction calls are not allowed.
  @Override
  public long create(final News entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNews.insertAndReturnId(entity);
      // Reached only if the insert did not throw. endTransaction then commits; on an exception it
      // is skipped and endTransaction rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All entities go in within one transaction. The returned array holds one id per entity in input
  // order, with -1 at each position whose row was ignored; an exception partway rolls back the
  // rows already inserted.
  @Override
  public long[] create(final News[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfNews.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch insert, with the same per-position ids, -1 for ignored rows, and
  // all-or-nothing behaviour when an exception occurs.
  @Override
  public List<Long> create(final List<News> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNews.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one row and returns its row id. Because a conflict replaces rather than
  // ignores, a successful call does not report -1 for a conflict.
  @Override
  public long createReplace(final News entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNews_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch replace in one transaction; ids come back in input order. If one entity fails with an
  // exception, none of the batch is kept.
  @Override
  public List<Long> createReplace(final List<News> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNews_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the entity's id. Deleting an id that is not stored is not an error; it
  // simply affects no rows.
  @Override
  public void delete(final News entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNews.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 or 1 since the match is on id. _total starts at 0, so a
  // failed update never returns a stale count.
  @Override
  public int update(final News entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNews.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per entity and sums the changed rows. For example, three
  // entities where one id is not stored return 2, and all three updates commit together.
  @Override
  public int update(final List<News> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNews.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass body inside one transaction so every write it issues commits together or
  // not at all. Unlike the adapter-backed methods, this wrapper does not call
  // assertNotSuspendingTransaction.
  @Override
  public void insertNews(final ArrayList<News> newsList) {
    __db.beginTransaction();
    try {
      super.insertNews(newsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass decides how the upsert is done; this override only adds the surrounding
  // transaction and passes its result back unchanged.
  @Override
  public long upsert(final News entity) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Whole-list upsert in a single transaction. The int array is whatever the superclass returns,
  // and an exception from any element rolls back all of them.
  @Override
  public int[] upsert(final List<News> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array overload with the same transaction wrapper. It returns nothing, so callers cannot see
  // per-element outcomes from this call.
  @Override
  public void upsert(final News[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released after endTransaction in the
  // finally block, so it goes back to the shared pool even when the delete throws.
  @Override
  void deleteLocalNews() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalNews.release(_stmt);
    }
  }

  // Deletes rows whose stored timestamp is below pPurgeTime. The cutoff must be in the same unit
  // DateConverter.dateToTimestamp writes into action_performed_at, or the comparison will keep or
  // remove the wrong rows.
  @Override
  public void purge(final long pPurgeTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
    // Bound before beginTransaction; binding touches only the statement object, not the database.
    // The binding is made fresh on every call because the statement is shared.
    _stmt.bindLong(1, pPurgeTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurge.release(_stmt);
    }
  }

  // Returns a factory of paged sources over NewsView for one tenant customer id, newest first. The
  // bound query is built once and reused by every data source the factory creates. Each source
  // pages it with LIMIT and OFFSET and is invalidated when activity_code, comment or NewsView
  // change, prompting a fresh source.
  @Override
  public DataSource.Factory<Integer, NewsView> getNews(final String tenantCustomerId) {
    final String _sql = "SELECT * FROM NewsView WHERE news_tenant_customer_id=? ORDER BY action_performed_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL. Since news_tenant_customer_id = NULL is never true, the feed is then
    // empty rather than listing every customer.
    if (tenantCustomerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tenantCustomerId);
    }
    return new DataSource.Factory<Integer, NewsView>() {
      @Override
      public LimitOffsetDataSource<NewsView> create() {
        // false keeps the count and page queries out of a transaction. The three names are the
        // tables whose changes invalidate the source.
        return new LimitOffsetDataSource<NewsView>(__db, _statement, false, "activity_code", "comment","NewsView") {
          @Override
          protected List<NewsView> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws if the view stops exposing a column, so renaming a
            // NewsView column requires the same rename in both readers of this class.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "news_id");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "news_case_id");
            final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(cursor, "news_tenant_case_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "news_tenant_customer_id");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(cursor, "activity_id");
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
            final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "activity_status");
            final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(cursor, "activity_type");
            final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(cursor, "news_type");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(cursor, "element_id");
            final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
            final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(cursor, "component_name");
            final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(cursor, "component_type");
            final int _cursorIndexOfElementValue = CursorUtil.getColumnIndexOrThrow(cursor, "element_value");
            final int _cursorIndexOfNewsSubmittedFormId = CursorUtil.getColumnIndexOrThrow(cursor, "news_sbumitted_form_id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "form_id");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "form_name");
            final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(cursor, "news_form_version_id");
            final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "case_data_group_id");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
            final int _cursorIndexOfTenantTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "news_tenant_task_id");
            final int _cursorIndexOfCheckInDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "task_start_time");
            final int _cursorIndexOfCheckOutDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "task_end_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfNewsAction = CursorUtil.getColumnIndexOrThrow(cursor, "news_action");
            final int _cursorIndexOfActionPerformedAt = CursorUtil.getColumnIndexOrThrow(cursor, "action_performed_at");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
            final int _cursorIndexOfVisitName = CursorUtil.getColumnIndexOrThrow(cursor, "visit_name");
            final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "service_data_group_id");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "start_date_time");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "end_date_time");
            final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(cursor, "task_status");
            final int _cursorIndexOfTaskNote = CursorUtil.getColumnIndexOrThrow(cursor, "task_note");
            final int _cursorIndexOfTenantUserId = CursorUtil.getColumnIndexOrThrow(cursor, "tenant_user_id");
            final int _cursorIndexOfCaseDataGroupPermission = CursorUtil.getColumnIndexOrThrow(cursor, "case_data_group_permission");
            final int _cursorIndexOfConcurrentVisitCount = CursorUtil.getColumnIndexOrThrow(cursor, "concurrent_visit_count");
            // One entry per distinct activity id. Rows sharing an activity end up sharing the same
            // list object.
            final LongSparseArray<ArrayList<ActivityComments>> _collectionComment = new LongSparseArray<ArrayList<ActivityComments>>();
            while(cursor.moveToNext()) {
              // A NULL activity_id reads as 0 through getLong, so such rows are grouped under key
              // 0.
              final long _tmpKey = cursor.getLong(_cursorIndexOfActivityId);
              ArrayList<ActivityComments> _tmpCollection = _collectionComment.get(_tmpKey);
              if (_tmpCollection == null) {
                _tmpCollection = new ArrayList<ActivityComments>();
                _collectionComment.put(_tmpKey, _tmpCollection);
              }
            }
            // Rewinds to before the first row. Without it the second pass's moveToNext would fail
            // at once and the page would come back empty despite its rows.
            cursor.moveToPosition(-1);
            // Fills the lists in place; an activity with no comments keeps its empty list.
            __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComment);
            // Sized to the page's row count, since each row produces exactly one item.
            final List<NewsView> _result = new ArrayList<NewsView>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ArrayList<ActivityComments> _tmpCommentCollection = _collectionComment.get(cursor.getLong(_cursorIndexOfActivityId));
              final ArrayList<ActivityComments> _tmpComment;
              // The first pass put a list under every activity id, so this lookup normally
              // succeeds. The fallback only guarantees comments is never null.
              if (_tmpCommentCollection != null) {
                _tmpComment = _tmpCommentCollection;
              } else {
                _tmpComment = new ArrayList<ActivityComments>();
              }
              final NewsView _item;
              final String _tmpCustomerId;
              if (_cursorIndexOfCustomerId != -1) {
                _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
              } else {
                _tmpCustomerId = null;
              }
              final String _tmpTenantCustomerId;
              if (_cursorIndexOfTenantCustomerId != -1) {
                _tmpTenantCustomerId = cursor.getString(_cursorIndexOfTenantCustomerId);
              } else {
                _tmpTenantCustomerId = null;
              }
              final String _tmpCustomerName;
              if (_cursorIndexOfCustomerName != -1) {
                _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
              } else {
                _tmpCustomerName = null;
              }
              final String _tmpActivityName;
              if (_cursorIndexOfActivityName != -1) {
                _tmpActivityName = cursor.getString(_cursorIndexOfActivityName);
              } else {
                _tmpActivityName = null;
              }
              final String _tmpNewsType;
              if (_cursorIndexOfNewsType != -1) {
                _tmpNewsType = cursor.getString(_cursorIndexOfNewsType);
              } else {
                _tmpNewsType = null;
              }
              final String _tmpTenantTaskId;
              if (_cursorIndexOfTenantTaskId != -1) {
                _tmpTenantTaskId = cursor.getString(_cursorIndexOfTenantTaskId);
              } else {
                _tmpTenantTaskId = null;
              }
              final String _tmpTenantUserId;
              if (_cursorIndexOfTenantUserId != -1) {
                _tmpTenantUserId = cursor.getString(_cursorIndexOfTenantUserId);
              } else {
                _tmpTenantUserId = null;
              }
              // Nullable timestamps are read as Long so a SQL NULL becomes null instead of the 0
              // getLong would give.
              final Long _tmpCheckInDateTime;
              if (_cursorIndexOfCheckInDateTime == -1 || cursor.isNull(_cursorIndexOfCheckInDateTime)) {
                _tmpCheckInDateTime = null;
              } else {
                _tmpCheckInDateTime = cursor.getLong(_cursorIndexOfCheckInDateTime);
              }
              final Long _tmpCheckOutDateTime;
              if (_cursorIndexOfCheckOutDateTime == -1 || cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
                _tmpCheckOutDateTime = null;
              } else {
                _tmpCheckOutDateTime = cursor.getLong(_cursorIndexOfCheckOutDateTime);
              }
              final String _tmpNewsAction;
              if (_cursorIndexOfNewsAction != -1) {
                _tmpNewsAction = cursor.getString(_cursorIndexOfNewsAction);
              } else {
                _tmpNewsAction = null;
              }
              final Long _tmpActionPerformedAt;
              if (_cursorIndexOfActionPerformedAt == -1 || cursor.isNull(_cursorIndexOfActionPerformedAt)) {
                _tmpActionPerformedAt = null;
              } else {
                _tmpActionPerformedAt = cursor.getLong(_cursorIndexOfActionPerformedAt);
              }
              final String _tmpUserName;
              if (_cursorIndexOfUserName != -1) {
                _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              } else {
                _tmpUserName = null;
              }
              final String _tmpVisitName;
              if (_cursorIndexOfVisitName != -1) {
                _tmpVisitName = cursor.getString(_cursorIndexOfVisitName);
              } else {
                _tmpVisitName = null;
              }
              // From here the primitive long and int columns are read with getLong and getInt, so
              // a NULL in any of them shows up on the item as 0.
              _item = new NewsView();
              final long _tmpId;
              // The view's news_id becomes the item id; it is the news row key, not the activity
              // key used for comment lookup.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpCaseId;
              _tmpCaseId = cursor.getLong(_cursorIndexOfCaseId);
              _item.setCaseId(_tmpCaseId);
              final String _tmpTenantCaseId;
              _tmpTenantCaseId = cursor.getString(_cursorIndexOfTenantCaseId);
              _item.setTenantCaseId(_tmpTenantCaseId);
              _item.setCustomerId(_tmpCustomerId);
              _item.setTenantCustomerId(_tmpTenantCustomerId);
              _item.setCustomerName(_tmpCustomerName);
              final long _tmpActivityId;
              _tmpActivityId = cursor.getLong(_cursorIndexOfActivityId);
              _item.setActivityId(_tmpActivityId);
              _item.setActivityName(_tmpActivityName);
              final String _tmpActivityStatus;
              _tmpActivityStatus = cursor.getString(_cursorIndexOfActivityStatus);
              _item.setActivityStatus(_tmpActivityStatus);
              final String _tmpActivityType;
              _tmpActivityType = cursor.getString(_cursorIndexOfActivityType);
              _item.setActivityType(_tmpActivityType);
              _item.setNewsType(_tmpNewsType);
              final long _tmpElementId;
              _tmpElementId = cursor.getLong(_cursorIndexOfElementId);
              _item.setElementId(_tmpElementId);
              final long _tmpComponentId;
              _tmpComponentId = cursor.getLong(_cursorIndexOfComponentId);
              _item.setComponentId(_tmpComponentId);
              final String _tmpComponentName;
              _tmpComponentName = cursor.getString(_cursorIndexOfComponentName);
              _item.setComponentName(_tmpComponentName);
              final String _tmpComponentType;
              _tmpComponentType = cursor.getString(_cursorIndexOfComponentType);
              _item.setComponentType(_tmpComponentType);
              final String _tmpElementValue;
              _tmpElementValue = cursor.getString(_cursorIndexOfElementValue);
              _item.setElementValue(_tmpElementValue);
              final long _tmpNewsSubmittedFormId;
              _tmpNewsSubmittedFormId = cursor.getLong(_cursorIndexOfNewsSubmittedFormId);
              _item.setNewsSubmittedFormId(_tmpNewsSubmittedFormId);
              final long _tmpFormId;
              _tmpFormId = cursor.getLong(_cursorIndexOfFormId);
              _item.setFormId(_tmpFormId);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              _item.setFormName(_tmpFormName);
              final long _tmpFormVersionId;
              _tmpFormVersionId = cursor.getLong(_cursorIndexOfFormVersionId);
              _item.setFormVersionId(_tmpFormVersionId);
              final long _tmpCaseDataGroupId;
              _tmpCaseDataGroupId = cursor.getLong(_cursorIndexOfCaseDataGroupId);
              _item.setCaseDataGroupId(_tmpCaseDataGroupId);
              final long _tmpTaskId;
              _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
              _item.setTaskId(_tmpTaskId);
              _item.setTenantTaskId(_tmpTenantTaskId);
              _item.setCheckInDateTime(_tmpCheckInDateTime);
              _item.setCheckOutDateTime(_tmpCheckOutDateTime);
              final long _tmpUserId;
              _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              _item.setNewsAction(_tmpNewsAction);
              _item.setActionPerformedAt(_tmpActionPerformedAt);
              _item.setUserName(_tmpUserName);
              _item.setVisitName(_tmpVisitName);
              final long _tmpServiceDataGroupId;
              _tmpServiceDataGroupId = cursor.getLong(_cursorIndexOfServiceDataGroupId);
              _item.setServiceDataGroupId(_tmpServiceDataGroupId);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              // start_date_time feeds setTaskStartDateTime, while task_start_time above fed
              // setCheckInDateTime; the two are separate columns of the view.
              _item.setTaskStartDateTime(_tmpStartDateTime);
              final long _tmpEndDateTime;
              _tmpEndDateTime = cursor.getLong(_cursorIndexOfEndDateTime);
              _item.setEndDateTime(_tmpEndDateTime);
              final String _tmpTaskStatus;
              _tmpTaskStatus = cursor.getString(_cursorIndexOfTaskStatus);
              _item.setTaskStatus(_tmpTaskStatus);
              final String _tmpTaskNote;
              _tmpTaskNote = cursor.getString(_cursorIndexOfTaskNote);
              _item.setTaskNote(_tmpTaskNote);
              _item.setTenantUserId(_tmpTenantUserId);
              final int _tmpCaseDataGroupPermission;
              _tmpCaseDataGroupPermission = cursor.getInt(_cursorIndexOfCaseDataGroupPermission);
              _item.setCaseDataGroupPermission(_tmpCaseDataGroupPermission);
              final int _tmpConcurrentVisitCount;
              _tmpConcurrentVisitCount = cursor.getInt(_cursorIndexOfConcurrentVisitCount);
              _item.setConcurrentVisitCount(_tmpConcurrentVisitCount);
              // This list is shared with every other item of the same activity on this page, so
              // changing it through one item changes it for the others.
              _item.comments = _tmpComment;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same filter and order as the paged variant, but with explicit LIMIT and OFFSET, delivered as
  // LiveData. It re-runs whenever activity_code, comment or NewsView is invalidated. For example,
  // limit 20 with offset 40 yields rows 41 to 60 of the newest-first list.
  @Override
  public LiveData<List<NewsView>> getNews(final String tenantCustomerId, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM NewsView WHERE news_tenant_customer_id=? ORDER BY action_performed_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // As in the paged read, a null tenant customer id matches nothing and gives an empty list.
    if (tenantCustomerId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tenantCustomerId);
    }
    int _argIndex = 2;
    // Limit and offset are bound once. Every re-run uses the same values, so changing the window
    // needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // false runs the callable outside a transaction. The table names tell the invalidation tracker
    // which writes should trigger a fresh run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity_code","comment","NewsView"}, false, new Callable<List<NewsView>>() {
      @Override
      public List<NewsView> call() throws Exception {
        // The true flag lets Room copy the cursor when needed, because the rows are walked twice
        // for the comment relation. The statement is reused on each run, not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_id");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_case_id");
          final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_tenant_case_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_tenant_customer_id");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
          final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_status");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
          final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "news_type");
          final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
          final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "component_type");
          final int _cursorIndexOfElementValue = CursorUtil.getColumnIndexOrThrow(_cursor, "element_value");
          final int _cursorIndexOfNewsSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_sbumitted_form_id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "form_name");
          final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_form_version_id");
          final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfTenantTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "news_tenant_task_id");
          final int _cursorIndexOfCheckInDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_start_time");
          final int _cursorIndexOfCheckOutDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_end_time");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNewsAction = CursorUtil.getColumnIndexOrThrow(_cursor, "news_action");
          final int _cursorIndexOfActionPerformedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "action_performed_at");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfVisitName = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_name");
          final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_time");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfTaskNote = CursorUtil.getColumnIndexOrThrow(_cursor, "task_note");
          final int _cursorIndexOfTenantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_user_id");
          final int _cursorIndexOfCaseDataGroupPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_permission");
          final int _cursorIndexOfConcurrentVisitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "concurrent_visit_count");
          // Same two-pass scheme as the paged read: collect activity ids, load their comments,
          // then build items.
          final LongSparseArray<ArrayList<ActivityComments>> _collectionComment = new LongSparseArray<ArrayList<ActivityComments>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
            ArrayList<ActivityComments> _tmpCollection = _collectionComment.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<ActivityComments>();
              _collectionComment.put(_tmpKey, _tmpCollection);
            }
          }
          // Rewinds for the second pass; skipping it would leave the result empty.
          _cursor.moveToPosition(-1);
          // Fills each activity's list in place before any NewsView is built, so every item sees
          // its complete comment list.
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_collectionComment);
          final List<NewsView> _result = new ArrayList<NewsView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // A NULL activity_id reads as 0 and was stored under key 0 in the first pass, so the
            // lookup stays consistent.
            final ArrayList<ActivityComments> _tmpCommentCollection = _collectionComment.get(_cursor.getLong(_cursorIndexOfActivityId));
            final ArrayList<ActivityComments> _tmpComment;
            if (_tmpCommentCollection != null) {
              _tmpComment = _tmpCommentCollection;
            } else {
              _tmpComment = new ArrayList<ActivityComments>();
            }
            final NewsView _item;
            final String _tmpCustomerId;
            if (_cursorIndexOfCustomerId != -1) {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            } else {
              _tmpCustomerId = null;
            }
            final String _tmpTenantCustomerId;
            if (_cursorIndexOfTenantCustomerId != -1) {
              _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
            } else {
              _tmpTenantCustomerId = null;
            }
            final String _tmpCustomerName;
            if (_cursorIndexOfCustomerName != -1) {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            } else {
              _tmpCustomerName = null;
            }
            final String _tmpActivityName;
            if (_cursorIndexOfActivityName != -1) {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            } else {
              _tmpActivityName = null;
            }
            final String _tmpNewsType;
            if (_cursorIndexOfNewsType != -1) {
              _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
            } else {
              _tmpNewsType = null;
            }
            final String _tmpTenantTaskId;
            if (_cursorIndexOfTenantTaskId != -1) {
              _tmpTenantTaskId = _cursor.getString(_cursorIndexOfTenantTaskId);
            } else {
              _tmpTenantTaskId = null;
            }
            final String _tmpTenantUserId;
            if (_cursorIndexOfTenantUserId != -1) {
              _tmpTenantUserId = _cursor.getString(_cursorIndexOfTenantUserId);
            } else {
              _tmpTenantUserId = null;
            }
            final Long _tmpCheckInDateTime;
            if (_cursorIndexOfCheckInDateTime == -1 || _cursor.isNull(_cursorIndexOfCheckInDateTime)) {
              _tmpCheckInDateTime = null;
            } else {
              _tmpCheckInDateTime = _cursor.getLong(_cursorIndexOfCheckInDateTime);
            }
            final Long _tmpCheckOutDateTime;
            if (_cursorIndexOfCheckOutDateTime == -1 || _cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
              _tmpCheckOutDateTime = null;
            } else {
              _tmpCheckOutDateTime = _cursor.getLong(_cursorIndexOfCheckOutDateTime);
            }
            final String _tmpNewsAction;
            if (_cursorIndexOfNewsAction != -1) {
              _tmpNewsAction = _cursor.getString(_cursorIndexOfNewsAction);
            } else {
              _tmpNewsAction = null;
            }
            final Long _tmpActionPerformedAt;
            if (_cursorIndexOfActionPerformedAt == -1 || _cursor.isNull(_cursorIndexOfActionPerformedAt)) {
              _tmpActionPerformedAt = null;
            } else {
              _tmpActionPerformedAt = _cursor.getLong(_cursorIndexOfActionPerformedAt);
            }
            final String _tmpUserName;
            if (_cursorIndexOfUserName != -1) {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            } else {
              _tmpUserName = null;
            }
            final String _tmpVisitName;
            if (_cursorIndexOfVisitName != -1) {
              _tmpVisitName = _cursor.getString(_cursorIndexOfVisitName);
            } else {
              _tmpVisitName = null;
            }
            // Primitive columns read below turn NULL into 0, exactly as in the paged reader; the
            // two readers must stay field-for-field identical.
            _item = new NewsView();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpCaseId;
            _tmpCaseId = _cursor.getLong(_cursorIndexOfCaseId);
            _item.setCaseId(_tmpCaseId);
            final String _tmpTenantCaseId;
            _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
            _item.setTenantCaseId(_tmpTenantCaseId);
            _item.setCustomerId(_tmpCustomerId);
            _item.setTenantCustomerId(_tmpTenantCustomerId);
            _item.setCustomerName(_tmpCustomerName);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            _item.setActivityId(_tmpActivityId);
            _item.setActivityName(_tmpActivityName);
            final String _tmpActivityStatus;
            _tmpActivityStatus = _cursor.getString(_cursorIndexOfActivityStatus);
            _item.setActivityStatus(_tmpActivityStatus);
            final String _tmpActivityType;
            _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            _item.setActivityType(_tmpActivityType);
            _item.setNewsType(_tmpNewsType);
            final long _tmpElementId;
            _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
            _item.setElementId(_tmpElementId);
            final long _tmpComponentId;
            _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
            _item.setComponentId(_tmpComponentId);
            final String _tmpComponentName;
            _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
            _item.setComponentName(_tmpComponentName);
            final String _tmpComponentType;
            _tmpComponentType = _cursor.getString(_cursorIndexOfComponentType);
            _item.setComponentType(_tmpComponentType);
            final String _tmpElementValue;
            _tmpElementValue = _cursor.getString(_cursorIndexOfElementValue);
            _item.setElementValue(_tmpElementValue);
            final long _tmpNewsSubmittedFormId;
            _tmpNewsSubmittedFormId = _cursor.getLong(_cursorIndexOfNewsSubmittedFormId);
            _item.setNewsSubmittedFormId(_tmpNewsSubmittedFormId);
            final long _tmpFormId;
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            _item.setFormId(_tmpFormId);
            final String _tmpFormName;
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            _item.setFormName(_tmpFormName);
            final long _tmpFormVersionId;
            _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
            _item.setFormVersionId(_tmpFormVersionId);
            final long _tmpCaseDataGroupId;
            _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
            _item.setCaseDataGroupId(_tmpCaseDataGroupId);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            _item.setTenantTaskId(_tmpTenantTaskId);
            _item.setCheckInDateTime(_tmpCheckInDateTime);
            _item.setCheckOutDateTime(_tmpCheckOutDateTime);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _item.setNewsAction(_tmpNewsAction);
            _item.setActionPerformedAt(_tmpActionPerformedAt);
            _item.setUserName(_tmpUserName);
            _item.setVisitName(_tmpVisitName);
            final long _tmpServiceDataGroupId;
            _tmpServiceDataGroupId = _cursor.getLong(_cursorIndexOfServiceDataGroupId);
            _item.setServiceDataGroupId(_tmpServiceDataGroupId);
            final long _tmpStartDateTime;
            _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            _item.setTaskStartDateTime(_tmpStartDateTime);
            final long _tmpEndDateTime;
            _tmpEndDateTime = _cursor.getLong(_cursorIndexOfEndDateTime);
            _item.setEndDateTime(_tmpEndDateTime);
            final String _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            _item.setTaskStatus(_tmpTaskStatus);
            final String _tmpTaskNote;
            _tmpTaskNote = _cursor.getString(_cursorIndexOfTaskNote);
            _item.setTaskNote(_tmpTaskNote);
            _item.setTenantUserId(_tmpTenantUserId);
            final int _tmpCaseDataGroupPermission;
            _tmpCaseDataGroupPermission = _cursor.getInt(_cursorIndexOfCaseDataGroupPermission);
            _item.setCaseDataGroupPermission(_tmpCaseDataGroupPermission);
            final int _tmpConcurrentVisitCount;
            _tmpConcurrentVisitCount = _cursor.getInt(_cursorIndexOfConcurrentVisitCount);
            _item.setConcurrentVisitCount(_tmpConcurrentVisitCount);
            // Shared per activity, as in the paged reader.
            _item.comments = _tmpComment;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, while the bound statement
          // stays open for the next run.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is collected, because each invalidation
      // re-runs it with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the supplied query and returns the integer in the first column of the first row, or 0
  // when no row comes back. What that number means depends entirely on the query the caller
  // passes.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      // moveToFirst fails on an empty result, which is how the 0 fallback is chosen.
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

  // Maps every row of the supplied query to News through the cursor converter. An empty result
  // gives an empty list, never null.
  @Override
  protected List<News> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // Pre-sized from getCount so adding rows does not regrow the list.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final News _item;
          _item =__entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNews(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row; any further rows are ignored, and no rows gives null.
  @Override
  protected News doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final News _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNews(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the given query and returns the first column of the first row as an int, or 0 when the
  // query yields no rows.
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

  // Fills each list in _map with the activity_code rows whose id equals that list's key. The keys
  // are the activity_code_or_action strings collected by the comment loader, so one list may end
  // up shared by several comments.
  private void __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(
      final ArrayMap<String, ArrayList<ActivityCode>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, returning here avoids building an IN clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks so the IN clause stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each inner map holds the same list objects as _map, so rows added by the recursive calls
      // land in the caller's lists. With a limit of 999 and 2,100 keys, calls go out with 999, 999
      // and then 102 keys.
      ArrayMap<String, ArrayList<ActivityCode>> _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityCode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ActivityCode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. It is skipped when the key count is an exact multiple of the
      // limit, because the final full chunk was already sent inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`tenant_id`,`code`,`description`,`icon_id`,`type`,`created_date_time`,`is_deleted`,`updated_date_time`,`activity_defn_id`,`position`,`created_id`,`created_by`,`updated_id`,`updated_by` FROM `activity_code` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key; _argCount equals the key count because the SQL has no other
    // parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so that entry's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false: this cursor is walked only once, so it is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(_cursor, "tenant_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndex(_cursor, "icon_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndex(_cursor, "created_date_time");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndex(_cursor, "updated_date_time");
      final int _cursorIndexOfActivityDefinitionId = CursorUtil.getColumnIndex(_cursor, "activity_defn_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_id");
      final int _cursorIndexOfBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_id");
      final int _cursorIndexOfByCreatedByUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_by");
      while(_cursor.moveToNext()) {
        // Rows with a NULL id cannot belong to any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // The lookup uses the id read back as text. A row whose text does not equal any key gets
        // no list and is dropped.
        final ArrayList<ActivityCode> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CreatedBy _tmpCreatedBy;
          // The embedded creator object is built only when at least one of its two columns is
          // non-NULL; otherwise the field is set to null rather than to an empty object.
          if ((_cursorIndexOfCreatedBy != -1 && !_cursor.isNull(_cursorIndexOfCreatedBy)) || (_cursorIndexOfBy != -1 && !_cursor.isNull(_cursorIndexOfBy))) {
            _tmpCreatedBy = new CreatedBy();
            if(_cursorIndexOfCreatedBy != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfCreatedBy);
              _tmpCreatedBy.setId(_tmpId);
            }
            if(_cursorIndexOfBy != -1) {
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfBy));
            }
          }  else  {
            _tmpCreatedBy = null;
          }
          final CreatedBy _tmpUpdatedBy;
          // Same rule for the updater: both columns NULL gives null, and either one present gives
          // an object with whatever the cursor holds.
          if ((_cursorIndexOfUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfUpdatedBy)) || (_cursorIndexOfByCreatedByUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfByCreatedByUpdatedBy))) {
            _tmpUpdatedBy = new CreatedBy();
            if(_cursorIndexOfUpdatedBy != -1) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfUpdatedBy);
              _tmpUpdatedBy.setId(_tmpId_1);
            }
            if(_cursorIndexOfByCreatedByUpdatedBy != -1) {
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfByCreatedByUpdatedBy));
            }
          }  else  {
            _tmpUpdatedBy = null;
          }
          final ActivityCode _item_1;
          _item_1 = new ActivityCode();
          final Long _tmpId_2;
          // Each column is read only when present in the result, and nullable ones turn SQL NULL
          // into null. A column absent from the cursor leaves its setter uncalled, so the field
          // keeps ActivityCode's default.
          if (_cursorIndexOfId != -1) {
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId_2);
          }
          final Integer _tmpTenantId;
          if (_cursorIndexOfTenantId != -1) {
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item_1.setTenantId(_tmpTenantId);
          }
          final String _tmpCode;
          if (_cursorIndexOfCode != -1) {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription != -1) {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          final Integer _tmpIconId;
          if (_cursorIndexOfIconId != -1) {
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            }
            _item_1.setIconId(_tmpIconId);
          }
          final String _tmpType;
          if (_cursorIndexOfType != -1) {
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
          }
          final Long _tmpCreatedDateTime;
          if (_cursorIndexOfCreatedDateTime != -1) {
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmpCreatedDateTime = null;
            } else {
              _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // Stored numbers go back through DateConverter.fromTimestamp, the inverse of the
            // conversion used on write.
            _item_1.setCreatedDateTime(DateConverter.fromTimestamp(_tmpCreatedDateTime));
          }
          final Boolean _tmpIsDeleted;
          if (_cursorIndexOfIsDeleted != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              // Any non-zero value counts as true, so a stored 2 also reads as true; NULL stays
              // null.
              _tmpIsDeleted = _tmp != 0;
            }
            _item_1.setIsDeleted(_tmpIsDeleted);
          }
          final Long _tmpUpdatedDateTime;
          if (_cursorIndexOfUpdatedDateTime != -1) {
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmpUpdatedDateTime = null;
            } else {
              _tmpUpdatedDateTime = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _item_1.setUpdatedDateTime(DateConverter.fromTimestamp(_tmpUpdatedDateTime));
          }
          final Integer _tmpActivityDefinitionId;
          if (_cursorIndexOfActivityDefinitionId != -1) {
            if (_cursor.isNull(_cursorIndexOfActivityDefinitionId)) {
              _tmpActivityDefinitionId = null;
            } else {
              _tmpActivityDefinitionId = _cursor.getInt(_cursorIndexOfActivityDefinitionId);
            }
            _item_1.setActivityDefinitionId(_tmpActivityDefinitionId);
          }
          final Integer _tmpPosition;
          if (_cursorIndexOfPosition != -1) {
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item_1.setPosition(_tmpPosition);
          }
          _item_1.setCreatedBy(_tmpCreatedBy);
          _item_1.setUpdatedBy(_tmpUpdatedBy);
          // Appended to the key's shared list. Every comment naming this code therefore sees the
          // row through the same list object.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads comment rows whose activity_id is a key of _map and wraps each in ActivityComments
  // together with the activity codes its activity_code_or_action names. It then appends the
  // wrapper to that activity's list, so the callers' lists are filled in place.
  private void __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(
      final LongSparseArray<ArrayList<ActivityComments>> _map) {
    // No activity ids means no query is run and every list stays empty.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks so the IN clause stays within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Inner maps share the original lists, so comments loaded for any chunk appear in the
      // caller's map.
      LongSparseArray<ArrayList<ActivityComments>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityComments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityComments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcommentAscomSyrodexMobileDatabaseRoomModelActivityComments(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`created_date_time`,`is_synced`,`updated_date_time`,`activity_id`,`is_system_comment`,`activity_code_or_action`,`content`,`comment_icon_id`,`created_id`,`created_by`,`updated_id`,`updated_by` FROM `comment` WHERE `activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's index order, which is ascending by key; the order does
    // not affect which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true allows the cursor to be copied, since it is walked twice: once for codes, once for
    // comments.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      // Without an activity_id column no comment can be placed, so all lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndex(_cursor, "created_date_time");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndex(_cursor, "is_synced");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndex(_cursor, "updated_date_time");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndex(_cursor, "activity_id");
      final int _cursorIndexOfIsSystemComment = CursorUtil.getColumnIndex(_cursor, "is_system_comment");
      final int _cursorIndexOfActivityCodeOrAction = CursorUtil.getColumnIndex(_cursor, "activity_code_or_action");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfCommentIconId = CursorUtil.getColumnIndex(_cursor, "comment_icon_id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_id");
      final int _cursorIndexOfBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_id");
      final int _cursorIndexOfByCreatedByUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_by");
      // Collected in a first pass so every code named in this batch is loaded by one nested
      // lookup, not one query per comment.
      final ArrayMap<String, ArrayList<ActivityCode>> _collectionActivityCode = new ArrayMap<String, ArrayList<ActivityCode>>();
      while(_cursor.moveToNext()) {
        // Rows with a NULL code contribute no key and later get an empty activityCode list.
        if (!_cursor.isNull(_cursorIndexOfActivityCodeOrAction)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
          ArrayList<ActivityCode> _tmpActivityCodeCollection = _collectionActivityCode.get(_tmpKey);
          if (_tmpActivityCodeCollection == null) {
            _tmpActivityCodeCollection = new ArrayList<ActivityCode>();
            _collectionActivityCode.put(_tmpKey, _tmpActivityCodeCollection);
          }
        }
      }
      // Rewinds so the second pass sees every row from the start.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the filled code lists out of this map.
      __fetchRelationshipactivityCodeAscomSyrodexMobileDatabaseRoomEntitiesActivityCode(_collectionActivityCode);
      while(_cursor.moveToNext()) {
        // Only rows whose activity id is a key of this map are kept. With chunking, that means
        // each call handles only its own chunk's activities.
        final ArrayList<ActivityComments> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfActivityId));
        if (_tmpRelation != null) {
          final ArrayList<ActivityCode> _tmpActivityCodeCollection_1;
          final String _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfActivityCodeOrAction)) {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
            // The same list object is handed to every comment with this code, so those
            // ActivityComments share it.
            _tmpActivityCodeCollection_1 = _collectionActivityCode.get(_tmpKey_1);
          } else {
            _tmpActivityCodeCollection_1 = null;
          }
          final Comment _tmpComment;
          final CreatedBy _tmpCreatedBy;
          if ((_cursorIndexOfCreatedBy != -1 && !_cursor.isNull(_cursorIndexOfCreatedBy)) || (_cursorIndexOfBy != -1 && !_cursor.isNull(_cursorIndexOfBy))) {
            _tmpCreatedBy = new CreatedBy();
            if(_cursorIndexOfCreatedBy != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfCreatedBy);
              _tmpCreatedBy.setId(_tmpId);
            }
            if(_cursorIndexOfBy != -1) {
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfBy));
            }
          }  else  {
            _tmpCreatedBy = null;
          }
          final CreatedBy _tmpUpdatedBy;
          if ((_cursorIndexOfUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfUpdatedBy)) || (_cursorIndexOfByCreatedByUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfByCreatedByUpdatedBy))) {
            _tmpUpdatedBy = new CreatedBy();
            if(_cursorIndexOfUpdatedBy != -1) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfUpdatedBy);
              _tmpUpdatedBy.setId(_tmpId_1);
            }
            if(_cursorIndexOfByCreatedByUpdatedBy != -1) {
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfByCreatedByUpdatedBy));
            }
          }  else  {
            _tmpUpdatedBy = null;
          }
          // A Comment is created only when at least one of its thirteen columns is non-NULL. Every
          // returned row matched a non-NULL activity_id in the IN clause, so while that column is
          // present this check holds for each row.
          if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfCreatedDateTime != -1 && !_cursor.isNull(_cursorIndexOfCreatedDateTime)) || (_cursorIndexOfIsSynced != -1 && !_cursor.isNull(_cursorIndexOfIsSynced)) || (_cursorIndexOfUpdatedDateTime != -1 && !_cursor.isNull(_cursorIndexOfUpdatedDateTime)) || (_cursorIndexOfActivityId != -1 && !_cursor.isNull(_cursorIndexOfActivityId)) || (_cursorIndexOfIsSystemComment != -1 && !_cursor.isNull(_cursorIndexOfIsSystemComment)) || (_cursorIndexOfActivityCodeOrAction != -1 && !_cursor.isNull(_cursorIndexOfActivityCodeOrAction)) || (_cursorIndexOfContent != -1 && !_cursor.isNull(_cursorIndexOfContent)) || (_cursorIndexOfCommentIconId != -1 && !_cursor.isNull(_cursorIndexOfCommentIconId)) || (_cursorIndexOfCreatedBy != -1 && !_cursor.isNull(_cursorIndexOfCreatedBy)) || (_cursorIndexOfBy != -1 && !_cursor.isNull(_cursorIndexOfBy)) || (_cursorIndexOfUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfUpdatedBy)) || (_cursorIndexOfByCreatedByUpdatedBy != -1 && !_cursor.isNull(_cursorIndexOfByCreatedByUpdatedBy))) {
            _tmpComment = new Comment();
            final Integer _tmpId_2;
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                // The comment id is read as an Integer, unlike the Long ids of the other entities.
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
              }
              _tmpComment.setId(_tmpId_2);
            }
            final Long _tmpCreatedDateTime;
            if (_cursorIndexOfCreatedDateTime != -1) {
              if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                _tmpCreatedDateTime = null;
              } else {
                _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
              }
              _tmpComment.setCreatedDateTime(DateConverter.fromTimestamp(_tmpCreatedDateTime));
            }
            final Boolean _tmpIsSynced;
            if (_cursorIndexOfIsSynced != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
              }
              if (_tmp == null) {
                _tmpIsSynced = null;
              } else {
                _tmpIsSynced = _tmp != 0;
              }
              _tmpComment.setSynced(_tmpIsSynced);
            }
            final Long _tmpUpdatedDateTime;
            if (_cursorIndexOfUpdatedDateTime != -1) {
              if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                _tmpUpdatedDateTime = null;
              } else {
                _tmpUpdatedDateTime = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
              }
              _tmpComment.setUpdatedDateTime(DateConverter.fromTimestamp(_tmpUpdatedDateTime));
            }
            final Long _tmpActivityId;
            if (_cursorIndexOfActivityId != -1) {
              if (_cursor.isNull(_cursorIndexOfActivityId)) {
                _tmpActivityId = null;
              } else {
                _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
              }
              _tmpComment.setActivityId(_tmpActivityId);
            }
            if (_cursorIndexOfIsSystemComment != -1) {
              // getInt returns 0 for NULL, so a NULL flag becomes false rather than null.
              _tmpComment.setIsSystemComment(_cursor.getInt(_cursorIndexOfIsSystemComment) != 0);
            }
            final String _tmpActivityCodeOrAction;
            if (_cursorIndexOfActivityCodeOrAction != -1) {
              _tmpActivityCodeOrAction = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
              _tmpComment.setActivityCodeOrAction(_tmpActivityCodeOrAction);
            }
            final String _tmpContent;
            if (_cursorIndexOfContent != -1) {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              _tmpComment.setContent(_tmpContent);
            }
            final Integer _tmpCommentIconId;
            if (_cursorIndexOfCommentIconId != -1) {
              if (_cursor.isNull(_cursorIndexOfCommentIconId)) {
                _tmpCommentIconId = null;
              } else {
                _tmpCommentIconId = _cursor.getInt(_cursorIndexOfCommentIconId);
              }
              _tmpComment.setCommentIconId(_tmpCommentIconId);
            }
            _tmpComment.setCreatedBy(_tmpCreatedBy);
            _tmpComment.setUpdatedBy(_tmpUpdatedBy);
          }  else  {
            _tmpComment = null;
          }
          final ActivityComments _item_1;
          _item_1 = new ActivityComments();
          _item_1.comment = _tmpComment;
          // Falls back to a new empty list when the comment names no code or its code matched no
          // activity_code row, so activityCode is never null.
          _item_1.activityCode = _tmpActivityCodeCollection_1 != null ? _tmpActivityCodeCollection_1 : new ArrayList<ActivityCode>();
          // Added to the activity's list in cursor order; no ORDER BY is applied, so the order of
          // comments is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row to a News. Columns are looked up by name with getColumnIndex, so
  // a query returning only some columns still works: absent columns are skipped and keep News's
  // default values.
  private News __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesNews(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfCaseId = cursor.getColumnIndex("case_id");
    final int _cursorIndexOfTenantCaseId = cursor.getColumnIndex("tenant_case_id");
    final int _cursorIndexOfCustomerId = cursor.getColumnIndex("customer_id");
    final int _cursorIndexOfTenantCustomerId = cursor.getColumnIndex("tenant_customer_id");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activity_id");
    // server_element_id goes to setElementId and element_id to setElemId, mirroring the bind order
    // used by the adapters.
    final int _cursorIndexOfElementId = cursor.getColumnIndex("server_element_id");
    final int _cursorIndexOfElemId = cursor.getColumnIndex("element_id");
    final int _cursorIndexOfSubmittedFormId = cursor.getColumnIndex("submitted_form_id");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("task_id");
    final int _cursorIndexOfTenantTaskId = cursor.getColumnIndex("tenant_task_id");
    final int _cursorIndexOfWorkplanId = cursor.getColumnIndex("workplan_id");
    final int _cursorIndexOfTenantWorkplanId = cursor.getColumnIndex("tenant_workplan_id");
    final int _cursorIndexOfNewsAction = cursor.getColumnIndex("news_action");
    final int _cursorIndexOfNewsType = cursor.getColumnIndex("news_type");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfTenantUserId = cursor.getColumnIndex("tenant_user_id");
    final int _cursorIndexOfActionPerformedAt = cursor.getColumnIndex("action_performed_at");
    final int _cursorIndexOfFeedLocallyCreated = cursor.getColumnIndex("is_feed_locally_created");
    final int _cursorIndexOfOldValue = cursor.getColumnIndex("old_value");
    final int _cursorIndexOfCurrentValue = cursor.getColumnIndex("current_value");
    final int _cursorIndexOfFormId = cursor.getColumnIndex("form_id");
    final int _cursorIndexOfFormVersionId = cursor.getColumnIndex("form_version_id");
    final int _cursorIndexOfUserName = cursor.getColumnIndex("user_name");
    final int _cursorIndexOfActivityName = cursor.getColumnIndex("activity_name");
    final int _cursorIndexOfVisitName = cursor.getColumnIndex("visit_name");
    final int _cursorIndexOfCaseDataGroupId = cursor.getColumnIndex("case_data_group_id");
    final News _entity;
    _entity = new News();
    if (_cursorIndexOfId != -1) {
      // No NULL check on the id: a NULL key reads as 0.
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final Integer _tmpValue;
    if (_cursorIndexOfTenantId != -1) {
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpValue = null;
      } else {
        // tenant, case, customer and user ids are read with getInt into Integer, while the
        // activity, element, form, task, workplan and group ids below use getLong into Long.
        _tmpValue = cursor.getInt(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpValue);
    }
    final Integer _tmpValue_1;
    if (_cursorIndexOfCaseId != -1) {
      if (cursor.isNull(_cursorIndexOfCaseId)) {
        _tmpValue_1 = null;
      } else {
        _tmpValue_1 = cursor.getInt(_cursorIndexOfCaseId);
      }
      _entity.setCaseId(_tmpValue_1);
    }
    final String _tmpValue_2;
    if (_cursorIndexOfTenantCaseId != -1) {
      _tmpValue_2 = cursor.getString(_cursorIndexOfTenantCaseId);
      _entity.setTenantCaseId(_tmpValue_2);
    }
    final Integer _tmpValue_3;
    if (_cursorIndexOfCustomerId != -1) {
      if (cursor.isNull(_cursorIndexOfCustomerId)) {
        _tmpValue_3 = null;
      } else {
        _tmpValue_3 = cursor.getInt(_cursorIndexOfCustomerId);
      }
      _entity.setCustomerId(_tmpValue_3);
    }
    final String _tmpValue_4;
    if (_cursorIndexOfTenantCustomerId != -1) {
      _tmpValue_4 = cursor.getString(_cursorIndexOfTenantCustomerId);
      _entity.setTenantCustomerId(_tmpValue_4);
    }
    final Long _tmpValue_5;
    if (_cursorIndexOfActivityId != -1) {
      if (cursor.isNull(_cursorIndexOfActivityId)) {
        _tmpValue_5 = null;
      } else {
        _tmpValue_5 = cursor.getLong(_cursorIndexOfActivityId);
      }
      _entity.setActivityId(_tmpValue_5);
    }
    final Long _tmpValue_6;
    if (_cursorIndexOfElementId != -1) {
      if (cursor.isNull(_cursorIndexOfElementId)) {
        _tmpValue_6 = null;
      } else {
        _tmpValue_6 = cursor.getLong(_cursorIndexOfElementId);
      }
      _entity.setElementId(_tmpValue_6);
    }
    final Long _tmpValue_7;
    if (_cursorIndexOfElemId != -1) {
      if (cursor.isNull(_cursorIndexOfElemId)) {
        _tmpValue_7 = null;
      } else {
        _tmpValue_7 = cursor.getLong(_cursorIndexOfElemId);
      }
      _entity.setElemId(_tmpValue_7);
    }
    final Long _tmpValue_8;
    if (_cursorIndexOfSubmittedFormId != -1) {
      if (cursor.isNull(_cursorIndexOfSubmittedFormId)) {
        _tmpValue_8 = null;
      } else {
        _tmpValue_8 = cursor.getLong(_cursorIndexOfSubmittedFormId);
      }
      _entity.setSubmittedFormId(_tmpValue_8);
    }
    final Long _tmpValue_9;
    if (_cursorIndexOfTaskId != -1) {
      if (cursor.isNull(_cursorIndexOfTaskId)) {
        _tmpValue_9 = null;
      } else {
        _tmpValue_9 = cursor.getLong(_cursorIndexOfTaskId);
      }
      _entity.setTaskId(_tmpValue_9);
    }
    final String _tmpValue_10;
    if (_cursorIndexOfTenantTaskId != -1) {
      _tmpValue_10 = cursor.getString(_cursorIndexOfTenantTaskId);
      _entity.setTenantTaskId(_tmpValue_10);
    }
    final Long _tmpValue_11;
    if (_cursorIndexOfWorkplanId != -1) {
      if (cursor.isNull(_cursorIndexOfWorkplanId)) {
        _tmpValue_11 = null;
      } else {
        _tmpValue_11 = cursor.getLong(_cursorIndexOfWorkplanId);
      }
      _entity.setWorkplanId(_tmpValue_11);
    }
    final String _tmpValue_12;
    if (_cursorIndexOfTenantWorkplanId != -1) {
      _tmpValue_12 = cursor.getString(_cursorIndexOfTenantWorkplanId);
      _entity.setTenantWorkplanId(_tmpValue_12);
    }
    final String _tmpValue_13;
    if (_cursorIndexOfNewsAction != -1) {
      _tmpValue_13 = cursor.getString(_cursorIndexOfNewsAction);
      _entity.setNewsAction(_tmpValue_13);
    }
    final String _tmpValue_14;
    if (_cursorIndexOfNewsType != -1) {
      _tmpValue_14 = cursor.getString(_cursorIndexOfNewsType);
      _entity.setNewsType(_tmpValue_14);
    }
    final Integer _tmpValue_15;
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpValue_15 = null;
      } else {
        _tmpValue_15 = cursor.getInt(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpValue_15);
    }
    final String _tmpValue_16;
    if (_cursorIndexOfTenantUserId != -1) {
      _tmpValue_16 = cursor.getString(_cursorIndexOfTenantUserId);
      _entity.setTenantUserId(_tmpValue_16);
    }
    final Long _tmpValue_17;
    if (_cursorIndexOfActionPerformedAt != -1) {
      if (cursor.isNull(_cursorIndexOfActionPerformedAt)) {
        _tmpValue_17 = null;
      } else {
        _tmpValue_17 = cursor.getLong(_cursorIndexOfActionPerformedAt);
      }
      // The stored number goes back through DateConverter.fromTimestamp; a NULL stays a null date.
      _entity.setActionPerformedAt(DateConverter.fromTimestamp(_tmpValue_17));
    }
    final Boolean _tmpValue_18;
    if (_cursorIndexOfFeedLocallyCreated != -1) {
      final Integer _tmpOrganize;
      if (cursor.isNull(_cursorIndexOfFeedLocallyCreated)) {
        _tmpOrganize = null;
      } else {
        _tmpOrganize = cursor.getInt(_cursorIndexOfFeedLocallyCreated);
      }
      // NULL stays null, 0 gives false and any other value gives true. A stored 1, the value
      // deleteLocalNews matches, therefore reads back as true.
      boolean _tmpInner = false;
      if(_tmpOrganize != null) {
        _tmpInner = (_tmpOrganize != 0);
      }
      _tmpValue_18 = _tmpOrganize == null ?  null: _tmpInner;
      _entity.setFeedLocallyCreated(_tmpValue_18);
    }
    final String _tmpValue_19;
    if (_cursorIndexOfOldValue != -1) {
      _tmpValue_19 = cursor.getString(_cursorIndexOfOldValue);
      _entity.setOldValue(_tmpValue_19);
    }
    final String _tmpValue_20;
    if (_cursorIndexOfCurrentValue != -1) {
      _tmpValue_20 = cursor.getString(_cursorIndexOfCurrentValue);
      _entity.setCurrentValue(_tmpValue_20);
    }
    final Long _tmpValue_21;
    if (_cursorIndexOfFormId != -1) {
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _tmpValue_21 = null;
      } else {
        _tmpValue_21 = cursor.getLong(_cursorIndexOfFormId);
      }
      _entity.setFormId(_tmpValue_21);
    }
    final Long _tmpValue_22;
    if (_cursorIndexOfFormVersionId != -1) {
      if (cursor.isNull(_cursorIndexOfFormVersionId)) {
        _tmpValue_22 = null;
      } else {
        _tmpValue_22 = cursor.getLong(_cursorIndexOfFormVersionId);
      }
      _entity.setFormVersionId(_tmpValue_22);
    }
    final String _tmpValue_23;
    if (_cursorIndexOfUserName != -1) {
      _tmpValue_23 = cursor.getString(_cursorIndexOfUserName);
      _entity.setUserName(_tmpValue_23);
    }
    final String _tmpValue_24;
    if (_cursorIndexOfActivityName != -1) {
      _tmpValue_24 = cursor.getString(_cursorIndexOfActivityName);
      _entity.setActivityName(_tmpValue_24);
    }
    final String _tmpValue_25;
    if (_cursorIndexOfVisitName != -1) {
      _tmpValue_25 = cursor.getString(_cursorIndexOfVisitName);
      _entity.setVisitName(_tmpValue_25);
    }
    final Long _tmpValue_26;
    if (_cursorIndexOfCaseDataGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
        _tmpValue_26 = null;
      } else {
        _tmpValue_26 = cursor.getLong(_cursorIndexOfCaseDataGroupId);
      }
      _entity.setCaseDataGroupId(_tmpValue_26);
    }
    // Always returns a new News, even when none of the expected columns were present, in which
    // case every field keeps its default.
    return _entity;
  }
}
