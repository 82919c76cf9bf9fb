/*
 * Stores and reads form element rows in the element table of an Android Room database. It turns
 * Element objects into rows and turns rows of element or elementview back into Element objects.
 * All writes go through adapters and shared statements built once in the constructor: each write
 * acquires its statement, binds arguments, runs inside a transaction that commits only if
 * execution returns normally, and releases the statement afterwards. Reads bind arguments into a
 * pooled query and walk the cursor, turning integer flags into Boolean and timestamps into Date
 * through DateConverter; the cursor is closed and the query released in finally blocks. Several
 * methods run caller-built queries and read only the first column of the first row, and one read
 * returns LiveData that re-runs its query when its tables change.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.SubmittedFormCount;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete ElementDao that shares one RoomDatabase handle across all its fields. Every adapter and
 * statement is tied to that handle in the constructor, so an instance works only against the
 * database it was created with.
 */
public final class ElementDao_Impl extends ElementDao {
  /**
   * Database handle used for transactions, cursor queries and invalidation tracking; every adapter
   * and shared statement below is constructed against it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with the IGNORE conflict rule: an element whose key already exists is skipped
   * and the stored row is kept. It backs the three create overloads.
   */
  private final EntityInsertionAdapter<Element> __insertionAdapterOfElement;

  /**
   * Insert adapter with the REPLACE conflict rule: a key conflict removes the stored row and
   * writes all 22 columns from the given element. It backs the createReplace overloads.
   */
  private final EntityInsertionAdapter<Element> __insertionAdapterOfElement_1;

  /**
   * Deletes a single row matched by the entity's id; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<Element> __deletionAdapterOfElement;

  /**
   * Rewrites all 22 columns of the row whose id equals the entity's id; used by both update
   * overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Element> __updateAdapterOfElement;

  /**
   * Backs deleteTaskElements and is keyed by task_information_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskElements;

  /**
   * Backs markAllTaskElementsSynced and takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllTaskElementsSynced;

  /**
   * Backs deleteDraftElements and takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftElements;

  /**
   * Backs deleteElementUsingServerId and takes one nullable argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteElementUsingServerId;

  /**
   * Backs deleteElementUsingCaseDataGroupId and takes one primitive argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteElementUsingCaseDataGroupId;

  /**
   * Backs deleteDeviceCreatedElementByServerId, which deletes only rows without a server id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceCreatedElementByServerId;

  /**
   * Backs the parameterless deleteElements, not the overload that takes a SimpleSQLiteQuery.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteElements;

  /**
   * Backs setCaseField, which matches rows by case id and component id together.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCaseField;

  /**
   * Backs updateElementDeleteStatus, which writes the soft-delete and sync flags of one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElementDeleteStatus;

  /**
   * Backs the updateFormElementForCaseDataGroup overload that also writes submitted_form_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormElementForCaseDataGroup;

  /**
   * Backs the updateFormElementForCaseDataGroup overload that leaves submitted_form_id untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormElementForCaseDataGroup_1;

  /**
   * Backs the five-argument updateElement, which leaves is_draft unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElement;

  /**
   * Backs the six-argument updateElement, which also writes is_draft.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElement_1;

  /**
   * Backs updateElementToSetSubmittedFormId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElementToSetSubmittedFormId;

  /**
   * Backs the seven-argument updateElementForTask.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElementForTask;

  /**
   * Backs the nine-argument updateElementForTask, which also moves parent and component.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElementForTask_1;

  /**
   * Backs updateFormElementForTask, whose SQL writes fixed zeros.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormElementForTask;

  /**
   * Backs removeDeletedElement, which hard-deletes soft-deleted rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveDeletedElement;

  /**
   * Backs updateSyncStatus, which touches only rows currently marked unsynced.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  /**
   * Backs deleteLocalElementsForCaseDataGroup, the only shared-statement method that returns its
   * affected-row count.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalElementsForCaseDataGroup;

  /**
   * Builds every adapter and shared statement up front. Each one only holds its SQL text here, and
   * createQuery is called when a statement is first acquired, so construction does not itself
   * touch the database.
   */
  public ElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElement = new EntityInsertionAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder numbers used in bind: id is 1, tenant_id 2, and so on
        // up to submitted_date_time at 22. Adding or moving a column means renumbering every bind
        // call here and in the two other full-row adapters.
        return "INSERT OR IGNORE INTO `element` (`id`,`tenant_id`,`server_id`,`task_information_id`,`position`,`parent_element_id`,`case_information_id`,`component_id`,`form_version_id`,`value`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`,`case_data_group_id`,`parent_element_server_id`,`is_deleted`,`is_synchronized`,`case_id`,`is_draft`,`submitted_form_id`,`submitted_date_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 22 placeholders from the entity's getters. Each nullable value is tested first
      // and bound as SQL NULL when absent, so a missing field is stored as NULL rather than as 0
      // or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        // A null id binds NULL for the key column, so how the key is chosen then depends on the
        // element table's definition.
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
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        if (value.getTaskInformationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTaskInformationId());
        }
        // position is an Integer on the entity and is widened to long for binding; reads convert
        // it back with getInt.
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        if (value.getParentElementId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentElementId());
        }
        if (value.getCaseInformationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCaseInformationId());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getComponentId());
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFormVersionId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValue());
        }
        // Dates are not bound directly: DateConverter.dateToTimestamp produces a Long, and only a
        // null result binds NULL. The stored form of every date column is therefore whatever that
        // converter returns.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedBy());
        }
        if (value.getCaseDataGroupId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCaseDataGroupId());
        }
        if (value.getParentElementServerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getParentElementServerId());
        }
        // Boolean flags are stored as integers: true binds 1, false binds 0 and null binds NULL,
        // so is_deleted keeps three distinct states. Queries later in this class depend on that,
        // for example is_deleted = 0 OR is_deleted IS NULL.
        final Integer _tmp_2;
        if (value.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isSynchronized() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSynchronized() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCaseId());
        }
        final Integer _tmp_4;
        if (value.isDraft() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDraft() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getSubmittedFormId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSubmittedFormId());
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getSubmittedDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
      }
    };
    // Same 22-column binding as the IGNORE adapter; only the conflict clause in createQuery
    // differs. Both bind bodies must change together whenever a column is added.
    this.__insertionAdapterOfElement_1 = new EntityInsertionAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict REPLACE removes the existing row before inserting. Every stored
        // column then takes the new value, including fields the caller left null on the entity.
        return "INSERT OR REPLACE INTO `element` (`id`,`tenant_id`,`server_id`,`task_information_id`,`position`,`parent_element_id`,`case_information_id`,`component_id`,`form_version_id`,`value`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`,`case_data_group_id`,`parent_element_server_id`,`is_deleted`,`is_synchronized`,`case_id`,`is_draft`,`submitted_form_id`,`submitted_date_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding includes the id. A null id lets the table supply a key, and a conflict then arises
      // only from a collision on some other unique value.
      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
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
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        if (value.getTaskInformationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTaskInformationId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        if (value.getParentElementId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentElementId());
        }
        if (value.getCaseInformationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCaseInformationId());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getComponentId());
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFormVersionId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValue());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedBy());
        }
        if (value.getCaseDataGroupId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCaseDataGroupId());
        }
        if (value.getParentElementServerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getParentElementServerId());
        }
        final Integer _tmp_2;
        if (value.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isSynchronized() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSynchronized() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCaseId());
        }
        final Integer _tmp_4;
        if (value.isDraft() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDraft() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getSubmittedFormId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSubmittedFormId());
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getSubmittedDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
      }
    };
    // Only the id is bound. With a null id the clause becomes id = NULL, which is never true in
    // SQL, so nothing is deleted.
    this.__deletionAdapterOfElement = new EntityDeletionOrUpdateAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `element` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Full-row update adapter. Because it binds every column, any field left null on the entity
    // overwrites the stored value with NULL.
    this.__updateAdapterOfElement = new EntityDeletionOrUpdateAdapter<Element>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, and the same id is used again in the WHERE clause.
        // UPDATE OR ABORT undoes just this statement on a constraint violation and raises an error
        // instead of skipping the row.
        return "UPDATE OR ABORT `element` SET `id` = ?,`tenant_id` = ?,`server_id` = ?,`task_information_id` = ?,`position` = ?,`parent_element_id` = ?,`case_information_id` = ?,`component_id` = ?,`form_version_id` = ?,`value` = ?,`created_date_time` = ?,`created_by` = ?,`updated_date_time` = ?,`updated_by` = ?,`case_data_group_id` = ?,`parent_element_server_id` = ?,`is_deleted` = ?,`is_synchronized` = ?,`case_id` = ?,`is_draft` = ?,`submitted_form_id` = ?,`submitted_date_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Element value) {
        // Placeholders 1 to 22 follow the SET list and mirror the insert binds. The id is bound at
        // both 1 and 23, so the row keeps its key.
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
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        if (value.getTaskInformationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTaskInformationId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPosition());
        }
        if (value.getParentElementId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getParentElementId());
        }
        if (value.getCaseInformationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCaseInformationId());
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getComponentId());
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFormVersionId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValue());
        }
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedBy());
        }
        if (value.getCaseDataGroupId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCaseDataGroupId());
        }
        if (value.getParentElementServerId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getParentElementServerId());
        }
        final Integer _tmp_2;
        if (value.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isSynchronized() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSynchronized() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCaseId());
        }
        final Integer _tmp_4;
        if (value.isDraft() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDraft() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getSubmittedFormId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getSubmittedFormId());
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.dateToTimestamp(value.getSubmittedDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        // Placeholder 23 is the WHERE key. A null id binds NULL, the update matches no row, and
        // that entity adds 0 to the count.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
      }
    };
    // One placeholder, filled with the task_information id.
    this.__preparedStmtOfDeleteTaskElements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM element where task_information_id = ?";
        return _query;
      }
    };
    // No placeholders. Only rows whose flag is exactly 0 and that have a task_information id
    // change, so rows with a NULL flag and case rows without a task stay as they are.
    this.__preparedStmtOfMarkAllTaskElementsSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET is_synchronized = 1 where is_synchronized = 0 and task_information_id IS NOT NULL";
        return _query;
      }
    };
    // Deletes rows whose is_draft is exactly 1, at any depth of the tree; rows with 0 or NULL
    // survive.
    this.__preparedStmtOfDeleteDraftElements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from element where is_draft = 1";
        return _query;
      }
    };
    // One placeholder, the server id; SQL equality never matches NULL.
    this.__preparedStmtOfDeleteElementUsingServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from element where server_id = ?";
        return _query;
      }
    };
    // Deletes every row of one case data group, whether or not it has a server id.
    this.__preparedStmtOfDeleteElementUsingCaseDataGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from element where case_data_group_id = ?";
        return _query;
      }
    };
    // Its single argument is compared with case_data_group_id, and deletion is limited to rows
    // whose server_id is NULL.
    this.__preparedStmtOfDeleteDeviceCreatedElementByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from element where case_data_group_id = ? and server_id is null";
        return _query;
      }
    };
    // No placeholders. Deletes every row attached to any case data group and keeps rows whose
    // case_data_group_id is NULL.
    this.__preparedStmtOfDeleteElements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from element where case_data_group_id not NULL";
        return _query;
      }
    };
    // Eight placeholders in this order: is_synchronized, value, updated_by, position,
    // submitted_date_time, updated_date_time, case_id, component_id. Every row of the case that
    // uses that component is updated, not just one.
    this.__preparedStmtOfSetCaseField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET is_synchronized=?, value=?,updated_by=?,position=?, submitted_date_time=?,updated_date_time=? WHERE case_id=? AND component_id=?";
        return _query;
      }
    };
    // Three placeholders: is_deleted, is_synchronized, then the row id.
    this.__preparedStmtOfUpdateElementDeleteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET is_deleted=?, is_synchronized=? WHERE id=?";
        return _query;
      }
    };
    // Nine placeholders ending with the id. This variant also writes submitted_form_id at position
    // 5.
    this.__preparedStmtOfUpdateFormElementForCaseDataGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET form_version_id=?,is_synchronized=?,is_draft=?, value=?,submitted_form_id=?,updated_by=?,updated_date_time=?,submitted_date_time=? WHERE id=?";
        return _query;
      }
    };
    // Eight placeholders. Without submitted_form_id, updated_by moves to 5 and the two timestamps
    // move to 6 and 7.
    this.__preparedStmtOfUpdateFormElementForCaseDataGroup_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET form_version_id=?,is_synchronized=?,is_draft=?, value=?,updated_by=?,updated_date_time=?,submitted_date_time=? WHERE id=?";
        return _query;
      }
    };
    // Six placeholders: value, position, updated_date_time, submitted_date_time, is_synchronized,
    // then the id; is_draft is not written.
    this.__preparedStmtOfUpdateElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET value=?,position=?,updated_date_time=?,submitted_date_time=?,is_synchronized=? WHERE id=?";
        return _query;
      }
    };
    // Seven placeholders. is_draft is inserted at 5, which pushes is_synchronized to 6 and the id
    // to 7.
    this.__preparedStmtOfUpdateElement_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET value=?,position=?,updated_date_time=?,submitted_date_time=?,is_draft=?,is_synchronized=? WHERE id=?";
        return _query;
      }
    };
    // Two placeholders: the submitted form id first, then the element id.
    this.__preparedStmtOfUpdateElementToSetSubmittedFormId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET submitted_form_id=? WHERE id=?";
        return _query;
      }
    };
    // Seven placeholders in SQL order: task_information_id, value, position, submitted_date_time,
    // is_draft, form_version_id, id. updated_date_time and is_synchronized are not written.
    this.__preparedStmtOfUpdateElementForTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET task_information_id=?,value=?,position=?,submitted_date_time=?,is_draft=?, form_version_id=? WHERE id=?";
        return _query;
      }
    };
    // Nine placeholders. parent_element_id and component_id are added, and submitted_date_time
    // moves to 8.
    this.__preparedStmtOfUpdateElementForTask_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET task_information_id=?,value=?,position=?,is_draft=?, form_version_id=?,parent_element_id=?,component_id=?,submitted_date_time=? WHERE id=?";
        return _query;
      }
    };
    // Both values are constants in the SQL and only the id is bound. After this runs, the row
    // again matches filters written as is_synchronized = 0.
    this.__preparedStmtOfUpdateFormElementForTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET submitted_form_id=0,is_synchronized=0 WHERE id=?";
        return _query;
      }
    };
    // No placeholders. Only a flag of exactly 1 counts as deleted here.
    this.__preparedStmtOfRemoveDeletedElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM element WHERE is_deleted=1";
        return _query;
      }
    };
    // One placeholder, the new flag value, applied only where the flag is currently 0. Task rows
    // and case rows are both matched.
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE element SET is_synchronized=? WHERE is_synchronized=0";
        return _query;
      }
    };
    // Deletes rows of one case data group that have no server id; the caller receives the count.
    this.__preparedStmtOfDeleteLocalElementsForCaseDataGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM element WHERE server_id IS NULL AND case_data_group_id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one element with the IGNORE rule in its own transaction and returns its row id. A row
   * skipped by the IGNORE clause yields -1. The assert rejects calls made from inside a Room
   * suspending transaction on this thread.
   */
  @Override
  public long create(final Element entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfElement.insertAndReturnId(entity);
      // Success is marked only after the insert returns. If insertAndReturnId throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form. All inserts share one transaction, so an exception part way through also rolls
   * back the earlier rows. result[i] is the row id for entities[i], or -1 where that row was
   * ignored.
   */
  @Override
  public long[] create(final Element[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfElement.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form with the same all-or-nothing transaction; ids come back in the order of the input
   * list.
   */
  @Override
  public List<Long> create(final List<Element> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfElement.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity REPLACE insert in its own transaction; returns the row id reported for the
   * written row.
   */
  @Override
  public long createReplace(final Element entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfElement_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces a list of elements in one transaction and returns row ids in input order. If any
   * write throws, none of the list is kept.
   */
  @Override
  public List<Long> createReplace(final List<Element> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfElement_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by entity id inside a transaction. The row count from handle is discarded, so a caller
   * cannot tell whether the row existed.
   */
  @Override
  public void delete(final Element entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfElement.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the full-row update for one entity and returns how many rows changed: 1 when the id
   * exists, 0 when it does not or is null.
   */
  @Override
  public int update(final Element entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfElement.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in one transaction and returns the sum of changed rows. For example, three
   * entities of which one has an unknown id give 2.
   */
  @Override
  public int update(final List<Element> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfElement.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass upsert in a transaction so all its writes commit or roll back together.
   * Unlike the other writes it makes no assertNotSuspendingTransaction call, and it returns
   * whatever the superclass computes.
   */
  @Override
  public long upsert(final Element element) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(element);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the transactional wrapper; the int array from the superclass is passed through
   * unchanged.
   */
  @Override
  public int[] upsert(final List<Element> elements) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(elements);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form with no result. An exception from the superclass skips setTransactionSuccessful, so
   * endTransaction rolls back every write it made.
   */
  @Override
  public void upsert(final Element[] elements) {
    __db.beginTransaction();
    try {
      super.upsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all elements of one task_information id. The argument is bound before the transaction
   * begins.
   */
  @Override
  void deleteTaskElements(final long taskInformationId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free and otherwise creates a
    // fresh one; the release in finally returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskElements.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskInformationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this one still uses it.
      __preparedStmtOfDeleteTaskElements.release(_stmt);
    }
  }

  /**
   * Marks every pending task element synced with one statement; the number of rows changed is not
   * reported.
   */
  @Override
  public void markAllTaskElementsSynced() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllTaskElementsSynced.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllTaskElementsSynced.release(_stmt);
    }
  }

  /**
   * Removes draft headers and draft children alike, because the filter does not look at
   * parent_element_id.
   */
  @Override
  public void deleteDraftElements() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftElements.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDraftElements.release(_stmt);
    }
  }

  /**
   * Deletes rows by server id. A null argument binds NULL, and server_id = NULL is never true, so
   * null deletes nothing; it does not delete rows that lack a server id.
   */
  @Override
  protected void deleteElementUsingServerId(final Long pServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElementUsingServerId.acquire();
    int _argIndex = 1;
    if (pServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pServerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteElementUsingServerId.release(_stmt);
    }
  }

  /**
   * Deletes every row of one case data group in a transaction, whatever its sync, draft or delete
   * flags.
   */
  @Override
  void deleteElementUsingCaseDataGroupId(final long caseDataGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElementUsingCaseDataGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, caseDataGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteElementUsingCaseDataGroupId.release(_stmt);
    }
  }

  /**
   * The argument is compared with case_data_group_id, and only rows with a NULL server_id are
   * removed. A null argument matches no row.
   */
  @Override
  void deleteDeviceCreatedElementByServerId(final Long pServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceCreatedElementByServerId.acquire();
    int _argIndex = 1;
    if (pServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pServerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceCreatedElementByServerId.release(_stmt);
    }
  }

  /**
   * Clears every case-bound element in one transaction and leaves rows whose case_data_group_id is
   * NULL.
   */
  @Override
  public void deleteElements() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteElements.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteElements.release(_stmt);
    }
  }

  /**
   * Updates the rows of one case that use one component. pDate is bound twice, to
   * submitted_date_time and updated_date_time, so both end equal; for example pDate 1700 writes
   * 1700 into each. pIsSync is stored exactly as given, so any int, not only 0 or 1, can land in
   * is_synchronized.
   */
  @Override
  public void setCaseField(final long pCaseId, final Long pComponentId, final String pValue,
      final String pUpdatedBy, final Integer pPosition, final long pDate, final int pIsSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCaseField.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pIsSync);
    _argIndex = 2;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 3;
    if (pUpdatedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pUpdatedBy);
    }
    _argIndex = 4;
    // A null position stores NULL rather than leaving the old position.
    if (pPosition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pPosition);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, pDate);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, pDate);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, pCaseId);
    _argIndex = 8;
    // A null component id binds NULL, and the WHERE clause then matches no row, so nothing
    // changes.
    if (pComponentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pComponentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCaseField.release(_stmt);
    }
  }

  /**
   * Sets the soft-delete flag to the raw int pApiDeleteStatus and the sync flag to 1 or 0 from
   * pSynced for one element id. The int is stored unchecked; the cursor mapping later reads any
   * nonzero value as true.
   */
  @Override
  public void updateElementDeleteStatus(final int pApiDeleteStatus, final boolean pSynced,
      final long pElementId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementDeleteStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pApiDeleteStatus);
    _argIndex = 2;
    final int _tmp = pSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pElementId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElementDeleteStatus.release(_stmt);
    }
  }

  /**
   * Rewrites the form-level fields of one element, including submitted_form_id. pUpdatedDateTime
   * fills both updated_date_time and submitted_date_time. Parameter order differs from placeholder
   * order: pIsDraft is the last parameter but fills placeholder 3.
   */
  @Override
  public void updateFormElementForCaseDataGroup(final long pElementId, final long pFormVersionId,
      final boolean pSynced, final String pValue, final long pSubmittedFormId,
      final String pUpdatedBy, final long pUpdatedDateTime, final boolean pIsDraft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormElementForCaseDataGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pFormVersionId);
    _argIndex = 2;
    final int _tmp = pSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = pIsDraft ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 5;
    // The submitted form id is bound as a primitive, so this overload cannot store NULL there; 0
    // is stored as 0.
    _stmt.bindLong(_argIndex, pSubmittedFormId);
    _argIndex = 6;
    if (pUpdatedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pUpdatedBy);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, pElementId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormElementForCaseDataGroup.release(_stmt);
    }
  }

  /**
   * Overload without a submitted form id, so the stored submitted_form_id is kept. updated_by and
   * the two timestamps sit one placeholder earlier than in the other overload.
   */
  @Override
  public void updateFormElementForCaseDataGroup(final long pElementId, final long pFormVersionId,
      final boolean pSynced, final String pValue, final String pUpdatedBy,
      final long pUpdatedDateTime, final boolean pIsDraft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormElementForCaseDataGroup_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pFormVersionId);
    _argIndex = 2;
    final int _tmp = pSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = pIsDraft ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 5;
    if (pUpdatedBy == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pUpdatedBy);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, pElementId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormElementForCaseDataGroup_1.release(_stmt);
    }
  }

  /**
   * Updates value, position, both timestamps and the sync flag of one element, leaving is_draft
   * alone. A null pElementId binds NULL and updates nothing; a null pPosition stores NULL.
   */
  @Override
  public void updateElement(final Long pElementId, final boolean pSynced, final String pValue,
      final long pUpdatedDateTime, final Integer pPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElement.acquire();
    int _argIndex = 1;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 2;
    if (pPosition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pPosition);
    }
    _argIndex = 3;
    // The same timestamp goes to placeholders 3 and 4, that is updated_date_time and
    // submitted_date_time.
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 5;
    final int _tmp = pSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    if (pElementId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pElementId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElement.release(_stmt);
    }
  }

  /**
   * Same as the five-argument updateElement plus is_draft at placeholder 5. is_synchronized moves
   * to 6 and the id to 7, and the binding below follows that order rather than the parameter
   * order.
   */
  @Override
  public void updateElement(final Long pElementId, final boolean pSynced, final String pValue,
      final long pUpdatedDateTime, final Integer pPosition, final boolean pIsDraft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElement_1.acquire();
    int _argIndex = 1;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 2;
    if (pPosition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pPosition);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, pUpdatedDateTime);
    _argIndex = 5;
    final int _tmp = pIsDraft ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    final int _tmp_1 = pSynced ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 7;
    if (pElementId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pElementId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElement_1.release(_stmt);
    }
  }

  /**
   * Links one element to a submitted form id. An unknown element id changes nothing and reports
   * nothing.
   */
  @Override
  public void updateElementToSetSubmittedFormId(final long pElementId,
      final long pSubmittedFormId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementToSetSubmittedFormId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pSubmittedFormId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pElementId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElementToSetSubmittedFormId.release(_stmt);
    }
  }

  /**
   * Moves one element to a task and rewrites its value, position, draft flag and form version.
   * pUpdateDate is written to submitted_date_time, and updated_date_time is not touched.
   * Parameters are bound by name, not order: pVersionId fills placeholder 6 and pElementId fills
   * 7.
   */
  @Override
  public void updateElementForTask(final long pTaskInformationId, final String pValue,
      final int pPosition, final long pVersionId, final long pElementId, final long pUpdateDate,
      final boolean pDraft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementForTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pTaskInformationId);
    _argIndex = 2;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 3;
    // position is a primitive here, so this overload always stores a number and never NULL.
    _stmt.bindLong(_argIndex, pPosition);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, pUpdateDate);
    _argIndex = 5;
    final int _tmp = pDraft ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, pVersionId);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, pElementId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElementForTask.release(_stmt);
    }
  }

  /**
   * Wider task update that also sets parent_element_id and component_id. pVersionId is the first
   * parameter but fills placeholder 5, while pTaskInformationId fills 1. A null pPosition or
   * pComponentId stores NULL, and pUpdateDate again goes to submitted_date_time.
   */
  @Override
  public void updateElementForTask(final long pVersionId, final Integer pPosition,
      final String pValue, final long pParentElementId, final Long pComponentId,
      final long pTaskInformationId, final long pElementId, final long pUpdateDate,
      final boolean pDraft) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementForTask_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pTaskInformationId);
    _argIndex = 2;
    if (pValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pValue);
    }
    _argIndex = 3;
    if (pPosition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pPosition);
    }
    _argIndex = 4;
    final int _tmp = pDraft ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, pVersionId);
    _argIndex = 6;
    // pParentElementId is primitive, so a parent is always stored; passing 0 stores 0, which the
    // root queries treat the same as no parent.
    _stmt.bindLong(_argIndex, pParentElementId);
    _argIndex = 7;
    if (pComponentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pComponentId);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, pUpdateDate);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, pElementId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElementForTask_1.release(_stmt);
    }
  }

  /**
   * Clears the submitted form link and the sync flag of one element by id. The SQL fixes both
   * values at 0, so only the id is bound.
   */
  @Override
  public void updateFormElementForTask(final long pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormElementForTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormElementForTask.release(_stmt);
    }
  }

  /**
   * Purges soft-deleted rows across all tasks and cases in one statement, independent of sync
   * state.
   */
  @Override
  public void removeDeletedElement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDeletedElement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveDeletedElement.release(_stmt);
    }
  }

  /**
   * Turns pSync into 1 or 0 and applies it to every row now at is_synchronized = 0. Passing true
   * marks all pending rows synced; passing false rewrites 0 as 0.
   */
  @Override
  public void updateSyncStatus(final boolean pSync) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
    int _argIndex = 1;
    final int _tmp = pSync ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  /**
   * Deletes rows of one case data group that have no server id and returns how many were removed.
   * A null id binds NULL, matches nothing and returns 0.
   */
  @Override
  int deleteLocalElementsForCaseDataGroup(final Long caseDataGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalElementsForCaseDataGroup.acquire();
    int _argIndex = 1;
    if (caseDataGroupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, caseDataGroupId);
    }
    __db.beginTransaction();
    try {
      // The count is taken inside the transaction but reaches the caller only after the finally
      // block commits and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalElementsForCaseDataGroup.release(_stmt);
    }
  }

  /**
   * Reads the non-deleted, non-draft child elements of a task from elementview, filtered by the
   * view's is_read_only column. They are sorted by parent_element_id, so children of the same
   * parent are adjacent. Every element column must exist in the view, because each index is looked
   * up with getColumnIndexOrThrow.
   */
  @Override
  List<Element> getElementsWithReadOnly(final long taskId, final boolean isWithReadOnly) {
    final String _sql = "SELECT * FROM elementview where task_id = ? AND (is_deleted = 0 OR is_deleted IS NULL) AND is_read_only = ? AND parent_element_id IS NOT NULL AND (is_draft IS NULL OR is_draft = 0) ORDER BY  parent_element_id";
    // Pooled query sized for two arguments. It is released in finally, after the cursor has been
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    // isWithReadOnly becomes 1 or 0 to match the stored integer. For example, true selects only
    // rows whose is_read_only is 1.
    final int _tmp = isWithReadOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. The false argument means DBUtil is not asked to
    // copy the cursor, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A missing column throws
      // IllegalArgumentException here instead of mapping wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfTaskInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_information_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfCaseInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_information_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfParentElementServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_server_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      // Capacity comes from the cursor's row count. An empty result gives an empty list, never
      // null.
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        // Each numeric column is null-checked before a primitive getter runs, so a NULL stays a
        // null wrapper instead of turning into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Long _tmpTaskInformationId;
        if (_cursor.isNull(_cursorIndexOfTaskInformationId)) {
          _tmpTaskInformationId = null;
        } else {
          _tmpTaskInformationId = _cursor.getLong(_cursorIndexOfTaskInformationId);
        }
        _item.setTaskInformationId(_tmpTaskInformationId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpParentElementId;
        if (_cursor.isNull(_cursorIndexOfParentElementId)) {
          _tmpParentElementId = null;
        } else {
          _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
        }
        _item.setParentElementId(_tmpParentElementId);
        final Integer _tmpCaseInformationId;
        if (_cursor.isNull(_cursorIndexOfCaseInformationId)) {
          _tmpCaseInformationId = null;
        } else {
          _tmpCaseInformationId = _cursor.getInt(_cursorIndexOfCaseInformationId);
        }
        _item.setCaseInformationId(_tmpCaseInformationId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final String _tmpValue;
        // String columns are read without a null check, since a String reference can carry null
        // directly.
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        // Timestamps are read as Long with NULL kept as null, then handed to
        // DateConverter.fromTimestamp to build the Date.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        final Date _tmpCreatedDateTime;
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        final Date _tmpUpdatedDateTime;
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpParentElementServerId;
        if (_cursor.isNull(_cursorIndexOfParentElementServerId)) {
          _tmpParentElementServerId = null;
        } else {
          _tmpParentElementServerId = _cursor.getLong(_cursorIndexOfParentElementServerId);
        }
        _item.setParentElementServerId(_tmpParentElementServerId);
        // Integer flags become Boolean in two steps: NULL stays null, 0 becomes false, and any
        // other number becomes true, so a stored 2 also reads as true.
        final Boolean _tmpIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_3 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_3 != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted);
        final Boolean _tmpIsSynchronized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynchronized);
        }
        if (_tmp_4 == null) {
          _tmpIsSynchronized = null;
        } else {
          _tmpIsSynchronized = _tmp_4 != 0;
        }
        _item.setIsSynchronized(_tmpIsSynchronized);
        final Integer _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
        }
        _item.setCaseId(_tmpCaseId);
        final Boolean _tmpIsDraft;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsDraft)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsDraft);
        }
        if (_tmp_5 == null) {
          _tmpIsDraft = null;
        } else {
          _tmpIsDraft = _tmp_5 != 0;
        }
        _item.setIsDraft(_tmpIsDraft);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _item.setSubmittedFormId(_tmpSubmittedFormId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_6);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same elementview mapping as getElementsWithReadOnly but returns root elements,
   * treating a parent_element_id of 0 or NULL as no parent. There is no ORDER BY, so row order is
   * whatever SQLite produces.
   */
  @Override
  List<Element> getRootElementsWithReadOnly(final long taskId, final boolean isWithReadOnly) {
    final String _sql = "SELECT * FROM elementview where task_id = ? AND (is_deleted = 0 OR is_deleted IS NULL) AND is_read_only = ? AND (is_draft IS NULL OR is_draft = 0) and (parent_element_id = 0 or parent_element_id is NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    final int _tmp = isWithReadOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfTaskInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_information_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfCaseInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_information_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfParentElementServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_server_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Long _tmpTaskInformationId;
        if (_cursor.isNull(_cursorIndexOfTaskInformationId)) {
          _tmpTaskInformationId = null;
        } else {
          _tmpTaskInformationId = _cursor.getLong(_cursorIndexOfTaskInformationId);
        }
        _item.setTaskInformationId(_tmpTaskInformationId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpParentElementId;
        if (_cursor.isNull(_cursorIndexOfParentElementId)) {
          _tmpParentElementId = null;
        } else {
          _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
        }
        _item.setParentElementId(_tmpParentElementId);
        final Integer _tmpCaseInformationId;
        if (_cursor.isNull(_cursorIndexOfCaseInformationId)) {
          _tmpCaseInformationId = null;
        } else {
          _tmpCaseInformationId = _cursor.getInt(_cursorIndexOfCaseInformationId);
        }
        _item.setCaseInformationId(_tmpCaseInformationId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        final Date _tmpCreatedDateTime;
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp_1);
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        final Date _tmpUpdatedDateTime;
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpParentElementServerId;
        if (_cursor.isNull(_cursorIndexOfParentElementServerId)) {
          _tmpParentElementServerId = null;
        } else {
          _tmpParentElementServerId = _cursor.getLong(_cursorIndexOfParentElementServerId);
        }
        _item.setParentElementServerId(_tmpParentElementServerId);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_3 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_3 != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted);
        final Boolean _tmpIsSynchronized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSynchronized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSynchronized);
        }
        if (_tmp_4 == null) {
          _tmpIsSynchronized = null;
        } else {
          _tmpIsSynchronized = _tmp_4 != 0;
        }
        _item.setIsSynchronized(_tmpIsSynchronized);
        final Integer _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
        }
        _item.setCaseId(_tmpCaseId);
        final Boolean _tmpIsDraft;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsDraft)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsDraft);
        }
        if (_tmp_5 == null) {
          _tmpIsDraft = null;
        } else {
          _tmpIsDraft = _tmp_5 != 0;
        }
        _item.setIsDraft(_tmpIsDraft);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _item.setSubmittedFormId(_tmpSubmittedFormId);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_6);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns root draft rows, with parent 0 or NULL, in ascending id order. Drafts are read from
   * the element table directly, with no task or read-only filter.
   */
  @Override
  public List<Element> getDraftElementHeaders() {
    final String _sql = "SELECT * FROM element WHERE is_draft = 1 AND (parent_element_id is NULL OR parent_element_id = 0) ORDER BY id ";
    // Zero arguments, because the SQL has no placeholders; the statement is still pooled and
    // released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfTaskInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_information_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfCaseInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_information_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfParentElementServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_server_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Long _tmpTaskInformationId;
        if (_cursor.isNull(_cursorIndexOfTaskInformationId)) {
          _tmpTaskInformationId = null;
        } else {
          _tmpTaskInformationId = _cursor.getLong(_cursorIndexOfTaskInformationId);
        }
        _item.setTaskInformationId(_tmpTaskInformationId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Long _tmpParentElementId;
        if (_cursor.isNull(_cursorIndexOfParentElementId)) {
          _tmpParentElementId = null;
        } else {
          _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
        }
        _item.setParentElementId(_tmpParentElementId);
        final Integer _tmpCaseInformationId;
        if (_cursor.isNull(_cursorIndexOfCaseInformationId)) {
          _tmpCaseInformationId = null;
        } else {
          _tmpCaseInformationId = _cursor.getInt(_cursorIndexOfCaseInformationId);
        }
        _item.setCaseInformationId(_tmpCaseInformationId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        final Date _tmpCreatedDateTime;
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        final Date _tmpUpdatedDateTime;
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpParentElementServerId;
        if (_cursor.isNull(_cursorIndexOfParentElementServerId)) {
          _tmpParentElementServerId = null;
        } else {
          _tmpParentElementServerId = _cursor.getLong(_cursorIndexOfParentElementServerId);
        }
        _item.setParentElementServerId(_tmpParentElementServerId);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        _item.setIsDeleted(_tmpIsDeleted);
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
        _item.setIsSynchronized(_tmpIsSynchronized);
        final Integer _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
        }
        _item.setCaseId(_tmpCaseId);
        final Boolean _tmpIsDraft;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDraft)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDraft);
        }
        if (_tmp_4 == null) {
          _tmpIsDraft = null;
        } else {
          _tmpIsDraft = _tmp_4 != 0;
        }
        _item.setIsDraft(_tmpIsDraft);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _item.setSubmittedFormId(_tmpSubmittedFormId);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_5);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the root, non-deleted element of a task's editable task_information row that belongs to
   * any version of one form, or null when nothing matches. The task_information subquery is
   * scalar: if several editable rows share the task id, SQLite uses the first one, and if none
   * exist the comparison with NULL matches nothing.
   */
  @Override
  public Element getElementForTaskForm(final long pTaskId, final Long pId) {
    final String _sql = "SELECT * FROM element WHERE task_information_id = (select id from task_information WHERE task_information.task_id = ? AND task_information.is_read_only = 0) AND form_version_id IN(select id from form_version where form_id = ?) AND (is_deleted = 0 OR is_deleted IS NULL) AND (parent_element_id = 0 OR parent_element_id IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    _argIndex = 2;
    // pId is matched against form_version.form_id. Null binds NULL, the IN subquery then yields no
    // versions, and the method returns null.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfTaskInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_information_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfCaseInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_information_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfParentElementServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_server_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final Element _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final Long _tmpTaskInformationId;
        if (_cursor.isNull(_cursorIndexOfTaskInformationId)) {
          _tmpTaskInformationId = null;
        } else {
          _tmpTaskInformationId = _cursor.getLong(_cursorIndexOfTaskInformationId);
        }
        _result.setTaskInformationId(_tmpTaskInformationId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Long _tmpParentElementId;
        if (_cursor.isNull(_cursorIndexOfParentElementId)) {
          _tmpParentElementId = null;
        } else {
          _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
        }
        _result.setParentElementId(_tmpParentElementId);
        final Integer _tmpCaseInformationId;
        if (_cursor.isNull(_cursorIndexOfCaseInformationId)) {
          _tmpCaseInformationId = null;
        } else {
          _tmpCaseInformationId = _cursor.getInt(_cursorIndexOfCaseInformationId);
        }
        _result.setCaseInformationId(_tmpCaseInformationId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _result.setComponentId(_tmpComponentId);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _result.setFormVersionId(_tmpFormVersionId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        }
        final Date _tmpCreatedDateTime;
        _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
        _result.setCreatedDateTime(_tmpCreatedDateTime);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreatedBy(_tmpCreatedBy);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        final Date _tmpUpdatedDateTime;
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
        _result.setUpdatedDateTime(_tmpUpdatedDateTime);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _result.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _result.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpParentElementServerId;
        if (_cursor.isNull(_cursorIndexOfParentElementServerId)) {
          _tmpParentElementServerId = null;
        } else {
          _tmpParentElementServerId = _cursor.getLong(_cursorIndexOfParentElementServerId);
        }
        _result.setParentElementServerId(_tmpParentElementServerId);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_2 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_2 != 0;
        }
        _result.setIsDeleted(_tmpIsDeleted);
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
        _result.setIsSynchronized(_tmpIsSynchronized);
        final Integer _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
        }
        _result.setCaseId(_tmpCaseId);
        final Boolean _tmpIsDraft;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDraft)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDraft);
        }
        if (_tmp_4 == null) {
          _tmpIsDraft = null;
        } else {
          _tmpIsDraft = _tmp_4 != 0;
        }
        _result.setIsDraft(_tmpIsDraft);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _result.setSubmittedFormId(_tmpSubmittedFormId);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_5);
        _result.setSubmittedDateTime(_tmpSubmittedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getElementForTaskForm. The query is bound once and re-run whenever element,
   * task_information or form_version changes while the LiveData is active; it emits null when no
   * row matches.
   */
  @Override
  public LiveData<Element> getElementForTaskFormLiveData(final long pTaskId,
      final Long pId) {
    final String _sql = "SELECT * FROM element WHERE task_information_id = (select id from task_information WHERE task_information.task_id = ? AND task_information.is_read_only = 0) AND form_version_id IN(select id from form_version where form_id = ?) AND (is_deleted = 0 OR is_deleted IS NULL) AND (parent_element_id = 0 OR parent_element_id IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    _argIndex = 2;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pId);
    }
    // The table list must cover every table named in the SQL, or changes to a missing table would
    // not refresh observers. The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"element","task_information","form_version"}, false, new Callable<Element>() {
      @Override
      public Element call() throws Exception {
        // call runs on Room's query executor on each invalidation and reuses the same bound
        // statement. Only the cursor is closed here, not the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfTaskInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_information_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
          final int _cursorIndexOfCaseInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_information_id");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
          final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
          final int _cursorIndexOfParentElementServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_server_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
          final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
          final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
          final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
          final Element _result;
          if(_cursor.moveToFirst()) {
            _result = new Element();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final Long _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            }
            _result.setServerId(_tmpServerId);
            final Long _tmpTaskInformationId;
            if (_cursor.isNull(_cursorIndexOfTaskInformationId)) {
              _tmpTaskInformationId = null;
            } else {
              _tmpTaskInformationId = _cursor.getLong(_cursorIndexOfTaskInformationId);
            }
            _result.setTaskInformationId(_tmpTaskInformationId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
            final Long _tmpParentElementId;
            if (_cursor.isNull(_cursorIndexOfParentElementId)) {
              _tmpParentElementId = null;
            } else {
              _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
            }
            _result.setParentElementId(_tmpParentElementId);
            final Integer _tmpCaseInformationId;
            if (_cursor.isNull(_cursorIndexOfCaseInformationId)) {
              _tmpCaseInformationId = null;
            } else {
              _tmpCaseInformationId = _cursor.getInt(_cursorIndexOfCaseInformationId);
            }
            _result.setCaseInformationId(_tmpCaseInformationId);
            final Long _tmpComponentId;
            if (_cursor.isNull(_cursorIndexOfComponentId)) {
              _tmpComponentId = null;
            } else {
              _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
            }
            _result.setComponentId(_tmpComponentId);
            final Long _tmpFormVersionId;
            if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
              _tmpFormVersionId = null;
            } else {
              _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
            }
            _result.setFormVersionId(_tmpFormVersionId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            final Date _tmpCreatedDateTime;
            _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
            _result.setCreatedDateTime(_tmpCreatedDateTime);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _result.setCreatedBy(_tmpCreatedBy);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            final Date _tmpUpdatedDateTime;
            _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
            _result.setUpdatedDateTime(_tmpUpdatedDateTime);
            final String _tmpUpdatedBy;
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            _result.setUpdatedBy(_tmpUpdatedBy);
            final Long _tmpCaseDataGroupId;
            if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
              _tmpCaseDataGroupId = null;
            } else {
              _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
            }
            _result.setCaseDataGroupId(_tmpCaseDataGroupId);
            final Long _tmpParentElementServerId;
            if (_cursor.isNull(_cursorIndexOfParentElementServerId)) {
              _tmpParentElementServerId = null;
            } else {
              _tmpParentElementServerId = _cursor.getLong(_cursorIndexOfParentElementServerId);
            }
            _result.setParentElementServerId(_tmpParentElementServerId);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _result.setIsDeleted(_tmpIsDeleted);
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
            _result.setIsSynchronized(_tmpIsSynchronized);
            final Integer _tmpCaseId;
            if (_cursor.isNull(_cursorIndexOfCaseId)) {
              _tmpCaseId = null;
            } else {
              _tmpCaseId = _cursor.getInt(_cursorIndexOfCaseId);
            }
            _result.setCaseId(_tmpCaseId);
            final Boolean _tmpIsDraft;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDraft)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDraft);
            }
            if (_tmp_4 == null) {
              _tmpIsDraft = null;
            } else {
              _tmpIsDraft = _tmp_4 != 0;
            }
            _result.setIsDraft(_tmpIsDraft);
            final Long _tmpSubmittedFormId;
            if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
              _tmpSubmittedFormId = null;
            } else {
              _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
            }
            _result.setSubmittedFormId(_tmpSubmittedFormId);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
            }
            final Date _tmpSubmittedDateTime;
            _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_5);
            _result.setSubmittedDateTime(_tmpSubmittedDateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is shared by every re-run of call. It goes back to the pool only when
      // the Callable itself is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up local ids and parent ids for a batch of server ids. Only id, parent_element_id and
   * server_id are set on each returned Element; other fields keep their constructor values.
   */
  @Override
  List<Element> getElementIdsUsingSeverIds(final List<Long> serverIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id,parent_element_id,server_id FROM element WHERE server_id IN(");
    final int _inputSize = serverIds.size();
    // One placeholder per list entry: three server ids produce IN(?,?,?), while an empty list
    // produces IN() and returns no rows. Each entry uses a bind slot, so list size is bounded by
    // SQLite's host-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, because the SQL has no other placeholders; the pooled
    // query is sized to it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null entries bind NULL, which never equals a server_id, so they add no rows. Duplicate
    // entries are harmless because IN only tests membership.
    for (Long _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item_1;
        _item_1 = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Long _tmpParentElementId;
        if (_cursor.isNull(_cursorIndexOfParentElementId)) {
          _tmpParentElementId = null;
        } else {
          _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
        }
        _item_1.setParentElementId(_tmpParentElementId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item_1.setServerId(_tmpServerId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects root rows of one case data group that have no server id and are still unsynced,
   * undeleted and not drafts. Here is_deleted = 0 excludes rows whose flag is NULL, and roots are
   * only rows with parent_element_id NULL, not 0. A null caseDataGroupId returns an empty list.
   */
  @Override
  public List<Element> getCreatedElements(final Long caseDataGroupId) {
    final String _sql = "SELECT id,server_id,position,value,form_version_id,case_data_group_id, submitted_date_time FROM element WHERE is_synchronized = 0 AND case_data_group_id =? AND is_deleted = 0 AND (is_draft IS NULL OR is_draft = 0) AND server_id IS NULL AND parent_element_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseDataGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, caseDataGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counterpart of getCreatedElements for rows that already have a server id, and it also reads
   * submitted_form_id. Between them the two methods split a group's pending root rows on whether
   * server_id is set.
   */
  @Override
  public List<Element> getUpdatedElements(final Long caseDataGroupId) {
    final String _sql = "SELECT id,server_id,position,value,form_version_id,case_data_group_id,submitted_form_id, submitted_date_time FROM element WHERE is_synchronized = 0 AND case_data_group_id =? AND is_deleted = 0 AND (is_draft IS NULL OR is_draft = 0) AND server_id IS NOT NULL AND parent_element_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseDataGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, caseDataGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _item.setSubmittedFormId(_tmpSubmittedFormId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the server ids of soft-deleted, unsynced, non-draft rows of one group. Each
   * Element has only server_id set, and rows that never received a server id appear with a null
   * server id.
   */
  @Override
  public List<Element> getDeletedElements(final Long caseDataGroupId) {
    final String _sql = "SELECT server_id FROM element WHERE is_synchronized = 0 AND case_data_group_id =? AND is_deleted = 1 AND (is_draft IS NULL OR is_draft = 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseDataGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, caseDataGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the undeleted, non-draft children of one parent whatever their sync state, including
   * component_id and submitted_form_id. A null parent binds NULL and returns an empty list, so
   * this cannot fetch roots.
   */
  @Override
  public List<Element> getCreatedChildElements(final Long parentElementId) {
    final String _sql = "SELECT id,server_id,position,value,form_version_id,case_data_group_id, component_id, submitted_date_time, submitted_form_id FROM element WHERE parent_element_id =? AND is_deleted = 0 AND (is_draft IS NULL OR is_draft = 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentElementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentElementId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _item.setSubmittedFormId(_tmpSubmittedFormId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same WHERE clause as getCreatedChildElements. It differs only in not selecting
   * submitted_form_id, which therefore keeps its constructor value on each Element.
   */
  @Override
  public List<Element> getUpdatedChildElements(final Long parentElementId) {
    final String _sql = "SELECT id,server_id,position,value,form_version_id,case_data_group_id, component_id, submitted_date_time FROM element WHERE parent_element_id =? AND is_deleted = 0 AND (is_draft IS NULL OR is_draft = 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentElementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentElementId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final Long _tmpCaseDataGroupId;
        if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
          _tmpCaseDataGroupId = null;
        } else {
          _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
        }
        _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists unsynced, non-draft rows of one case with component, value, server id, position, editor
   * and both timestamps. is_synchronized=0 excludes rows whose flag is NULL, and deleted rows are
   * not filtered out.
   */
  @Override
  public List<Element> getCaseFields(final Long caseId) {
    final String _sql = "SELECT component_id,value,server_id,position,updated_by,updated_date_time, submitted_date_time FROM element WHERE case_id = ? AND is_synchronized=0 AND (is_draft IS NULL OR is_draft = 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, caseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _item.setServerId(_tmpServerId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        final Date _tmpUpdatedDateTime;
        _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp);
        _item.setUpdatedDateTime(_tmpUpdatedDateTime);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        final Date _tmpSubmittedDateTime;
        _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_1);
        _item.setSubmittedDateTime(_tmpSubmittedDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the id and server_id of one element by local id, or null when no row exists. A row
   * without a server id returns an Element whose server id is null.
   */
  @Override
  public Element getServerIdOfElement(final long elementId) {
    final String _sql = "SELECT id,server_id FROM element WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final Element _result;
      if(_cursor.moveToFirst()) {
        _result = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by server id and returns its local id and form_version_id, or null when none
   * exists. If several rows share the server id, only the first row returned is used.
   */
  @Override
  public Element getElementAndVersionId(final long apiId) {
    final String _sql = "SELECT id,form_version_id  FROM element WHERE server_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, apiId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final Element _result;
      if(_cursor.moveToFirst()) {
        _result = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _result.setFormVersionId(_tmpFormVersionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one form version within one task_information row, children included,
   * skipping soft-deleted ones whose flag is 1. There is no ORDER BY, so callers that need order
   * must sort by position or parent themselves.
   */
  @Override
  public List<Element> getElementsOfTaskForm(final long versionId, final long taskInfoId) {
    final String _sql = "SELECT id,position,value,parent_element_id,component_id FROM element WHERE form_version_id=? AND task_information_id=? AND (is_deleted=0 OR is_deleted IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, taskInfoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "component_id");
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = new Element();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final Long _tmpParentElementId;
        if (_cursor.isNull(_cursorIndexOfParentElementId)) {
          _tmpParentElementId = null;
        } else {
          _tmpParentElementId = _cursor.getLong(_cursorIndexOfParentElementId);
        }
        _item.setParentElementId(_tmpParentElementId);
        final Long _tmpComponentId;
        if (_cursor.isNull(_cursorIndexOfComponentId)) {
          _tmpComponentId = null;
        } else {
          _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
        }
        _item.setComponentId(_tmpComponentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the local ids of all rows for one case group and form version. No flag is filtered, so
   * deleted and draft rows are included.
   */
  @Override
  public List<Long> getElementIdsOfCaseForm(final long caseDataGroupId, final long formVersionId) {
    final String _sql = "SELECT id FROM element WHERE case_data_group_id=? AND form_version_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseDataGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The single selected column is read by position 0 rather than by name; a NULL id would
        // become a null list entry rather than being skipped.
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

  /**
   * Returns ids of the direct children of one element, with no deleted or draft filtering.
   * Grandchildren are not included.
   */
  @Override
  public List<Long> getElementIdsOfCaseFormByParentElementId(final long parentElementId) {
    final String _sql = "SELECT id FROM element WHERE parent_element_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentElementId);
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

  /**
   * Runs a caller-built query and returns the integer in the first column of its first row, or 0
   * when the query produces no rows. The SQL text and its arguments come entirely from the caller.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst returns false for an empty result; that path yields 0.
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
   * Maps every row of a caller-built query through the lenient entity converter, so the query may
   * select any subset of element columns.
   */
  @Override
  protected List<Element> doGetAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        // The converter looks up column indexes again for every row, since it takes only the
        // cursor.
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesElement(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Single-row form of doGetAll: it maps only the first row and returns null for an empty result.
   */
  @Override
  protected Element doGet(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Element _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesElement(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the supplied query with the same contract as doDeleteAll: first column of the first row
   * as an int, or 0 when there is no row.
   */
  @Override
  public int vacuum(final SimpleSQLiteQuery vACUUM) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, vACUUM, false, null);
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
   * Overload of deleteElements that runs a caller-supplied query instead of the shared statement,
   * returning the first-row integer or 0.
   */
  @Override
  public int deleteElements(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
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
   * Caller-supplied query with the same first-row integer contract; the server ids exist only in
   * the query the caller builds.
   */
  @Override
  int deleteElementsByServerIds(final SimpleSQLiteQuery query) {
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
   * Maps rows of a caller-supplied query through the entity converter. Columns the query omits
   * stay unset on each Element.
   */
  @Override
  List<Element> getElementsOfCaseForm(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<Element> _result = new ArrayList<Element>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Element _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesElement(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps a caller-supplied aggregate query to SubmittedFormCount rows. getColumnIndex returns -1
   * instead of throwing, so the query may omit any of the four columns and the matching field is
   * simply left unset.
   */
  @Override
  public List<SubmittedFormCount> retrieveFormCount(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      // The customer_case_id column feeds the caseId field; a query that names it case_id instead
      // would leave caseId unset.
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndex(_cursor, "customer_case_id");
      final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndex(_cursor, "case_data_group_id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfSubmitCount = CursorUtil.getColumnIndex(_cursor, "submit_count");
      final List<SubmittedFormCount> _result = new ArrayList<SubmittedFormCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmittedFormCount _item;
        _item = new SubmittedFormCount();
        if (_cursorIndexOfCaseId != -1) {
          final Long _tmpCaseId;
          if (_cursor.isNull(_cursorIndexOfCaseId)) {
            _tmpCaseId = null;
          } else {
            _tmpCaseId = _cursor.getLong(_cursorIndexOfCaseId);
          }
          _item.setCaseId(_tmpCaseId);
        }
        if (_cursorIndexOfCaseDataGroupId != -1) {
          final Long _tmpCaseDataGroupId;
          if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
            _tmpCaseDataGroupId = null;
          } else {
            _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
          }
          _item.setCaseDataGroupId(_tmpCaseDataGroupId);
        }
        if (_cursorIndexOfFormId != -1) {
          final Long _tmpFormId;
          if (_cursor.isNull(_cursorIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
          }
          _item.setFormId(_tmpFormId);
        }
        if (_cursorIndexOfSubmitCount != -1) {
          final Integer _tmpSubmitCount;
          if (_cursor.isNull(_cursorIndexOfSubmitCount)) {
            _tmpSubmitCount = null;
          } else {
            // submit_count is read as an int, with NULL kept as null.
            _tmpSubmitCount = _cursor.getInt(_cursorIndexOfSubmitCount);
          }
          _item.setSubmitCount(_tmpSubmitCount);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as a Long. It returns null both when there is no row
   * and when that value is NULL, so the two cases cannot be told apart.
   */
  @Override
  public Long deleteFormElements(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result =null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Caller-supplied query with the same first-row integer contract as doDeleteAll; an empty result
   * returns 0.
   */
  @Override
  public int deleteElementsByCaseIds(final SimpleSQLiteQuery query) {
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
   * Same contract for a caller-built query: the first column of the first row as an int, or 0 with
   * no rows.
   */
  @Override
  public int purgeDuplicateElements(final SimpleSQLiteQuery query) {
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
   * Same first-row integer contract for a caller-built query keyed on task_information ids of the
   * caller's choosing.
   */
  @Override
  public int deleteElementsByTaskInfoIds(final SimpleSQLiteQuery query) {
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
   * Shared row-to-Element mapper for caller-supplied queries. Cursor.getColumnIndex returns -1 for
   * a missing column and that field is skipped, so a projection of only id and value yields an
   * Element with just those two fields set.
   */
  private Element __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesElement(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfServerId = cursor.getColumnIndex("server_id");
    final int _cursorIndexOfTaskInformationId = cursor.getColumnIndex("task_information_id");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfParentElementId = cursor.getColumnIndex("parent_element_id");
    final int _cursorIndexOfCaseInformationId = cursor.getColumnIndex("case_information_id");
    final int _cursorIndexOfComponentId = cursor.getColumnIndex("component_id");
    final int _cursorIndexOfFormVersionId = cursor.getColumnIndex("form_version_id");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfCaseDataGroupId = cursor.getColumnIndex("case_data_group_id");
    final int _cursorIndexOfParentElementServerId = cursor.getColumnIndex("parent_element_server_id");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfIsSynchronized = cursor.getColumnIndex("is_synchronized");
    final int _cursorIndexOfCaseId = cursor.getColumnIndex("case_id");
    final int _cursorIndexOfIsDraft = cursor.getColumnIndex("is_draft");
    final int _cursorIndexOfSubmittedFormId = cursor.getColumnIndex("submitted_form_id");
    final int _cursorIndexOfSubmittedDateTime = cursor.getColumnIndex("submitted_date_time");
    final Element _entity = new Element();
    // Every field follows one pattern: skip it when the column is absent, keep NULL as null,
    // otherwise read and convert the value.
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfServerId != -1) {
      final Long _tmpServerId;
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _tmpServerId = null;
      } else {
        _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
      }
      _entity.setServerId(_tmpServerId);
    }
    if (_cursorIndexOfTaskInformationId != -1) {
      final Long _tmpTaskInformationId;
      if (cursor.isNull(_cursorIndexOfTaskInformationId)) {
        _tmpTaskInformationId = null;
      } else {
        _tmpTaskInformationId = cursor.getLong(_cursorIndexOfTaskInformationId);
      }
      _entity.setTaskInformationId(_tmpTaskInformationId);
    }
    if (_cursorIndexOfPosition != -1) {
      final Integer _tmpPosition;
      if (cursor.isNull(_cursorIndexOfPosition)) {
        _tmpPosition = null;
      } else {
        _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
      }
      _entity.setPosition(_tmpPosition);
    }
    if (_cursorIndexOfParentElementId != -1) {
      final Long _tmpParentElementId;
      if (cursor.isNull(_cursorIndexOfParentElementId)) {
        _tmpParentElementId = null;
      } else {
        _tmpParentElementId = cursor.getLong(_cursorIndexOfParentElementId);
      }
      _entity.setParentElementId(_tmpParentElementId);
    }
    if (_cursorIndexOfCaseInformationId != -1) {
      final Integer _tmpCaseInformationId;
      if (cursor.isNull(_cursorIndexOfCaseInformationId)) {
        _tmpCaseInformationId = null;
      } else {
        _tmpCaseInformationId = cursor.getInt(_cursorIndexOfCaseInformationId);
      }
      _entity.setCaseInformationId(_tmpCaseInformationId);
    }
    if (_cursorIndexOfComponentId != -1) {
      final Long _tmpComponentId;
      if (cursor.isNull(_cursorIndexOfComponentId)) {
        _tmpComponentId = null;
      } else {
        _tmpComponentId = cursor.getLong(_cursorIndexOfComponentId);
      }
      _entity.setComponentId(_tmpComponentId);
    }
    if (_cursorIndexOfFormVersionId != -1) {
      final Long _tmpFormVersionId;
      if (cursor.isNull(_cursorIndexOfFormVersionId)) {
        _tmpFormVersionId = null;
      } else {
        _tmpFormVersionId = cursor.getLong(_cursorIndexOfFormVersionId);
      }
      _entity.setFormVersionId(_tmpFormVersionId);
    }
    // String columns need only the presence check and are read without a null test.
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      _tmpValue = cursor.getString(_cursorIndexOfValue);
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      final Date _tmpCreatedDateTime;
      _tmpCreatedDateTime = DateConverter.fromTimestamp(_tmp);
      _entity.setCreatedDateTime(_tmpCreatedDateTime);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmpCreatedBy;
      _tmpCreatedBy = cursor.getString(_cursorIndexOfCreatedBy);
      _entity.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      final Date _tmpUpdatedDateTime;
      _tmpUpdatedDateTime = DateConverter.fromTimestamp(_tmp_1);
      _entity.setUpdatedDateTime(_tmpUpdatedDateTime);
    }
    if (_cursorIndexOfUpdatedBy != -1) {
      final String _tmpUpdatedBy;
      _tmpUpdatedBy = cursor.getString(_cursorIndexOfUpdatedBy);
      _entity.setUpdatedBy(_tmpUpdatedBy);
    }
    if (_cursorIndexOfCaseDataGroupId != -1) {
      final Long _tmpCaseDataGroupId;
      if (cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
        _tmpCaseDataGroupId = null;
      } else {
        _tmpCaseDataGroupId = cursor.getLong(_cursorIndexOfCaseDataGroupId);
      }
      _entity.setCaseDataGroupId(_tmpCaseDataGroupId);
    }
    if (_cursorIndexOfParentElementServerId != -1) {
      final Long _tmpParentElementServerId;
      if (cursor.isNull(_cursorIndexOfParentElementServerId)) {
        _tmpParentElementServerId = null;
      } else {
        _tmpParentElementServerId = cursor.getLong(_cursorIndexOfParentElementServerId);
      }
      _entity.setParentElementServerId(_tmpParentElementServerId);
    }
    // Flags use the same rule as the fixed-column readers: NULL stays null, 0 is false and any
    // other value is true.
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      if (_tmp_2 == null) {
        _tmpIsDeleted = null;
      } else {
        _tmpIsDeleted = _tmp_2 != 0;
      }
      _entity.setIsDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfIsSynchronized != -1) {
      final Boolean _tmpIsSynchronized;
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfIsSynchronized)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfIsSynchronized);
      }
      if (_tmp_3 == null) {
        _tmpIsSynchronized = null;
      } else {
        _tmpIsSynchronized = _tmp_3 != 0;
      }
      _entity.setIsSynchronized(_tmpIsSynchronized);
    }
    if (_cursorIndexOfCaseId != -1) {
      final Integer _tmpCaseId;
      if (cursor.isNull(_cursorIndexOfCaseId)) {
        _tmpCaseId = null;
      } else {
        _tmpCaseId = cursor.getInt(_cursorIndexOfCaseId);
      }
      _entity.setCaseId(_tmpCaseId);
    }
    if (_cursorIndexOfIsDraft != -1) {
      final Boolean _tmpIsDraft;
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfIsDraft)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfIsDraft);
      }
      if (_tmp_4 == null) {
        _tmpIsDraft = null;
      } else {
        _tmpIsDraft = _tmp_4 != 0;
      }
      _entity.setIsDraft(_tmpIsDraft);
    }
    if (_cursorIndexOfSubmittedFormId != -1) {
      final Long _tmpSubmittedFormId;
      if (cursor.isNull(_cursorIndexOfSubmittedFormId)) {
        _tmpSubmittedFormId = null;
      } else {
        _tmpSubmittedFormId = cursor.getLong(_cursorIndexOfSubmittedFormId);
      }
      _entity.setSubmittedFormId(_tmpSubmittedFormId);
    }
    if (_cursorIndexOfSubmittedDateTime != -1) {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfSubmittedDateTime);
      }
      final Date _tmpSubmittedDateTime;
      _tmpSubmittedDateTime = DateConverter.fromTimestamp(_tmp_5);
      _entity.setSubmittedDateTime(_tmpSubmittedDateTime);
    }
    // A new Element is returned on every call. Fields for absent columns keep whatever the Element
    // constructor sets.
    return _entity;
  }
}
