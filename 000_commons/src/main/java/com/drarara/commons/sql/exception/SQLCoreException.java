package com.drarara.commons.sql.exception;

/**
 * Unchecked wrapper of a database error.
 */
public class SQLCoreException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SQLCoreException(String message) {
        super(message);
    }

    public SQLCoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public SQLCoreException(Throwable cause) {
        super(cause);
    }
}
