/*
 * Maps Component objects to rows of the SQLite `component` table through Room and back, and
 * carries out the reads and writes that the abstract ComponentDao declares. Writes go through four
 * adapters built once in the constructor. Each adapter pairs one SQL statement with a bind routine
 * that copies entity fields, in a fixed column order, into positional parameters, and every public
 * write method wraps its adapter call in a transaction on the shared RoomDatabase. Reads acquire a
 * pooled RoomSQLiteQuery, bind arguments, walk the cursor and rebuild Component or
 * ComponentWithElement objects, turning stored 0/1 integers back into Booleans and timestamps back
 * into dates through DateConverter. Three reads return LiveData that Room re-runs whenever its
 * invalidation tracker reports a change to the observed tables. The protected doGet, doGetAll and
 * doDeleteAll hooks run queries supplied by the superclass, and the two entity readers rely on
 * entityFromCursor, which tolerates missing columns.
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
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.model.ComponentWithElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state beyond the database handle and four write adapters, each assigned once in the
 * constructor and never replaced. Every method works through that single RoomDatabase, so the
 * insert, update, delete and query paths all share its connection handling and its invalidation
 * tracker.
 */
@SuppressWarnings("unchecked")
public final class ComponentDao_Impl extends ComponentDao {
  /**
   * The database that every query, statement and transaction in this class runs against. The
   * adapters below are built on this same instance, so their compiled statements come from it, and
   * writes made through them notify the same invalidation tracker that the LiveData queries
   * observe.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by the three create overloads. Because its statement is INSERT OR IGNORE, a row
   * that would break a primary-key or unique constraint is skipped instead of raising an error.
   * The existing row is left exactly as it was, and the insert reports that no row was written.
   */
  private final EntityInsertionAdapter<Component> __insertionAdapterOfComponent;

  /**
   * Adapter used by both createReplace overloads. It has the same column list and binding order as
   * the ignore adapter and differs only in its conflict clause: INSERT OR REPLACE removes a
   * conflicting row before inserting, so the new entity overwrites it in full.
   */
  private final EntityInsertionAdapter<Component> __insertionAdapterOfComponentReplace;

  /**
   * Adapter used by delete. It matches rows on the primary key alone, and its bind routine reads
   * no field other than id, so the other values the entity carries play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<Component> __deletionAdapterOfComponent;

  /**
   * Adapter used by both update overloads. It rewrites every column of the row whose id equals the
   * entity's id. The id is bound twice, once as the new value of the id column and once for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Component> __updateAdapterOfComponent;

  public ComponentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponent = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 23 placeholders must stay in the same order as the bind indexes
        // below: index 1 is id and index 23 is is_in_case_creation_wizard. Adding a column means
        // changing this statement, the replace and update statements, all three bind routines and
        // every reader that maps the table's columns.
        return "INSERT OR IGNORE INTO `component` (`id`,`tenant_id`,`instructions`,`is_important`,`form_version_id`,`is_hidden`,`label`,`type`,`created_datetime`,`required`,`default_values`,`is_deleted`,`read_only`,`updated_datetime`,`service_id`,`name`,`show_on_visit`,`column_number`,`is_in_case_dashboard`,`parent_component_id`,`position`,`component_values`,`is_in_case_creation_wizard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // A null id is bound as NULL rather than left out, so all 23 parameters are always
        // supplied and the positional order never shifts.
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
        if (value.getInstructions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructions());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL, so all
        // three states survive a round trip. The readers in this class map any nonzero integer
        // back to true, so a stored 1 reads as true and a stored 0 reads as false.
        final Integer _tmp;
        if (value.getImportant() == null) {
          _tmp = null;
        } else {
          _tmp = value.getImportant() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // form_version_id at index 5 is the column that getComponentIdByFormVersionId and
        // getFormComponents filter on. A null value here keeps the row out of both lookups.
        if (value.getFormVersionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormVersionId());
        }
        final Integer _tmp_1;
        // is_hidden at index 6 uses the same tri-state encoding. getVisitCaseField and
        // getCaseFields read it back into the isHidden field of the result.
        if (value.isHidden() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHidden() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        // created_datetime is first turned into a Long by DateConverter. When that conversion
        // yields null, index 9 gets NULL; otherwise the number is stored unchanged, and
        // DateConverter.fromTimestamp reverses the conversion on read.
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        // required at index 10 follows the 1/0/NULL rule. Readers such as getFormComponents and
        // getVisitCaseField decode it the same way, so a stored 0 comes back as false rather than
        // null.
        if (value.isRequired() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isRequired() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getDefaultValues() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultValues());
        }
        final Integer _tmp_4;
        // is_deleted at index 12 is the flag that getFormComponents compares with its pIsDeleted
        // argument. Because true binds 1 and false binds 0, callers pass 0 or 1 there, and a null
        // flag stored here as NULL matches neither value.
        if (value.isDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isReadOnly() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isReadOnly() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // updated_datetime at index 14 goes through the same converter as created_datetime. Both
        // columns therefore hold numbers in the same form and are decoded by the same
        // fromTimestamp call.
        final Long _tmp_6 = DateConverter.dateToTimestamp(value.getUpdatedDatetime());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        // service_id at index 15 is the column that deleteComponentsByServiceId matches. A
        // component bound with a null service id can never be removed by that method.
        if (value.getServiceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        final Integer _tmp_7;
        // show_on_visit at index 17 is what the WHERE clause of getVisitCaseField tests as a truth
        // value. Only rows stored with 1 pass; a 0 or NULL stored here leaves the component out of
        // that list.
        if (value.getShowOnVisit() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getShowOnVisit() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        // column_number here and position at index 21 are boxed integers widened to long for
        // binding. Readers fetch them with getInt, so only values inside the int range come back
        // unchanged.
        if (value.getColumnNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getColumnNumber());
        }
        final Integer _tmp_8;
        if (value.getInCaseDashboard() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getInCaseDashboard() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getParentComponentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getParentComponentId());
        }
        // position at index 21 is the sort key for getVisitCaseField. A NULL position sorts before
        // every numbered one in SQLite's ascending order.
        if (value.getPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPosition());
        }
        // component_values at index 22 and default_values at index 11 are stored as opaque text.
        // No code in this class parses them; they are only copied to and from the entity.
        if (value.getComponentValues() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComponentValues());
        }
        final Integer _tmp_9;
        // is_in_case_creation_wizard is the last parameter, index 23, and must stay last to match
        // the column list and the 23 placeholders in the INSERT statement.
        if (value.getInCaseCreationWizard() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getInCaseCreationWizard() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_9);
        }
      }
    };
    // Builds the replace adapter. Its bind routine must stay identical to the ignore adapter's,
    // index for index, because both statements list the columns in the same order.
    this.__insertionAdapterOfComponentReplace = new EntityInsertionAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflict makes SQLite delete the old row and insert this one. Any
        // field that is null in the entity is therefore stored as NULL instead of keeping the
        // previous value, unlike update, which also writes every column but fails rather than
        // replacing.
        return "INSERT OR REPLACE INTO `component` (`id`,`tenant_id`,`instructions`,`is_important`,`form_version_id`,`is_hidden`,`label`,`type`,`created_datetime`,`required`,`default_values`,`is_deleted`,`read_only`,`updated_datetime`,`service_id`,`name`,`show_on_visit`,`column_number`,`is_in_case_dashboard`,`parent_component_id`,`position`,`component_values`,`is_in_case_creation_wizard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // The same null-or-value rule as the ignore adapter, starting again at index 1 with the
        // id.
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
        if (value.getInstructions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructions());
        }
        // The Boolean encoding repeats here unchanged: 1 for true, 0 for false, NULL for null.
        final Integer _tmp;
        if (value.getImportant() == null) {
          _tmp = null;
        } else {
          _tmp = value.getImportant() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormVersionId());
        }
        final Integer _tmp_1;
        if (value.isHidden() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHidden() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        // The created and updated timestamps go through DateConverter exactly as in the ignore
        // adapter, at indexes 9 and 14.
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isRequired() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isRequired() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getDefaultValues() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultValues());
        }
        final Integer _tmp_4;
        if (value.isDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isReadOnly() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isReadOnly() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Long _tmp_6 = DateConverter.dateToTimestamp(value.getUpdatedDatetime());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        final Integer _tmp_7;
        if (value.getShowOnVisit() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getShowOnVisit() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getColumnNumber());
        }
        final Integer _tmp_8;
        if (value.getInCaseDashboard() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getInCaseDashboard() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getParentComponentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getParentComponentId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPosition());
        }
        if (value.getComponentValues() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComponentValues());
        }
        final Integer _tmp_9;
        if (value.getInCaseCreationWizard() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getInCaseCreationWizard() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_9);
        }
      }
    };
    // Builds the delete adapter. Room hands it one entity at a time and reports how many rows its
    // statement removed.
    this.__deletionAdapterOfComponent = new EntityDeletionOrUpdateAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // Only the id parameter is bound. A row is removed only when its id equals the entity's
        // id, no matter how many other fields match.
        return "DELETE FROM `component` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // A null id turns the condition into id = NULL, which SQL never treats as true, so nothing
        // is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Builds the update adapter. Its statement has 24 parameters: the 23 SET values in column
    // order, then the id for the WHERE clause.
    this.__updateAdapterOfComponent = new EntityDeletionOrUpdateAdapter<Component>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and undo its change. The
        // exception then leaves update before setTransactionSuccessful is reached, so the whole
        // enclosing transaction rolls back, including earlier rows in a list update.
        return "UPDATE OR ABORT `component` SET `id` = ?,`tenant_id` = ?,`instructions` = ?,`is_important` = ?,`form_version_id` = ?,`is_hidden` = ?,`label` = ?,`type` = ?,`created_datetime` = ?,`required` = ?,`default_values` = ?,`is_deleted` = ?,`read_only` = ?,`updated_datetime` = ?,`service_id` = ?,`name` = ?,`show_on_visit` = ?,`column_number` = ?,`is_in_case_dashboard` = ?,`parent_component_id` = ?,`position` = ?,`component_values` = ?,`is_in_case_creation_wizard` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Component value) {
        // The SET values are bound exactly as in the insert adapters, so the same index-to-column
        // table applies to indexes 1 to 23.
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
        if (value.getInstructions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstructions());
        }
        final Integer _tmp;
        if (value.getImportant() == null) {
          _tmp = null;
        } else {
          _tmp = value.getImportant() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFormVersionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormVersionId());
        }
        final Integer _tmp_1;
        if (value.isHidden() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHidden() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isRequired() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isRequired() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        if (value.getDefaultValues() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultValues());
        }
        final Integer _tmp_4;
        if (value.isDeleted() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isReadOnly() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isReadOnly() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Long _tmp_6 = DateConverter.dateToTimestamp(value.getUpdatedDatetime());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        final Integer _tmp_7;
        if (value.getShowOnVisit() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getShowOnVisit() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getColumnNumber());
        }
        final Integer _tmp_8;
        if (value.getInCaseDashboard() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getInCaseDashboard() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getParentComponentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getParentComponentId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPosition());
        }
        if (value.getComponentValues() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComponentValues());
        }
        final Integer _tmp_9;
        if (value.getInCaseCreationWizard() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getInCaseCreationWizard() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_9);
        }
        // Parameter 24 feeds the WHERE clause and comes from the same getter as parameter 1, so
        // the id is rewritten with its own value. A null id matches no row and the update reports
        // 0.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getId());
        }
      }
    };
  }

  /**
   * Inserts one entity inside its own transaction and returns the rowid SQLite reports for it.
   * When the OR IGNORE clause skips the row because of a conflict, the returned value is -1.
   */
  @Override
  public long create(final Component entity) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction; the other blocking methods make the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfComponent.insertAndReturnId(entity);
      // Reaching this line is what makes endTransaction commit. If the insert throws, this line is
      // skipped and the finally block ends the transaction without success, which rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all entities in one transaction and returns one id per input element, in input order.
   * Any element skipped by OR IGNORE gets -1 in its slot; for example, inserting three entities
   * where the second conflicts gives an array like [n, -1, m].
   */
  @Override
  public long[] create(final Component[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfComponent.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List version of the previous method with the same transaction and id rules. Each entity's id
   * lands in the matching position of the returned list.
   */
  @Override
  public List<Long> create(final List<Component> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfComponent.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or overwrites one entity and returns the rowid SQLite assigns to the written row.
   * Conflicts on unique keys do not make it fail, because the conflicting row is removed first.
   */
  @Override
  public long createReplace(final Component entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfComponentReplace.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces a whole list in one transaction. If any single insert throws, none of the list is
   * kept, because setTransactionSuccessful is never reached.
   */
  @Override
  public List<Long> createReplace(final List<Component> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfComponentReplace.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the entity's id. The adapter's handle returns the number of rows
   * removed, but this method discards it, so callers cannot tell whether a row existed.
   */
  @Override
  public void delete(final Component entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComponent.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed: 1 when a row with that id exists, and 0 when none
   * does or the id is null. _total starts at 0 and receives that count.
   */
  @Override
  public int update(final Component entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfComponent.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per entity and sums the counts, all in one transaction.
   * Updating three entities where one id is missing returns 2.
   */
  @Override
  public int update(final List<Component> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfComponent.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The superclass decides how an upsert is carried out. This override only wraps that call in a
   * transaction, so everything it writes either commits together or, if it throws, is rolled back
   * together.
   */
  @Override
  public long upsert(final Component obj) {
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
   * List form: the int array produced by the superclass is returned unchanged once the transaction
   * has been marked successful.
   */
  @Override
  public int[] upsert(final List<Component> objList) {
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
   * Array form: same transaction wrapper, but no result is returned to the caller.
   */
  @Override
  public void upsert(final Component[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id of the first row whose form_version_id equals the argument, or 0 when there is
   * none. The query has no ORDER BY, so when several components share a form version, which id
   * comes first is up to SQLite.
   */
  @Override
  public long getComponentIdByFormVersionId(final long formVersionId) {
    final String _sql = "SELECT id FROM component where form_version_id = ?";
    // acquire takes the SQL and its argument count and hands out a statement from Room's pool. The
    // finally block below releases it back to the pool once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A false moveToFirst means no match. The value 0 is returned in that case, so callers
      // cannot tell "no component" apart from a stored id of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one ComponentWithElement per live element of a submitted form whose component name
   * matches a grid column of the given service data group and form, ordered by grid position. The
   * call is blocking and runs once.
   */
  @Override
  public List<ComponentWithElement> getGridComponents(final long pServiceDataGrpId,
      final long pFormId, final long pSubmittedFormId) {
    // The subquery lists the names and grid positions of components linked to service data group
    // ?1 whose form version belongs to form ?2. Outer components join to it by name with LIKE,
    // where component.name is the pattern, so ASCII case is ignored and % or _ in a name act as
    // wildcards. Only elements of submitted form ?3 with is_deleted = 0 remain. A name that
    // matches two grid rows yields two output rows.
    final String _sql = "SELECT component.id AS id,component.name As name,component.label As label,component.type As type,element.id AS element_id,element.value AS value FROM component JOIN element ON component.id = element.component_id JOIN (SELECT component.name, service_data_group_grid_component.position FROM service_data_group_grid_component JOIN component ON service_data_group_grid_component.component_id = component.id JOIN form_version ON form_version.id = component.form_version_id WHERE service_data_group_grid_component.service_data_group_id = ?  AND form_version.form_id = ? ) grid_components ON grid_components.name LIKE component.name WHERE element.submitted_form_id = ? AND element.is_deleted = 0 ORDER BY grid_components.position";
    // Three arguments are bound in the order they appear in the SQL: service data group id, form
    // id, submitted form id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pServiceDataGrpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pFormId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pSubmittedFormId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with an exception when a column is absent. The aliases in the
      // SELECT (id, name, label, type, element_id and value) must keep exactly these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The cursor's row count is used only as the initial capacity of the list; rows are added as
      // the loop walks the cursor.
      final List<ComponentWithElement> _result = new ArrayList<ComponentWithElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ComponentWithElement _item = new ComponentWithElement();
        final Long _tmpId;
        // Numeric columns are checked with isNull first because getLong cannot express null. Text
        // columns are read directly with getString, which passes a NULL through as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Long _tmpElementId;
        if (_cursor.isNull(_cursorIndexOfElementId)) {
          _tmpElementId = null;
        } else {
          _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
        }
        _item.setElementId(_tmpElementId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData that Room refreshes whenever the component table changes. Its value is the single
   * component with this id, or null when no row has it.
   */
  @Override
  public LiveData<Component> getComponentById(final long pComponentId) {
    final String _sql = "SELECT  * FROM component where id = ?";
    // The statement is bound once here and reused on every refresh. That is why it is released in
    // finalize instead of right after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pComponentId);
    // Only the component table is observed, and the false argument runs the query outside a
    // transaction. Changes to other tables do not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"component"}, false, new Callable<Component>() {
      @Override
      public Component call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * is used, so all 23 entity columns must exist in the table; each lookup throws
          // if one is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_important");
          final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_datetime");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "default_values");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
          final int _cursorIndexOfUpdatedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_datetime");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowOnVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_on_visit");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "column_number");
          final int _cursorIndexOfInCaseDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_case_dashboard");
          final int _cursorIndexOfParentComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_component_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfComponentValues = CursorUtil.getColumnIndexOrThrow(_cursor, "component_values");
          final int _cursorIndexOfInCaseCreationWizard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_case_creation_wizard");
          final Component _result;
          // Only the first row is mapped. With no rows the LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new Component();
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
              // tenant_id is read with getInt although the binders write it with bindLong, so
              // tenant ids must fit in an int to come back unchanged.
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpInstructions;
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            _result.setInstructions(_tmpInstructions);
            final Boolean _tmpImportant;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfImportant)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfImportant);
            }
            if (_tmp == null) {
              _tmpImportant = null;
            } else {
              // Any nonzero stored value becomes true. For example, a stored 1 gives true and a
              // stored 0 gives false, while NULL was handled above and stays null.
              _tmpImportant = _tmp != 0;
            }
            _result.setImportant(_tmpImportant);
            final Long _tmpFormVersionId;
            if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
              _tmpFormVersionId = null;
            } else {
              _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
            }
            _result.setFormVersionId(_tmpFormVersionId);
            final Boolean _tmpIsHidden;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHidden)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            }
            if (_tmp_1 == null) {
              _tmpIsHidden = null;
            } else {
              _tmpIsHidden = _tmp_1 != 0;
            }
            _result.setIsHidden(_tmpIsHidden);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _result.setLabel(_tmpLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDatetime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDatetime);
            }
            // A NULL column passes null into DateConverter.fromTimestamp, and whatever that
            // returns for null becomes the created date.
            _result.setCreatedDatetime(DateConverter.fromTimestamp(_tmp_2));
            final Boolean _tmpRequired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp_3 == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp_3 != 0;
            }
            _result.setRequired(_tmpRequired);
            final String _tmpDefaultValues;
            _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
            _result.setDefaultValues(_tmpDefaultValues);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_4 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_4 != 0;
            }
            _result.setDeleted(_tmpIsDeleted);
            final Boolean _tmpReadOnly;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReadOnly)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfReadOnly);
            }
            if (_tmp_5 == null) {
              _tmpReadOnly = null;
            } else {
              _tmpReadOnly = _tmp_5 != 0;
            }
            _result.setReadOnly(_tmpReadOnly);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedDatetime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDatetime);
            }
            _result.setUpdatedDatetime(DateConverter.fromTimestamp(_tmp_6));
            final Long _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            }
            _result.setServiceId(_tmpServiceId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final Boolean _tmpShowOnVisit;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfShowOnVisit)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfShowOnVisit);
            }
            if (_tmp_7 == null) {
              _tmpShowOnVisit = null;
            } else {
              _tmpShowOnVisit = _tmp_7 != 0;
            }
            _result.setShowOnVisit(_tmpShowOnVisit);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            final Boolean _tmpInCaseDashboard;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInCaseDashboard)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfInCaseDashboard);
            }
            if (_tmp_8 == null) {
              _tmpInCaseDashboard = null;
            } else {
              _tmpInCaseDashboard = _tmp_8 != 0;
            }
            _result.setInCaseDashboard(_tmpInCaseDashboard);
            final Long _tmpParentComponentId;
            if (_cursor.isNull(_cursorIndexOfParentComponentId)) {
              _tmpParentComponentId = null;
            } else {
              _tmpParentComponentId = _cursor.getLong(_cursorIndexOfParentComponentId);
            }
            _result.setParentComponentId(_tmpParentComponentId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
            final String _tmpComponentValues;
            _tmpComponentValues = _cursor.getString(_cursorIndexOfComponentValues);
            _result.setComponentValues(_tmpComponentValues);
            final Boolean _tmpInCaseCreationWizard;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfInCaseCreationWizard)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfInCaseCreationWizard);
            }
            if (_tmp_9 == null) {
              _tmpInCaseCreationWizard = null;
            } else {
              _tmpInCaseCreationWizard = _tmp_9 != 0;
            }
            _result.setInCaseCreationWizard(_tmpInCaseCreationWizard);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected. Until then the
      // statement stays reserved for as long as the LiveData can still refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the components of one form version whose is_deleted equals pIsDeleted: pass 0 for live
   * components and 1 for deleted ones. The query has no ORDER BY, so callers that need position
   * order must sort the result themselves.
   */
  @Override
  public List<ComponentWithElement> getFormComponents(final long pFormVersionId,
      final int pIsDeleted) {
    // Only 13 columns are selected. Element-related fields such as the element id and value are
    // never set on the returned items, and neither are read_only, is_hidden or is_important.
    final String _sql = "SELECT  id,position,label,type,name,form_version_id,required,component_values,default_values,parent_component_id,is_deleted,column_number,instructions FROM component WHERE form_version_id = ? AND is_deleted=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pFormVersionId);
    _argIndex = 2;
    // pIsDeleted is widened to long and compared with the stored integer. Rows whose flag is NULL
    // match neither 0 nor 1.
    _statement.bindLong(_argIndex, pIsDeleted);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version_id");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfComponentValues = CursorUtil.getColumnIndexOrThrow(_cursor, "component_values");
      final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "default_values");
      final int _cursorIndexOfParentComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_component_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "column_number");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final List<ComponentWithElement> _result = new ArrayList<ComponentWithElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ComponentWithElement _item = new ComponentWithElement();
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
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Long _tmpFormVersionId;
        if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
          _tmpFormVersionId = null;
        } else {
          _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
        }
        _item.setFormVersionId(_tmpFormVersionId);
        final Boolean _tmpRequired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
        }
        if (_tmp == null) {
          _tmpRequired = null;
        } else {
          _tmpRequired = _tmp != 0;
        }
        _item.setRequired(_tmpRequired);
        final String _tmpComponentValues;
        _tmpComponentValues = _cursor.getString(_cursorIndexOfComponentValues);
        _item.setComponentValues(_tmpComponentValues);
        final String _tmpDefaultValues;
        _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
        _item.setDefaultValues(_tmpDefaultValues);
        final Long _tmpParentComponentId;
        if (_cursor.isNull(_cursorIndexOfParentComponentId)) {
          _tmpParentComponentId = null;
        } else {
          _tmpParentComponentId = _cursor.getLong(_cursorIndexOfParentComponentId);
        }
        _item.setParentComponentId(_tmpParentComponentId);
        // is_deleted is decoded like the other flags, so every returned item carries the same
        // deleted value that was passed in, except when it was stored as a nonzero value other
        // than 1 and the argument was that same value.
        final Boolean _tmpDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_1 == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp_1 != 0;
        }
        _item.setDeleted(_tmpDeleted);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        _item.setInstructions(_tmpInstructions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the components that are shown on a visit, each paired with its element for the
   * given case, ordered by component position.
   */
  @Override
  public LiveData<List<ComponentWithElement>> getVisitCaseField(final long pCaseId) {
    // The inner join keeps a component only when it has an element for case ?, giving one row per
    // such element. The bare component.show_on_visit in WHERE is a truth test: 1 passes, while 0
    // and NULL are excluded. The == operator means the same as = in SQLite.
    final String _sql = "SELECT component.id,component.position,component.instructions,component.label,component.type,component.name,component.component_values,component.default_values,element.value, component.read_only,component.is_hidden, component.required, component.is_important,element.id AS element_id FROM component JOIN element ON component.id==element.component_id WHERE component.show_on_visit AND element.case_id=? ORDER BY component.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCaseId);
    // Both component and element are observed, so changing an element's value for this case, or
    // any component, re-runs the query and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"component","element"}, false, new Callable<List<ComponentWithElement>>() {
      @Override
      public List<ComponentWithElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfComponentValues = CursorUtil.getColumnIndexOrThrow(_cursor, "component_values");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "default_values");
          // value comes from the element row, and element_id is the element's own id by alias. The
          // plain id column is the component's id.
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_important");
          final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "element_id");
          final List<ComponentWithElement> _result = new ArrayList<ComponentWithElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComponentWithElement _item = new ComponentWithElement();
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
            final String _tmpInstructions;
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            _item.setInstructions(_tmpInstructions);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item.setLabel(_tmpLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpComponentValues;
            _tmpComponentValues = _cursor.getString(_cursorIndexOfComponentValues);
            _item.setComponentValues(_tmpComponentValues);
            final String _tmpDefaultValues;
            _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
            _item.setDefaultValues(_tmpDefaultValues);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final Boolean _tmpReadOnly;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfReadOnly)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfReadOnly);
            }
            if (_tmp == null) {
              _tmpReadOnly = null;
            } else {
              _tmpReadOnly = _tmp != 0;
            }
            // read_only, is_hidden, required and is_important are decoded to tri-state Booleans
            // the same way as in the other readers: nonzero is true, 0 is false and NULL is null.
            _item.setReadOnly(_tmpReadOnly);
            final Boolean _tmpIsHidden;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHidden)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            }
            if (_tmp_1 == null) {
              _tmpIsHidden = null;
            } else {
              _tmpIsHidden = _tmp_1 != 0;
            }
            _item.setIsHidden(_tmpIsHidden);
            final Boolean _tmpRequired;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
            }
            if (_tmp_2 == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp_2 != 0;
            }
            _item.setRequired(_tmpRequired);
            final Boolean _tmpImportant;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImportant)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfImportant);
            }
            if (_tmp_3 == null) {
              _tmpImportant = null;
            } else {
              _tmpImportant = _tmp_3 != 0;
            }
            _item.setImportant(_tmpImportant);
            final Long _tmpElementId;
            if (_cursor.isNull(_cursorIndexOfElementId)) {
              _tmpElementId = null;
            } else {
              _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
            }
            _item.setElementId(_tmpElementId);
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

  /**
   * Returns every id in the component table in whatever order SQLite yields them; an empty table
   * gives an empty list.
   */
  @Override
  public List<Long> getComponentIds() {
    final String _sql = "SELECT id FROM component";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL id is kept as a null entry instead of being skipped, so the list length always
        // equals the row count.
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
   * Runs the caller's query as a read and returns the integer in the first column of its first
   * row, or 0 when no row comes back. The meaning of that number depends on the query the
   * superclass passes in. No transaction is opened here.
   */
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

  /**
   * Maps every row through entityFromCursor. A query that selects only some columns still works,
   * and the fields for the unselected columns are left as a new Component has them.
   */
  @Override
  protected List<Component> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final List<Component> _result = new ArrayList<Component>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Component _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row and returns null for an empty result; any later rows are ignored.
   */
  @Override
  protected Component doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final Component _result;
      if (_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same first-integer-or-zero pattern as doDeleteAll, applied to whatever statement the
   * caller passes.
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
   * LiveData over a query built by the caller. Only changes to the component table trigger a
   * refresh, so edits that touch only other tables the query reads do not update observers.
   */
  @Override
  public LiveData<List<ComponentWithElement>> getCaseFields(
      final SimpleSQLiteQuery pSimpleSQLiteQuery) {
    // The caller's query object is reused on every refresh. Any arguments it holds are fixed for
    // the life of this LiveData.
    final SupportSQLiteQuery _internalQuery = pSimpleSQLiteQuery;
    return __db.getInvalidationTracker().createLiveData(new String[]{"component"}, false, new Callable<List<ComponentWithElement>>() {
      @Override
      public List<ComponentWithElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // getColumnIndex returns -1 for a column the query did not select. Each -1 skips that
          // field below, so the query may return any subset of these 25 names.
          final int _cursorIndexOfElementId = CursorUtil.getColumnIndex(_cursor, "element_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndex(_cursor, "tenant_id");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndex(_cursor, "instructions");
          final int _cursorIndexOfImportant = CursorUtil.getColumnIndex(_cursor, "is_important");
          final int _cursorIndexOfFormVersionId = CursorUtil.getColumnIndex(_cursor, "form_version_id");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndex(_cursor, "is_hidden");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfCreatedDatetime = CursorUtil.getColumnIndex(_cursor, "created_datetime");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndex(_cursor, "required");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndex(_cursor, "default_values");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndex(_cursor, "read_only");
          final int _cursorIndexOfUpdatedDatetime = CursorUtil.getColumnIndex(_cursor, "updated_datetime");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndex(_cursor, "service_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfShowOnVisit = CursorUtil.getColumnIndex(_cursor, "show_on_visit");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndex(_cursor, "column_number");
          final int _cursorIndexOfInCaseDashboard = CursorUtil.getColumnIndex(_cursor, "is_in_case_dashboard");
          final int _cursorIndexOfParentComponentId = CursorUtil.getColumnIndex(_cursor, "parent_component_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
          final int _cursorIndexOfComponentValues = CursorUtil.getColumnIndex(_cursor, "component_values");
          final int _cursorIndexOfInCaseCreationWizard = CursorUtil.getColumnIndex(_cursor, "is_in_case_creation_wizard");
          final List<ComponentWithElement> _result = new ArrayList<ComponentWithElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComponentWithElement _item = new ComponentWithElement();
            // For example, a query that returns only id, label and value sets those three fields
            // and leaves every other field as a new ComponentWithElement has it.
            if (_cursorIndexOfElementId != -1) {
              final Long _tmpElementId;
              if (_cursor.isNull(_cursorIndexOfElementId)) {
                _tmpElementId = null;
              } else {
                _tmpElementId = _cursor.getLong(_cursorIndexOfElementId);
              }
              _item.setElementId(_tmpElementId);
            }
            if (_cursorIndexOfValue != -1) {
              final String _tmpValue;
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
            }
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
            }
            if (_cursorIndexOfTenantId != -1) {
              final Integer _tmpTenantId;
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpTenantId = null;
              } else {
                _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
              }
              _item.setTenantId(_tmpTenantId);
            }
            if (_cursorIndexOfInstructions != -1) {
              final String _tmpInstructions;
              _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
              _item.setInstructions(_tmpInstructions);
            }
            if (_cursorIndexOfImportant != -1) {
              final Boolean _tmpImportant;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfImportant)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfImportant);
              }
              if (_tmp == null) {
                _tmpImportant = null;
              } else {
                _tmpImportant = _tmp != 0;
              }
              _item.setImportant(_tmpImportant);
            }
            if (_cursorIndexOfFormVersionId != -1) {
              final Long _tmpFormVersionId;
              if (_cursor.isNull(_cursorIndexOfFormVersionId)) {
                _tmpFormVersionId = null;
              } else {
                _tmpFormVersionId = _cursor.getLong(_cursorIndexOfFormVersionId);
              }
              _item.setFormVersionId(_tmpFormVersionId);
            }
            if (_cursorIndexOfIsHidden != -1) {
              final Boolean _tmpIsHidden;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              if (_tmp_1 == null) {
                _tmpIsHidden = null;
              } else {
                _tmpIsHidden = _tmp_1 != 0;
              }
              _item.setIsHidden(_tmpIsHidden);
            }
            if (_cursorIndexOfLabel != -1) {
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _item.setLabel(_tmpLabel);
            }
            if (_cursorIndexOfType != -1) {
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
            }
            if (_cursorIndexOfCreatedDatetime != -1) {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCreatedDatetime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDatetime);
              }
              // A selected but NULL created_datetime still goes through
              // DateConverter.fromTimestamp, exactly as in getComponentById.
              _item.setCreatedDatetime(DateConverter.fromTimestamp(_tmp_2));
            }
            if (_cursorIndexOfRequired != -1) {
              final Boolean _tmpRequired;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfRequired);
              }
              if (_tmp_3 == null) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _tmp_3 != 0;
              }
              _item.setRequired(_tmpRequired);
            }
            if (_cursorIndexOfDefaultValues != -1) {
              final String _tmpDefaultValues;
              _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
              _item.setDefaultValues(_tmpDefaultValues);
            }
            if (_cursorIndexOfIsDeleted != -1) {
              final Boolean _tmpIsDeleted;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_4 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_4 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
            }
            if (_cursorIndexOfReadOnly != -1) {
              final Boolean _tmpReadOnly;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfReadOnly)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfReadOnly);
              }
              if (_tmp_5 == null) {
                _tmpReadOnly = null;
              } else {
                _tmpReadOnly = _tmp_5 != 0;
              }
              _item.setReadOnly(_tmpReadOnly);
            }
            if (_cursorIndexOfUpdatedDatetime != -1) {
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedDatetime)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedDatetime);
              }
              _item.setUpdatedDatetime(DateConverter.fromTimestamp(_tmp_6));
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
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfShowOnVisit != -1) {
              final Boolean _tmpShowOnVisit;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfShowOnVisit)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfShowOnVisit);
              }
              if (_tmp_7 == null) {
                _tmpShowOnVisit = null;
              } else {
                _tmpShowOnVisit = _tmp_7 != 0;
              }
              _item.setShowOnVisit(_tmpShowOnVisit);
            }
            if (_cursorIndexOfColumnNumber != -1) {
              final Integer _tmpColumnNumber;
              if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                _tmpColumnNumber = null;
              } else {
                _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
              }
              _item.setColumnNumber(_tmpColumnNumber);
            }
            if (_cursorIndexOfInCaseDashboard != -1) {
              final Boolean _tmpInCaseDashboard;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfInCaseDashboard)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfInCaseDashboard);
              }
              if (_tmp_8 == null) {
                _tmpInCaseDashboard = null;
              } else {
                _tmpInCaseDashboard = _tmp_8 != 0;
              }
              _item.setInCaseDashboard(_tmpInCaseDashboard);
            }
            if (_cursorIndexOfParentComponentId != -1) {
              final Long _tmpParentComponentId;
              if (_cursor.isNull(_cursorIndexOfParentComponentId)) {
                _tmpParentComponentId = null;
              } else {
                _tmpParentComponentId = _cursor.getLong(_cursorIndexOfParentComponentId);
              }
              _item.setParentComponentId(_tmpParentComponentId);
            }
            if (_cursorIndexOfPosition != -1) {
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              _item.setPosition(_tmpPosition);
            }
            if (_cursorIndexOfComponentValues != -1) {
              final String _tmpComponentValues;
              _tmpComponentValues = _cursor.getString(_cursorIndexOfComponentValues);
              _item.setComponentValues(_tmpComponentValues);
            }
            if (_cursorIndexOfInCaseCreationWizard != -1) {
              final Boolean _tmpInCaseCreationWizard;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfInCaseCreationWizard)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfInCaseCreationWizard);
              }
              if (_tmp_9 == null) {
                _tmpInCaseCreationWizard = null;
              } else {
                _tmpInCaseCreationWizard = _tmp_9 != 0;
              }
              _item.setInCaseCreationWizard(_tmpInCaseCreationWizard);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The NOT IN list gets one placeholder per component id to keep. Returns the number of
   * components deleted.
   */
  @Override
  public int deleteComponentsByServiceId(final Long serviceId, final List<Long> componentIds) {
    // Runs the same Room check as the other blocking calls before any SQL is built.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table name is written in uppercase here. SQLite identifiers are case-insensitive, so
    // this refers to the same component table used everywhere else.
    _stringBuilder.append("DELETE FROM COMPONENT WHERE service_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN(");
    final int _inputSize = componentIds.size();
    // appendPlaceholders writes one comma-separated ? per id: for ids [3, 5] the SQL becomes "...
    // id NOT IN(?,?)". An empty list gives "NOT IN()", which SQLite accepts and treats as true, so
    // every component of the service is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on every call, because the number of placeholders depends on the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null serviceId binds NULL, and service_id = NULL is never true, so the call deletes
    // nothing and returns 0.
    if (serviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, serviceId);
    }
    // Ids start at parameter 2, right after the service id. With serviceId 7 and ids [3, 5], the
    // bindings are 1→7, 2→3 and 3→5.
    _argIndex = 2;
    for (Long _item : componentIds) {
      // A null inside the list makes NOT IN evaluate to NULL for every id that is not listed, so a
      // call with such a list deletes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction begins only after every parameter is bound. The delete count is returned
    // only when executeUpdateDelete completes without throwing.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
  /**
   * Builds a Component from the cursor's current row without moving the cursor, so callers must
   * position it first, as doGet and doGetAll do. Each column is looked up by name, and a missing
   * one (-1) leaves that field as new Component() sets it.
   */
  private Component entityFromCursor(Cursor cursor) {
    final Component _entity = new Component();
    // Column indexes are looked up again on every call. In doGetAll this lookup therefore repeats
    // once per row.
    final int _cursorIndexOfColumnName = cursor.getColumnIndex("id");
    final int _cursorIndexOfColumnName_1 = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfColumnName_2 = cursor.getColumnIndex("instructions");
    final int _cursorIndexOfColumnName_3 = cursor.getColumnIndex("is_important");
    final int _cursorIndexOfColumnName_4 = cursor.getColumnIndex("form_version_id");
    final int _cursorIndexOfColumnName_5 = cursor.getColumnIndex("is_hidden");
    final int _cursorIndexOfColumnName_6 = cursor.getColumnIndex("label");
    final int _cursorIndexOfColumnName_7 = cursor.getColumnIndex("type");
    final int _cursorIndexOfColumnName_8 = cursor.getColumnIndex("created_datetime");
    final int _cursorIndexOfColumnName_9 = cursor.getColumnIndex("required");
    final int _cursorIndexOfColumnName_10 = cursor.getColumnIndex("default_values");
    final int _cursorIndexOfColumnName_11 = cursor.getColumnIndex("is_deleted");
    final int _cursorIndexOfColumnName_12 = cursor.getColumnIndex("read_only");
    final int _cursorIndexOfColumnName_13 = cursor.getColumnIndex("updated_datetime");
    final int _cursorIndexOfColumnName_14 = cursor.getColumnIndex("service_id");
    final int _cursorIndexOfColumnName_15 = cursor.getColumnIndex("name");
    final int _cursorIndexOfColumnName_16 = cursor.getColumnIndex("show_on_visit");
    final int _cursorIndexOfColumnName_17 = cursor.getColumnIndex("column_number");
    final int _cursorIndexOfColumnName_18 = cursor.getColumnIndex("is_in_case_dashboard");
    final int _cursorIndexOfColumnName_19 = cursor.getColumnIndex("parent_component_id");
    final int _cursorIndexOfColumnName_20 = cursor.getColumnIndex("position");
    final int _cursorIndexOfColumnName_21 = cursor.getColumnIndex("component_values");
    final int _cursorIndexOfColumnName_22 = cursor.getColumnIndex("is_in_case_creation_wizard");
    // Example: for a query that selects only id and name, every index except these two is -1, so
    // only setId and setName run.
    if(_cursorIndexOfColumnName != -1) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfColumnName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfColumnName);
      }
      _entity.setId(_tmp);
    }
    if(_cursorIndexOfColumnName_1 != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfColumnName_1)) {
        _tmp_1 = null;
      } else {
        // tenant_id is read as an Integer here, matching getComponentById and getCaseFields.
        _tmp_1 = cursor.getInt(_cursorIndexOfColumnName_1);
      }
      _entity.setTenantId(_tmp_1);
    }
    if(_cursorIndexOfColumnName_2 != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfColumnName_2);
      _entity.setInstructions(_tmp_2);
    }
    if(_cursorIndexOfColumnName_3 != -1) {
      final Boolean _tmp_3;
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfColumnName_3)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfColumnName_3);
      }
      if (_tmp_4 == null) {
        _tmp_3 = null;
      } else {
        // Nonzero means true, so a stored 1 gives true, a stored 0 gives false, and NULL stays
        // null.
        _tmp_3 = _tmp_4 != 0;
      }
      _entity.setImportant(_tmp_3);
    }
    if(_cursorIndexOfColumnName_4 != -1) {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfColumnName_4)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfColumnName_4);
      }
      _entity.setFormVersionId(_tmp_5);
    }
    if(_cursorIndexOfColumnName_5 != -1) {
      final Boolean _tmp_6;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfColumnName_5)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfColumnName_5);
      }
      if (_tmp_7 == null) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _tmp_7 != 0;
      }
      _entity.setIsHidden(_tmp_6);
    }
    if(_cursorIndexOfColumnName_6 != -1) {
      final String _tmp_8;
      _tmp_8 = cursor.getString(_cursorIndexOfColumnName_6);
      _entity.setLabel(_tmp_8);
    }
    if(_cursorIndexOfColumnName_7 != -1) {
      final String _tmp_9;
      _tmp_9 = cursor.getString(_cursorIndexOfColumnName_7);
      _entity.setType(_tmp_9);
    }
    if(_cursorIndexOfColumnName_8 != -1) {
      final Long _tmp_10;
      if (cursor.isNull(_cursorIndexOfColumnName_8)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getLong(_cursorIndexOfColumnName_8);
      }
      // NULL timestamps reach DateConverter.fromTimestamp as null, and its result is stored on the
      // entity unchanged.
      _entity.setCreatedDatetime(DateConverter.fromTimestamp(_tmp_10));
    }
    if(_cursorIndexOfColumnName_9 != -1) {
      final Boolean _tmp_11;
      final Integer _tmp_12;
      if (cursor.isNull(_cursorIndexOfColumnName_9)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(_cursorIndexOfColumnName_9);
      }
      if (_tmp_12 == null) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _tmp_12 != 0;
      }
      _entity.setRequired(_tmp_11);
    }
    if(_cursorIndexOfColumnName_10 != -1) {
      final String _tmp_13;
      _tmp_13 = cursor.getString(_cursorIndexOfColumnName_10);
      _entity.setDefaultValues(_tmp_13);
    }
    if(_cursorIndexOfColumnName_11 != -1) {
      final Boolean _tmp_14;
      final Integer _tmp_15;
      if (cursor.isNull(_cursorIndexOfColumnName_11)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getInt(_cursorIndexOfColumnName_11);
      }
      if (_tmp_15 == null) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _tmp_15 != 0;
      }
      _entity.setDeleted(_tmp_14);
    }
    if(_cursorIndexOfColumnName_12 != -1) {
      final Boolean _tmp_16;
      final Integer _tmp_17;
      if (cursor.isNull(_cursorIndexOfColumnName_12)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getInt(_cursorIndexOfColumnName_12);
      }
      if (_tmp_17 == null) {
        _tmp_16 = null;
      } else {
        _tmp_16 = _tmp_17 != 0;
      }
      _entity.setReadOnly(_tmp_16);
    }
    if(_cursorIndexOfColumnName_13 != -1) {
      final Long _tmp_18;
      if (cursor.isNull(_cursorIndexOfColumnName_13)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getLong(_cursorIndexOfColumnName_13);
      }
      _entity.setUpdatedDatetime(DateConverter.fromTimestamp(_tmp_18));
    }
    if(_cursorIndexOfColumnName_14 != -1) {
      final Long _tmp_19;
      if (cursor.isNull(_cursorIndexOfColumnName_14)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getLong(_cursorIndexOfColumnName_14);
      }
      _entity.setServiceId(_tmp_19);
    }
    if(_cursorIndexOfColumnName_15 != -1) {
      final String _tmp_20;
      _tmp_20 = cursor.getString(_cursorIndexOfColumnName_15);
      _entity.setName(_tmp_20);
    }
    if(_cursorIndexOfColumnName_16 != -1) {
      final Boolean _tmp_21;
      final Integer _tmp_22;
      if (cursor.isNull(_cursorIndexOfColumnName_16)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getInt(_cursorIndexOfColumnName_16);
      }
      if (_tmp_22 == null) {
        _tmp_21 = null;
      } else {
        _tmp_21 = _tmp_22 != 0;
      }
      _entity.setShowOnVisit(_tmp_21);
    }
    if(_cursorIndexOfColumnName_17 != -1) {
      final Integer _tmp_23;
      if (cursor.isNull(_cursorIndexOfColumnName_17)) {
        _tmp_23 = null;
      } else {
        _tmp_23 = cursor.getInt(_cursorIndexOfColumnName_17);
      }
      _entity.setColumnNumber(_tmp_23);
    }
    if(_cursorIndexOfColumnName_18 != -1) {
      final Boolean _tmp_24;
      final Integer _tmp_25;
      if (cursor.isNull(_cursorIndexOfColumnName_18)) {
        _tmp_25 = null;
      } else {
        _tmp_25 = cursor.getInt(_cursorIndexOfColumnName_18);
      }
      if (_tmp_25 == null) {
        _tmp_24 = null;
      } else {
        _tmp_24 = _tmp_25 != 0;
      }
      _entity.setInCaseDashboard(_tmp_24);
    }
    if(_cursorIndexOfColumnName_19 != -1) {
      final Long _tmp_26;
      if (cursor.isNull(_cursorIndexOfColumnName_19)) {
        _tmp_26 = null;
      } else {
        _tmp_26 = cursor.getLong(_cursorIndexOfColumnName_19);
      }
      _entity.setParentComponentId(_tmp_26);
    }
    if(_cursorIndexOfColumnName_20 != -1) {
      final Integer _tmp_27;
      if (cursor.isNull(_cursorIndexOfColumnName_20)) {
        _tmp_27 = null;
      } else {
        _tmp_27 = cursor.getInt(_cursorIndexOfColumnName_20);
      }
      _entity.setPosition(_tmp_27);
    }
    if(_cursorIndexOfColumnName_21 != -1) {
      final String _tmp_28;
      _tmp_28 = cursor.getString(_cursorIndexOfColumnName_21);
      _entity.setComponentValues(_tmp_28);
    }
    if(_cursorIndexOfColumnName_22 != -1) {
      final Boolean _tmp_29;
      final Integer _tmp_30;
      if (cursor.isNull(_cursorIndexOfColumnName_22)) {
        _tmp_30 = null;
      } else {
        _tmp_30 = cursor.getInt(_cursorIndexOfColumnName_22);
      }
      if (_tmp_30 == null) {
        _tmp_29 = null;
      } else {
        _tmp_29 = _tmp_30 != 0;
      }
      _entity.setInCaseCreationWizard(_tmp_29);
    }
    return _entity;
  }
}
