/*
 * Signals that a JSON value was not found during response output handling, and carries only a
 * message and an optional cause.
 */
package com.drarara.platform.repository.domain.restclient;

public class JsonValueNotFoundException extends ResponseOutputHandlingException {

  public JsonValueNotFoundException(final String message) {
    super(message);
  }

  public JsonValueNotFoundException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
