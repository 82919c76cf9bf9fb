/*
 * Maps the `form` table and several form-related views to Java objects through the Room library.
 * Writes go through four statement adapters built once in the constructor; each binds the fields
 * of a Form to numbered placeholders and runs inside a transaction that commits only after the
 * adapter call returns. Reads take one of three shapes. Some return LiveData that re-runs the
 * query whenever the observed tables change, one returns a paging DataSource.Factory, and the rest
 * query synchronously on the calling thread. Each read copies cursor columns into model objects,
 * turning stored 0/1 integers into booleans and epoch numbers into dates through DateConverter.
 * The generic hooks doGet, doGetAll, doDeleteAll and vacuum run a caller-built query, and
 * convertCursorToForm tolerates projections that lack some Form columns.
 */
package com.syrodex.mobile.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrodex.mobile.database.room.DateConverter;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.entities.Dependency;
import com.syrodex.mobile.database.room.entities.Form;
import com.syrodex.mobile.database.room.entities.FormVersion;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete FormDao bound to a single RoomDatabase. Every method borrows that database's connection
 * and transaction state, so calls on the same database share one transaction when nested inside an
 * outer one. The upsert family and upsertAllFormsData add only a transaction around the superclass
 * logic.
 */
public final class FormDao_Impl extends FormDao {
  /**
   * Database that every statement, cursor and transaction in this class uses. The adapters below
   * also receive it at construction, so all of them write to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement uses INSERT OR IGNORE. A row whose key already exists is
   * skipped rather than failing, so the existing data wins; create() uses it.
   */
  private final EntityInsertionAdapter<Form> __insertionAdapterOfForm;

  /**
   * Insert adapter whose statement uses INSERT OR REPLACE. A conflicting existing row is removed
   * and the new values are written in its place, so the incoming data wins; createReplace() uses
   * it.
   */
  private final EntityInsertionAdapter<Form> __insertionAdapterOfForm_1;

  /**
   * Delete adapter that matches only on `id`. Every other field of the Form passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Form> __deletionAdapterOfForm;

  /**
   * Update adapter that rewrites all 14 columns of the row whose `id` equals the Form's id. It
   * backs both update() overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Form> __updateAdapterOfForm;

  /**
   * Builds the four adapters once, each as an anonymous subclass supplying its SQL text and a bind
   * routine. The field order in every bind routine must match the column list in its SQL, because
   * placeholders are filled purely by position.
   */
  public FormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForm = new EntityInsertionAdapter<Form>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow the column list exactly. Position 1 is `id` and position 14
        // is `is_active`, and bind() below depends on this order.
        return "INSERT OR IGNORE INTO `form` (`id`,`tenant_id`,`header`,`instructions`,`name`,`required`,`read_only`,`current_version`,`template_doc_filename`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`,`is_active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Form value) {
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
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstructions());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // Nullable Boolean flags are stored as a three-state integer. For example, TRUE binds 1,
        // FALSE binds 0 and null binds NULL. The intermediate Integer keeps the null case separate
        // from false.
        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getCurrentVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCurrentVersion());
        }
        if (value.getTemplateDocFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplateDocFilename());
        }
        // Dates pass through DateConverter.dateToTimestamp. A null Long result binds NULL, so a
        // Form with no created date stores NULL in `created_date_time` and not 0.
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatedBy());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUpdatedBy());
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfForm_1 = new EntityInsertionAdapter<Form>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the IGNORE statement. Only the conflict clause
        // differs: on a key collision the old row is replaced.
        return "INSERT OR REPLACE INTO `form` (`id`,`tenant_id`,`header`,`instructions`,`name`,`required`,`read_only`,`current_version`,`template_doc_filename`,`created_date_time`,`created_by`,`updated_date_time`,`updated_by`,`is_active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Form value) {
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
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstructions());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getCurrentVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCurrentVersion());
        }
        if (value.getTemplateDocFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplateDocFilename());
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatedBy());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUpdatedBy());
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfForm = new EntityDeletionOrUpdateAdapter<Form>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key alone. A Form that only carries the right id is enough to remove
        // the row.
        return "DELETE FROM `form` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Form value) {
        // A null id binds NULL, and `id = NULL` never evaluates true in SQL. Such a call deletes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfForm = new EntityDeletionOrUpdateAdapter<Form>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: 1–14 are the SET values in column order, and 15 is the WHERE key.
        // OR ABORT makes a constraint violation abort this statement with an exception.
        return "UPDATE OR ABORT `form` SET `id` = ?,`tenant_id` = ?,`header` = ?,`instructions` = ?,`name` = ?,`required` = ?,`read_only` = ?,`current_version` = ?,`template_doc_filename` = ?,`created_date_time` = ?,`created_by` = ?,`updated_date_time` = ?,`updated_by` = ?,`is_active` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Form value) {
        // Positions 1–14 mirror the insert adapters' binding. Only the extra 15th placeholder at
        // the end is new.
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
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstructions());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isReadOnly() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isReadOnly() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getCurrentVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCurrentVersion());
        }
        if (value.getTemplateDocFilename() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTemplateDocFilename());
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatedBy());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUpdatedBy());
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        // The same id is bound for both the SET value at position 1 and the WHERE key at position
        // 15, so the row is found and keeps its id. With a null id the WHERE matches nothing and
        // the update count is 0.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
  }

  @Override
  public long create(final Form form) {
    // The assertion runs before the transaction opens. endTransaction in the finally block commits
    // only if setTransactionSuccessful was reached; an exception from the insert rolls back
    // instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Under INSERT OR IGNORE, the Android insert call yields -1 when the
      // row was skipped because of a conflict, so callers can tell "already present" from a fresh
      // insert.
      long _result = __insertionAdapterOfForm.insertAndReturnId(form);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] create(final Form[] forms) {
    // Array form of create. All inserts share one transaction, so a failure part way through
    // leaves none of the array's rows written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one id per input Form, in input order. An entry is -1 for each Form
      // skipped by the IGNORE clause.
      long[] _result = __insertionAdapterOfForm.insertAndReturnIdsArray(forms);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> create(final List<Form> forms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List variant of the IGNORE insert with the same all-or-nothing transaction. The list of
      // ids lines up index by index with the input list.
      List<Long> _result = __insertionAdapterOfForm.insertAndReturnIdsList(forms);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long createReplace(final Form form) {
    // Same transaction pattern as create, but written through the REPLACE statement. A conflicting
    // row is overwritten rather than kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id under which the Form now lives after the replace.
      long _result = __insertionAdapterOfForm_1.insertAndReturnId(form);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> createReplace(final List<Form> forms) {
    // Batch REPLACE inside one transaction. Every Form in the list is either written or rolled
    // back together.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfForm_1.insertAndReturnIdsList(forms);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Form form) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns how many rows were deleted, but delete() discards that count. The caller
      // cannot tell whether a matching row existed.
      __deletionAdapterOfForm.handle(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Form form) {
    __db.assertNotSuspendingTransaction();
    // The running total starts at 0 and gains the affected-row count. For a single Form the result
    // is 1 when a row with that id existed and 0 otherwise.
    int _total = 0;
    __db.beginTransaction();
    try {
      // If OR ABORT throws on a constraint, setTransactionSuccessful is skipped. endTransaction
      // then rolls the change back and the exception reaches the caller.
      _total +=__updateAdapterOfForm.handle(form);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Form> forms) {
    __db.assertNotSuspendingTransaction();
    // Summed count for a batch update. For example, with 3 Forms of which 2 have existing ids,
    // handleMultiple returns 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per Form and adds up the affected rows, all inside the
      // one transaction opened above.
      _total +=__updateAdapterOfForm.handleMultiple(forms);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Form obj) {
    // The superclass upsert may run several statements. Wrapping it here makes them commit or roll
    // back together. Unlike the other writes, this path has no assertNotSuspendingTransaction
    // check before the transaction.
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
  public int[] upsert(final List<Form> objList) {
    // List upsert through the superclass, inside one transaction. The returned int array comes
    // straight from the superclass.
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
  public void upsert(final Form[] objList) {
    // Array upsert with no result, wrapped in a single transaction so a failure on any element
    // undoes the whole batch.
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void upsertAllFormsData(final List<Form> pForms, final List<FormVersion> pFormVersions,
      final List<Dependency> pDependencyList, final List<Component> pComponentsList) {
    // Runs the superclass's combined write of forms, versions, dependencies and components in one
    // transaction. Either all four lists are stored or, on an exception, none of them is.
    __db.beginTransaction();
    try {
      super.upsertAllFormsData(pForms, pFormVersions, pDependencyList, pComponentsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SelectableCaseForms>> retrieveCaseForms(final long pCaseId) {
    // Selects forms linked to the case whose case_data_group permission has bit 4 set. For
    // example, 5 & 4 = 4 passes while 3 & 4 = 0 is dropped. A singleton form appears only while no
    // `element` row exists for any of its form versions. Inactive forms are excluded, and results
    // are ordered by view name.
    final String _sql = "SELECT CaseDataGroupSelectedFormsView.id AS id,CaseDataGroupSelectedFormsView.service_data_group_id AS service_data_group_id,is_form_singleton,is_form_editable,is_form_deletable,is_form_copyable, header,instructions,permission,CaseDataGroupSelectedFormsView.name AS name,required,read_only,CaseDataGroupSelectedFormsView.updated_date_time AS updated_date_time,current_version,case_data_group.server_id AS case_data_group_id,case_data_group.permission FROM CaseDataGroupSelectedFormsView JOIN case_data_group ON CaseDataGroupSelectedFormsView.service_data_group_id=case_data_group.service_data_group_id WHERE case_id =? AND (case_data_group.permission & 4) "
 + " AND (CaseDataGroupSelectedFormsView.is_form_singleton == 0 OR ((SELECT count(id) FROM element WHERE element.form_version_id IN (SELECT id FROM form_version WHERE form_version.form_id = CaseDataGroupSelectedFormsView.id)) == 0)) AND is_active=1 ORDER BY CaseDataGroupSelectedFormsView.name ";
    // The statement is acquired with one slot and kept alive for as long as the returned LiveData
    // exists. Each re-run of the query reuses it.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, pCaseId);
    // The query re-runs whenever any of these four tables is reported changed, so the list
    // refreshes after inserts into `element` or `form_version`. The false argument means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CaseDataGroupSelectedFormsView","case_data_group","element","form_version"}, false, new Callable<List<SelectableCaseForms>>() {
      @Override
      public List<SelectableCaseForms> call() throws Exception {
        // Each invalidation opens a fresh cursor on the shared statement. The finally block below
        // closes it even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
          final int _cursorIndexOfFormSingleton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_singleton");
          final int _cursorIndexOfFormEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_editable");
          final int _cursorIndexOfFormDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_deletable");
          final int _cursorIndexOfFormCopyable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_copyable");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          // Two selected columns are named `permission`. This lookup and the one for
          // _cursorIndexOfPermission_1 use the same name, so both resolve to the same column
          // index.
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
          final int _cursorIndexOfCaseDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_data_group_id");
          final int _cursorIndexOfPermission_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          // Pre-sized to the row count. An empty result gives an empty list, not null.
          final List<SelectableCaseForms> _result = new ArrayList<SelectableCaseForms>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectableCaseForms _item;
            _item = new SelectableCaseForms();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpServiceDataGroupId;
            if (_cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
              _tmpServiceDataGroupId = null;
            } else {
              _tmpServiceDataGroupId = _cursor.getInt(_cursorIndexOfServiceDataGroupId);
            }
            _item.setServiceDataGroupId(_tmpServiceDataGroupId);
            // The flag columns are read with getInt into primitives, without a null check, so the
            // model always receives true or false here. Any nonzero value counts as true; for
            // example, 2 becomes true.
            final boolean _tmpFormSingleton;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFormSingleton);
            _tmpFormSingleton = _tmp != 0;
            _item.setFormSingleton(_tmpFormSingleton);
            final boolean _tmpFormEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFormEditable);
            _tmpFormEditable = _tmp_1 != 0;
            _item.setFormEditable(_tmpFormEditable);
            final boolean _tmpFormDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFormDeletable);
            _tmpFormDeletable = _tmp_2 != 0;
            _item.setFormDeletable(_tmpFormDeletable);
            final boolean _tmpFormCopyable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFormCopyable);
            _tmpFormCopyable = _tmp_3 != 0;
            _item.setFormCopyable(_tmpFormCopyable);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            _item.setHeader(_tmpHeader);
            final String _tmpInstructions;
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            _item.setInstructions(_tmpInstructions);
            final Integer _tmpPermission;
            if (_cursor.isNull(_cursorIndexOfPermission)) {
              _tmpPermission = null;
            } else {
              _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
            }
            _item.setPermission(_tmpPermission);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final boolean _tmpRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_4 != 0;
            _item.setRequired(_tmpRequired);
            final boolean _tmpReadOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReadOnly);
            _tmpReadOnly = _tmp_5 != 0;
            _item.setReadOnly(_tmpReadOnly);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            // A NULL timestamp is passed on as null to DateConverter.fromTimestamp, which yields
            // the date stored on the item.
            _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_6));
            final Integer _tmpCurrentVersion;
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null;
            } else {
              _tmpCurrentVersion = _cursor.getInt(_cursorIndexOfCurrentVersion);
            }
            _item.setVersion(_tmpCurrentVersion);
            final Long _tmpCaseDataGroupId;
            if (_cursor.isNull(_cursorIndexOfCaseDataGroupId)) {
              _tmpCaseDataGroupId = null;
            } else {
              _tmpCaseDataGroupId = _cursor.getLong(_cursorIndexOfCaseDataGroupId);
            }
            _item.setCaseDataGroupId(_tmpCaseDataGroupId);
            final Integer _tmpPermission_1;
            if (_cursor.isNull(_cursorIndexOfPermission_1)) {
              _tmpPermission_1 = null;
            } else {
              _tmpPermission_1 = _cursor.getInt(_cursorIndexOfPermission_1);
            }
            // setPermission is called a second time with a value read from the same column index
            // as before. The item therefore ends with the value read here.
            _item.setPermission(_tmpPermission_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, which ties its lifetime
        // to the LiveData that holds the Callable.
        statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Long>> areFormsAccessible(final long pCaseId) {
    // Keeps forms of the case whose permission has bit 4 or bit 1 set. In SQLite `||` joins text:
    // permission 4 gives '4'||'0' = '40', 1 gives '01', and 2 gives '00'. As a condition that text
    // is read as a number, so only 0 fails, and a row passes when either bit is set. Inactive
    // forms are excluded.
    final String _sql = "SELECT CaseDataGroupSelectedFormsView.id AS id FROM CaseDataGroupSelectedFormsView JOIN case_data_group ON CaseDataGroupSelectedFormsView.service_data_group_id=case_data_group.service_data_group_id WHERE case_id = ? AND ((permission & 4 ) || (permission & 1)) AND is_active=1 ";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, pCaseId);
    // Observes only the view and `case_data_group`. Changes to other tables are not watched by
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CaseDataGroupSelectedFormsView","case_data_group"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is the only selected column, `id`. A NULL id is kept as a null list entry
            // rather than skipped.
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
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CaseDataGroupCompletedForm>> getAllCompletedFormsWithServiceDataGroupId(
      final long serviceDGId, final long caseDGId, final boolean isDeleted) {
    // The inner query orders rows by newest submission, then GROUP BY id collapses them to one row
    // per form. submit_count is 1 for a singleton form; otherwise it counts the grouped rows, so a
    // repeatable form with 3 matching rows reports 3. Results are filtered by service group, case
    // group and the deleted flag, and listed newest first.
    final String _sql = "SELECT id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,is_form_deletable,header,instructions,name,required,read_only,submitted_date_time,element_id,is_deleted,updated_by,current_version,updated_date_time,form_version_id,version,CASE WHEN is_form_singleton THEN 1 ELSE count(id) END AS submit_count,is_active FROM (SELECT * FROM CaseDataGroupCompletedFormsView ORDER BY  submitted_date_time DESC) WHERE service_data_group_id = ? AND case_data_group_id = ? AND is_deleted= ? GROUP BY id ORDER BY submitted_date_time DESC";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    statement.bindLong(_argIndex, serviceDGId);
    _argIndex = 2;
    statement.bindLong(_argIndex, caseDGId);
    _argIndex = 3;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match the stored `is_deleted` integers. With false, only
    // rows whose is_deleted equals 0 match.
    _tmp = isDeleted ? 1 : 0;
    statement.bindLong(_argIndex, _tmp);
    // The only name registered for invalidation is CaseDataGroupCompletedFormsView. Refreshes
    // depend on changes being reported under that name.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CaseDataGroupCompletedFormsView"}, false, new Callable<List<CaseDataGroupCompletedForm>>() {
      @Override
      public List<CaseDataGroupCompletedForm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
          final int _cursorIndexOfFormSingleton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_singleton");
          final int _cursorIndexOfFormEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_editable");
          final int _cursorIndexOfFormCopyable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_copyable");
          final int _cursorIndexOfFormDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_deletable");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
          final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
          final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSubmitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_count");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final List<CaseDataGroupCompletedForm> _result = new ArrayList<CaseDataGroupCompletedForm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CaseDataGroupCompletedForm _item;
            _item = new CaseDataGroupCompletedForm();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpServiceDataGroupId;
            if (_cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
              _tmpServiceDataGroupId = null;
            } else {
              _tmpServiceDataGroupId = _cursor.getLong(_cursorIndexOfServiceDataGroupId);
            }
            _item.setServiceDataGroupId(_tmpServiceDataGroupId);
            final boolean _tmpIsFormSingleton;
            _tmpIsFormSingleton = _cursor.getInt(_cursorIndexOfFormSingleton) != 0;
            _item.setFormSingleton(_tmpIsFormSingleton);
            final boolean _tmpIsFormEditable;
            _tmpIsFormEditable = _cursor.getInt(_cursorIndexOfFormEditable) != 0;
            _item.setFormEditable(_tmpIsFormEditable);
            final boolean _tmpIsFormCopyable;
            _tmpIsFormCopyable = _cursor.getInt(_cursorIndexOfFormCopyable) != 0;
            _item.setFormCopyable(_tmpIsFormCopyable);
            // Unlike the primitive flags above, deletable, required and read-only are read as
            // nullable Booleans. A NULL column stays null on the item instead of turning into
            // false.
            final Boolean _tmpIsFormDeletable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFormDeletable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFormDeletable);
            }
            _tmpIsFormDeletable = _tmp == null ? null : _tmp != 0;
            _item.setFormDeletable(_tmpIsFormDeletable);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            _item.setHeader(_tmpHeader);
            final String _tmpInstructions;
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            _item.setInstructions(_tmpInstructions);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Boolean _tmpRequired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
            }
            _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setRequired(_tmpRequired);
            final Boolean _tmpReadOnly;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReadOnly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfReadOnly);
            }
            _tmpReadOnly = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setReadOnly(_tmpReadOnly);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
            }
            _item.setSubmittedDateTime(DateConverter.fromTimestamp(_tmp_3));
            final Long _tmpElementId;
            if (_cursor.isNull(_cursorIndexOfElementId)) {
              _tmpElementId = null;
            } else {
              _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
            }
            _item.setElementId(_tmpElementId);
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpUpdatedBy;
            // `updated_by` is read as text here, while convertCursorToForm reads the same column
            // name as an Integer.
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            _item.setUpdatedBy(_tmpUpdatedBy);
            final Integer _tmpCurrentVersion;
            if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
              _tmpCurrentVersion = null;
            } else {
              _tmpCurrentVersion = _cursor.getInt(_cursorIndexOfCurrentVersion);
            }
            _item.setCurrentVersion(_tmpCurrentVersion);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_4));
            final Long _tmpFormVersionId;
            if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
              _tmpFormVersionId = null;
            } else {
              _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
            }
            _item.setFormVersionId(_tmpFormVersionId);
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final Integer _tmpSubmitCount;
            if (_cursor.isNull(_cursorIndexOfSubmitCount)) {
              _tmpSubmitCount = null;
            } else {
              _tmpSubmitCount = _cursor.getInt(_cursorIndexOfSubmitCount);
            }
            _item.setSubmitCount(_tmpSubmitCount);
            final Integer _tmpIsActive;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _item.setIsActive(_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public List<CaseDataGroupCompletedForm> getAllDraftCompletedForms(final long caseId) {
    // Same shape as the completed-forms query, but read from the drafts view for a whole case.
    // Rows are limited to undeleted ones whose permission has bit 1 set; for example, 3 & 1 = 1
    // passes and 2 & 1 = 0 does not. `permission` is selected but has no matching setter call
    // below.
    final String _sql = "SELECT id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,is_form_deletable,header,instructions,name,required,read_only,submitted_date_time,element_id,is_deleted,updated_by,current_version,updated_date_time, permission, form_version_id,version,CASE WHEN is_form_singleton THEN 1 ELSE count(id) END AS submit_count,is_active FROM (SELECT * FROM CaseDataGroupDraftFormsView ORDER BY  submitted_date_time DESC) WHERE case_id = ? AND is_deleted = 0 AND (permission & 1) GROUP BY id ORDER BY submitted_date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseId);
    // This path runs synchronously on the calling thread and returns a plain list, so it is not
    // refreshed when the data changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
      final int _cursorIndexOfFormSingleton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_singleton");
      final int _cursorIndexOfFormEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_editable");
      final int _cursorIndexOfFormCopyable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_copyable");
      final int _cursorIndexOfFormDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_deletable");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date_time");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSubmitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_count");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      // One CaseDataGroupCompletedForm per grouped form. The mapping matches
      // getAllCompletedFormsWithServiceDataGroupId field for field.
      final List<CaseDataGroupCompletedForm> _result = new ArrayList<CaseDataGroupCompletedForm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseDataGroupCompletedForm _item;
        _item = new CaseDataGroupCompletedForm();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpServiceDataGroupId;
        if (_cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
          _tmpServiceDataGroupId = null;
        } else {
          _tmpServiceDataGroupId = _cursor.getLong(_cursorIndexOfServiceDataGroupId);
        }
        _item.setServiceDataGroupId(_tmpServiceDataGroupId);
        final boolean _tmpIsFormSingleton;
        _tmpIsFormSingleton = _cursor.getInt(_cursorIndexOfFormSingleton) != 0;
        _item.setFormSingleton(_tmpIsFormSingleton);
        final boolean _tmpIsFormEditable;
        _tmpIsFormEditable = _cursor.getInt(_cursorIndexOfFormEditable) != 0;
        _item.setFormEditable(_tmpIsFormEditable);
        final boolean _tmpIsFormCopyable;
        _tmpIsFormCopyable = _cursor.getInt(_cursorIndexOfFormCopyable) != 0;
        _item.setFormCopyable(_tmpIsFormCopyable);
        final Boolean _tmpIsFormDeletable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFormDeletable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFormDeletable);
        }
        _tmpIsFormDeletable = _tmp == null ? null : _tmp != 0;
        _item.setFormDeletable(_tmpIsFormDeletable);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        _item.setInstructions(_tmpInstructions);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpRequired;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
        }
        _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setRequired(_tmpRequired);
        final Boolean _tmpReadOnly;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReadOnly)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfReadOnly);
        }
        _tmpReadOnly = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setReadOnly(_tmpReadOnly);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfSubmittedDateTime);
        }
        _item.setSubmittedDateTime(DateConverter.fromTimestamp(_tmp_3));
        final Long _tmpElementId;
        if (_cursor.isNull(_cursorIndexOfElementId)) {
          _tmpElementId = null;
        } else {
          _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        }
        _item.setElementId(_tmpElementId);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.setUpdatedBy(_tmpUpdatedBy);
        final Integer _tmpCurrentVersion;
        if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
          _tmpCurrentVersion = null;
        } else {
          _tmpCurrentVersion = _cursor.getInt(_cursorIndexOfCurrentVersion);
        }
        _item.setCurrentVersion(_tmpCurrentVersion);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_4));
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final Integer _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final Integer _tmpSubmitCount;
        if (_cursor.isNull(_cursorIndexOfSubmitCount)) {
          _tmpSubmitCount = null;
        } else {
          _tmpSubmitCount = _cursor.getInt(_cursorIndexOfSubmitCount);
        }
        _item.setSubmitCount(_tmpSubmitCount);
        final Integer _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _item.setIsActive(_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is used once, so it is released right after
      // the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<SelectableCaseForms> getAllSelectFormsWithServiceDataGroupId(final long caseDGId,
      final long serviceDGId, final boolean isActive) {
    // Lists forms of a service data group with the given active flag, ordered by lower-cased name
    // so 'apple' and 'Banana' sort alphabetically. A singleton form is kept only when the given
    // case data group has no `element` row for any of its versions. Non-singleton forms are always
    // kept.
    final String _sql = "SELECT id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,is_form_deletable,header,instructions,name,required,read_only,updated_date_time,current_version FROM CaseDataGroupSelectedFormsView WHERE "
 + "(CaseDataGroupSelectedFormsView.is_form_singleton == 0 OR ((SELECT count(id) FROM element WHERE element.form_version_id IN (SELECT id FROM form_version WHERE form_version.form_id = CaseDataGroupSelectedFormsView.id) AND element.case_data_group_id = ?) == 0))"
 + "AND service_data_group_id = ?  AND is_active = ? ORDER BY lower(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are numbered by their position in the text. The first `?` sits inside the
    // singleton subquery, so caseDGId binds at 1, before serviceDGId at 2.
    _statement.bindLong(_argIndex, caseDGId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serviceDGId);
    _argIndex = 3;
    final int _tmp;
    // The active flag binds as 1 or 0. Passing false lists only forms whose is_active equals 0.
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
      final int _cursorIndexOfFormSingleton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_singleton");
      final int _cursorIndexOfFormEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_editable");
      final int _cursorIndexOfFormCopyable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_copyable");
      final int _cursorIndexOfFormDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_deletable");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
      final List<SelectableCaseForms> _result = new ArrayList<SelectableCaseForms>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectableCaseForms _item;
        _item = new SelectableCaseForms();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // service_data_group_id is read as an Integer for SelectableCaseForms, while the
        // completed-form models read it as a Long.
        final Integer _tmpServiceDataGroupId;
        if (_cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
          _tmpServiceDataGroupId = null;
        } else {
          _tmpServiceDataGroupId = _cursor.getInt(_cursorIndexOfServiceDataGroupId);
        }
        _item.setServiceDataGroupId(_tmpServiceDataGroupId);
        final boolean _tmpFormSingleton;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFormSingleton);
        _tmpFormSingleton = _tmp_1 != 0;
        _item.setFormSingleton(_tmpFormSingleton);
        final boolean _tmpFormEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFormEditable);
        _tmpFormEditable = _tmp_2 != 0;
        _item.setFormEditable(_tmpFormEditable);
        final boolean _tmpFormCopyable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFormCopyable);
        _tmpFormCopyable = _tmp_3 != 0;
        _item.setFormCopyable(_tmpFormCopyable);
        final boolean _tmpFormDeletable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFormDeletable);
        _tmpFormDeletable = _tmp_4 != 0;
        _item.setFormDeletable(_tmpFormDeletable);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        _item.setInstructions(_tmpInstructions);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpRequired;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_5 != 0;
        _item.setRequired(_tmpRequired);
        final boolean _tmpReadOnly;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfReadOnly);
        _tmpReadOnly = _tmp_6 != 0;
        _item.setReadOnly(_tmpReadOnly);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_7));
        final Integer _tmpCurrentVersion;
        if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
          _tmpCurrentVersion = null;
        } else {
          _tmpCurrentVersion = _cursor.getInt(_cursorIndexOfCurrentVersion);
        }
        _item.setVersion(_tmpCurrentVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FormWithComponent getCompletedFormForFormId(final long pCaseDataGrpId,
      final long pFormId, final long pServiceDataGrpId, final long pSubmittedFormId) {
    // Joins form, its service-group link, its versions and their top-level elements
    // (parent_element_id IS NULL). It keeps only undeleted elements for the given case group,
    // form, service group and submitted form id. Rows are sorted with the most recently updated
    // element first.
    final String _sql = "SELECT form.id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,element.updated_date_time,element.id AS element_id,element.is_deleted,element.updated_by,current_version,element.form_version_id,form_version.version,element.submitted_form_id,form.instructions,form.is_active, form.header FROM form JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id JOIN form_version ON form_version.form_id = form.id JOIN element ON form_version.id = element.form_version_id WHERE element.parent_element_id IS NULL AND case_data_group_id=? AND form.id= ? AND element.is_deleted=0 AND service_data_group_id= ? AND element.submitted_form_id=? ORDER BY element.updated_date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Four placeholders, bound in textual order: case group, form id, service group, then
    // submitted form id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseDataGrpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pFormId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pServiceDataGrpId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pSubmittedFormId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_data_group_id");
      final int _cursorIndexOfFormSingleton = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_singleton");
      final int _cursorIndexOfFormEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_editable");
      final int _cursorIndexOfFormCopyable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_form_copyable");
      final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
      final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_form_id");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final FormWithComponent _result;
      // Only the first row is mapped. Because of the DESC ordering, that is the most recently
      // updated element; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new FormWithComponent();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpServiceDataGroupId;
        if (_cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
          _tmpServiceDataGroupId = null;
        } else {
          _tmpServiceDataGroupId = _cursor.getLong(_cursorIndexOfServiceDataGroupId);
        }
        _result.setServiceDataGroupId(_tmpServiceDataGroupId);
        final boolean _tmpIsFormSingleton;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFormSingleton);
        _tmpIsFormSingleton = _tmp != 0;
        _result.setFormSingleton(_tmpIsFormSingleton);
        final boolean _tmpIsFormEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFormEditable);
        _tmpIsFormEditable = _tmp_1 != 0;
        _result.setFormEditable(_tmpIsFormEditable);
        final boolean _tmpIsFormCopyable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFormCopyable);
        _tmpIsFormCopyable = _tmp_2 != 0;
        _result.setFormCopyable(_tmpIsFormCopyable);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
        }
        _result.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_3));
        final Long _tmpElementId;
        if (_cursor.isNull(_cursorIndexOfElementId)) {
          _tmpElementId = null;
        } else {
          _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        }
        _result.setElementId(_tmpElementId);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpUpdatedBy;
        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _result.setUpdatedBy(_tmpUpdatedBy);
        final Integer _tmpCurrentVersion;
        if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
          _tmpCurrentVersion = null;
        } else {
          _tmpCurrentVersion = _cursor.getInt(_cursorIndexOfCurrentVersion);
        }
        _result.setCurrentVersion(_tmpCurrentVersion);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _result.setFormVersionId(_tmpFormVersionId);
        final Integer _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final Long _tmpSubmittedFormId;
        if (_cursor.isNull(_cursorIndexOfSubmittedFormId)) {
          _tmpSubmittedFormId = null;
        } else {
          _tmpSubmittedFormId = _cursor.getLong(_cursorIndexOfSubmittedFormId);
        }
        _result.setSubmittedFormId(_tmpSubmittedFormId);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        _result.setInstructions(_tmpInstructions);
        final Integer _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _result.setIsActive(_tmpIsActive);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _result.setHeader(_tmpHeader);
      } else {
        // No matching row returns null rather than an empty object, so callers must handle a
        // missing form.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, FormWithComponent> getCompletedFormsUsingFormId(
      final long caseDataGrpId, final long formId, final long serviceDataGrpId) {
    // Same joins and filters as getCompletedFormForFormId but without the submitted-form filter,
    // so every top-level undeleted element of the form appears, newest update first. Here
    // `updated_date_time` and `submitted_date_time` come from the element.
    final String _sql = "SELECT form.id,service_data_group_id,is_form_singleton,is_form_editable,is_form_copyable,element.submitted_date_time,element.id AS element_id,element.is_deleted,element.updated_by,element.updated_date_time,current_version,element.form_version_id,form_version.version,element.submitted_form_id,form.instructions,form.is_active FROM form JOIN service_data_group_form_rel ON service_data_group_form_rel.form_id = form.id JOIN form_version ON form_version.form_id = form.id JOIN element ON form_version.id = element.form_version_id WHERE element.parent_element_id IS NULL AND case_data_group_id=? AND form.id= ? AND element.is_deleted=0 AND service_data_group_id= ? ORDER BY element.updated_date_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseDataGrpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serviceDataGrpId);
    // The statement is bound once and shared by every data source this factory creates. Each
    // create() call yields a fresh source over the same query and arguments.
    return new DataSource.Factory<Integer, FormWithComponent>() {
      @Override
      public LimitOffsetDataSource<FormWithComponent> create() {
        // LimitOffsetDataSource loads the query page by page with LIMIT/OFFSET. It invalidates
        // itself when any of the four listed tables changes, prompting the pager to build a new
        // source from this factory.
        return new LimitOffsetDataSource<FormWithComponent>(__db, _statement, false, "form","service_data_group_form_rel","form_version","element") {
          @Override
          protected List<FormWithComponent> convertRows(Cursor cursor) {
            // Column positions are looked up against the cursor for each page passed in, so the
            // mapping works on every page.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfServiceDataGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "service_data_group_id");
            final int _cursorIndexOfFormSingleton = CursorUtil.getColumnIndexOrThrow(cursor, "is_form_singleton");
            final int _cursorIndexOfFormEditable = CursorUtil.getColumnIndexOrThrow(cursor, "is_form_editable");
            final int _cursorIndexOfFormCopyable = CursorUtil.getColumnIndexOrThrow(cursor, "is_form_copyable");
            final int _cursorIndexOfSubmittedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "submitted_date_time");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(cursor, "element_id");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by");
            final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date_time");
            final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(cursor, "current_version");
            final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(cursor, "form_version_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfSubmittedFormId = CursorUtil.getColumnIndexOrThrow(cursor, "submitted_form_id");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "instructions");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            // Converts one page of rows. An empty page produces an empty list.
            final List<FormWithComponent> _result = new ArrayList<FormWithComponent>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FormWithComponent _item;
              _item = new FormWithComponent();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpServiceDataGroupId;
              if (cursor.isNull(_cursorIndexOfServiceDataGroupId)) {
                _tmpServiceDataGroupId = null;
              } else {
                _tmpServiceDataGroupId = cursor.getLong(_cursorIndexOfServiceDataGroupId);
              }
              _item.setServiceDataGroupId(_tmpServiceDataGroupId);
              final boolean _tmpIsFormSingleton;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFormSingleton);
              _tmpIsFormSingleton = _tmp != 0;
              _item.setFormSingleton(_tmpIsFormSingleton);
              final boolean _tmpIsFormEditable;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfFormEditable);
              _tmpIsFormEditable = _tmp_1 != 0;
              _item.setFormEditable(_tmpIsFormEditable);
              final boolean _tmpIsFormCopyable;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfFormCopyable);
              _tmpIsFormCopyable = _tmp_2 != 0;
              _item.setFormCopyable(_tmpIsFormCopyable);
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfSubmittedDateTime)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfSubmittedDateTime);
              }
              _item.setSubmittedDateTime(DateConverter.fromTimestamp(_tmp_3));
              final Long _tmpElementId;
              if (cursor.isNull(_cursorIndexOfElementId)) {
                _tmpElementId = null;
              } else {
                _tmpElementId = cursor.getLong(_cursorIndexOfElementId);
              }
              _item.setElementId(_tmpElementId);
              final boolean _tmpIsDeleted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_4 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpUpdatedBy;
              _tmpUpdatedBy = cursor.getString(_cursorIndexOfUpdatedBy);
              _item.setUpdatedBy(_tmpUpdatedBy);
              final Long _tmp_5;
              if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
              }
              _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_5));
              final Integer _tmpCurrentVersion;
              if (cursor.isNull(_cursorIndexOfCurrentVersion)) {
                _tmpCurrentVersion = null;
              } else {
                _tmpCurrentVersion = cursor.getInt(_cursorIndexOfCurrentVersion);
              }
              _item.setCurrentVersion(_tmpCurrentVersion);
              final Long _tmpFormVersionId;
              if (cursor.isNull(_cursorIndexOfFormVersionId)) {
                _tmpFormVersionId = null;
              } else {
                _tmpFormVersionId = cursor.getLong(_cursorIndexOfFormVersionId);
              }
              _item.setFormVersionId(_tmpFormVersionId);
              final Integer _tmpVersion;
              if (cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
              }
              _item.setVersion(_tmpVersion);
              final Long _tmpSubmittedFormId;
              if (cursor.isNull(_cursorIndexOfSubmittedFormId)) {
                _tmpSubmittedFormId = null;
              } else {
                _tmpSubmittedFormId = cursor.getLong(_cursorIndexOfSubmittedFormId);
              }
              _item.setSubmittedFormId(_tmpSubmittedFormId);
              final String _tmpInstructions;
              _tmpInstructions = cursor.getString(_cursorIndexOfInstructions);
              _item.setInstructions(_tmpInstructions);
              final Integer _tmpIsActive;
              if (cursor.isNull(_cursorIndexOfIsActive)) {
                _tmpIsActive = null;
              } else {
                _tmpIsActive = cursor.getInt(_cursorIndexOfIsActive);
              }
              _item.setIsActive(_tmpIsActive);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Long> retrieveFormIds() {
    // Returns every form id in table order as SQLite returns it, with no filtering on the active
    // flag.
    final String _sql = "SELECT id FROM form";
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

  @Override
  public List<FormWithElements> getForms(final long pTaskId) {
    // Reads every row of taskformsview for the task, ordered by `position`. The star projection
    // must include all 15 columns looked up below, or getColumnIndexOrThrow fails.
    final String _sql = "SELECT * FROM taskformsview WHERE task_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pTaskId);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction. setTransactionSuccessful is reached only after all rows
    // are mapped, and an exception while mapping ends the transaction without it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
        final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
        final int _cursorIndexOfIsReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
        final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "current_version");
        final int _cursorIndexOfTemplateDocFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "template_doc_filename");
        final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
        final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
        final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        // Each FormWithElements receives its position plus the Form columns. Flags stay nullable,
        // so NULL is null and not false.
        final List<FormWithElements> _result = new ArrayList<FormWithElements>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FormWithElements _item;
          _item = new FormWithElements();
          final Integer _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          _item.setPosition(_tmpPosition);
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
          final String _tmpHeader;
          _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
          _item.setHeader(_tmpHeader);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
          _item.setInstructions(_tmpInstructions);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final Boolean _tmpIsRequired;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsRequired)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          }
          _tmpIsRequired = _tmp == null ? null : _tmp != 0;
          _item.setRequired(_tmpIsRequired);
          final Boolean _tmpIsReadOnly;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsReadOnly)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReadOnly);
          }
          _tmpIsReadOnly = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setReadOnly(_tmpIsReadOnly);
          final Integer _tmpCurrentVersion;
          if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
            _tmpCurrentVersion = null;
          } else {
            _tmpCurrentVersion = _cursor.getInt(_cursorIndexOfCurrentVersion);
          }
          _item.setCurrentVersion(_tmpCurrentVersion);
          final String _tmpTemplateDocFilename;
          _tmpTemplateDocFilename = _cursor.getString(_cursorIndexOfTemplateDocFilename);
          _item.setTemplateDocFilename(_tmpTemplateDocFilename);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
          }
          _item.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_2));
          final Integer _tmpCreatedBy;
          if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
          }
          _item.setCreatedBy(_tmpCreatedBy);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
          }
          _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_3));
          final Integer _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
          }
          _item.setUpdatedBy(_tmpUpdatedBy);
          final Boolean _tmpIsActive;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsActive)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
          }
          _tmpIsActive = _tmp_4 == null ? null : _tmp_4 != 0;
          _item.setIsActive(_tmpIsActive);
          _result.add(_item);
        }
        // Marked successful only after the loop, just before returning. The inner finally closes
        // the cursor and releases the statement before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final int _result;
      // Only the first row's column 0 is read. Any other rows or columns the query returns are
      // ignored.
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
  protected List<Form> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Form> _result = new ArrayList<Form>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Form _item;
        _item = convertCursorToForm(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Form doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Form _result;
      if(_cursor.moveToFirst()) {
        _result = convertCursorToForm(_cursor);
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

  /**
   * Builds a Form from the current cursor row. It looks columns up by name with getColumnIndex,
   * which returns -1 for absent ones. For example, with a projection of only `id` and `name`, just
   * setId and setName are called and every other field keeps the value a new Form starts with.
   */
  private Form convertCursorToForm(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfHeader = cursor.getColumnIndex("header");
    final int _cursorIndexOfInstructions = cursor.getColumnIndex("instructions");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfRequired = cursor.getColumnIndex("required");
    final int _cursorIndexOfReadOnly = cursor.getColumnIndex("read_only");
    final int _cursorIndexOfCurrentVersion = cursor.getColumnIndex("current_version");
    final int _cursorIndexOfTemplateDocFilename = cursor.getColumnIndex("template_doc_filename");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfUpdatedBy = cursor.getColumnIndex("updated_by");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("is_active");
    final Form _item;
    _item = new Form();
    // Each field is set only when its column is present in the projection. This lets doGet and
    // doGetAll accept partial SELECTs without throwing.
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Integer _tmpTenantId;
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getInt(_cursorIndexOfTenantId);
      }
      _item.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfHeader != -1) {
      final String _tmpHeader;
      _tmpHeader = cursor.getString(_cursorIndexOfHeader);
      _item.setHeader(_tmpHeader);
    }
    if (_cursorIndexOfInstructions != -1) {
      final String _tmpInstructions;
      _tmpInstructions = cursor.getString(_cursorIndexOfInstructions);
      _item.setInstructions(_tmpInstructions);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfRequired != -1) {
      final Boolean _tmpRequired;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfRequired)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfRequired);
      }
      // A NULL column gives null, 0 gives false and any other value gives true. For example, 1
      // maps to true and 0 to false.
      _tmpRequired = _tmp == null ? null : _tmp != 0;
      _item.setRequired(_tmpRequired);
    }
    if (_cursorIndexOfReadOnly != -1) {
      final Boolean _tmpReadOnly;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfReadOnly)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfReadOnly);
      }
      _tmpReadOnly = _tmp_1 == null ? null : _tmp_1 != 0;
      _item.setReadOnly(_tmpReadOnly);
    }
    if (_cursorIndexOfCurrentVersion != -1) {
      final Integer _tmpCurrentVersion;
      if (cursor.isNull(_cursorIndexOfCurrentVersion)) {
        _tmpCurrentVersion = null;
      } else {
        _tmpCurrentVersion = cursor.getInt(_cursorIndexOfCurrentVersion);
      }
      _item.setCurrentVersion(_tmpCurrentVersion);
    }
    if (_cursorIndexOfTemplateDocFilename != -1) {
      final String _tmpTemplateDocFilename;
      _tmpTemplateDocFilename = cursor.getString(_cursorIndexOfTemplateDocFilename);
      _item.setTemplateDocFilename(_tmpTemplateDocFilename);
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Long _tmpCreatedDateTime;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmpCreatedDateTime = null;
      } else {
        _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      // The stored epoch value, or null, goes through DateConverter.fromTimestamp, so a NULL
      // column leaves the Form with whatever that method returns for null.
      _item.setCreatedDateTime(DateConverter.fromTimestamp(_tmpCreatedDateTime));
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final Integer _tmpCreatedBy;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = cursor.getInt(_cursorIndexOfCreatedBy);
      }
      _item.setCreatedBy(_tmpCreatedBy);
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Long _tmpUpdatedDateTime;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmpUpdatedDateTime = null;
      } else {
        _tmpUpdatedDateTime = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmpUpdatedDateTime));
    }
    if (_cursorIndexOfUpdatedBy != -1) {
      final Integer _tmpUpdatedBy;
      if (cursor.isNull(_cursorIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = cursor.getInt(_cursorIndexOfUpdatedBy);
      }
      _item.setUpdatedBy(_tmpUpdatedBy);
    }
    if (_cursorIndexOfIsActive != -1) {
      final Boolean _tmpIsActive;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsActive)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsActive);
      }
      _tmpIsActive = _tmp_2 == null ? null : _tmp_2 != 0;
      _item.setIsActive(_tmpIsActive);
    }
    return _item;
  }
}
