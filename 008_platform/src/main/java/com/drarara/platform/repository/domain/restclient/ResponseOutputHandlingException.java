/*
 * Common parent of InvalidJsonValueTypeException and JsonValueNotFoundException, so catching this
 * type handles both kinds of response output failure.
 */
package com.drarara.platform.repository.domain.restclient;

public class ResponseOutputHandlingException extends RestInvocationException {

  public ResponseOutputHandlingException(final String message) {
    super(message);
  }

  public ResponseOutputHandlingException(final String message, final Throwable cause) {
    super(message, cause);
  }

}
