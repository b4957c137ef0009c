package com.drarara.commons.util.exceptions;

/**
 * An avatar image larger than the allowed size.
 */
public class AvatarSizeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AvatarSizeException(String message) {
        super(message);
    }
}
