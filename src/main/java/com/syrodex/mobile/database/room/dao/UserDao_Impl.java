/*
 * Maps User objects to and from rows of the SQLite `user` table through Room's runtime helpers.
 * The constructor builds four statement adapters once, holding the INSERT OR IGNORE, INSERT OR
 * REPLACE, DELETE and UPDATE OR ABORT SQL, and each binds a User's fields to numbered
 * placeholders. The create, createReplace, delete, update and upsert methods wrap their adapter or
 * base-class call in a transaction on the shared RoomDatabase. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and copies cursor columns
 * into User, UserWithAddress, Long or String results, closing the cursor in a finally block. Three
 * reads return LiveData that re-runs the query when the tables it names change, and a lenient row
 * converter backs the doGet and doGetAll paths for queries the caller builds.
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
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.room.model.UserWithAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete UserDao: every abstract read and write is implemented against __db, while the upsert
 * overloads call the base class's upsert and only add a transaction around that call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Database shared by all four adapters and every query; each transaction begin and end and every
  // cursor in this class goes through it.
  private final RoomDatabase __db;

  // Backs create(): with INSERT OR IGNORE, a row whose primary or unique key already exists is
  // skipped instead of raising a constraint error, and the existing row is left unchanged.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Backs createReplace(): it has the same 32 columns and bind routine as the create adapter, but
  // INSERT OR REPLACE deletes a conflicting row and then writes the new one.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser_1;

  // Backs delete(): it matches on id alone, so no other field of the passed User affects which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Backs update(): it rewrites all 32 columns of the row whose id equals the passed User's id.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Builds each adapter once per DAO instance. Every adapter pairs its SQL with a bind routine,
  // and the library compiles and reuses one statement per adapter, so later calls only rebind
  // values.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 32 placeholders must stay in the same order as the bind indices
        // below. Adding a column means adding it here, adding one more placeholder and adding a
        // bind call with the next index.
        return "INSERT OR IGNORE INTO `user` (`id`,`tenant_id`,`tenant_carer_id`,`role_id`,`tenant_customer_id`,`username`,`password`,`salt`,`first_name`,`last_name`,`is_active`,`past_password1`,`past_password2`,`past_password3`,`past_password4`,`past_password5`,`password_updated_date_time`,`created_date_time`,`updated_date_time`,`pin`,`pin_iv`,`dob`,`gender`,`address_id`,`title`,`primary_telephone`,`secondary_telephone`,`email`,`branch_id`,`nfc_tag_content`,`photo`,`qr_code_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is a primitive long, so it is bound as-is with no NULL branch, unlike the boxed and
        // String fields that follow.
        stmt.bindLong(1, value.getId());
        // Each nullable field follows one pattern: a null getter result binds SQL NULL, otherwise
        // the value is bound with the call matching its type. bindLong is used for Long and
        // Integer ids, and bindString for text.
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCarerId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoleId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCustomerId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSalt());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastName());
        }
        // A Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays NULL.
        // The null test must come first because unboxing a null Boolean in the ternary would throw
        // NullPointerException.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getPastPassword1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPastPassword1());
        }
        if (value.getPastPassword2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPastPassword2());
        }
        if (value.getPastPassword3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPastPassword3());
        }
        if (value.getPastPassword4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPastPassword4());
        }
        if (value.getPastPassword5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPastPassword5());
        }
        // Dates go through DateConverter.dateToTimestamp. A null result binds NULL, and any other
        // result is stored as a long, which reads must pass back through
        // DateConverter.fromTimestamp.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getPasswordUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        // pin and pin_iv are bound as plain strings, and this class applies no transformation to
        // either value in either direction.
        if (value.getPin() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPin());
        }
        if (value.getPinIv() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPinIv());
        }
        // dob uses the same Date-to-long conversion as the three timestamp columns above.
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getDob());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getGender() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGender());
        }
        // address_id is bound as a long; reads turn a NULL back into a null Long rather than 0.
        if (value.getAddressId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAddressId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTitle());
        }
        if (value.getPrimaryTelephone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrimaryTelephone());
        }
        if (value.getSecondaryTelephone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecondaryTelephone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmail());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBranchId());
        }
        if (value.getNfcTagContent() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNfcTagContent());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPhoto());
        }
        if (value.getQrCodeContent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getQrCodeContent());
        }
      }
    };
    // This second insertion adapter differs from the first only in its conflict clause. Its bind
    // routine must stay index-for-index identical to the first adapter's and to the update
    // adapter's first 32 indices.
    this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves a primary or unique key conflict by deleting the existing row before
        // inserting. Columns that the new User leaves null are therefore stored as NULL and are
        // not kept from the old row.
        return "INSERT OR REPLACE INTO `user` (`id`,`tenant_id`,`tenant_carer_id`,`role_id`,`tenant_customer_id`,`username`,`password`,`salt`,`first_name`,`last_name`,`is_active`,`past_password1`,`past_password2`,`past_password3`,`past_password4`,`past_password5`,`password_updated_date_time`,`created_date_time`,`updated_date_time`,`pin`,`pin_iv`,`dob`,`gender`,`address_id`,`title`,`primary_telephone`,`secondary_telephone`,`email`,`branch_id`,`nfc_tag_content`,`photo`,`qr_code_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Bind indices 1 to 32 mirror the column order in createQuery above, exactly as in the
        // IGNORE adapter.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCarerId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoleId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCustomerId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSalt());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastName());
        }
        // Same Boolean-to-integer mapping as the IGNORE adapter: 1, 0 or NULL.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getPastPassword1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPastPassword1());
        }
        if (value.getPastPassword2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPastPassword2());
        }
        if (value.getPastPassword3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPastPassword3());
        }
        if (value.getPastPassword4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPastPassword4());
        }
        if (value.getPastPassword5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPastPassword5());
        }
        // Same Date-to-long conversions as the IGNORE adapter, so rows written by either insert
        // read back identically.
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getPasswordUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getPin() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPin());
        }
        if (value.getPinIv() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPinIv());
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getDob());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getGender() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGender());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAddressId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTitle());
        }
        if (value.getPrimaryTelephone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrimaryTelephone());
        }
        if (value.getSecondaryTelephone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecondaryTelephone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmail());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBranchId());
        }
        if (value.getNfcTagContent() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNfcTagContent());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPhoto());
        }
        if (value.getQrCodeContent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getQrCodeContent());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is needed, so bind fills the single placeholder from getId().
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // If no row has this id the DELETE affects zero rows, and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // SET writes id along with every other column, and WHERE id = ? adds a 33rd placeholder.
        // Both receive the same id, so the key never changes. OR ABORT makes a constraint
        // violation cancel just this statement and raise an exception.
        return "UPDATE OR ABORT `user` SET `id` = ?,`tenant_id` = ?,`tenant_carer_id` = ?,`role_id` = ?,`tenant_customer_id` = ?,`username` = ?,`password` = ?,`salt` = ?,`first_name` = ?,`last_name` = ?,`is_active` = ?,`past_password1` = ?,`past_password2` = ?,`past_password3` = ?,`past_password4` = ?,`past_password5` = ?,`password_updated_date_time` = ?,`created_date_time` = ?,`updated_date_time` = ?,`pin` = ?,`pin_iv` = ?,`dob` = ?,`gender` = ?,`address_id` = ?,`title` = ?,`primary_telephone` = ?,`secondary_telephone` = ?,`email` = ?,`branch_id` = ?,`nfc_tag_content` = ?,`photo` = ?,`qr_code_content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder 1 is the value for SET `id`, and placeholder 33 at the end is the WHERE key.
        // Both come from getId(), so this adapter cannot move a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTenantId());
        }
        if (value.getTenantCarerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTenantCarerId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRoleId());
        }
        if (value.getTenantCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantCustomerId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSalt());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastName());
        }
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          // Same 1, 0 or NULL encoding as both insert adapters, so an updated row reads back
          // exactly like an inserted one.
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getPastPassword1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPastPassword1());
        }
        if (value.getPastPassword2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPastPassword2());
        }
        if (value.getPastPassword3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPastPassword3());
        }
        if (value.getPastPassword4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPastPassword4());
        }
        if (value.getPastPassword5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPastPassword5());
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getPasswordUpdatedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.dateToTimestamp(value.getCreatedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(value.getUpdatedDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getPin() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPin());
        }
        if (value.getPinIv() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPinIv());
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(value.getDob());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getGender() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGender());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAddressId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTitle());
        }
        if (value.getPrimaryTelephone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPrimaryTelephone());
        }
        if (value.getSecondaryTelephone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSecondaryTelephone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEmail());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBranchId());
        }
        if (value.getNfcTagContent() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNfcTagContent());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPhoto());
        }
        if (value.getQrCodeContent() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getQrCodeContent());
        }
        // The 33rd argument selects the row. A User whose id matches no row updates nothing, and
        // update() then reports 0.
        stmt.bindLong(33, value.getId());
      }
    };
  }

  // Inserts one User in its own transaction and returns the rowid from insertAndReturnId. When OR
  // IGNORE skips a conflicting row, Android's executeInsert reports -1 instead of a rowid.
  @Override
  public long create(final User entity) {
    // Fails fast if this blocking call is made while a suspending transaction is active; create,
    // update, delete and the one-shot reads all perform this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser.insertAndReturnId(entity);
      // Marking success before endTransaction is what makes the write commit. If the insert
      // throws, this line is skipped, and endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every User in one transaction. The returned array has one entry per input, in input
  // order, with -1 for each row that OR IGNORE skipped. Any exception rolls back all rows inserted
  // so far.
  @Override
  public long[] create(final User[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the array create: it returns one id per input User in the same order, with -1 for
  // skipped rows, all inside one transaction.
  @Override
  public List<Long> create(final List<User> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or overwrites one User by key inside a transaction and returns the rowid of the row
  // written.
  @Override
  public long createReplace(final User entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every User with REPLACE in a single transaction. The ids list matches the input order,
  // and an exception rolls back the whole batch.
  @Override
  public List<Long> createReplace(final List<User> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUser_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this User's id inside a transaction. The affected-row count from handle()
  // is discarded, so this method does not report whether a row existed.
  @Override
  public void delete(final User entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // _total starts at 0 and adds the affected-row count, giving 1 when the id exists and 0 when it
  // does not.
  @Override
  public int update(final User entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfUser.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per User and sums the counts. For example, three Users of
  // which two have ids present in the table return 2. A single transaction covers them all, so an
  // ABORT on any one also rolls back the earlier updates.
  @Override
  public int update(final List<User> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfUser.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert logic inside one transaction, so every read and write it makes
  // either commits together or, if it throws, rolls back together.
  @Override
  public long upsert(final User obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List upsert: the base class computes the int array; this override only brackets that call in a
  // transaction.
  @Override
  public int[] upsert(final List<User> objList) {
    __db.beginTransaction();
    try {
      int[] _result = super.upsert(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Array upsert with no result; one transaction covers the whole array.
  @Override
  public void upsert(final User[] objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData over every user row. The query runs on Room's query executor when the
  // LiveData is active, and runs again each time a write invalidates the user table.
  @Override
  public LiveData<List<User>> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    // The statement is acquired once and reused for every refresh of the LiveData, so it is
    // released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes trigger a refresh. The false argument means each
    // refresh runs its query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the statement stays
        // acquired for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is absent, which with SELECT * means the table no
          // longer has a column this mapping expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfTenantCarerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_carer_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfPastPassword1 = CursorUtil.getColumnIndexOrThrow(_cursor, "past_password1");
          final int _cursorIndexOfPastPassword2 = CursorUtil.getColumnIndexOrThrow(_cursor, "past_password2");
          final int _cursorIndexOfPastPassword3 = CursorUtil.getColumnIndexOrThrow(_cursor, "past_password3");
          final int _cursorIndexOfPastPassword4 = CursorUtil.getColumnIndexOrThrow(_cursor, "past_password4");
          final int _cursorIndexOfPastPassword5 = CursorUtil.getColumnIndexOrThrow(_cursor, "past_password5");
          final int _cursorIndexOfPasswordUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "password_updated_date_time");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPinIv = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_iv");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPrimaryTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_telephone");
          final int _cursorIndexOfSecondaryTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_telephone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
          final int _cursorIndexOfNfcTagContent = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc_tag_content");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfQrCodeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_content");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            final long _tmpId;
            // id is read straight into a long. The other numeric columns test isNull first, so a
            // NULL becomes a null object instead of the 0 that getLong would return.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmpTenantId);
            final String _tmpTenantCarerId;
            // Cursor.getString returns null for a NULL column, so text columns are copied without
            // an isNull check.
            _tmpTenantCarerId = _cursor.getString(_cursorIndexOfTenantCarerId);
            _item.setTenantCarerId(_tmpTenantCarerId);
            final Integer _tmpRoleId;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              // role_id is read as an Integer, while tenant_id and address_id are read as Longs.
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            }
            _item.setRoleId(_tmpRoleId);
            final String _tmpTenantCustomerId;
            _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
            _item.setTenantCustomerId(_tmpTenantCustomerId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpSalt;
            _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            _item.setSalt(_tmpSalt);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // is_active decodes NULL to null, 0 to false, and any other integer, for example 2, to
            // true.
            _tmpIsActive = _tmp == null ? null : _tmp != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpPastPassword1;
            _tmpPastPassword1 = _cursor.getString(_cursorIndexOfPastPassword1);
            _item.setPastPassword1(_tmpPastPassword1);
            final String _tmpPastPassword2;
            _tmpPastPassword2 = _cursor.getString(_cursorIndexOfPastPassword2);
            _item.setPastPassword2(_tmpPastPassword2);
            final String _tmpPastPassword3;
            _tmpPastPassword3 = _cursor.getString(_cursorIndexOfPastPassword3);
            _item.setPastPassword3(_tmpPastPassword3);
            final String _tmpPastPassword4;
            _tmpPastPassword4 = _cursor.getString(_cursorIndexOfPastPassword4);
            _item.setPastPassword4(_tmpPastPassword4);
            final String _tmpPastPassword5;
            _tmpPastPassword5 = _cursor.getString(_cursorIndexOfPastPassword5);
            _item.setPastPassword5(_tmpPastPassword5);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdatedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPasswordUpdatedDateTime);
            }
            // fromTimestamp turns the stored long, or null, back into the Date that the write side
            // produced with dateToTimestamp.
            _item.setPasswordUpdatedDateTime(DateConverter.fromTimestamp(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            _item.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _item.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_3));
            final String _tmpPin;
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
            _item.setPin(_tmpPin);
            final String _tmpPinIv;
            _tmpPinIv = _cursor.getString(_cursorIndexOfPinIv);
            _item.setPinIv(_tmpPinIv);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDob);
            }
            _item.setDob(DateConverter.fromTimestamp(_tmp_4));
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final Long _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
            }
            _item.setAddressId(_tmpAddressId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpPrimaryTelephone;
            _tmpPrimaryTelephone = _cursor.getString(_cursorIndexOfPrimaryTelephone);
            _item.setPrimaryTelephone(_tmpPrimaryTelephone);
            final String _tmpSecondaryTelephone;
            _tmpSecondaryTelephone = _cursor.getString(_cursorIndexOfSecondaryTelephone);
            _item.setSecondaryTelephone(_tmpSecondaryTelephone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpBranchId;
            _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
            _item.setBranchId(_tmpBranchId);
            final String _tmpNfcTagContent;
            _tmpNfcTagContent = _cursor.getString(_cursorIndexOfNfcTagContent);
            _item.setNfcTagContent(_tmpNfcTagContent);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.setPhoto(_tmpPhoto);
            final String _tmpQrCodeContent;
            _tmpQrCodeContent = _cursor.getString(_cursorIndexOfQrCodeContent);
            _item.setQrCodeContent(_tmpQrCodeContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected and returns the pooled statement. The
      // statement cannot be released after each call because every LiveData refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns tenant_customer_id for every row in cursor order. A NULL column gives a null entry,
  // and rows sharing a value give repeated entries.
  @Override
  public List<String> getTenantUserIds() {
    final String _sql = "SELECT tenant_customer_id FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is tenant_customer_id, the only selected column, so no name lookup is needed.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, one-shot reads release the statement as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  // Builds the SQL at call time because the number of placeholders depends on the list size. For
  // three ids the text ends with IN (?,?,?), and the ids bind to positions 1, 2 and 3.
  @Override
  public List<Long> getUserIdsForNews(final List<String> pTenantCustomerIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM user WHERE tenant_customer_id IN (");
    // A null list throws NullPointerException here. An empty list produces IN (), which SQLite
    // accepts and which matches no rows, so the result is empty.
    final int _inputSize = pTenantCustomerIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, because the SQL contains no other
    // parameter.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pTenantCustomerIds) {
      // A null element binds NULL, which never compares equal under IN, so it contributes no ids.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      // Ids come back in whatever order SQLite returns them; they are not aligned with the
      // positions of the input list.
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

  // Returns partial Users with only id and addressId set; every other field keeps the value that
  // new User() gives it.
  @Override
  public List<User> getUserIds() {
    final String _sql = "SELECT id, address_id FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Only these two columns are selected, so looking up any other column name here would throw.
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
        }
        _item.setAddressId(_tmpAddressId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a partial User (names, id, addressId, active flag) for the first row whose
  // tenant_customer_id matches, or null if none matches. A null argument binds NULL, and = NULL is
  // never true, so null input also returns null.
  @Override
  public User getUserName(final String tenantCustomerId) {
    final String _sql = "select first_name, last_name, id,address_id, is_active from user where tenant_customer_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantCustomerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final User _result;
      // Only the first row is read. If several rows share the tenant_customer_id, which one is
      // returned depends on the order in which SQLite yields them.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
        }
        _result.setAddressId(_tmpAddressId);
        final Boolean _tmpIsActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        }
        // Same integer-to-Boolean decoding as the full-row reads: NULL to null, 0 to false,
        // anything else to true.
        _tmpIsActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the id of the user whose tenant_customer_id equals that of task taskId. It
  // refreshes on writes to either user or task because the join reads both tables.
  @Override
  public LiveData<Long> getCustomerId(final long taskId) {
    final String _sql = "SELECT user.id FROM user JOIN task ON user.tenant_customer_id = task.tenant_customer_id WHERE task.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // taskId is a primitive, so it is always bound as a long, with no NULL branch.
    _statement.bindLong(_argIndex, taskId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user","task"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // No matching task, or no user linked to it, gives null rather than 0, so observers must
          // accept a null value.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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

  // One-shot counterpart that looks up by tenant_customer_id: it returns the id from the first
  // matching row, or null when none matches; null input matches nothing.
  @Override
  public Long getCustomerId(final String pTenantCustomerId) {
    final String _sql = "SELECT user.id FROM user WHERE user.tenant_customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Joins the user row with its address row and emits a UserWithAddress, or null, whenever user or
  // address changes.
  @Override
  public LiveData<UserWithAddress> getCustomerById(final long pCustomerId) {
    // With an inner JOIN, a user whose address_id is NULL or points at no address row produces no
    // result row, so the LiveData emits null. The user's own created and updated times are not
    // selected, so created_date_time and updated_date_time below come from address.*.
    final String _sql = "SELECT user.title,user.first_name,user.last_name,user.primary_telephone,user.gender,user.dob,user.address_id,user.tenant_customer_id,user.photo,user.secondary_telephone,user.nfc_tag_content,user.qr_code_content,user.id as user_id,address.* from user JOIN address ON user.address_id= address.id WHERE user.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pCustomerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user","address"}, false, new Callable<UserWithAddress>() {
      @Override
      public UserWithAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPrimaryTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_telephone");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfSecondaryTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_telephone");
          final int _cursorIndexOfNfcTagContent = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc_tag_content");
          final int _cursorIndexOfQrCodeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code_content");
          // user_id is the alias for user.id. Without it the result would carry two columns named
          // id, and the lookup by name below could not tell them apart.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfFirstLine = CursorUtil.getColumnIndexOrThrow(_cursor, "first_line");
          final int _cursorIndexOfSecondLine = CursorUtil.getColumnIndexOrThrow(_cursor, "second_line");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date_time");
          final int _cursorIndexOfUpdatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date_time");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Only the first row is mapped; the WHERE on user.id leaves at most one user row for the
          // join.
          final UserWithAddress _result;
          if(_cursor.moveToFirst()) {
            _result = new UserWithAddress();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpPrimaryTelephone;
            _tmpPrimaryTelephone = _cursor.getString(_cursorIndexOfPrimaryTelephone);
            _result.setPrimaryTelephone(_tmpPrimaryTelephone);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDob);
            }
            // dob goes through the same long-to-Date conversion used for the user table's other
            // dates.
            _result.setDob(DateConverter.fromTimestamp(_tmp));
            final Long _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
            }
            _result.setAddressId(_tmpAddressId);
            final String _tmpTenantCustomerId;
            _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
            _result.setTenantCustomerId(_tmpTenantCustomerId);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _result.setPhoto(_tmpPhoto);
            final String _tmpSecondaryTelephone;
            _tmpSecondaryTelephone = _cursor.getString(_cursorIndexOfSecondaryTelephone);
            _result.setSecondaryTelephone(_tmpSecondaryTelephone);
            final String _tmpNfcTagContent;
            _tmpNfcTagContent = _cursor.getString(_cursorIndexOfNfcTagContent);
            _result.setNfcTagContent(_tmpNfcTagContent);
            final String _tmpQrCodeContent;
            _tmpQrCodeContent = _cursor.getString(_cursorIndexOfQrCodeContent);
            _result.setQrCodeContent(_tmpQrCodeContent);
            final Long _tmpUserId;
            // user_id is read with getLong without a NULL check. It equals pCustomerId, because
            // the WHERE clause filters on user.id.
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final long _tmpId;
            // This id is address.id, the only column still named id in this result.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              // This tenant_id is address.tenant_id and is read as an Integer, unlike the Long
              // tenant_id that User carries.
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(_tmpCountry);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpFirstLine;
            _tmpFirstLine = _cursor.getString(_cursorIndexOfFirstLine);
            _result.setFirstLine(_tmpFirstLine);
            final String _tmpSecondLine;
            _tmpSecondLine = _cursor.getString(_cursorIndexOfSecondLine);
            _result.setSecondLine(_tmpSecondLine);
            final String _tmpPostcode;
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            _result.setPostcode(_tmpPostcode);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _result.setCreatedBy(_tmpCreatedBy);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            }
            // These two dates belong to the address row, as noted at the SELECT.
            _result.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedDateTime);
            }
            _result.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_2));
            final Integer _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              // Latitude and longitude keep NULL as null rather than 0.0, so a missing location
              // stays distinct from the point 0,0.
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _result.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _result.setLongitude(_tmpLongitude);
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

  // Returns partial Users (id, tenant_customer_id, address_id, first and last name) whose
  // tenant_customer_id occurs in neither the task table nor the customer_case table.
  @Override
  public List<User> getUnusedCustomers() {
    // A user with a NULL tenant_customer_id is never returned, because NOT IN against NULL is not
    // true. NULL ids are left out of the task and customer_case subqueries, so they cannot make
    // NOT IN NULL for every user. UNION drops repeated ids before the comparison.
    final String _sql = "SELECT id,tenant_customer_id,address_id, first_name, last_name FROM user WHERE tenant_customer_id NOT IN(SELECT tenant_customer_id AS tenant_cust_id FROM task WHERE tenant_customer_id IS NOT NULL UNION SELECT tenant_customer_id AS tenant_cust_id FROM customer_case WHERE tenant_customer_id IS NOT NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTenantCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant_customer_id");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      // The list is empty when every user is referenced by a task or a customer case.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTenantCustomerId;
        _tmpTenantCustomerId = _cursor.getString(_cursorIndexOfTenantCustomerId);
        _item.setTenantCustomerId(_tmpTenantCustomerId);
        final Long _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
        }
        _item.setAddressId(_tmpAddressId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a primitive, so a query with no match gives 0L, the same value as a matched row whose
  // id is 0. getLong has no isNull check, so a NULL id would also read as 0.
  @Override
  public long getIdByTenantCustId(final String pTenantCustomerIds) {
    final String _sql = "SELECT id FROM user WHERE user.tenant_customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCustomerIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null argument binds NULL, which matches no row, so the method returns 0.
      _statement.bindString(_argIndex, pTenantCustomerIds);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUserNameUsingTenantCustomerId(final String pTenantCustomerId) {
    // || joins the two names with no separator; for example, first_name 'A' and last_name 'B' give
    // 'AB'. In SQLite, if either part is NULL the whole user_name is NULL.
    final String _sql = "SELECT first_name || last_name AS user_name FROM user WHERE tenant_customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pTenantCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pTenantCustomerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only the first matching row is used, and the string may be null for the reason given at
        // the SQL.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and returns the integer in the first column of its first row,
  // or 0 when it yields no rows. It opens no transaction of its own.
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

  // Maps every row of a query supplied by the caller through the lenient converter, so that query
  // may select any subset of user columns.
  @Override
  protected List<User> doGetAll(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      // An empty result gives an empty list; rows are added in cursor order.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row of a query supplied by the caller and returns null when the query
  // yields no rows.
  @Override
  protected User doGet(final SupportSQLiteQuery pQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, pQuery, false, null);
    try {
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the passed query through a cursor and reports the first column of the first row as an
  // int, or 0 if there is no row.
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

  // Same cursor pattern as vacuum: the count is whatever integer the first column of the first row
  // holds, and 0 when no row comes back.
  @Override
  public int removeCustomers(final SimpleSQLiteQuery query) {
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

  // Builds a User from the cursor's current row, copying only the columns present in the result.
  // The caller must position the cursor first; this method never moves it.
  private User __entityCursorConverter_comSyrodexMobileDatabaseRoomEntitiesUser(
      final Cursor cursor) {
    final User _entity;
    // getColumnIndex returns -1 for an absent column instead of throwing, which lets queries that
    // select only some columns reach this converter.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTenantId = cursor.getColumnIndex("tenant_id");
    final int _cursorIndexOfTenantCarerId = cursor.getColumnIndex("tenant_carer_id");
    final int _cursorIndexOfRoleId = cursor.getColumnIndex("role_id");
    final int _cursorIndexOfTenantCustomerId = cursor.getColumnIndex("tenant_customer_id");
    final int _cursorIndexOfUsername = cursor.getColumnIndex("username");
    final int _cursorIndexOfPassword = cursor.getColumnIndex("password");
    final int _cursorIndexOfSalt = cursor.getColumnIndex("salt");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("first_name");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("last_name");
    final int _cursorIndexOfIsActive = cursor.getColumnIndex("is_active");
    final int _cursorIndexOfPastPassword1 = cursor.getColumnIndex("past_password1");
    final int _cursorIndexOfPastPassword2 = cursor.getColumnIndex("past_password2");
    final int _cursorIndexOfPastPassword3 = cursor.getColumnIndex("past_password3");
    final int _cursorIndexOfPastPassword4 = cursor.getColumnIndex("past_password4");
    final int _cursorIndexOfPastPassword5 = cursor.getColumnIndex("past_password5");
    final int _cursorIndexOfPasswordUpdatedDateTime = cursor.getColumnIndex("password_updated_date_time");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("created_date_time");
    final int _cursorIndexOfUpdatedDateTime = cursor.getColumnIndex("updated_date_time");
    final int _cursorIndexOfPin = cursor.getColumnIndex("pin");
    final int _cursorIndexOfPinIv = cursor.getColumnIndex("pin_iv");
    final int _cursorIndexOfDob = cursor.getColumnIndex("dob");
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    final int _cursorIndexOfAddressId = cursor.getColumnIndex("address_id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfPrimaryTelephone = cursor.getColumnIndex("primary_telephone");
    final int _cursorIndexOfSecondaryTelephone = cursor.getColumnIndex("secondary_telephone");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfBranchId = cursor.getColumnIndex("branch_id");
    final int _cursorIndexOfNfcTagContent = cursor.getColumnIndex("nfc_tag_content");
    final int _cursorIndexOfPhoto = cursor.getColumnIndex("photo");
    final int _cursorIndexOfQrCodeContent = cursor.getColumnIndex("qr_code_content");
    _entity = new User();
    // Every field is guarded by a -1 check, so a field whose column is absent keeps whatever value
    // new User() gave it.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTenantId != -1) {
      final Long _tmpTenantId;
      // When present, numeric columns still distinguish NULL from 0, as in the fixed queries.
      if (cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = cursor.getLong(_cursorIndexOfTenantId);
      }
      _entity.setTenantId(_tmpTenantId);
    }
    if (_cursorIndexOfTenantCarerId != -1) {
      final String _tmpTenantCarerId;
      _tmpTenantCarerId = cursor.getString(_cursorIndexOfTenantCarerId);
      _entity.setTenantCarerId(_tmpTenantCarerId);
    }
    if (_cursorIndexOfRoleId != -1) {
      final Integer _tmpRoleId;
      if (cursor.isNull(_cursorIndexOfRoleId)) {
        _tmpRoleId = null;
      } else {
        _tmpRoleId = cursor.getInt(_cursorIndexOfRoleId);
      }
      _entity.setRoleId(_tmpRoleId);
    }
    if (_cursorIndexOfTenantCustomerId != -1) {
      final String _tmpTenantCustomerId;
      _tmpTenantCustomerId = cursor.getString(_cursorIndexOfTenantCustomerId);
      _entity.setTenantCustomerId(_tmpTenantCustomerId);
    }
    if (_cursorIndexOfUsername != -1) {
      final String _tmpUsername;
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
      _entity.setUsername(_tmpUsername);
    }
    if (_cursorIndexOfPassword != -1) {
      final String _tmpPassword;
      _tmpPassword = cursor.getString(_cursorIndexOfPassword);
      _entity.setPassword(_tmpPassword);
    }
    if (_cursorIndexOfSalt != -1) {
      final String _tmpSalt;
      _tmpSalt = cursor.getString(_cursorIndexOfSalt);
      _entity.setSalt(_tmpSalt);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfIsActive != -1) {
      final Boolean _tmpIsActive;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsActive)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsActive);
      }
      // Same decoding as elsewhere: NULL to null, 0 to false, any other integer to true.
      _tmpIsActive = _tmp == null ? null : _tmp != 0;
      _entity.setActive(_tmpIsActive);
    }
    if (_cursorIndexOfPastPassword1 != -1) {
      final String _tmpPastPassword1;
      _tmpPastPassword1 = cursor.getString(_cursorIndexOfPastPassword1);
      _entity.setPastPassword1(_tmpPastPassword1);
    }
    if (_cursorIndexOfPastPassword2 != -1) {
      final String _tmpPastPassword2;
      _tmpPastPassword2 = cursor.getString(_cursorIndexOfPastPassword2);
      _entity.setPastPassword2(_tmpPastPassword2);
    }
    if (_cursorIndexOfPastPassword3 != -1) {
      final String _tmpPastPassword3;
      _tmpPastPassword3 = cursor.getString(_cursorIndexOfPastPassword3);
      _entity.setPastPassword3(_tmpPastPassword3);
    }
    if (_cursorIndexOfPastPassword4 != -1) {
      final String _tmpPastPassword4;
      _tmpPastPassword4 = cursor.getString(_cursorIndexOfPastPassword4);
      _entity.setPastPassword4(_tmpPastPassword4);
    }
    if (_cursorIndexOfPastPassword5 != -1) {
      final String _tmpPastPassword5;
      _tmpPastPassword5 = cursor.getString(_cursorIndexOfPastPassword5);
      _entity.setPastPassword5(_tmpPastPassword5);
    }
    if (_cursorIndexOfPasswordUpdatedDateTime != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfPasswordUpdatedDateTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfPasswordUpdatedDateTime);
      }
      // Dates go through fromTimestamp only when their column exists; an absent column leaves the
      // field untouched rather than null-assigned.
      _entity.setPasswordUpdatedDateTime(DateConverter.fromTimestamp(_tmp_1));
    }
    if (_cursorIndexOfCreatedDateTime != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreatedDateTime)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreatedDateTime);
      }
      _entity.setCreatedDateTime(DateConverter.fromTimestamp(_tmp_2));
    }
    if (_cursorIndexOfUpdatedDateTime != -1) {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfUpdatedDateTime)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfUpdatedDateTime);
      }
      _entity.setUpdatedDateTime(DateConverter.fromTimestamp(_tmp_3));
    }
    if (_cursorIndexOfPin != -1) {
      final String _tmpPin;
      _tmpPin = cursor.getString(_cursorIndexOfPin);
      _entity.setPin(_tmpPin);
    }
    if (_cursorIndexOfPinIv != -1) {
      final String _tmpPinIv;
      _tmpPinIv = cursor.getString(_cursorIndexOfPinIv);
      _entity.setPinIv(_tmpPinIv);
    }
    if (_cursorIndexOfDob != -1) {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfDob)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfDob);
      }
      _entity.setDob(DateConverter.fromTimestamp(_tmp_4));
    }
    if (_cursorIndexOfGender != -1) {
      final String _tmpGender;
      _tmpGender = cursor.getString(_cursorIndexOfGender);
      _entity.setGender(_tmpGender);
    }
    if (_cursorIndexOfAddressId != -1) {
      final Long _tmpAddressId;
      if (cursor.isNull(_cursorIndexOfAddressId)) {
        _tmpAddressId = null;
      } else {
        _tmpAddressId = cursor.getLong(_cursorIndexOfAddressId);
      }
      _entity.setAddressId(_tmpAddressId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfPrimaryTelephone != -1) {
      final String _tmpPrimaryTelephone;
      _tmpPrimaryTelephone = cursor.getString(_cursorIndexOfPrimaryTelephone);
      _entity.setPrimaryTelephone(_tmpPrimaryTelephone);
    }
    if (_cursorIndexOfSecondaryTelephone != -1) {
      final String _tmpSecondaryTelephone;
      _tmpSecondaryTelephone = cursor.getString(_cursorIndexOfSecondaryTelephone);
      _entity.setSecondaryTelephone(_tmpSecondaryTelephone);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfBranchId != -1) {
      final String _tmpBranchId;
      _tmpBranchId = cursor.getString(_cursorIndexOfBranchId);
      _entity.setBranchId(_tmpBranchId);
    }
    if (_cursorIndexOfNfcTagContent != -1) {
      final String _tmpNfcTagContent;
      _tmpNfcTagContent = cursor.getString(_cursorIndexOfNfcTagContent);
      _entity.setNfcTagContent(_tmpNfcTagContent);
    }
    if (_cursorIndexOfPhoto != -1) {
      final String _tmpPhoto;
      _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
      _entity.setPhoto(_tmpPhoto);
    }
    if (_cursorIndexOfQrCodeContent != -1) {
      final String _tmpQrCodeContent;
      _tmpQrCodeContent = cursor.getString(_cursorIndexOfQrCodeContent);
      _entity.setQrCodeContent(_tmpQrCodeContent);
    }
    // The returned User is never null, even when the result contained none of the user columns.
    return _entity;
  }
}
