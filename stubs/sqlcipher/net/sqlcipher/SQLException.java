package net.sqlcipher;

/**
 * Stand-in for SQLCipher's SQLException: the base of its database exceptions.
 */
public class SQLException extends RuntimeException {

    public SQLException(String error) {
        super(error);
    }
}
