package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for SQLCipher's SQLiteDatabase: it holds the framework database that androidx.sqlite's
 * framework helper opened (through the SupportFactory or SQLiteOpenHelper stand-ins) and hands
 * every call on to it. No encryption. Only the members the app calls.
 */
public class SQLiteDatabase {

    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    private final SupportSQLiteDatabase database;

    SQLiteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /**
     * SQLCipher loads its native library here; the framework SQLite needs nothing.
     */
    public static void loadLibs(Context context) {
    }

    /**
     * The passphrase characters as UTF-8 bytes, as SQLCipher encodes them.
     */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * Runs a statement that may return rows (a PRAGMA) and drops its result.
     */
    public void rawExecSQL(String sql) {
        Cursor cursor = database.query(sql);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.query(sql, selectionArgs == null ? new Object[0] : selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        return database.query(SupportSQLiteQueryBuilder.builder(table)
                .columns(columns)
                .selection(selection, selectionArgs)
                .groupBy(groupBy)
                .having(having)
                .orderBy(orderBy)
                .create());
    }

    /**
     * nullColumnHack is not needed: the framework helper inserts an empty row itself.
     */
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm) {
        return database.insert(table, conflictAlgorithm, initialValues);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    public void close() {
        try {
            database.close();
        } catch (java.io.IOException e) {
            throw new SQLiteException(e.getMessage());
        }
    }

    /**
     * Stand-in for SQLCipher's cursor factory type; the stand-in helpers accept null only.
     */
    public interface CursorFactory {
    }
}
