/*
 * The HTTP request of a REST client got no response within its timeout.
 */
package com.drarara.platform.repository.domain.restclient;

public class RequestTimeoutException extends RequestExecutionException {

  public RequestTimeoutException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
