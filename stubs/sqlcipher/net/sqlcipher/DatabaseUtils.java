package net.sqlcipher;

/**
 * Stand-in for SQLCipher's DatabaseUtils; it hands on to the framework's DatabaseUtils.
 */
public class DatabaseUtils {

    /**
     * The value as an SQL string literal: wrapped in single quotes, inner quotes doubled.
     */
    public static String sqlEscapeString(String value) {
        return android.database.DatabaseUtils.sqlEscapeString(value);
    }
}
