package com.drarara.platform.repository.domain.restclient;

/**
 * Occurs when no HTTP response code has been defined
 * in order to handle a specific request response
 * 
 */
public class UnhandledResponseStatusException extends RestInvocationException {

    public UnhandledResponseStatusException(String message) {
        super(message);
    }

    public UnhandledResponseStatusException(String message, Throwable cause) {
        super(message, cause);
    }

}
