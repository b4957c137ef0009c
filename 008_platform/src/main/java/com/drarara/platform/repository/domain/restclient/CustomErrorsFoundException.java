/*
 * A RestInvocationException subtype that carries only a message and an optional cause, adding no
 * state of its own.
 */
package com.drarara.platform.repository.domain.restclient;

public class CustomErrorsFoundException extends RestInvocationException{

  public CustomErrorsFoundException(final String message) {
    super(message);
  }

  public CustomErrorsFoundException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
