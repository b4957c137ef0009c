package com.drarara.commons.rest.jaxrs;

import jakarta.ws.rs.ClientErrorException;

/**
 * A request whose content is well formed but cannot be processed: 422 Unprocessable Entity.
 */
public class UnprocessableEntityException extends ClientErrorException {

    private static final long serialVersionUID = 1L;

    public static final int UNPROCESSABLE_ENTITY = 422;

    public UnprocessableEntityException(String message) {
        super(message, UNPROCESSABLE_ENTITY);
    }
}
