/*
 * Provides reads and writes for the address table on top of a RoomDatabase. The constructor builds
 * four statement adapters, each turning an Address into bound SQL: insert-or-ignore,
 * insert-or-replace, delete by id, and full-row update. The public create, createReplace, delete
 * and update methods each run one adapter inside their own transaction. The query methods run a
 * caller-built query through DBUtil.query. They either map rows back to Address objects with the
 * private cursor converter or read one int from the first row. The upsert overloads wrap the
 * inherited upsert in a transaction so its writes commit or roll back together.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Address;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AddressDao_Impl extends AddressDao {
    /**
     * Database that every adapter and query here runs against; each write method opens and closes
     * its own transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Insert-or-ignore adapter used by the create overloads: a row that conflicts with an existing
     * one is left out, and its returned id is -1.
     */
    private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

    /**
     * Insert-or-replace adapter used by createReplace: on a conflict the existing row is removed
     * and the new one is inserted, so every column comes from the passed Address.
     */
    private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress_1;

    /**
     * Deletes by key alone; only the id of the passed Address is bound.
     */
    private final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

    /**
     * Full-row update adapter used by both update overloads; it matches on id and rewrites all
     * fourteen columns.
     */
    private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

    /**
     * All four adapters are built once here against the same database, and each pairs a fixed SQL
     * string with a bind method. The methods below only choose which adapter to call and wrap it
     * in a transaction.
     */
    public AddressDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an Address whose id is 0 gets a key
                // chosen by SQLite when id is an integer primary key. Any non-zero id is stored as
                // given.
                return "INSERT OR IGNORE INTO `" + "address" + "` (`" + "id" + "`,`" + "tenant_id" + "`,`" + "country" + "`,`" + "city" + "`,`" + "first_line" + "`,`" + "second_line" + "`,`" + "postcode" + "`,`" + "created_by" + "`,`" + "created_date_time" + "`,`" + "updated_date_time" + "`,`" + "updated_by" + "`,`" + "state" + "`,`" + "latitude" + "`,`" + "longitude" + "`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                // Placeholder numbers follow the column list in createQuery: 1 is id, 2 is
                // tenant_id, and so on through 14 for longitude. Reordering one side without the
                // other writes values into the wrong columns. id is bound with no null check.
                stmt.bindLong(1, value.getId());
                // Each nullable field is bound as SQL NULL when absent, because passing a null
                // boxed number to bindLong or bindDouble would fail on unboxing.
                if (value.getTenantId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTenantId());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountry());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getFirstLine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirstLine());
                }
                if (value.getSecondLine() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSecondLine());
                }
                if (value.getPostcode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPostcode());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreatedBy());
                }
                final Long _tmp;
                // Dates are stored as the Long returned by DateConverter.dateToTimestamp; a null
                // result is bound as NULL.
                _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getUpdatedBy());
                }
                if (value.getState() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getState());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    // Example: a latitude of 51.5 is bound as the REAL 51.5, while a null latitude
                    // stays NULL in the table instead of becoming 0.0.
                    stmt.bindDouble(13, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getLongitude());
                }
            }
        };
        this.__insertionAdapterOfAddress_1 = new EntityInsertionAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                // Same column list and id handling as the ignore adapter; only the conflict clause
                // differs, so this bind method must stay in step with the one above.
                return "INSERT OR REPLACE INTO `" + "address" + "` (`" + "id" + "`,`" + "tenant_id" + "`,`" + "country" + "`,`" + "city" + "`,`" + "first_line" + "`,`" + "second_line" + "`,`" + "postcode" + "`,`" + "created_by" + "`,`" + "created_date_time" + "`,`" + "updated_date_time" + "`,`" + "updated_by" + "`,`" + "state" + "`,`" + "latitude" + "`,`" + "longitude" + "`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                stmt.bindLong(1, value.getId());
                if (value.getTenantId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTenantId());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountry());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getFirstLine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirstLine());
                }
                if (value.getSecondLine() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSecondLine());
                }
                if (value.getPostcode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPostcode());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreatedBy());
                }
                final Long _tmp;
                _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getUpdatedBy());
                }
                if (value.getState() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getState());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getLongitude());
                }
            }
        };
        this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the other fields of the passed Address have no effect
                // on which row is removed.
                return "DELETE FROM `" + "address" + "` WHERE `" + "id" + "` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
            @Override
            public String createQuery() {
                // Fourteen SET placeholders plus a fifteenth for the WHERE clause. With UPDATE OR
                // ABORT, a constraint conflict undoes just this statement and raises an error.
                return "UPDATE OR ABORT `" + "address" + "` SET `" + "id" + "` = ?,`" + "tenant_id" + "` = ?,`" + "country" + "` = ?,`" + "city" + "` = ?,`" + "first_line" + "` = ?,`" + "second_line" + "` = ?,`" + "postcode" + "` = ?,`" + "created_by" + "` = ?,`" + "created_date_time" + "` = ?,`" + "updated_date_time" + "` = ?,`" + "updated_by" + "` = ?,`" + "state" + "` = ?,`" + "latitude" + "` = ?,`" + "longitude" + "` = ? WHERE `" + "id" + "` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Address value) {
                stmt.bindLong(1, value.getId());
                if (value.getTenantId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTenantId());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountry());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCity());
                }
                if (value.getFirstLine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirstLine());
                }
                if (value.getSecondLine() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSecondLine());
                }
                if (value.getPostcode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPostcode());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreatedBy());
                }
                final Long _tmp;
                _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getUpdatedBy());
                }
                if (value.getState() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getState());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getLongitude());
                }
                // The fifteenth placeholder repeats the id for WHERE, so SET id = ? writes back
                // the same value and the key never changes through this path.
                stmt.bindLong(15, value.getId());
            }
        };
    }

    @Override
    public long create(final Address address) {
        // Room's check that this blocking call is not made inside a suspending transaction, done
        // before the blocking transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id, or -1 when the IGNORE clause skipped the row because of a
            // conflict.
            long _result = __insertionAdapterOfAddress.insertAndReturnId(address);
            // Without this call, endTransaction in finally rolls the insert back. An exception
            // from the insert skips this line, so a failed insert leaves nothing behind.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] create(final Address[] addresses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One id per input element, in input order, with -1 for elements skipped by IGNORE.
            // All inserts share one transaction, so an exception undoes the whole batch.
            long[] _result = __insertionAdapterOfAddress.insertAndReturnIdsArray(addresses);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> create(final List<Address> addresses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // List form of the same batch insert; an empty list yields an empty result and inserts
            // nothing.
            List<Long> _result = __insertionAdapterOfAddress.insertAndReturnIdsList(addresses);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long createReplace(final Address address) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the written row. With REPLACE a conflicting row is deleted
            // first, so an existing address is overwritten rather than skipped.
            long _result = __insertionAdapterOfAddress_1.insertAndReturnId(address);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> createReplace(final List<Address> addresses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element replaces any row it conflicts with, so a later element sharing an id
            // with an earlier one overwrites it within the same transaction.
            List<Long> _result = __insertionAdapterOfAddress_1.insertAndReturnIdsList(addresses);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Address address) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so deleting an Address with no
            // matching id completes without error.
            __deletionAdapterOfAddress.handle(address);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Address address) {
        __db.assertNotSuspendingTransaction();
        // Receives the count of rows changed: 1 when the id matched a row, 0 when it did not.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfAddress.handle(address);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Address> addresses) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element and sums the changes. For three
            // addresses of which two exist, the result is 2.
            _total += __updateAdapterOfAddress.handleMultiple(addresses);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long upsert(final Address obj) {
        // Wraps the inherited upsert so all its writes share one transaction. If it throws,
        // setTransactionSuccessful is skipped and every write is rolled back.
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
    public int[] upsert(final List<Address> objList) {
        // Same wrapping as the single-object form, so a failure partway through the list also
        // undoes the writes already made for earlier elements.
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
    public void upsert(final Address[] objList) {
        // The array form returns nothing, but it still commits or rolls back the whole array as
        // one unit.
        __db.beginTransaction();
        try {
            super.upsert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected int doDeleteAll(SupportSQLiteQuery pQuery) {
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
    protected List<Address> doGetAll(SupportSQLiteQuery pQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
        try {
            // Presized to the row count. moveToNext starts before the first row, so every row is
            // mapped once, and an empty result gives an empty list rather than null.
            List<Address> _result = new ArrayList<Address>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Address _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAddress(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected Address doGet(SupportSQLiteQuery pQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
        try {
            final Address _result;
            // Only the first row is mapped: extra rows are ignored and no rows yields null, so
            // callers must handle a null Address.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAddress(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int vacuum(SimpleSQLiteQuery pVACUUM) {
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
    public int removeAddress(SimpleSQLiteQuery query) {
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

    /**
     * Maps the cursor's current row to a new Address without moving the cursor. Columns are looked
     * up by name, so a query that selects only some of them still works, and missing fields keep
     * the entity's defaults.
     */
    private Address __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesAddress(
            final Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
        final int _cursorIndexOfCountry = cursor.getColumnIndex("country");
        final int _cursorIndexOfCity = cursor.getColumnIndex("city");
        final int _cursorIndexOfFirstLine = cursor.getColumnIndex("first_line");
        final int _cursorIndexOfSecondLine = cursor.getColumnIndex("second_line");
        final int _cursorIndexOfPostcode = cursor.getColumnIndex("postcode");
        final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
        final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
        final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
        final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
        final int _cursorIndexOfState = cursor.getColumnIndex("state");
        final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
        final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
        final Address _entity = new Address();
        // getColumnIndex returns -1 for a column the query did not select, so each setter is
        // guarded.
        if (_cursorIndexOfId != -1) {
            final long _tmp_1;
            _tmp_1 = cursor.getLong(_cursorIndexOfId);
            _entity.setId(_tmp_1);
        }
        final Integer _tmp_2;
        // Integer columns check isNull first so SQL NULL maps to a null Integer rather than 0.
        if (_cursorIndexOfTenantId != -1) {
            if (cursor.isNull(_cursorIndexOfTenantId)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfTenantId);
            }
            _entity.setTenantId(_tmp_2);
        }
        if (_cursorIndexOfCountry != -1) {
            final String _tmp_3;
            // Text columns are passed through getString with no isNull check, so a NULL value is
            // handled by getString alone.
            _tmp_3 = cursor.getString(_cursorIndexOfCountry);
            _entity.setCountry(_tmp_3);
        }
        if (_cursorIndexOfCity != -1) {
            final String _tmp_4;
            _tmp_4 = cursor.getString(_cursorIndexOfCity);
            _entity.setCity(_tmp_4);
        }
        if (_cursorIndexOfFirstLine != -1) {
            final String _tmp_5;
            _tmp_5 = cursor.getString(_cursorIndexOfFirstLine);
            _entity.setFirstLine(_tmp_5);
        }
        if (_cursorIndexOfSecondLine != -1) {
            final String _tmp_6;
            _tmp_6 = cursor.getString(_cursorIndexOfSecondLine);
            _entity.setSecondLine(_tmp_6);
        }
        if (_cursorIndexOfPostcode != -1) {
            final String _tmp_7;
            _tmp_7 = cursor.getString(_cursorIndexOfPostcode);
            _entity.setPostcode(_tmp_7);
        }
        if (_cursorIndexOfCreatedBy != -1) {
            final String _tmp_8;
            _tmp_8 = cursor.getString(_cursorIndexOfCreatedBy);
            _entity.setCreatedBy(_tmp_8);
        }
        final Date _tmp_9;
        if (_cursorIndexOfCreatedDateTime != -1) {
            final Long _tmp_10;
            if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                _tmp_10 = null;
            } else {
                _tmp_10 = cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // The stored Long, or null for a NULL column, goes to DateConverter.fromTimestamp, and
            // its result becomes the Date on the entity.
            _tmp_9 = DateConverter.fromTimestamp(_tmp_10);
            _entity.setCreatedDateTime(_tmp_9);
        }
        final Date _tmp_11;
        if (_cursorIndexOfUpdatedDateTime != -1) {
            final Long _tmp_12;
            if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                _tmp_12 = null;
            } else {
                _tmp_12 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmp_11 = DateConverter.fromTimestamp(_tmp_12);
            _entity.setUpdatedDateTime(_tmp_11);
        }
        if (_cursorIndexOfUpdatedBy != -1) {
            final Integer _tmp_13;
            if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
                _tmp_13 = null;
            } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfUpdatedBy);
            }
            _entity.setUpdatedBy(_tmp_13);
        }
        if (_cursorIndexOfState != -1) {
            final String _tmp_14;
            _tmp_14 = cursor.getString(_cursorIndexOfState);
            _entity.setState(_tmp_14);
        }
        final Double _tmp_15;
        // Coordinates keep NULL as a null Double, so a missing coordinate is not confused with
        // 0.0, which is a valid position.
        if (_cursorIndexOfLatitude != -1) {
            if (cursor.isNull(_cursorIndexOfLatitude)) {
                _tmp_15 = null;
            } else {
                _tmp_15 = cursor.getDouble(_cursorIndexOfLatitude);
            }
            _entity.setLatitude(_tmp_15);
        }
        final Double _tmp_16;
        if (_cursorIndexOfLongitude != -1) {
            if (cursor.isNull(_cursorIndexOfLongitude)) {
                _tmp_16 = null;
            } else {
                _tmp_16 = cursor.getDouble(_cursorIndexOfLongitude);
            }
            _entity.setLongitude(_tmp_16);
        }
        return _entity;
    }
}
