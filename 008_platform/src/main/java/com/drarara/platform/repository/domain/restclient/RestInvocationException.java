/*
 * Base of the failures of a REST client invocation. Unchecked, as RestClientInvoker.invoke
 * declares none.
 */
package com.drarara.platform.repository.domain.restclient;

public class RestInvocationException extends RuntimeException {

  public RestInvocationException(final String message) {
    super(message);
  }

  public RestInvocationException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
