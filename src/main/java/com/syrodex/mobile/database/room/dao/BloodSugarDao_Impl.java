/*
 * Implements BloodSugarDao on a RoomDatabase. The constructor builds reusable statements for
 * insert-or-ignore, insert-or-replace, delete by id and update by id, plus two shared
 * parameterized statements. Each write method runs its statement inside a transaction that is
 * marked successful only after the call returns and is ended in a finally block, so an exception
 * rolls the work back. Each read method binds its arguments, runs through DBUtil.query and maps
 * the cursor. Every path closes the cursor and releases any pooled statement. The upsert overloads
 * wrap the base-class upsert in a transaction.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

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
import com.syrodex.mobile.database.room.entities.BloodSugar;
import com.syrodex.mobile.database.room.model.BloodSugarModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies bodies for the abstract queries of BloodSugarDao and for the doGet, doGetAll and
 * doDeleteAll hooks that the base DAO calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodSugarDao_Impl extends BloodSugarDao {
    private final RoomDatabase __db;

    // INSERT OR IGNORE adapter used by every create overload.
    private final EntityInsertionAdapter<BloodSugar> __insertionAdapterOfBloodSugar;

    // INSERT OR REPLACE adapter used by both createReplace overloads.
    private final EntityInsertionAdapter<BloodSugar> __insertionAdapterOfBloodSugar_1;

    private final EntityDeletionOrUpdateAdapter<BloodSugar> __deletionAdapterOfBloodSugar;

    // Writes every column of the row whose id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<BloodSugar> __updateAdapterOfBloodSugar;

    // Compiled once and reused across calls. Every acquire must be paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBloodSugarByActivityId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateActivityId;

    public BloodSugarDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBloodSugar = new EntityInsertionAdapter<BloodSugar>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a key or constraint instead of throwing, so a
                // batch keeps going past such rows.
                return "INSERT OR IGNORE INTO `blood_sugar` (`id`,`activity_id`,`recorded_blood_sugar`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    BloodSugar value) {
                // Placeholders 1 to 3 follow the column order in createQuery. A null field is
                // bound as SQL NULL rather than being skipped.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getActivityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getActivityId());
                }
                if (value.getRecordedBloodSugar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getRecordedBloodSugar());
                }
            }
        };
        this.__insertionAdapterOfBloodSugar_1 = new EntityInsertionAdapter<BloodSugar>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any conflicting row and then inserts the new one, so an
                // existing id is overwritten instead of left alone.
                return "INSERT OR REPLACE INTO `blood_sugar` (`id`,`activity_id`,`recorded_blood_sugar`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    BloodSugar value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getActivityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getActivityId());
                }
                if (value.getRecordedBloodSugar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getRecordedBloodSugar());
                }
            }
        };
        this.__deletionAdapterOfBloodSugar = new EntityDeletionOrUpdateAdapter<BloodSugar>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound. An entity with a null id binds NULL, and `id` = NULL
                // matches no row.
                return "DELETE FROM `blood_sugar` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    BloodSugar value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfBloodSugar = new EntityDeletionOrUpdateAdapter<BloodSugar>(__db) {
            @Override
            public String createQuery() {
                // The id appears twice: placeholder 1 rewrites the id column and placeholder 4
                // picks the row. Both come from getId, so the key stays the same. OR ABORT makes a
                // constraint clash throw and undo this statement.
                return "UPDATE OR ABORT `blood_sugar` SET `id` = ?,`activity_id` = ?,`recorded_blood_sugar` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    BloodSugar value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getActivityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getActivityId());
                }
                if (value.getRecordedBloodSugar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getRecordedBloodSugar());
                }
                // Binds the WHERE id, which must match the id bound at position 1.
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteBloodSugarByActivityId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM blood_sugar WHERE activity_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateActivityId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new activity id and the second is the activity id
                // being replaced.
                final String _query = "UPDATE blood_sugar SET activity_id = ? WHERE activity_id =?";
                return _query;
            }
        };
    }

    @Override
    public long create(final BloodSugar entity) {
        // Checks that the call is not made inside a suspending transaction before the blocking
        // database work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls back.
            long _result = __insertionAdapterOfBloodSugar.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] create(final BloodSugar[] entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole array goes in one transaction. Conflicting rows are skipped by OR IGNORE,
            // but any other failure undoes every row in the batch.
            long[] _result = __insertionAdapterOfBloodSugar.insertAndReturnIdsArray(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> create(final List<BloodSugar> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfBloodSugar.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long createReplace(final BloodSugar entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the OR REPLACE adapter. For example, an entity with id 3 replaces a stored row
            // with id 3 instead of being ignored.
            long _result = __insertionAdapterOfBloodSugar_1.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> createReplace(final List<BloodSugar> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfBloodSugar_1.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final BloodSugar entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deleting an entity whose id is absent from the table changes nothing and does not
            // throw.
            __deletionAdapterOfBloodSugar.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final BloodSugar entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row has this id, so
            // callers can tell a missed update from a successful one.
            _total +=__updateAdapterOfBloodSugar.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<BloodSugar> entities) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple adds up the changed rows over the list. For example, three entities
            // of which one is unknown give 2.
            _total +=__updateAdapterOfBloodSugar.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Unlike the methods above, this does not call assertNotSuspendingTransaction. It only wraps
    // the base-class upsert in one transaction so that its steps commit or roll back together.
    @Override
    public long upsert(final BloodSugar obj) {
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
    public int[] upsert(final List<BloodSugar> objList) {
        __db.beginTransaction();
        try {
            // The array returned by the base class is passed through unchanged once the
            // transaction is marked successful.
            int[] _result = super.upsert(objList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final BloodSugar[] objList) {
        __db.beginTransaction();
        try {
            super.upsert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBloodSugarByActivityId(final Long pActivityId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding and released only in the finally block,
        // after the transaction has ended, so it returns to the pool even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBloodSugarByActivityId.acquire();
        // A null id binds NULL, and activity_id = NULL is never true in SQL, so no row is deleted.
        if (pActivityId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, pActivityId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBloodSugarByActivityId.release(_stmt);
        }
    }

    @Override
    public void updateActivityId(final Long activityId, final long adHocRequestActivityId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityId.acquire();
        // A null activityId sets activity_id to NULL on the matching rows. adHocRequestActivityId
        // is a primitive and is always bound.
        if (activityId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, activityId);
        }
        _stmt.bindLong(2, adHocRequestActivityId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateActivityId.release(_stmt);
        }
    }

    @Override
    public BloodSugarModel retrieveBloodSugarDataForActivityId(final String pCustomerId) {
        // Sorting by completed_date_time descending with limit 1 yields only the most recent
        // reading of the customer that is not NULL.
        final String _sql = "SELECT activity.completed_date_time,recorded_blood_sugar FROM blood_sugar JOIN activity ON blood_sugar.activity_id = activity.id WHERE activity.customer_id =?  AND recorded_blood_sugar NOT NULL order by activity.completed_date_time DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null customer id binds NULL, matches nothing, and so makes the method return null.
        if (pCustomerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pCustomerId);
        }
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the result lacks either column, which would only happen if the SELECT list
            // changed.
            final int _cursorIndexOfCompletedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_date_time");
            final int _cursorIndexOfRecordedBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded_blood_sugar");
            final BloodSugarModel _result;
            if(_cursor.moveToFirst()) {
                _result = new BloodSugarModel();
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCompletedDateTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCompletedDateTime);
                }
                // The timestamp is read as a long. A NULL column passes null to
                // DateConverter.fromTimestamp.
                _result.setCompletedDateTime(DateConverter.fromTimestamp(_tmp));
                final Float _tmpRecordedBloodSugar;
                if (_cursor.isNull(_cursorIndexOfRecordedBloodSugar)) {
                    _tmpRecordedBloodSugar = null;
                } else {
                    // The column is read with getFloat while inserts bind a double, so values come
                    // back at float precision.
                    _tmpRecordedBloodSugar = _cursor.getFloat(_cursorIndexOfRecordedBloodSugar);
                }
                _result.setRecordedBloodSugar(_tmpRecordedBloodSugar);
            } else {
                // Returns null when the customer has no reading that is not NULL, so callers must
                // check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is released only after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public int retrieveAssociatedBloodSugarTableId(final Long pActivityId) {
        final String _sql = "SELECT blood_sugar.id FROM blood_sugar WHERE activity_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pActivityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pActivityId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Only the first matching row is read, and its order is not defined when an activity
            // has several readings. No match returns 0, which cannot be told apart from a stored
            // id of 0.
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
    protected List<BloodSugar> doGetAll(final SupportSQLiteQuery pQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
        try {
            // The list is sized to the row count up front. moveToNext starts before the first row,
            // so the loop visits every row, and an empty result gives an empty list.
            final List<BloodSugar> _result = new ArrayList<BloodSugar>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BloodSugar _item;
                _item = entityFromCursor(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected BloodSugar doGet(final SupportSQLiteQuery pQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
        try {
            final BloodSugar _result;
            if(_cursor.moveToFirst()) {
                // Only the first row is mapped and any further rows are ignored. An empty result
                // gives null.
                _result = entityFromCursor(_cursor);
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
    public int deleteUnAssociatedBloodSugar(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs the caller's raw text through DBUtil.query. The int returned is the first column of
        // the first result row, or 0 when there is none.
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
    public int deleteBloodSugarByActivityIds(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Same mapping as deleteUnAssociatedBloodSugar: the result is the first column of the
        // first row, or 0.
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

    // Maps one row to an entity by column name. getColumnIndex returns -1 for an absent column,
    // and such fields keep their defaults. For example, a row from SELECT id yields an entity with
    // only the id set.
    private BloodSugar entityFromCursor(Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfActivityId = cursor.getColumnIndex("activity_id");
        final int _cursorIndexOfRecordedBloodSugar = cursor.getColumnIndex("recorded_blood_sugar");
        final BloodSugar _item = new BloodSugar();
        if (_cursorIndexOfId != -1) {
            final Integer _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                // The id is read as an Integer with getInt, while inserts bind it as a long.
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfActivityId != -1) {
            final Long _tmpActivityId;
            if (cursor.isNull(_cursorIndexOfActivityId)) {
                _tmpActivityId = null;
            } else {
                _tmpActivityId = cursor.getLong(_cursorIndexOfActivityId);
            }
            _item.setActivityId(_tmpActivityId);
        }
        if (_cursorIndexOfRecordedBloodSugar != -1) {
            final Float _tmpRecordedBloodSugar;
            if (cursor.isNull(_cursorIndexOfRecordedBloodSugar)) {
                _tmpRecordedBloodSugar = null;
            } else {
                // Read at float precision, the same as in retrieveBloodSugarDataForActivityId.
                _tmpRecordedBloodSugar = cursor.getFloat(_cursorIndexOfRecordedBloodSugar);
            }
            _item.setRecordedBloodSugar(_tmpRecordedBloodSugar);
        }
        return _item;
    }
}
