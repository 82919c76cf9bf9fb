/*
 * Stores and reads Comment rows in the SQLite `comment` table through Room. The constructor builds
 * four entity adapters and three shared statements once; each public write method runs one of them
 * inside its own transaction on the shared database. Every adapter binds a Comment's fields to
 * thirteen positional parameters in a fixed column order, turning dates into timestamps through
 * DateConverter and booleans into 1 or 0. Reads do the reverse: cursor columns become Comment
 * objects, and the two embedded CreatedBy values are rebuilt from their id and name column pairs.
 * getComments returns LiveData that reruns its query whenever the comment table changes, while the
 * do* and SimpleSQLiteQuery methods run SQL built by the caller.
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

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.room.entities.CreatedBy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl extends CommentDao {
  // The database every adapter and statement is bound to; all transactions begin and end on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter used by the create overloads: when a row with the same key already
  // exists, it is left untouched and no new row is written.
  private final EntityInsertionAdapter<Comment> insertionAdapterOfComment;

  // INSERT OR REPLACE adapter used by createReplace: a conflicting row is removed and the new
  // values are written in its place.
  private final EntityInsertionAdapter<Comment> insertionAdapterOfComment_1;

  // Deletes by `id` alone, so the other fields of the Comment passed in do not affect which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<Comment> deletionAdapterOfComment;

  // Rewrites all thirteen columns of the row whose `id` matches; OR ABORT makes a constraint
  // violation fail the statement with an exception.
  private final EntityDeletionOrUpdateAdapter<Comment> updateAdapterOfComment;

  // Compiled once on first use and then shared; callers must acquire it and release it again after
  // every run.
  private final SharedSQLiteStatement preparedStmtOfMarkCommentSynced;

  // Shared statement that moves comments from one activity id to another.
  private final SharedSQLiteStatement preparedStmtOfUpdateActivityId;

  // Shared statement that removes every comment belonging to one activity.
  private final SharedSQLiteStatement preparedStmtOfDeleteCommentsByActivityId;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 13 must follow the column order in the INSERT text exactly; a
    // reordered column list would silently put values into the wrong columns.
    this.insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `comment` (`id`,`created_date_time`,`is_synced`,`updated_date_time`,`activity_id`,`is_system_comment`,`activity_code_or_action`,`content`,`comment_icon_id`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // A null id is bound as SQL NULL rather than a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp;
        // Dates go through DateConverter; when it gives null, the column receives NULL.
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The synced flag is a nullable Boolean, so it keeps three states: true binds 1, false
        // binds 0 and null binds NULL.
        final Integer _tmp_1;
        if (value.isSynced() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActivityId());
        }
        // The system-comment flag is a primitive, so this column is always bound as 1 or 0 and
        // never as NULL.
        final int _tmp_3;
        _tmp_3 = value.isSystemComment() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getActivityCodeOrAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityCodeOrAction());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getCommentIconId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCommentIconId());
        }
        // The embedded creator fills columns 10 and 11. A null CreatedBy makes both NULL;
        // otherwise its id is bound without a null check and its name may still be NULL.
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(10, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The updater fills columns 12 and 13 using the same rules as the creator pair.
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(12, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.insertionAdapterOfComment_1 = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comment` (`id`,`created_date_time`,`is_synced`,`updated_date_time`,`activity_id`,`is_system_comment`,`activity_code_or_action`,`content`,`comment_icon_id`,`created_id`,`created_by`,`updated_id`,`updated_by`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This binding is the same as in the ignore adapter, so inserts and replaces store identical
      // column values; only the conflict clause in the SQL differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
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
        final Integer _tmp_1;
        if (value.isSynced() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActivityId());
        }
        final int _tmp_3;
        _tmp_3 = value.isSystemComment() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getActivityCodeOrAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityCodeOrAction());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getCommentIconId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCommentIconId());
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(10, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(12, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.deletionAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so nothing is deleted in
        // that case.
        return "DELETE FROM `comment` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.updateAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // Parameter 14 is the WHERE key, and the SET list also assigns `id`. Both get the same
        // value, so the key of the matched row stays as it is.
        return "UPDATE OR ABORT `comment` SET `id` = ?,`created_date_time` = ?,`is_synced` = ?,`updated_date_time` = ?,`activity_id` = ?,`is_system_comment` = ?,`activity_code_or_action` = ?,`content` = ?,`comment_icon_id` = ?,`created_id` = ?,`created_by` = ?,`updated_id` = ?,`updated_by` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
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
        final Integer _tmp_1;
        if (value.isSynced() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSynced() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActivityId());
        }
        final int _tmp_3;
        _tmp_3 = value.isSystemComment() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getActivityCodeOrAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityCodeOrAction());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getCommentIconId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCommentIconId());
        }
        final CreatedBy _tmpCreatedBy = value.getCreatedBy();
        if (_tmpCreatedBy != null) {
          stmt.bindLong(10, _tmpCreatedBy.getId());
          if (_tmpCreatedBy.getBy() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCreatedBy.getBy());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final CreatedBy _tmpUpdatedBy = value.getUpdatedBy();
        if (_tmpUpdatedBy != null) {
          stmt.bindLong(12, _tmpUpdatedBy.getId());
          if (_tmpUpdatedBy.getBy() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUpdatedBy.getBy());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // This repeats position 1 for the WHERE clause. With a null id, no row matches, and handle
        // reports 0 changed rows.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
    this.preparedStmtOfMarkCommentSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every comment of one activity as synced in a single statement, whatever their
        // state was before.
        final String _query = "UPDATE comment SET is_synced = 1 WHERE activity_id = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new activity id and parameter 2 is the old one being replaced.
        final String _query = "UPDATE comment SET activity_id = ? WHERE activity_id =?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteCommentsByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment WHERE activity_id = ?";
        return _query;
      }
    };
  }

  // Returns the new row id. Because the adapter uses OR IGNORE, a conflicting insert writes
  // nothing and the platform's executeInsert reports -1 for it.
  @Override
  public long create(final Comment comment) {
    // Checks that no suspending transaction is in progress before this blocking call opens its
    // own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = insertionAdapterOfComment.insertAndReturnId(comment);
      // Only marking the transaction successful before endTransaction lets it commit; if the
      // insert throws, the finally block ends it unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole array in one transaction and returns one id per element in the same order,
  // with -1 at positions whose insert was ignored.
  @Override
  public long[] create(final Comment[] comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = insertionAdapterOfComment.insertAndReturnIdsArray(comments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the array overload, with the same per-element id results and the same single
  // transaction.
  @Override
  public List<Long> create(final List<Comment> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = insertionAdapterOfComment.insertAndReturnIdsList(comments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the REPLACE adapter, so an existing row with the same key has all its columns overwritten
  // instead of being kept.
  @Override
  public long createReplace(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = insertionAdapterOfComment_1.insertAndReturnId(comment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces every comment in the list inside one transaction; a failure part way through rolls
  // back the ones already written.
  @Override
  public List<Long> createReplace(final List<Comment> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = insertionAdapterOfComment_1.insertAndReturnIdsList(comments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the given comment's id; a comment with no matching row changes
  // nothing.
  @Override
  public void delete(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfComment.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a row with that id exists, otherwise 0.
  @Override
  public int update(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=updateAdapterOfComment.handle(comment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple adds up the changed rows over the list; for example, three comments of which
  // two exist in the table give 2. An aborting constraint on any one of them rolls back the whole
  // batch.
  @Override
  public int update(final List<Comment> comments) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=updateAdapterOfComment.handleMultiple(comments);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert inside a transaction, so all the database steps it takes commit
  // or roll back together.
  @Override
  public long upsert(final Comment obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List version of upsert; the per-item results come from the base class unchanged.
  @Override
  public int[] upsert(final List<Comment> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array version of upsert with no result, also wrapped in one transaction.
  @Override
  public void upsert(final Comment[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the activity id before the transaction starts. A null id binds NULL, which `activity_id
  // = ?` never matches, so no comment is marked.
  @Override
  public void markCommentSynced(final Long pActivityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfMarkCommentSynced.acquire();
    int _argIndex = 1;
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its shared slot even when the update throws; without this, the
      // next caller would compile a fresh copy.
      preparedStmtOfMarkCommentSynced.release(_stmt);
    }
  }

  // Moves every comment from activity pAdHocRequestActivityId to pActivityId. For example, a call
  // with 42 and 7 changes each row whose activity_id is 7 to 42. A null pActivityId sets those
  // rows' activity_id to NULL.
  @Override
  public void updateActivityId(final Long pActivityId, final long pAdHocRequestActivityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateActivityId.acquire();
    int _argIndex = 1;
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pAdHocRequestActivityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfUpdateActivityId.release(_stmt);
    }
  }

  // Deletes every comment attached to the given activity; a null id matches no row, so nothing is
  // removed.
  @Override
  public void deleteCommentsByActivityId(final Long pActivityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCommentsByActivityId.acquire();
    int _argIndex = 1;
    if (pActivityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pActivityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteCommentsByActivityId.release(_stmt);
    }
  }

  // Returns a LiveData over every row in the table. Its Callable runs each time the invalidation
  // tracker reports a change to `comment`, so observers get a fresh full list after each write
  // through this DAO.
  @Override
  protected LiveData<List<Comment>> getComments() {
    final String _sql = "SELECT * FROM comment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each refresh query runs without being wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"comment"}, false, new Callable<List<Comment>>() {
      @Override
      public List<Comment> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow makes any missing column fail immediately with an exception, so
          // the table must keep every mapped column for SELECT * to work.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
          final int _cursorIndexOfIsSystemComment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_comment");
          final int _cursorIndexOfActivityCodeOrAction = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_code_or_action");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCommentIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_icon_id");
          final int _cursorIndexOfCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_id");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          // The list is presized to the cursor's row count so it does not grow while rows are
          // added.
          final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comment _item;
            final CreatedBy _tmpCreatedBy;
            // The creator is left null only when both of its columns are NULL. If just the name is
            // present, getInt on the NULL id yields 0, so the CreatedBy gets id 0.
            if (_cursor.isNull(_cursorIndexOfCreatedId) && _cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = new CreatedBy();
              _tmpCreatedBy.setId(_cursor.getInt(_cursorIndexOfCreatedId));
              _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfCreatedBy));
            }
            final CreatedBy _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedId) && _cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = new CreatedBy();
              _tmpUpdatedBy.setId(_cursor.getInt(_cursorIndexOfUpdatedId));
              _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfUpdatedBy));
            }
            _item = new Comment();
            final Integer _tmpId;
            // The id column is read back as an int and wrapped, with NULL staying null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Date _tmpCreatedDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // DateConverter turns the stored timestamp back into a Date; a NULL column passes null
            // into it.
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
            _item.setCreatedDateTime(_tmpCreatedDateTime);
            final Boolean _tmpIsSynced;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            // Reverses the three-state binding: NULL gives null, 0 gives false, and any other
            // value gives true, so a stored 2 would read as true.
            _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setSynced(_tmpIsSynced);
            final Date _tmpUpdatedDateTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
            _item.setUpdatedDateTime(_tmpUpdatedDateTime);
            final Long _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            _item.setActivityId(_tmpActivityId);
            final boolean _tmpIsSystemComment;
            final int _tmp_3;
            // This column is read without a null check; a NULL reads as 0 and so becomes false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystemComment);
            _tmpIsSystemComment = _tmp_3 != 0;
            _item.setIsSystemComment(_tmpIsSystemComment);
            final String _tmpActivityCodeOrAction;
            // getString returns null for a NULL column, so the text fields need no explicit null
            // check.
            _tmpActivityCodeOrAction = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
            _item.setActivityCodeOrAction(_tmpActivityCodeOrAction);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final Integer _tmpCommentIconId;
            if (_cursor.isNull(_cursorIndexOfCommentIconId)) {
              _tmpCommentIconId = null;
            } else {
              _tmpCommentIconId = _cursor.getInt(_cursorIndexOfCommentIconId);
            }
            _item.setCommentIconId(_tmpCommentIconId);
            _item.setCreatedBy(_tmpCreatedBy);
            _item.setUpdatedBy(_tmpUpdatedBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every LiveData refresh, so it goes back to Room's pool only
      // when the Callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Selects only non-system comments of one activity that are still unsynced. Rows with a NULL
  // is_synced are left out, because `NULL = 0` is not true. A null activity id returns an empty
  // list.
  @Override
  List<Comment> getCommentsById(final Long pActivityId) {
    final String _sql = "SELECT * FROM comment WHERE is_system_comment = 0 AND activity_id =? AND is_synced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pActivityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pActivityId);
    }
    // The check comes after binding; binding only touches the pooled query object and not the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfIsSystemComment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system_comment");
      final int _cursorIndexOfActivityCodeOrAction = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_code_or_action");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCommentIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_icon_id");
      final int _cursorIndexOfCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_id");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_id");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Comment _item;
        final CreatedBy _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedId) && _cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = new CreatedBy();
          _tmpCreatedBy.setId(_cursor.getInt(_cursorIndexOfCreatedId));
          _tmpCreatedBy.setBy(_cursor.getString(_cursorIndexOfCreatedBy));
        }
        final CreatedBy _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedId) && _cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = new CreatedBy();
          _tmpUpdatedBy.setId(_cursor.getInt(_cursorIndexOfUpdatedId));
          _tmpUpdatedBy.setBy(_cursor.getString(_cursorIndexOfUpdatedBy));
        }
        _item = new Comment();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final Boolean _tmpIsSynced;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        }
        _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setSynced(_tmpIsSynced);
        final Date _tmpUpdatedDateTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final Long _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        _item.setActivityId(_tmpActivityId);
        final boolean _tmpIsSystemComment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystemComment);
        _tmpIsSystemComment = _tmp_3 != 0;
        _item.setIsSystemComment(_tmpIsSystemComment);
        final String _tmpActivityCodeOrAction;
        _tmpActivityCodeOrAction = _cursor.getString(_cursorIndexOfActivityCodeOrAction);
        _item.setActivityCodeOrAction(_tmpActivityCodeOrAction);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final Integer _tmpCommentIconId;
        if (_cursor.isNull(_cursorIndexOfCommentIconId)) {
          _tmpCommentIconId = null;
        } else {
          _tmpCommentIconId = _cursor.getInt(_cursorIndexOfCommentIconId);
        }
        _item.setCommentIconId(_tmpCommentIconId);
        _item.setCreatedBy(_tmpCreatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is acquired for each call, so it must be released here or the pool never
      // gets it back.
      _statement.release();
    }
  }

  // Runs a query built by the caller and returns the integer in the first column of its first row,
  // or 0 when there is no row. The meaning of that number depends entirely on what the caller's
  // SQL selects.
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

  // Maps every row with the tolerant converter below, so the caller's query may select only some
  // of the columns.
  @Override
  protected List<Comment> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Comment _item;
        _item = __entityCursorConverter_comDatabaseRoomEntitiesComment(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and returns null when the query yields no rows; any further rows are
  // ignored.
  @Override
  protected Comment doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Comment _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDatabaseRoomEntitiesComment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's statement through a query cursor and reads one integer from the first row,
  // giving 0 when there is none.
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

  // Same single-integer read as doDeleteAll: the result is whatever the caller's SQL puts in the
  // first column, or 0.
  @Override
  public int deleteAllCommentsForActivities(final SimpleSQLiteQuery query) {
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

  // Same pattern as the method above: the first column of the first row, or 0 when no row comes
  // back.
  @Override
  public int deleteUnAssociatedComments(final SimpleSQLiteQuery query) {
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

  // Unlike the inline mappers, this one uses getColumnIndex, which returns -1 for an absent
  // column. Each setter for a missing column is skipped, so that field keeps whatever value a new
  // Comment starts with.
  private Comment __entityCursorConverter_comDatabaseRoomEntitiesComment(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfIsSynced = cursor.getColumnIndex("is_synced");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activity_id");
    final int _cursorIndexOfIsSystemComment = cursor.getColumnIndex("is_system_comment");
    final int _cursorIndexOfActivityCodeOrAction = cursor.getColumnIndex("activity_code_or_action");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfCommentIconId = cursor.getColumnIndex("comment_icon_id");
    final int _cursorIndexOfCreatedId = cursor.getColumnIndex("created_id");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedId = cursor.getColumnIndex("updated_id");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final Comment _entity = new Comment();
    final CreatedBy _tmpCreatedBy;
    // A CreatedBy is created when either of its columns is present and non-null. For example,
    // created_id = 5 with no created_by column gives a CreatedBy with id 5 and its name left
    // unset.
    if ((_cursorIndexOfCreatedId != -1 && !cursor.isNull(_cursorIndexOfCreatedId)) || (_cursorIndexOfCreatedBy != -1 && !cursor.isNull(_cursorIndexOfCreatedBy))) {
      _tmpCreatedBy = new CreatedBy();
      if (_cursorIndexOfCreatedId != -1) {
        _tmpCreatedBy.setId(cursor.getInt(_cursorIndexOfCreatedId));
      }
      if (_cursorIndexOfCreatedBy != -1) {
        _tmpCreatedBy.setBy(cursor.getString(_cursorIndexOfCreatedBy));
      }
    }  else  {
      _tmpCreatedBy = null;
    }
    final CreatedBy _tmpUpdatedBy;
    // The updater pair follows the same rule, so a query that selects neither column leaves
    // updatedBy null.
    if ((_cursorIndexOfUpdatedId != -1 && !cursor.isNull(_cursorIndexOfUpdatedId)) || (_cursorIndexOfUpdatedBy != -1 && !cursor.isNull(_cursorIndexOfUpdatedBy))) {
      _tmpUpdatedBy = new CreatedBy();
      if (_cursorIndexOfUpdatedId != -1) {
        _tmpUpdatedBy.setId(cursor.getInt(_cursorIndexOfUpdatedId));
      }
      if (_cursorIndexOfUpdatedBy != -1) {
        _tmpUpdatedBy.setBy(cursor.getString(_cursorIndexOfUpdatedBy));
      }
    }  else  {
      _tmpUpdatedBy = null;
    }
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Date _tmpCreatedDateTime;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfIsSynced != -1) {
      final Boolean _tmpIsSynced;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsSynced)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
      }
      _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setSynced(_tmpIsSynced);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Date _tmpUpdatedDateTime;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfActivityId != -1) {
      final Long _tmpActivityId;
      if (cursor.isNull(_cursorIndexOfActivityId)) {
        _tmpActivityId = null;
      } else {
        _tmpActivityId = cursor.getLong(_cursorIndexOfActivityId);
      }
      _entity.setActivityId(_tmpActivityId);
    }
    if (_cursorIndexOfIsSystemComment != -1) {
      final boolean _tmpIsSystemComment;
      final int _tmp_3;
      // As in the inline mappers, a NULL here reads as 0 and maps to false.
      _tmp_3 = cursor.getInt(_cursorIndexOfIsSystemComment);
      _tmpIsSystemComment = _tmp_3 != 0;
      _entity.setIsSystemComment(_tmpIsSystemComment);
    }
    if (_cursorIndexOfActivityCodeOrAction != -1) {
      final String _tmpActivityCodeOrAction;
      _tmpActivityCodeOrAction = cursor.getString(_cursorIndexOfActivityCodeOrAction);
      _entity.setActivityCodeOrAction(_tmpActivityCodeOrAction);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmpContent;
      _tmpContent = cursor.getString(_cursorIndexOfContent);
      _entity.setContent(_tmpContent);
    }
    if (_cursorIndexOfCommentIconId != -1) {
      final Integer _tmpCommentIconId;
      if (cursor.isNull(_cursorIndexOfCommentIconId)) {
        _tmpCommentIconId = null;
      } else {
        _tmpCommentIconId = cursor.getInt(_cursorIndexOfCommentIconId);
      }
      _entity.setCommentIconId(_tmpCommentIconId);
    }
    // The embedded objects are always assigned, even as null, because they were worked out before
    // the scalar fields.
    _entity.setCreatedBy(_tmpCreatedBy);
    _entity.setUpdatedBy(_tmpUpdatedBy);
    return _entity;
  }
}
