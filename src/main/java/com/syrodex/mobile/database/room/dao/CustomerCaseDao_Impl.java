/*
 * Stores, updates, deletes and reads customer_case rows, translating between CustomerCase and its
 * 25 columns. Dates pass through DateConverter, and Boolean flags are stored as 1, 0 or NULL.
 * Entity writes go through adapters and shared statements built once in the constructor and
 * reused; every method that uses them opens a transaction, marks it successful only after the
 * statement returns and ends it in finally, so an exception leaves no partial write. Blocking
 * reads run on the calling thread and close their cursor and pooled query before returning.
 * LiveData reads keep their query alive and rerun it whenever an observed table changes, and
 * getAllCases attaches UserCaseView rows to services through a second, chunked query inside one
 * transaction.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Service;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.model.ServiceWithCase;
import com.syrodex.mobile.database.room.views.UserCaseView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase plus nine prepared helpers: two insert adapters that differ only in their
 * conflict clause, one delete adapter and one update adapter keyed by id, and five shared
 * statements for targeted updates and deletes. All of them are created once in the constructor and
 * reused for every call. The SQL text inside each one fixes its column order and binding
 * positions, so that SQL and its bind code must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerCaseDao_Impl extends CustomerCaseDao {
    // Every query, cursor and transaction in this class goes through this database. The adapters
    // and shared statements are built against the same instance, so their writes join the
    // transactions that the wrapper methods begin on it.
    private final RoomDatabase __db;

    // Insert adapter using INSERT OR IGNORE. A row whose key already exists is left untouched, and
    // the insert reports no new id for it. The create overloads use it.
    private final EntityInsertionAdapter<CustomerCase> __insertionAdapterOfCustomerCase;

    // Insert adapter using INSERT OR REPLACE. A conflicting row is deleted and the new one is
    // written in its place. The createReplace overloads use it.
    private final EntityInsertionAdapter<CustomerCase> __insertionAdapterOfCustomerCase_1;

    // Deletes a single row matched only by its id; every other field of the passed entity is
    // ignored.
    private final EntityDeletionOrUpdateAdapter<CustomerCase> __deletionAdapterOfCustomerCase;

    // Rewrites all 25 columns of the row whose id matches the entity. UPDATE OR ABORT makes a
    // constraint conflict throw, so the enclosing transaction is never marked successful and is
    // rolled back.
    private final EntityDeletionOrUpdateAdapter<CustomerCase> __updateAdapterOfCustomerCase;

    // Deletes by tenant_case_id rather than by local id, so every row carrying that external id is
    // removed in one execution.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCase;

    // Sets is_synchronized for one row chosen by local id. The flag value is bound first and the
    // id second.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

    // Bulk flag change limited to rows currently at is_synchronized = 0. Rows already at 1 or at
    // NULL are not touched.
    private final SharedSQLiteStatement __preparedStmtOfUpdateAllSyncStatus;

    // Retention delete for auto-downloaded cases. Its WHERE clause is word for word the one in
    // getCustomerIdRetentionPolicy, so edit both together to keep that preview and this delete
    // selecting the same rows.
    private final SharedSQLiteStatement __preparedStmtOfRemoveCases;

    // Parameterless update that moves the queued and sync follow states to not_following.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCaseStatus;

    // Builds every adapter and shared statement up front against the given database. The anonymous
    // classes only supply SQL text and binding code; the compiled statement is created when first
    // acquired and reused on later calls.
    public CustomerCaseDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfCustomerCase = new EntityInsertionAdapter<CustomerCase>(_db) {
            @Override
            public String createQuery() {
                // Placeholders are positional: placeholder n receives whatever bind writes to
                // index n. The first value goes through nullif(?, 0), so an entity whose id is
                // still 0 is inserted with a NULL id, which for an integer primary key lets SQLite
                // assign the next row id instead of storing 0. Any other id is inserted as given,
                // and with OR IGNORE a clash on that id makes the insert a no-op.
                return "INSERT OR IGNORE INTO `customer_case` (`id`,`end_date`,`follow_status`,`description`,`case_nurse_tenant_carer_id`,`created_date_time`,`fluid_target_value`,`updated_date_time`,`tenant_case_id`,`is_synchronized`,`start_date`,`id_branch`,`tenant_branch_id`,`id_tenant`,`permission`,`created_by`,`case_manager`,`tenant_customer_id`,`case_manager_tenant_carer_id`,`id_case_manager`,`auto_downloaded`,`updated_by`,`case_nurse`,`id_service`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerCase value) {
                // The id is a primitive and is bound as is; together with the nullif wrapper, 0
                // stands for not yet saved. Example: id 0 is sent as NULL and gets a new key,
                // while id 42 is inserted as 42.
                stmt.bindLong(1, value.getId());
                final Long _tmp;
                // Each date is stored as the Long that DateConverter returns. A null result binds
                // SQL NULL, so a missing date stays missing. The same pattern repeats for the
                // created, updated and start dates at positions 6, 8 and 11.
                _tmp = DateConverter.dateToTimestamp(value.getEndDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // Each nullable String is checked before binding because the framework's
                // bindString rejects null; a null field becomes SQL NULL instead.
                if (value.getFollowStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFollowStatus());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCaseNurseTenantCarerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCaseNurseTenantCarerId());
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                // Integer wrapper fields such as the fluid target are unboxed into bindLong only
                // after the null check. This keeps a missing value as NULL instead of throwing a
                // NullPointerException during unboxing.
                if (value.getFluidTargetValue() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getFluidTargetValue());
                }
                final Long _tmp_2;
                _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getTenantCaseId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTenantCaseId());
                }
                final Integer _tmp_3;
                // Boolean flags are tri-state: null stays NULL, true is stored as 1 and false as
                // 0. auto_downloaded at position 21 uses the same mapping, and the readers below
                // decode any non-zero value as true.
                final Boolean _tmp_4 = value.isSynchronized();
                if (_tmp_4 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_4 ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final Long _tmp_5;
                _tmp_5 = DateConverter.dateToTimestamp(value.getStartDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_5);
                }
                if (value.getIdBranch() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getIdBranch());
                }
                if (value.getTenantBranchId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTenantBranchId());
                }
                if (value.getIdTenant() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getIdTenant());
                }
                if (value.getPermission() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getPermission());
                }
                if (value.getCreatedByUser() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreatedByUser());
                }
                if (value.getCaseManager() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCaseManager());
                }
                if (value.getTenantCustomerId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTenantCustomerId());
                }
                if (value.getCaseManagerTenantCarerId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCaseManagerTenantCarerId());
                }
                if (value.getIdCaseManager() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getIdCaseManager());
                }
                final Integer _tmp_6;
                final Boolean _tmp_7 = value.isAutoDownloaded();
                if (_tmp_7 == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _tmp_7 ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_6);
                }
                if (value.getUpdatedByUser() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUpdatedByUser());
                }
                if (value.getCaseNurse() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCaseNurse());
                }
                if (value.getServiceId() == null) {
                    stmt.bindNull(24);
                } else {
                    // id_service is what getCasesByTenantCustId and getAllCases join against
                    // service.id. A null service id therefore keeps the case out of both of those
                    // results.
                    stmt.bindLong(24, value.getServiceId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(25);
                } else {
                    // status fills the last of the 25 positions. Any column added to the SQL above
                    // needs a matching bind at the same index here and in the two sibling
                    // adapters.
                    stmt.bindString(25, value.getStatus());
                }
            }
        };
        this.__insertionAdapterOfCustomerCase_1 = new EntityInsertionAdapter<CustomerCase>(_db) {
            @Override
            public String createQuery() {
                // Same columns, placeholders and nullif handling as the OR IGNORE adapter; only
                // the conflict clause differs. On a clash SQLite removes the existing row and
                // inserts this one, so fields the entity leaves null overwrite stored values with
                // NULL.
                return "INSERT OR REPLACE INTO `customer_case` (`id`,`end_date`,`follow_status`,`description`,`case_nurse_tenant_carer_id`,`created_date_time`,`fluid_target_value`,`updated_date_time`,`tenant_case_id`,`is_synchronized`,`start_date`,`id_branch`,`tenant_branch_id`,`id_tenant`,`permission`,`created_by`,`case_manager`,`tenant_customer_id`,`case_manager_tenant_carer_id`,`id_case_manager`,`auto_downloaded`,`updated_by`,`case_nurse`,`id_service`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerCase value) {
                // This binding sequence repeats the OR IGNORE adapter's and must stay identical to
                // it, because both statements list the columns in the same order.
                stmt.bindLong(1, value.getId());
                final Long _tmp;
                _tmp = DateConverter.dateToTimestamp(value.getEndDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getFollowStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFollowStatus());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCaseNurseTenantCarerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCaseNurseTenantCarerId());
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                if (value.getFluidTargetValue() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getFluidTargetValue());
                }
                final Long _tmp_2;
                _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getTenantCaseId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTenantCaseId());
                }
                final Integer _tmp_3;
                final Boolean _tmp_4 = value.isSynchronized();
                if (_tmp_4 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_4 ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final Long _tmp_5;
                _tmp_5 = DateConverter.dateToTimestamp(value.getStartDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_5);
                }
                if (value.getIdBranch() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getIdBranch());
                }
                if (value.getTenantBranchId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTenantBranchId());
                }
                if (value.getIdTenant() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getIdTenant());
                }
                if (value.getPermission() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getPermission());
                }
                if (value.getCreatedByUser() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreatedByUser());
                }
                if (value.getCaseManager() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCaseManager());
                }
                if (value.getTenantCustomerId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTenantCustomerId());
                }
                if (value.getCaseManagerTenantCarerId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCaseManagerTenantCarerId());
                }
                if (value.getIdCaseManager() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getIdCaseManager());
                }
                final Integer _tmp_6;
                final Boolean _tmp_7 = value.isAutoDownloaded();
                if (_tmp_7 == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _tmp_7 ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_6);
                }
                if (value.getUpdatedByUser() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUpdatedByUser());
                }
                if (value.getCaseNurse() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCaseNurse());
                }
                if (value.getServiceId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getServiceId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getStatus());
                }
            }
        };
        this.__deletionAdapterOfCustomerCase = new EntityDeletionOrUpdateAdapter<CustomerCase>(_db) {
            @Override
            public String createQuery() {
                // Only the primary key identifies the row. handle returns how many rows were
                // removed, which is 0 when the id is absent.
                return "DELETE FROM `customer_case` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerCase value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfCustomerCase = new EntityDeletionOrUpdateAdapter<CustomerCase>(_db) {
            @Override
            public String createQuery() {
                // SET lists all 25 columns including id itself, and the id in WHERE id = ? is the
                // 26th parameter. Both come from the same entity, so the id is rewritten to its
                // own value and cannot be changed through this adapter.
                return "UPDATE OR ABORT `customer_case` SET `id` = ?,`end_date` = ?,`follow_status` = ?,`description` = ?,`case_nurse_tenant_carer_id` = ?,`created_date_time` = ?,`fluid_target_value` = ?,`updated_date_time` = ?,`tenant_case_id` = ?,`is_synchronized` = ?,`start_date` = ?,`id_branch` = ?,`tenant_branch_id` = ?,`id_tenant` = ?,`permission` = ?,`created_by` = ?,`case_manager` = ?,`tenant_customer_id` = ?,`case_manager_tenant_carer_id` = ?,`id_case_manager` = ?,`auto_downloaded` = ?,`updated_by` = ?,`case_nurse` = ?,`id_service` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CustomerCase value) {
                // Positions 1 to 25 mirror the insert adapters. The extra position 26 at the end
                // selects the row to update.
                stmt.bindLong(1, value.getId());
                final Long _tmp;
                _tmp = DateConverter.dateToTimestamp(value.getEndDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.getFollowStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFollowStatus());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCaseNurseTenantCarerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCaseNurseTenantCarerId());
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                if (value.getFluidTargetValue() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getFluidTargetValue());
                }
                final Long _tmp_2;
                _tmp_2 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }
                if (value.getTenantCaseId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTenantCaseId());
                }
                final Integer _tmp_3;
                final Boolean _tmp_4 = value.isSynchronized();
                if (_tmp_4 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_4 ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final Long _tmp_5;
                _tmp_5 = DateConverter.dateToTimestamp(value.getStartDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_5);
                }
                if (value.getIdBranch() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getIdBranch());
                }
                if (value.getTenantBranchId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTenantBranchId());
                }
                if (value.getIdTenant() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getIdTenant());
                }
                if (value.getPermission() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getPermission());
                }
                if (value.getCreatedByUser() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreatedByUser());
                }
                if (value.getCaseManager() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCaseManager());
                }
                if (value.getTenantCustomerId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTenantCustomerId());
                }
                if (value.getCaseManagerTenantCarerId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCaseManagerTenantCarerId());
                }
                if (value.getIdCaseManager() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getIdCaseManager());
                }
                final Integer _tmp_6;
                final Boolean _tmp_7 = value.isAutoDownloaded();
                if (_tmp_7 == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _tmp_7 ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_6);
                }
                if (value.getUpdatedByUser() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUpdatedByUser());
                }
                if (value.getCaseNurse() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCaseNurse());
                }
                if (value.getServiceId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getServiceId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getStatus());
                }
                // Binds the key for the WHERE clause. An entity whose id matches no row updates
                // nothing, and handle then reports 0.
                stmt.bindLong(26, value.getId());
            }
        };
        this.__preparedStmtOfDeleteCase = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Matches on the external tenant_case_id. Binding NULL, as
                // deleteCaseByTenantCaseId does for a null argument, matches no row because = NULL
                // is never true in SQL.
                final String _query = "delete from customer_case where tenant_case_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new flag value and parameter 2 the local id; updateSyncStatus
                // binds them in that order.
                final String _query = "UPDATE customer_case SET is_synchronized = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllSyncStatus = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The WHERE clause limits the change to rows not yet synchronized. Passing true
                // marks all pending rows as done, while passing false rewrites 0 to 0 and leaves
                // the data unchanged.
                final String _query = "UPDATE customer_case SET is_synchronized=? WHERE is_synchronized = 0";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveCases = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Deletes auto-downloaded cases whose tenant_case_id appears in no task that
                // belongs to the given carer, is not cancelled, and satisfies start_date_time < ?2
                // and end_date_time > ?3. Example: with download time 1000 and retention time 500,
                // a task from 400 to 900 passes both tests and keeps its case. A case with no such
                // task is removed.
                final String _query = "DELETE FROM customer_case WHERE customer_case.auto_downloaded=1 AND tenant_case_id NOT IN(SELECT tenant_case_id FROM task WHERE (tenant_case_id IS NOT NULL OR tenant_case_id!='') AND status NOT LIKE 'Cancelled' AND task.tenant_carer_id=? AND (start_date_time<? AND end_date_time>?))";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCaseStatus = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Rows with any other follow_status, including following and NULL, keep their
                // value.
                final String _query = "UPDATE customer_case SET follow_status = 'not_following' WHERE follow_status = 'queued' OR follow_status = 'sync'";
                return _query;
            }
        };
    }

    // Inserts one case with OR IGNORE inside a transaction. The result is the new row id, or -1
    // when a conflict caused the insert to be ignored.
    @Override
    public long create(final CustomerCase entity) {
        // Room throws here if a suspending coroutine transaction is active, because this blocking
        // call cannot take part in it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns normally. An
            // exception skips it, so endTransaction in finally rolls the insert back.
            final long _result = __insertionAdapterOfCustomerCase.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Array form: all inserts share one transaction, and the result array lines up with the input.
    // Each slot holds the new id, or -1 for an ignored row. Example: inserting [new, clash, new]
    // returns something like [17, -1, 18].
    @Override
    public long[] create(final CustomerCase[] entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long[] _result = __insertionAdapterOfCustomerCase.insertAndReturnIdsArray(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // List form of the OR IGNORE insert. It gives the same per-element id or -1, returned as boxed
    // Longs in input order.
    @Override
    public List<Long> create(final List<CustomerCase> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfCustomerCase.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Insert-or-replace for one case; returns the row id of the written row. Because the stored
    // copy is overwritten wholesale, fields left null in the entity become NULL in the row.
    @Override
    public long createReplace(final CustomerCase entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfCustomerCase_1.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Replaces a whole batch in one transaction, so a failure partway through leaves none of the
    // batch written.
    @Override
    public List<Long> createReplace(final List<CustomerCase> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfCustomerCase_1.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row with the entity's id. Other fields of the entity are not compared, so a
    // stale copy still deletes the current row.
    @Override
    public void delete(final CustomerCase entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCustomerCase.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed: 1 when the id exists and 0 otherwise. _total starts at
    // 0, so a count is returned even when nothing matched.
    @Override
    public int update(final CustomerCase entity) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfCustomerCase.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Updates every entity in one transaction and returns the summed count. Example: three
    // entities, one of which has an unknown id, yield 2.
    @Override
    public int update(final List<CustomerCase> entities) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfCustomerCase.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the base class upsert inside a transaction, so every statement it issues commits
    // together or not at all. The result is whatever the base method returns.
    @Override
    public long upsert(final CustomerCase obj) {
        __db.beginTransaction();
        try {
            long _result = super.upsert(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // List form: the base implementation's per-element results come back unchanged, and the whole
    // batch commits or rolls back as one.
    @Override
    public int[] upsert(final List<CustomerCase> objList) {
        __db.beginTransaction();
        try {
            int[] _result = super.upsert(objList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Array form with no result. The surrounding transaction still makes the base method's work
    // atomic.
    @Override
    public void upsert(final CustomerCase[] objList) {
        __db.beginTransaction();
        try {
            super.upsert(objList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // synchronized on this DAO instance, so two threads calling insertAllData through the same
    // object run one after the other. The transaction makes whatever the base method does with the
    // list and the two flags commit as one unit.
    @Override
    public synchronized void insertAllData(final List<CustomerCase> pCaseResponses, final boolean pDelete,
            final boolean pCleanSync) {
        __db.beginTransaction();
        try {
            super.insertAllData(pCaseResponses, pDelete, pCleanSync);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every case carrying the given external id through the shared statement. A null id
    // binds NULL and so deletes nothing.
    @Override
    public void deleteCaseByTenantCaseId(final String pTenantCaseId) {
        __db.assertNotSuspendingTransaction();
        // acquire takes the reusable compiled statement. The finally block releases it after
        // endTransaction, so it is handed back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCase.acquire();
        int _argIndex = 1;
        if (pTenantCaseId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pTenantCaseId);
        }
        __db.beginTransaction();
        try {
            // Bindings are set before the transaction opens; only the execution itself runs inside
            // it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCase.release(_stmt);
        }
    }

    // Sets the sync flag on one case. pStatus is bound unchanged, and the readers decode any
    // non-zero value as true and 0 as false.
    @Override
    public void updateSyncStatus(final long pCaseId, final int pStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pCaseId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSyncStatus.release(_stmt);
        }
    }

    // Boolean overload: converts the flag to 1 or 0 and applies it to every row still at 0.
    // Example: stored flags [0, 1, 0] become [1, 1, 1] for true and stay [0, 1, 0] for false.
    @Override
    public void updateSyncStatus(final boolean pSyncStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSyncStatus.acquire();
        int _argIndex = 1;
        final int _tmp = pSyncStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAllSyncStatus.release(_stmt);
        }
    }

    // Binds the carer id, download time and retention time to positions 1, 2 and 3, in the order
    // the subquery reads them. A null carer id makes task.tenant_carer_id = NULL false for every
    // task, so the subquery returns nothing and NOT IN holds for every auto-downloaded case,
    // removing them all.
    @Override
    public void removeCasesAccordingToCaseRetentionPolicy(final long pDownloadTime, final long pRetentionTime,
            final String pCarerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCases.acquire();
        int _argIndex = 1;
        if (pCarerId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pCarerId);
        }
        _argIndex = 2;
        // pDownloadTime bounds the task start (start_date_time < ?) and pRetentionTime bounds the
        // task end (end_date_time > ?). Swapping them changes which tasks protect a case.
        _stmt.bindLong(_argIndex, pDownloadTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pRetentionTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveCases.release(_stmt);
        }
    }

    // Runs with nothing bound. The shared statement is released in finally whether or not the
    // update succeeds.
    @Override
    public void updateCaseStatus() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaseStatus.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCaseStatus.release(_stmt);
        }
    }

    // Loads cases whose flag is exactly 0, so rows at NULL are not returned. Only the twelve named
    // columns are read; end_date, created_date_time, is_synchronized, permission and the other
    // unread fields stay at CustomerCase's defaults. Writing one of these objects back through
    // update would overwrite the unread columns with those defaults.
    @Override
    public List<CustomerCase> getUnsyncedCases() {
        final String _sql = "SELECT id,tenant_case_id,tenant_customer_id,case_manager,status,description,start_date,id_service,case_manager_tenant_carer_id,case_nurse,case_nurse_tenant_carer_id,tenant_branch_id FROM customer_case WHERE is_synchronized = 0";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments. release in
        // finally returns it to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // DBUtil.query runs the statement on the calling thread without copying the cursor and
        // without a cancellation signal. The cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails fast if the SQL and this mapping drift apart, instead of
            // silently reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
            final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
            final int _cursorIndexOfCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_service");
            final int _cursorIndexOfCaseManagerTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager_tenant_carer_id");
            final int _cursorIndexOfCaseNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse");
            final int _cursorIndexOfCaseNurseTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse_tenant_carer_id");
            final int _cursorIndexOfTenantBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_branch_id");
            // Sizing the list by getCount avoids regrowth. An empty result gives an empty list,
            // not null.
            final List<CustomerCase> _result = new ArrayList<CustomerCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomerCase _item;
                _item = new CustomerCase();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTenantCaseId;
                _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                _item.setTenantCaseId(_tmpTenantCaseId);
                final String _tmpTenantCustomerId;
                _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
                _item.setTenantCustomerId(_tmpTenantCustomerId);
                final String _tmpCaseManager;
                _tmpCaseManager = _cursor.getString(_cursorIndexOfCaseManager);
                _item.setCaseManager(_tmpCaseManager);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final Date _tmpStartDate;
                final Long _tmp;
                // isNull is checked before getLong because getLong returns 0 for NULL, which would
                // turn a missing date into timestamp 0 before DateConverter sees it.
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = DateConverter.fromTimestamp(_tmp);
                _item.setStartDate(_tmpStartDate);
                final Long _tmpServiceId;
                // Same guard for the nullable service id, so a case without a service keeps
                // serviceId null rather than 0.
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
                }
                _item.setServiceId(_tmpServiceId);
                final String _tmpCaseManagerTenantCarerId;
                _tmpCaseManagerTenantCarerId = _cursor.getString(_cursorIndexOfCaseManagerTenantCarerId);
                _item.setCaseManagerTenantCarerId(_tmpCaseManagerTenantCarerId);
                final String _tmpCaseNurse;
                _tmpCaseNurse = _cursor.getString(_cursorIndexOfCaseNurse);
                _item.setCaseNurse(_tmpCaseNurse);
                final String _tmpCaseNurseTenantCarerId;
                _tmpCaseNurseTenantCarerId = _cursor.getString(_cursorIndexOfCaseNurseTenantCarerId);
                _item.setCaseNurseTenantCarerId(_tmpCaseNurseTenantCarerId);
                final String _tmpTenantBranchId;
                _tmpTenantBranchId = _cursor.getString(_cursorIndexOfTenantBranchId);
                _item.setTenantBranchId(_tmpTenantBranchId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads only id, tenant_case_id and auto_downloaded for every row; all other fields stay at
    // their defaults.
    @Override
    public List<CustomerCase> getCustomerCases() {
        final String _sql = "select id,tenant_case_id,auto_downloaded from customer_case";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
            final int _cursorIndexOfAutoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_downloaded");
            final List<CustomerCase> _result = new ArrayList<CustomerCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomerCase _item;
                _item = new CustomerCase();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTenantCaseId;
                _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                _item.setTenantCaseId(_tmpTenantCaseId);
                final Boolean _tmpAutoDownloaded;
                final Integer _tmp;
                // auto_downloaded is decoded as null for SQL NULL and otherwise as true for any
                // non-zero value. Example: stored 1 gives true, 0 gives false and 2 also gives
                // true.
                if (_cursor.isNull(_cursorIndexOfAutoDownloaded)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAutoDownloaded);
                }
                if (_tmp == null) {
                    _tmpAutoDownloaded = null;
                } else {
                    _tmpAutoDownloaded = _tmp != 0;
                }
                _item.setAutoDownloaded(_tmpAutoDownloaded);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observable single case by local id. The Callable runs on Room's query executor while the
    // LiveData is active, and again whenever customer_case changes. It emits null while no row has
    // that id.
    @Override
    public LiveData<CustomerCase> getCase(final long caseId) {
        final String _sql = "SELECT * FROM customer_case WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, caseId);
        // The table list decides what invalidates this LiveData; a change to any other table does
        // not rerun the query. The false argument keeps the read on the ordinary query executor
        // rather than the transaction executor.
        return __db.getInvalidationTracker().createLiveData(new String[]{"customer_case"}, false, new Callable<CustomerCase>() {
            @Override
            public CustomerCase call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_status");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCaseNurseTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse_tenant_carer_id");
                    final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
                    final int _cursorIndexOfFluidTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fluid_target_value");
                    final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
                    final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
                    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "id_branch");
                    final int _cursorIndexOfTenantBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_branch_id");
                    final int _cursorIndexOfIdTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tenant");
                    final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
                    final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                    final int _cursorIndexOfCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager");
                    final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
                    final int _cursorIndexOfCaseManagerTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager_tenant_carer_id");
                    final int _cursorIndexOfIdCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "id_case_manager");
                    final int _cursorIndexOfAutoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_downloaded");
                    final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
                    final int _cursorIndexOfCaseNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_service");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final CustomerCase _result;
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // cursor gives null.
                    if(_cursor.moveToFirst()) {
                        _result = new CustomerCase();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final Date _tmpEndDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _tmpEndDate = DateConverter.fromTimestamp(_tmp);
                        _result.setEndDate(_tmpEndDate);
                        final String _tmpFollowStatus;
                        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
                        _result.setFollowStatus(_tmpFollowStatus);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _result.setDescription(_tmpDescription);
                        final String _tmpCaseNurseTenantCarerId;
                        _tmpCaseNurseTenantCarerId = _cursor.getString(_cursorIndexOfCaseNurseTenantCarerId);
                        _result.setCaseNurseTenantCarerId(_tmpCaseNurseTenantCarerId);
                        final Date _tmpCreatedDateTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
                        }
                        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
                        _result.setCreatedDateTime(_tmpCreatedDateTime);
                        final Integer _tmpFluidTargetValue;
                        if (_cursor.isNull(_cursorIndexOfFluidTargetValue)) {
                            _tmpFluidTargetValue = null;
                        } else {
                            _tmpFluidTargetValue = _cursor.getInt(_cursorIndexOfFluidTargetValue);
                        }
                        _result.setFluidTargetValue(_tmpFluidTargetValue);
                        final Date _tmpUpdatedDateTime;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
                        }
                        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
                        _result.setUpdatedDateTime(_tmpUpdatedDateTime);
                        final String _tmpTenantCaseId;
                        _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                        _result.setTenantCaseId(_tmpTenantCaseId);
                        final Boolean _tmpIsSynchronized;
                        final Integer _tmp_3;
                        // is_synchronized is read as Integer first so NULL can survive as a null
                        // Boolean; a plain getInt would turn it into false.
                        if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsSynchronized = null;
                        } else {
                            _tmpIsSynchronized = _tmp_3 != 0;
                        }
                        _result.setSynchronized(_tmpIsSynchronized);
                        final Date _tmpStartDate;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _tmpStartDate = DateConverter.fromTimestamp(_tmp_4);
                        _result.setStartDate(_tmpStartDate);
                        final Integer _tmpIdBranch;
                        // Integer columns such as id_branch, id_tenant, permission and
                        // id_case_manager get the same isNull guard, keeping NULL distinct from 0.
                        if (_cursor.isNull(_cursorIndexOfIdBranch)) {
                            _tmpIdBranch = null;
                        } else {
                            _tmpIdBranch = _cursor.getInt(_cursorIndexOfIdBranch);
                        }
                        _result.setIdBranch(_tmpIdBranch);
                        final String _tmpTenantBranchId;
                        _tmpTenantBranchId = _cursor.getString(_cursorIndexOfTenantBranchId);
                        _result.setTenantBranchId(_tmpTenantBranchId);
                        final Integer _tmpIdTenant;
                        if (_cursor.isNull(_cursorIndexOfIdTenant)) {
                            _tmpIdTenant = null;
                        } else {
                            _tmpIdTenant = _cursor.getInt(_cursorIndexOfIdTenant);
                        }
                        _result.setIdTenant(_tmpIdTenant);
                        final Integer _tmpPermission;
                        if (_cursor.isNull(_cursorIndexOfPermission)) {
                            _tmpPermission = null;
                        } else {
                            _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
                        }
                        _result.setPermission(_tmpPermission);
                        final String _tmpCreatedByUser;
                        _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                        _result.setCreatedByUser(_tmpCreatedByUser);
                        final String _tmpCaseManager;
                        _tmpCaseManager = _cursor.getString(_cursorIndexOfCaseManager);
                        _result.setCaseManager(_tmpCaseManager);
                        final String _tmpTenantCustomerId;
                        _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
                        _result.setTenantCustomerId(_tmpTenantCustomerId);
                        final String _tmpCaseManagerTenantCarerId;
                        _tmpCaseManagerTenantCarerId = _cursor.getString(_cursorIndexOfCaseManagerTenantCarerId);
                        _result.setCaseManagerTenantCarerId(_tmpCaseManagerTenantCarerId);
                        final Integer _tmpIdCaseManager;
                        if (_cursor.isNull(_cursorIndexOfIdCaseManager)) {
                            _tmpIdCaseManager = null;
                        } else {
                            _tmpIdCaseManager = _cursor.getInt(_cursorIndexOfIdCaseManager);
                        }
                        _result.setIdCaseManager(_tmpIdCaseManager);
                        final Boolean _tmpAutoDownloaded;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAutoDownloaded)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfAutoDownloaded);
                        }
                        if (_tmp_5 == null) {
                            _tmpAutoDownloaded = null;
                        } else {
                            _tmpAutoDownloaded = _tmp_5 != 0;
                        }
                        _result.setAutoDownloaded(_tmpAutoDownloaded);
                        final String _tmpUpdatedByUser;
                        _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                        _result.setUpdatedByUser(_tmpUpdatedByUser);
                        final String _tmpCaseNurse;
                        _tmpCaseNurse = _cursor.getString(_cursorIndexOfCaseNurse);
                        _result.setCaseNurse(_tmpCaseNurse);
                        final Long _tmpServiceId;
                        if (_cursor.isNull(_cursorIndexOfServiceId)) {
                            _tmpServiceId = null;
                        } else {
                            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
                        }
                        _result.setServiceId(_tmpServiceId);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every rerun of call() reuses this RoomSQLiteQuery, so it cannot be released after
            // one run. It goes back to the pool only when the Callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking twin of getCase: same SQL and mapping, run once on the calling thread, returning
    // null when no row matches. Room rejects this call on the main thread unless main-thread
    // queries were allowed when the database was built.
    @Override
    public CustomerCase getCaseRaw(final long caseId) {
        final String _sql = "SELECT * FROM customer_case WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, caseId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_status");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCaseNurseTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse_tenant_carer_id");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
            final int _cursorIndexOfFluidTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fluid_target_value");
            final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
            final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "id_branch");
            final int _cursorIndexOfTenantBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_branch_id");
            final int _cursorIndexOfIdTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tenant");
            final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
            final int _cursorIndexOfCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager");
            final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
            final int _cursorIndexOfCaseManagerTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager_tenant_carer_id");
            final int _cursorIndexOfIdCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "id_case_manager");
            final int _cursorIndexOfAutoDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_downloaded");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
            final int _cursorIndexOfCaseNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_service");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final CustomerCase _result;
            if(_cursor.moveToFirst()) {
                _result = new CustomerCase();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Date _tmpEndDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = DateConverter.fromTimestamp(_tmp);
                _result.setEndDate(_tmpEndDate);
                final String _tmpFollowStatus;
                _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
                _result.setFollowStatus(_tmpFollowStatus);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpCaseNurseTenantCarerId;
                _tmpCaseNurseTenantCarerId = _cursor.getString(_cursorIndexOfCaseNurseTenantCarerId);
                _result.setCaseNurseTenantCarerId(_tmpCaseNurseTenantCarerId);
                final Date _tmpCreatedDateTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
                }
                _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
                _result.setCreatedDateTime(_tmpCreatedDateTime);
                final Integer _tmpFluidTargetValue;
                if (_cursor.isNull(_cursorIndexOfFluidTargetValue)) {
                    _tmpFluidTargetValue = null;
                } else {
                    _tmpFluidTargetValue = _cursor.getInt(_cursorIndexOfFluidTargetValue);
                }
                _result.setFluidTargetValue(_tmpFluidTargetValue);
                final Date _tmpUpdatedDateTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
                }
                _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
                _result.setUpdatedDateTime(_tmpUpdatedDateTime);
                final String _tmpTenantCaseId;
                _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                _result.setTenantCaseId(_tmpTenantCaseId);
                final Boolean _tmpIsSynchronized;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                }
                if (_tmp_3 == null) {
                    _tmpIsSynchronized = null;
                } else {
                    _tmpIsSynchronized = _tmp_3 != 0;
                }
                _result.setSynchronized(_tmpIsSynchronized);
                final Date _tmpStartDate;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = DateConverter.fromTimestamp(_tmp_4);
                _result.setStartDate(_tmpStartDate);
                final Integer _tmpIdBranch;
                if (_cursor.isNull(_cursorIndexOfIdBranch)) {
                    _tmpIdBranch = null;
                } else {
                    _tmpIdBranch = _cursor.getInt(_cursorIndexOfIdBranch);
                }
                _result.setIdBranch(_tmpIdBranch);
                final String _tmpTenantBranchId;
                _tmpTenantBranchId = _cursor.getString(_cursorIndexOfTenantBranchId);
                _result.setTenantBranchId(_tmpTenantBranchId);
                final Integer _tmpIdTenant;
                if (_cursor.isNull(_cursorIndexOfIdTenant)) {
                    _tmpIdTenant = null;
                } else {
                    _tmpIdTenant = _cursor.getInt(_cursorIndexOfIdTenant);
                }
                _result.setIdTenant(_tmpIdTenant);
                final Integer _tmpPermission;
                if (_cursor.isNull(_cursorIndexOfPermission)) {
                    _tmpPermission = null;
                } else {
                    _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
                }
                _result.setPermission(_tmpPermission);
                final String _tmpCreatedByUser;
                _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                _result.setCreatedByUser(_tmpCreatedByUser);
                final String _tmpCaseManager;
                _tmpCaseManager = _cursor.getString(_cursorIndexOfCaseManager);
                _result.setCaseManager(_tmpCaseManager);
                final String _tmpTenantCustomerId;
                _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
                _result.setTenantCustomerId(_tmpTenantCustomerId);
                final String _tmpCaseManagerTenantCarerId;
                _tmpCaseManagerTenantCarerId = _cursor.getString(_cursorIndexOfCaseManagerTenantCarerId);
                _result.setCaseManagerTenantCarerId(_tmpCaseManagerTenantCarerId);
                final Integer _tmpIdCaseManager;
                if (_cursor.isNull(_cursorIndexOfIdCaseManager)) {
                    _tmpIdCaseManager = null;
                } else {
                    _tmpIdCaseManager = _cursor.getInt(_cursorIndexOfIdCaseManager);
                }
                _result.setIdCaseManager(_tmpIdCaseManager);
                final Boolean _tmpAutoDownloaded;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAutoDownloaded)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfAutoDownloaded);
                }
                if (_tmp_5 == null) {
                    _tmpAutoDownloaded = null;
                } else {
                    _tmpAutoDownloaded = _tmp_5 != 0;
                }
                _result.setAutoDownloaded(_tmpAutoDownloaded);
                final String _tmpUpdatedByUser;
                _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                _result.setUpdatedByUser(_tmpUpdatedByUser);
                final String _tmpCaseNurse;
                _tmpCaseNurse = _cursor.getString(_cursorIndexOfCaseNurse);
                _result.setCaseNurse(_tmpCaseNurse);
                final Long _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
                }
                _result.setServiceId(_tmpServiceId);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up the local id for an external tenant_case_id and takes the first match. Returns 0
    // when no row matches, including when pTenantCaseId is null, since = NULL matches nothing.
    @Override
    public int getCustomerCasesId(final String pTenantCaseId) {
        final String _sql = "select id from customer_case where tenant_case_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pTenantCaseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pTenantCaseId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _statement.release();
        }
    }

    // Returns the tenant_case_id of cases whose tenant_customer_id matches a row in user. The
    // inner join yields one entry per matching user row, so a customer present twice in user lists
    // its cases twice. Cases with no matching user are left out.
    @Override
    public List<String> getAllCasesBySync() {
        final String _sql = "SELECT tenant_case_id FROM customer_case JOIN user ON customer_case.tenant_customer_id=user.tenant_customer_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same join and result as getAllCasesBySync, with the selected column qualified by table name.
    // Duplicates and omissions follow the same join rules.
    @Override
    public List<String> getAllTenantCaseIds() {
        final String _sql = "SELECT customer_case.tenant_case_id FROM customer_case JOIN user ON customer_case.tenant_customer_id = user.tenant_customer_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns which of the given external ids exist locally. The SQL is built on each call with
    // one placeholder per list element. Example: input [A, B, C] with only A and C stored gives A
    // and C, in no guaranteed order.
    @Override
    public List<String> getSelectedTenantIds(final List<String> tenantIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select tenant_case_id from customer_case where tenant_case_id in(");
        final int _inputSize = tenantIds.size();
        // appendPlaceholders writes n comma-separated question marks. The argument count passed to
        // acquire must equal n so every placeholder has a slot. With an empty list the IN clause
        // has no placeholders.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Elements bind in list order starting at index 1. A null element binds NULL, which
        // matches no row inside IN.
        for (String _item : tenantIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item_1;
                _item_1 = _cursor.getString(0);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observable case by id mapped into CustomerCaseWithService from 18 columns. serviceName is
    // not selected and is never set here, unlike in getCasesByTenantCustId.
    @Override
    public LiveData<CustomerCaseWithService> getCustomerCaseByCaseId(final long caseId) {
        final String _sql = "select id,description,start_date,end_date,case_manager,id_service,status,tenant_branch_id,tenant_case_id,tenant_customer_id,case_nurse,case_manager_tenant_carer_id,case_nurse_tenant_carer_id,follow_status,is_synchronized,permission,updated_by,updated_date_time from customer_case where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, caseId);
        // Only customer_case is observed; none of the selected columns come from service, so
        // service edits do not rerun this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"customer_case"}, false, new Callable<CustomerCaseWithService>() {
            @Override
            public CustomerCaseWithService call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_service");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTenantBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_branch_id");
                    final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
                    final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
                    final int _cursorIndexOfCaseNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse");
                    final int _cursorIndexOfCaseManagerTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager_tenant_carer_id");
                    final int _cursorIndexOfCaseNurseTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse_tenant_carer_id");
                    final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_status");
                    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
                    final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
                    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
                    final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
                    final CustomerCaseWithService _result;
                    if(_cursor.moveToFirst()) {
                        _result = new CustomerCaseWithService();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _result.setDescription(_tmpDescription);
                        final Date _tmpStartDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _tmpStartDate = DateConverter.fromTimestamp(_tmp);
                        _result.setStartDate(_tmpStartDate);
                        final Date _tmpEndDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _tmpEndDate = DateConverter.fromTimestamp(_tmp_1);
                        _result.setEndDate(_tmpEndDate);
                        final String _tmpCaseManager;
                        _tmpCaseManager = _cursor.getString(_cursorIndexOfCaseManager);
                        _result.setCaseManager(_tmpCaseManager);
                        final Long _tmpServiceId;
                        if (_cursor.isNull(_cursorIndexOfServiceId)) {
                            _tmpServiceId = null;
                        } else {
                            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
                        }
                        _result.setServiceId(_tmpServiceId);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final String _tmpTenantBranchId;
                        _tmpTenantBranchId = _cursor.getString(_cursorIndexOfTenantBranchId);
                        _result.setTenantBranchId(_tmpTenantBranchId);
                        final String _tmpTenantCaseId;
                        _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                        _result.setTenantCaseId(_tmpTenantCaseId);
                        final String _tmpTenantCustomerId;
                        _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
                        _result.setTenantCustomerId(_tmpTenantCustomerId);
                        final String _tmpCaseNurse;
                        _tmpCaseNurse = _cursor.getString(_cursorIndexOfCaseNurse);
                        _result.setCaseNurse(_tmpCaseNurse);
                        final String _tmpCaseManagerTenantCarerId;
                        _tmpCaseManagerTenantCarerId = _cursor.getString(_cursorIndexOfCaseManagerTenantCarerId);
                        _result.setCaseManagerTenantCarerId(_tmpCaseManagerTenantCarerId);
                        final String _tmpCaseNurseTenantCarerId;
                        _tmpCaseNurseTenantCarerId = _cursor.getString(_cursorIndexOfCaseNurseTenantCarerId);
                        _result.setCaseNurseTenantCarerId(_tmpCaseNurseTenantCarerId);
                        final String _tmpFollowStatus;
                        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
                        _result.setFollowStatus(_tmpFollowStatus);
                        final Boolean _tmpIsSynchronized;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSynchronized = null;
                        } else {
                            _tmpIsSynchronized = _tmp_2 != 0;
                        }
                        _result.setSynchronized(_tmpIsSynchronized);
                        final Integer _tmpPermission;
                        if (_cursor.isNull(_cursorIndexOfPermission)) {
                            _tmpPermission = null;
                        } else {
                            _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
                        }
                        _result.setPermission(_tmpPermission);
                        final String _tmpUpdatedByUser;
                        // The updated_by column fills the updatedByUser property; the cursor index
                        // name differs from the setter, but both refer to that one column.
                        _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedBy);
                        _result.setUpdatedByUser(_tmpUpdatedByUser);
                        final Date _tmpUpdatedDateTime;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
                        }
                        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_3);
                        _result.setUpdatedDateTime(_tmpUpdatedDateTime);
                    } else {
                        _result = null;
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

    // Observable list of one customer's cases joined to their service, so each item also carries
    // service.name. Because this is an inner join, a case whose id_service is NULL or points to no
    // service row is left out.
    @Override
    public LiveData<List<CustomerCaseWithService>> getCasesByTenantCustId(final String tenantCustomerId) {
        final String _sql = "select customer_case.id,customer_case.description,customer_case.start_date,customer_case.end_date,customer_case.case_manager,customer_case.id_service,customer_case.status,customer_case.tenant_branch_id,customer_case.tenant_case_id,customer_case.tenant_customer_id,customer_case.case_nurse,customer_case.case_manager_tenant_carer_id,customer_case.case_nurse_tenant_carer_id,customer_case.follow_status,customer_case.is_synchronized,permission,customer_case.updated_by,customer_case.updated_date_time,service.name from customer_case join service on customer_case.id_service = service.id  where tenant_customer_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tenantCustomerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantCustomerId);
        }
        // Both joined tables are observed, so editing either a case or a service reruns the query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"customer_case","service"}, false, new Callable<List<CustomerCaseWithService>>() {
            @Override
            public List<CustomerCaseWithService> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfCaseManager = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_service");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTenantBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_branch_id");
                    final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_case_id");
                    final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
                    final int _cursorIndexOfCaseNurse = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse");
                    final int _cursorIndexOfCaseManagerTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_manager_tenant_carer_id");
                    final int _cursorIndexOfCaseNurseTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_nurse_tenant_carer_id");
                    final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_status");
                    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
                    final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
                    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
                    final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
                    // The select list takes name only from service, and it fills serviceName on
                    // each item.
                    final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<CustomerCaseWithService> _result = new ArrayList<CustomerCaseWithService>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CustomerCaseWithService _item;
                        _item = new CustomerCaseWithService();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final Date _tmpStartDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _tmpStartDate = DateConverter.fromTimestamp(_tmp);
                        _item.setStartDate(_tmpStartDate);
                        final Date _tmpEndDate;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        _tmpEndDate = DateConverter.fromTimestamp(_tmp_1);
                        _item.setEndDate(_tmpEndDate);
                        final String _tmpCaseManager;
                        _tmpCaseManager = _cursor.getString(_cursorIndexOfCaseManager);
                        _item.setCaseManager(_tmpCaseManager);
                        final Long _tmpServiceId;
                        if (_cursor.isNull(_cursorIndexOfServiceId)) {
                            _tmpServiceId = null;
                        } else {
                            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
                        }
                        _item.setServiceId(_tmpServiceId);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpTenantBranchId;
                        _tmpTenantBranchId = _cursor.getString(_cursorIndexOfTenantBranchId);
                        _item.setTenantBranchId(_tmpTenantBranchId);
                        final String _tmpTenantCaseId;
                        _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                        _item.setTenantCaseId(_tmpTenantCaseId);
                        final String _tmpTenantCustomerId;
                        _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
                        _item.setTenantCustomerId(_tmpTenantCustomerId);
                        final String _tmpCaseNurse;
                        _tmpCaseNurse = _cursor.getString(_cursorIndexOfCaseNurse);
                        _item.setCaseNurse(_tmpCaseNurse);
                        final String _tmpCaseManagerTenantCarerId;
                        _tmpCaseManagerTenantCarerId = _cursor.getString(_cursorIndexOfCaseManagerTenantCarerId);
                        _item.setCaseManagerTenantCarerId(_tmpCaseManagerTenantCarerId);
                        final String _tmpCaseNurseTenantCarerId;
                        _tmpCaseNurseTenantCarerId = _cursor.getString(_cursorIndexOfCaseNurseTenantCarerId);
                        _item.setCaseNurseTenantCarerId(_tmpCaseNurseTenantCarerId);
                        final String _tmpFollowStatus;
                        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
                        _item.setFollowStatus(_tmpFollowStatus);
                        final Boolean _tmpIsSynchronized;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSynchronized = null;
                        } else {
                            _tmpIsSynchronized = _tmp_2 != 0;
                        }
                        _item.setSynchronized(_tmpIsSynchronized);
                        final Integer _tmpPermission;
                        if (_cursor.isNull(_cursorIndexOfPermission)) {
                            _tmpPermission = null;
                        } else {
                            _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
                        }
                        _item.setPermission(_tmpPermission);
                        final String _tmpUpdatedByUser;
                        _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedBy);
                        _item.setUpdatedByUser(_tmpUpdatedByUser);
                        final Date _tmpUpdatedDateTime;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
                        }
                        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_3);
                        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
                        final String _tmpServiceName;
                        _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                        _item.setServiceName(_tmpServiceName);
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

    // Observable count of cases whose follow_status equals the argument. count(*) returns exactly
    // one row, so the value is 0, not null, when nothing matches. A null status binds NULL and
    // counts 0.
    @Override
    public LiveData<Integer> getFollowCaseCount(final String status) {
        final String _sql = "select count(*) as count from customer_case where follow_status = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"customer_case"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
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

    // Third query over the same customer-to-user join on tenant_customer_id. It returns the same
    // tenant_case_id list with the same duplicate behaviour.
    @Override
    public List<String> getTenantCaseIds() {
        final String _sql = "SELECT customer_case.tenant_case_id  FROM customer_case JOIN user ON customer_case.tenant_customer_id=user.tenant_customer_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Observable list of services that have at least one case, each paired with its UserCaseView
    // rows. GROUP BY service.id collapses the join to one row per service. The view rows are then
    // fetched by a second query keyed by service id.
    @Override
    public LiveData<List<ServiceWithCase>> getAllCases() {
        final String _sql = "SELECT service.* FROM service JOIN customer_case ON customer_case.id_service=service.id GROUP By service.id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The true flag makes Room run call() on its transaction executor. The observed set covers
        // the UserCaseView view as well as both base tables, so a change to any of them reruns the
        // whole load.
        return __db.getInvalidationTracker().createLiveData(new String[]{"UserCaseView","service","customer_case"}, true, new Callable<List<ServiceWithCase>>() {
            @Override
            public List<ServiceWithCase> call() throws Exception {
                // The parent query and the relation query share one transaction, so services and
                // their view rows come from the same database state. Without it, a write between
                // the two reads could pair a service with outdated rows.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
                        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                        final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
                        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                        // First pass over the cursor: every distinct non-null service id becomes a
                        // key with an empty list, ready for the relation query to fill.
                        final LongSparseArray<ArrayList<UserCaseView>> _collectionCases = new LongSparseArray<ArrayList<UserCaseView>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<UserCaseView> _tmpCasesCollection = _collectionCases.get(_tmpKey);
                                if (_tmpCasesCollection == null) {
                                    _tmpCasesCollection = new ArrayList<UserCaseView>();
                                    _collectionCases.put(_tmpKey, _tmpCasesCollection);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass's moveToNext starts
                        // again at row 0.
                        _cursor.moveToPosition(-1);
                        // Fills the empty lists in place. The map's list objects are the same ones
                        // later attached to each result, so nothing is copied.
                        __fetchRelationshipUserCaseViewAscomSyrodexMobileDatabaseRoomViewsUserCaseView(_collectionCases);
                        final List<ServiceWithCase> _result = new ArrayList<ServiceWithCase>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final Service _tmpService;
                            // A Service object is built when at least one of its seven columns has
                            // a value. An all-NULL row yields a ServiceWithCase whose service is
                            // null.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedDateTime) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfUpdatedDateTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUpdatedBy) && _cursor.isNull(_cursorIndexOfCreatedBy))) {
                                _tmpService = new Service();
                                final Long _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                                }
                                _tmpService.setId(_tmpId);
                                final Date _tmpCreatedDateTime;
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
                                }
                                _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
                                _tmpService.setCreatedDateTime(_tmpCreatedDateTime);
                                final Boolean _tmpIsActive;
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                                }
                                if (_tmp_1 == null) {
                                    _tmpIsActive = null;
                                } else {
                                    _tmpIsActive = _tmp_1 != 0;
                                }
                                _tmpService.setActive(_tmpIsActive);
                                final java.util.Date _tmpUpdatedDateTime;
                                final Long _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
                                }
                                _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
                                _tmpService.setUpdatedDateTime(_tmpUpdatedDateTime);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                _tmpService.setName(_tmpName);
                                final Integer _tmpUpdatedBy;
                                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                                    _tmpUpdatedBy = null;
                                } else {
                                    _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
                                }
                                _tmpService.setUpdatedBy(_tmpUpdatedBy);
                                final Integer _tmpCreatedBy;
                                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                                    _tmpCreatedBy = null;
                                } else {
                                    _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                                }
                                _tmpService.setCreatedBy(_tmpCreatedBy);
                            }  else  {
                                _tmpService = null;
                            }
                            // A row without an id, or with an id missing from the map, gets a
                            // fresh empty list, so every item is given a non-null list of cases.
                            ArrayList<UserCaseView> _tmpCasesCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                _tmpCasesCollection_1 = _collectionCases.get(_tmpKey_1);
                            }
                            if (_tmpCasesCollection_1 == null) {
                                _tmpCasesCollection_1 = new ArrayList<UserCaseView>();
                            }
                            final ServiceWithCase _item;
                            _item = new ServiceWithCase();
                            _item.setService(_tmpService);
                            _item.setCustomerCases(_tmpCasesCollection_1);
                            _result.add(_item);
                        }
                        // Marked successful only after all rows are mapped. On return the inner
                        // finally closes the cursor first, and then endTransaction commits.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Observable count of cases whose flag equals the given boolean, bound as 1 or 0. Rows with
    // NULL are counted by neither value. Example: flags [0, 1, NULL, 0] give 2 for false and 1 for
    // true.
    @Override
    public LiveData<Integer> getUnSyncCustomerCase(final boolean pSyncStatus) {
        final String _sql = "select count(id) from customer_case where is_synchronized = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp = pSyncStatus ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        return __db.getInvalidationTracker().createLiveData(new String[]{"customer_case"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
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

    // Blocking count of rows with is_synchronized = 0. Returns 0 for an empty table, since count
    // returns one row even then.
    @Override
    public int getUnSyncCustomerCaseRaw() {
        final String _sql = "select count(id) from customer_case where is_synchronized = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _statement.release();
        }
    }

    // Returns tenant_case_ids of auto-downloaded cases that no task references with status
    // Completed, In Progress or Outstanding, compared case-insensitively. EXCEPT drops duplicates
    // and ignores tasks in any other state. A case whose tasks are all cancelled, or that has no
    // task at all, is therefore listed.
    @Override
    public List<String> retrieveAutoDownloadedCasesOfCancelledTask() {
        final String _sql = "SELECT customer_case.tenant_case_id FROM customer_case WHERE customer_case.auto_downloaded=1 EXCEPT SELECT task.tenant_case_id  FROM task  \n WHERE (task.status = \"Completed\" COLLATE NOCASE OR task.status = \"In Progress\" COLLATE NOCASE  OR task.status = \"Outstanding\" COLLATE NOCASE)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Read-only preview of the retention delete. It uses the same WHERE clause and parameter order
    // (carer, download time, retention time) and returns the local ids the delete would remove if
    // run against the same data.
    @Override
    public List<Long> getCustomerIdRetentionPolicy(final long pDownloadTime, final long pRetentionTime,
            final String pCarerId) {
        final String _sql = "SELECT id FROM customer_case WHERE customer_case.auto_downloaded=1 AND tenant_case_id NOT IN(SELECT tenant_case_id FROM task WHERE (tenant_case_id IS NOT NULL OR tenant_case_id!='') AND status NOT LIKE 'Cancelled' AND task.tenant_carer_id=? AND (start_date_time<? AND end_date_time>?))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (pCarerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pCarerId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, pDownloadTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, pRetentionTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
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

    // Lists ids whose follow_status is not 'following'. Rows with a NULL follow_status are
    // excluded, because NULL != 'following' is not true in SQL.
    @Override
    public List<Long> getUnFollowingCases() {
        final String _sql = "SELECT id FROM customer_case WHERE follow_status != 'following'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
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

    // Maps external ids to local ids through a dynamic IN list with one placeholder per element.
    // The result has no fixed order and no link back to the input that produced each id; unknown
    // ids contribute nothing.
    @Override
    public List<Long> getCasesByTenantCaseIds(final List<String> pTenantCaseIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT id FROM customer_case WHERE tenant_case_id IN(");
        final int _inputSize = pTenantCaseIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : pTenantCaseIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item_1;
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

    // Runs a query built by the caller and returns the integer in the first column of the first
    // row, or 0 when no rows come back. No transaction is opened here, and the query object is not
    // released because it was not acquired here.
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

    // Maps every row of a caller-built query through entityCursorConverter. That converter
    // tolerates missing columns, so the query may select any subset of customer_case columns.
    @Override
    protected List<CustomerCase> doGetAll(final SupportSQLiteQuery pQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
        try {
            final List<CustomerCase> _result = new ArrayList<CustomerCase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CustomerCase _item;
                _item = entityCursorConverter(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Single-row form of doGetAll. Returns null when the query matches nothing and ignores rows
    // after the first.
    @Override
    protected CustomerCase doGet(final SupportSQLiteQuery pQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
        try {
            final CustomerCase _result;
            if(_cursor.moveToFirst()) {
                _result = entityCursorConverter(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Executes the given query through a cursor and returns its first column as an int, or 0 when
    // no row comes back.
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

    // Same body as vacuum: the caller's query decides what is affected. The return is the first
    // column of the first result row, or 0.
    @Override
    public int deleteCasesByTenantCaseId(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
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

    // Same cursor-and-first-integer pattern as deleteCasesByTenantCaseId, applied to whatever
    // query the caller supplies.
    @Override
    public int removeCases(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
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

    // Same pattern again: the supplied query runs outside any transaction opened here, and its
    // first integer, or 0, is returned.
    @Override
    public int deleteUnfollowedCases(final SimpleSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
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

    // Fills each list in _map with the UserCaseView rows whose service_id equals that list's key.
    // Key sets above the bind limit are split into chunks handled by recursive calls; smaller sets
    // are served by one IN query with one placeholder per key.
    private void __fetchRelationshipUserCaseViewAscomSyrodexMobileDatabaseRoomViewsUserCaseView(
            final LongSparseArray<ArrayList<UserCaseView>> _map) {
        // An empty map would produce an IN list with no placeholders, so returning early skips the
        // query.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks that stay within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk is a new LongSparseArray that holds the same list objects as _map, so
            // rows added during the recursive call land in the caller's lists. Example: if the
            // limit is 999, then 2100 keys go out as chunks of 999, 999 and 102.
            LongSparseArray<ArrayList<UserCaseView>> _tmpInnerMap = new LongSparseArray<ArrayList<UserCaseView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a chunk reaches the limit it is sent and a fresh one is started; _tmpIndex
                // counts the entries in the current chunk.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipUserCaseViewAscomSyrodexMobileDatabaseRoomViewsUserCaseView(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<UserCaseView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial chunk. It is skipped when the key count is an exact multiple
            // of the limit, because the loop has already sent everything.
            if (_tmpIndex > 0) {
                __fetchRelationshipUserCaseViewAscomSyrodexMobileDatabaseRoomViewsUserCaseView(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects all twenty view columns. Keys are bound as longs in the map's key order, which
        // is ascending because LongSparseArray keeps its keys sorted.
        _stringBuilder.append("SELECT `follow_status`,`overdue_activities`,`service_id`,`name`,`first_name`,`last_name`,`user_id`,`photo`,`gender`,`tenant_customer_id`,`tenant_case_id`,`case_id`,`updated_time`,`updated_by`,`is_synchronized`,`auto_downloaded`,`permission`,`all_activities`,`completed_activities`,`not_completed_activities` FROM `UserCaseView` WHERE `service_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs within whatever transaction the caller holds; getAllCases calls this from inside
        // its own transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for an absent column. Without service_id no row can be
            // matched to a key, so the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "service_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The other columns are also looked up leniently. Each setter below runs only when its
            // column exists, leaving the field at its default otherwise.
            final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndex(_cursor, "follow_status");
            final int _cursorIndexOfOverdueActivity = CursorUtil.getColumnIndex(_cursor, "overdue_activities");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndex(_cursor, "service_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
            final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndex(_cursor, "tenant_customer_id");
            final int _cursorIndexOfTenantCaseId = CursorUtil.getColumnIndex(_cursor, "tenant_case_id");
            final int _cursorIndexOfCaseId = CursorUtil.getColumnIndex(_cursor, "case_id");
            final int _cursorIndexOfUpdateDateTime = CursorUtil.getColumnIndex(_cursor, "updated_time");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(_cursor, "updated_by");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndex(_cursor, "is_synchronized");
            final int _cursorIndexOfAutoDownloaded = CursorUtil.getColumnIndex(_cursor, "auto_downloaded");
            final int _cursorIndexOfPermission = CursorUtil.getColumnIndex(_cursor, "permission");
            final int _cursorIndexOfAllActivities = CursorUtil.getColumnIndex(_cursor, "all_activities");
            final int _cursorIndexOfCompletedActivities = CursorUtil.getColumnIndex(_cursor, "completed_activities");
            final int _cursorIndexOfNotCompletedActivities = CursorUtil.getColumnIndex(_cursor, "not_completed_activities");
            while (_cursor.moveToNext()) {
                // Rows whose service_id is NULL or not among the map's keys are skipped, so each
                // view row is added only to the list of its own service.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<UserCaseView> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final UserCaseView _item_1;
                        _item_1 = new UserCaseView();
                        if (_cursorIndexOfFollowStatus != -1) {
                            final String _tmpFollowStatus;
                            _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
                            _item_1.setFollowStatus(_tmpFollowStatus);
                        }
                        if (_cursorIndexOfOverdueActivity != -1) {
                            final Integer _tmpOverdueActivity;
                            if (_cursor.isNull(_cursorIndexOfOverdueActivity)) {
                                _tmpOverdueActivity = null;
                            } else {
                                _tmpOverdueActivity = _cursor.getInt(_cursorIndexOfOverdueActivity);
                            }
                            _item_1.setOverdueActivity(_tmpOverdueActivity);
                        }
                        if (_cursorIndexOfServiceId != -1) {
                            final Long _tmpServiceId;
                            if (_cursor.isNull(_cursorIndexOfServiceId)) {
                                _tmpServiceId = null;
                            } else {
                                _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
                            }
                            _item_1.setServiceId(_tmpServiceId);
                        }
                        if (_cursorIndexOfName != -1) {
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            _item_1.setName(_tmpName);
                        }
                        if (_cursorIndexOfFirstName != -1) {
                            final String _tmpFirstName;
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            _item_1.setFirstName(_tmpFirstName);
                        }
                        if (_cursorIndexOfLastName != -1) {
                            final String _tmpLastName;
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            _item_1.setLastName(_tmpLastName);
                        }
                        if (_cursorIndexOfUserId != -1) {
                            final Long _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            }
                            _item_1.setUserId(_tmpUserId);
                        }
                        if (_cursorIndexOfPhoto != -1) {
                            final String _tmpPhoto;
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                            _item_1.setPhoto(_tmpPhoto);
                        }
                        if (_cursorIndexOfGender != -1) {
                            final String _tmpGender;
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                            _item_1.setGender(_tmpGender);
                        }
                        if (_cursorIndexOfTenantCustomerId != -1) {
                            final String _tmpTenantCustomerId;
                            _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
                            _item_1.setTenantCustomerId(_tmpTenantCustomerId);
                        }
                        if (_cursorIndexOfTenantCaseId != -1) {
                            final String _tmpTenantCaseId;
                            _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
                            _item_1.setTenantCaseId(_tmpTenantCaseId);
                        }
                        if (_cursorIndexOfCaseId != -1) {
                            final Long _tmpCaseId;
                            if (_cursor.isNull(_cursorIndexOfCaseId)) {
                                _tmpCaseId = null;
                            } else {
                                _tmpCaseId = _cursor.getLong(_cursorIndexOfCaseId);
                            }
                            _item_1.setCaseId(_tmpCaseId);
                        }
                        if (_cursorIndexOfUpdateDateTime != -1) {
                            final Date _tmpUpdateDateTime;
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfUpdateDateTime)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfUpdateDateTime);
                            }
                            _tmpUpdateDateTime = DateConverter.fromTimestamp(_tmp);
                            _item_1.setUpdateDateTime(_tmpUpdateDateTime);
                        }
                        if (_cursorIndexOfUpdatedBy != -1) {
                            final String _tmpUpdatedBy;
                            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                            _item_1.setUpdatedBy(_tmpUpdatedBy);
                        }
                        if (_cursorIndexOfIsSynced != -1) {
                            final Boolean _tmpIsSynced;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
                            }
                            if (_tmp_1 == null) {
                                _tmpIsSynced = null;
                            } else {
                                // The view's is_synchronized is decoded like the entity flags:
                                // NULL stays null and any non-zero value is true.
                                _tmpIsSynced = _tmp_1 != 0;
                            }
                            _item_1.setSynced(_tmpIsSynced);
                        }
                        if (_cursorIndexOfAutoDownloaded != -1) {
                            final Boolean _tmpAutoDownloaded;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAutoDownloaded)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfAutoDownloaded);
                            }
                            if (_tmp_2 == null) {
                                _tmpAutoDownloaded = null;
                            } else {
                                _tmpAutoDownloaded = _tmp_2 != 0;
                            }
                            _item_1.setAutoDownloaded(_tmpAutoDownloaded);
                        }
                        if (_cursorIndexOfPermission != -1) {
                            final Integer _tmpPermission;
                            if (_cursor.isNull(_cursorIndexOfPermission)) {
                                _tmpPermission = null;
                            } else {
                                _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
                            }
                            _item_1.setPermission(_tmpPermission);
                        }
                        if (_cursorIndexOfAllActivities != -1) {
                            final Integer _tmpAllActivities;
                            if (_cursor.isNull(_cursorIndexOfAllActivities)) {
                                _tmpAllActivities = null;
                            } else {
                                _tmpAllActivities = _cursor.getInt(_cursorIndexOfAllActivities);
                            }
                            _item_1.setAllActivities(_tmpAllActivities);
                        }
                        if (_cursorIndexOfCompletedActivities != -1) {
                            final Integer _tmpCompletedActivities;
                            if (_cursor.isNull(_cursorIndexOfCompletedActivities)) {
                                _tmpCompletedActivities = null;
                            } else {
                                _tmpCompletedActivities = _cursor.getInt(_cursorIndexOfCompletedActivities);
                            }
                            _item_1.setCompletedActivities(_tmpCompletedActivities);
                        }
                        if (_cursorIndexOfNotCompletedActivities != -1) {
                            final Integer _tmpNotCompletedActivities;
                            if (_cursor.isNull(_cursorIndexOfNotCompletedActivities)) {
                                _tmpNotCompletedActivities = null;
                            } else {
                                _tmpNotCompletedActivities = _cursor.getInt(_cursorIndexOfNotCompletedActivities);
                            }
                            _item_1.setNotCompletedActivities(_tmpNotCompletedActivities);
                        }
                        // Appends in cursor order; several view rows with the same service_id all
                        // go into that one list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Builds a CustomerCase from the cursor's current row with lenient column lookup, so it works
    // with any projection: each field is set only when its column is present. The cursor is
    // neither moved nor closed here; callers position and close it.
    private CustomerCase entityCursorConverter(Cursor _cursor) {
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfEndDate = _cursor.getColumnIndex("end_date");
        final int _cursorIndexOfFollowStatus = _cursor.getColumnIndex("follow_status");
        final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
        final int _cursorIndexOfCaseNurseTenantCarerId = _cursor.getColumnIndex("case_nurse_tenant_carer_id");
        final int _cursorIndexOfCreatedDateTime = _cursor.getColumnIndex("created_date_time");
        final int _cursorIndexOfFluidTargetValue = _cursor.getColumnIndex("fluid_target_value");
        final int _cursorIndexOfUpdatedDateTime = _cursor.getColumnIndex("updated_date_time");
        final int _cursorIndexOfTenantCaseId = _cursor.getColumnIndex("tenant_case_id");
        final int _cursorIndexOfIsSynchronized = _cursor.getColumnIndex("is_synchronized");
        final int _cursorIndexOfStartDate = _cursor.getColumnIndex("start_date");
        final int _cursorIndexOfIdBranch = _cursor.getColumnIndex("id_branch");
        final int _cursorIndexOfTenantBranchId = _cursor.getColumnIndex("tenant_branch_id");
        final int _cursorIndexOfIdTenant = _cursor.getColumnIndex("id_tenant");
        final int _cursorIndexOfPermission = _cursor.getColumnIndex("permission");
        final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndex("created_by");
        final int _cursorIndexOfCaseManager = _cursor.getColumnIndex("case_manager");
        final int _cursorIndexOfTenantCustomerId = _cursor.getColumnIndex("tenant_customer_id");
        final int _cursorIndexOfCaseManagerTenantCarerId = _cursor.getColumnIndex("case_manager_tenant_carer_id");
        final int _cursorIndexOfIdCaseManager = _cursor.getColumnIndex("id_case_manager");
        final int _cursorIndexOfAutoDownloaded = _cursor.getColumnIndex("auto_downloaded");
        final int _cursorIndexOfUpdatedByUser = _cursor.getColumnIndex("updated_by");
        final int _cursorIndexOfCaseNurse = _cursor.getColumnIndex("case_nurse");
        final int _cursorIndexOfServiceId = _cursor.getColumnIndex("id_service");
        final int _cursorIndexOfStatus = _cursor.getColumnIndex("status");
        final CustomerCase _item;
        _item = new CustomerCase();
        // id is read with getLong and no null check, so a NULL id reads as 0. When the column is
        // absent, the entity keeps its default id.
        if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfEndDate != -1) {
            final Date _tmpEndDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DateConverter.fromTimestamp(_tmp);
            _item.setEndDate(_tmpEndDate);
        }
        if (_cursorIndexOfFollowStatus != -1) {
            final String _tmpFollowStatus;
            _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
            _item.setFollowStatus(_tmpFollowStatus);
        }
        if (_cursorIndexOfDescription != -1) {
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
        }
        if (_cursorIndexOfCaseNurseTenantCarerId != -1) {
            final String _tmpCaseNurseTenantCarerId;
            _tmpCaseNurseTenantCarerId = _cursor.getString(_cursorIndexOfCaseNurseTenantCarerId);
            _item.setCaseNurseTenantCarerId(_tmpCaseNurseTenantCarerId);
        }
        if (_cursorIndexOfCreatedDateTime != -1) {
            final Date _tmpCreatedDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
            _item.setCreatedDateTime(_tmpCreatedDateTime);
        }
        if (_cursorIndexOfFluidTargetValue != -1) {
            final Integer _tmpFluidTargetValue;
            if (_cursor.isNull(_cursorIndexOfFluidTargetValue)) {
                _tmpFluidTargetValue = null;
            } else {
                _tmpFluidTargetValue = _cursor.getInt(_cursorIndexOfFluidTargetValue);
            }
            _item.setFluidTargetValue(_tmpFluidTargetValue);
        }
        if (_cursorIndexOfUpdatedDateTime != -1) {
            final java.util.Date _tmpUpdatedDateTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
            _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        }
        if (_cursorIndexOfTenantCaseId != -1) {
            final String _tmpTenantCaseId;
            _tmpTenantCaseId = _cursor.getString(_cursorIndexOfTenantCaseId);
            _item.setTenantCaseId(_tmpTenantCaseId);
        }
        if (_cursorIndexOfIsSynchronized != -1) {
            final Boolean _tmpIsSynchronized;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
            }
            if (_tmp_3 == null) {
                _tmpIsSynchronized = null;
            } else {
                _tmpIsSynchronized = _tmp_3 != 0;
            }
            _item.setSynchronized(_tmpIsSynchronized);
        }
        if (_cursorIndexOfStartDate != -1) {
            final java.util.Date _tmpStartDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.fromTimestamp(_tmp_4);
            _item.setStartDate(_tmpStartDate);
        }
        if (_cursorIndexOfIdBranch != -1) {
            final Integer _tmpIdBranch;
            if (_cursor.isNull(_cursorIndexOfIdBranch)) {
                _tmpIdBranch = null;
            } else {
                _tmpIdBranch = _cursor.getInt(_cursorIndexOfIdBranch);
            }
            _item.setIdBranch(_tmpIdBranch);
        }
        if (_cursorIndexOfTenantBranchId != -1) {
            final String _tmpTenantBranchId;
            _tmpTenantBranchId = _cursor.getString(_cursorIndexOfTenantBranchId);
            _item.setTenantBranchId(_tmpTenantBranchId);
        }
        if (_cursorIndexOfIdTenant != -1) {
            final Integer _tmpIdTenant;
            if (_cursor.isNull(_cursorIndexOfIdTenant)) {
                _tmpIdTenant = null;
            } else {
                _tmpIdTenant = _cursor.getInt(_cursorIndexOfIdTenant);
            }
            _item.setIdTenant(_tmpIdTenant);
        }
        if (_cursorIndexOfPermission != -1) {
            final Integer _tmpPermission;
            if (_cursor.isNull(_cursorIndexOfPermission)) {
                _tmpPermission = null;
            } else {
                _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
            }
            _item.setPermission(_tmpPermission);
        }
        if (_cursorIndexOfCreatedByUser != -1) {
            final String _tmpCreatedByUser;
            _tmpCreatedByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            _item.setCreatedByUser(_tmpCreatedByUser);
        }
        if (_cursorIndexOfCaseManager != -1) {
            final String _tmpCaseManager;
            _tmpCaseManager = _cursor.getString(_cursorIndexOfCaseManager);
            _item.setCaseManager(_tmpCaseManager);
        }
        if (_cursorIndexOfTenantCustomerId != -1) {
            final String _tmpTenantCustomerId;
            _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
            _item.setTenantCustomerId(_tmpTenantCustomerId);
        }
        if (_cursorIndexOfCaseManagerTenantCarerId != -1) {
            final String _tmpCaseManagerTenantCarerId;
            _tmpCaseManagerTenantCarerId = _cursor.getString(_cursorIndexOfCaseManagerTenantCarerId);
            _item.setCaseManagerTenantCarerId(_tmpCaseManagerTenantCarerId);
        }
        if (_cursorIndexOfIdCaseManager != -1) {
            final Integer _tmpIdCaseManager;
            if (_cursor.isNull(_cursorIndexOfIdCaseManager)) {
                _tmpIdCaseManager = null;
            } else {
                _tmpIdCaseManager = _cursor.getInt(_cursorIndexOfIdCaseManager);
            }
            _item.setIdCaseManager(_tmpIdCaseManager);
        }
        if (_cursorIndexOfAutoDownloaded != -1) {
            final Boolean _tmpAutoDownloaded;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoDownloaded)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfAutoDownloaded);
            }
            if (_tmp_5 == null) {
                _tmpAutoDownloaded = null;
            } else {
                _tmpAutoDownloaded = _tmp_5 != 0;
            }
            _item.setAutoDownloaded(_tmpAutoDownloaded);
        }
        if (_cursorIndexOfUpdatedByUser != -1) {
            final String _tmpUpdatedByUser;
            _tmpUpdatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            _item.setUpdatedByUser(_tmpUpdatedByUser);
        }
        if (_cursorIndexOfCaseNurse != -1) {
            final String _tmpCaseNurse;
            _tmpCaseNurse = _cursor.getString(_cursorIndexOfCaseNurse);
            _item.setCaseNurse(_tmpCaseNurse);
        }
        if (_cursorIndexOfServiceId != -1) {
            final Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
                _tmpServiceId = null;
            } else {
                _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
        }
        if (_cursorIndexOfStatus != -1) {
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
        }
        // Returns a new object on each call, never null, even when the cursor had none of the
        // expected columns; in that case every field keeps its default.
        return _item;
    }
}
