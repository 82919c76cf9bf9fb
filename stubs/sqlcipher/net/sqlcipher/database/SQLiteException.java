package net.sqlcipher.database;

import net.sqlcipher.SQLException;

/**
 * Stand-in for SQLCipher's SQLiteException. The framework SQLite behind the stand-in throws
 * android.database.sqlite.SQLiteException instead, so this is only caught, never thrown here.
 */
public class SQLiteException extends SQLException {

    public SQLiteException() {
    }

    public SQLiteException(String error) {
        super(error);
    }
}
