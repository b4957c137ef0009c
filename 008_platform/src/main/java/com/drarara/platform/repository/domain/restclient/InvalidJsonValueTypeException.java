/*
 * Signals a JSON value whose type does not fit during response output handling, and carries only a
 * message and an optional cause.
 */
package com.drarara.platform.repository.domain.restclient;

public class InvalidJsonValueTypeException extends ResponseOutputHandlingException{

  public InvalidJsonValueTypeException(final String message) {
    super(message);
  }

  public InvalidJsonValueTypeException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
