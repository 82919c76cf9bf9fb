package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for SQLCipher's SQLiteStatement: a compiled statement of the framework SQLite (no
 * encryption). Only the members the app calls.
 */
public class SQLiteStatement {

    private final SupportSQLiteStatement statement;

    SQLiteStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void execute() {
        statement.execute();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
