/*
 * Response helpers shared by the IDM REST resources build JAX-RS responses with fixed statuses.
 * Each call returns a finished Response, so subclasses can return the result straight from a
 * resource method.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.commons.rest.jaxrs.AdditionalMediaTypes
import com.drarara.commons.rest.jaxrs.ResourceSupport

import jakarta.ws.rs.core.Response

abstract class IdmResourceSupport : ResourceSupport() {

  /**
   * A null entity gives a bare 200 with no body; otherwise the entity becomes the 200 body.
   * accepted below works the same way with 202.
   */
  protected fun ok(entity: Any? = null): Response = entity?.let { Response.ok(it) ?: Response.ok() }?.build() ?: Response.ok().build()

  protected fun accepted(entity: Any? = null): Response = entity?.let { Response.accepted(it) ?: Response.accepted() }?.build() ?: Response.accepted().build()

  protected fun noContent(): Response = Response.noContent().build()

  protected fun conflict(): Response = Response.status(Response.Status.CONFLICT).build()

  /**
   * Sends 413 with the message as the body, typed as the vendor error media type.
   */
  protected fun requestEntityTooLargeResponse(message: String): Response =
    Response
      .status(Response.Status.REQUEST_ENTITY_TOO_LARGE)
      .type(AdditionalMediaTypes.APPLICATION_VND_ERROR_TYPE)
      .entity(message)
      .build()
}
