package net.sqlcipher.database;

import net.sqlcipher.SQLException;

/**
 * Stand-in for SQLCipher's SQLiteException. The framework SQLite behind the stand-in throws
 * android.database.sqlite.SQLiteException instead; the SQLiteDatabase stand-in throws this only
 * when a close fails.
 */
public class SQLiteException extends SQLException {

    public SQLiteException(String error) {
        super(error);
    }
}
