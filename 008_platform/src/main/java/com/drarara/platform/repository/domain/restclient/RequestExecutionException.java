/*
 * The HTTP request of a REST client could not be executed or its response could not be read.
 */
package com.drarara.platform.repository.domain.restclient;

public class RequestExecutionException extends RestInvocationException {

  public RequestExecutionException(final String message) {
    super(message);
  }

  public RequestExecutionException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
