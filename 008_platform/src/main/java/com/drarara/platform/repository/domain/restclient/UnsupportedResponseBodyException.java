/*
 * A distinct RestInvocationException subtype whose two constructors only forward the message, with
 * or without a cause, to the superclass.
 */
package com.drarara.platform.repository.domain.restclient;

public class UnsupportedResponseBodyException extends RestInvocationException {
    public UnsupportedResponseBodyException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public UnsupportedResponseBodyException(final String message) {
        super(message);
    }
}
