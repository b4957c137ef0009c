/*
 * Adds shared JAX-RS response helpers: ok builds a 200 that carries the entity only when one is
 * given, and noContent builds a 204.
 */
package com.drarara.platform.datasource.adapter.restapi

import com.drarara.commons.rest.jaxrs.ResourceSupport
import jakarta.ws.rs.core.Response

abstract class PdsResourceSupport : ResourceSupport() {

    protected fun ok(entity: Any? = null): Response = (entity
        ?.let { Response.ok(entity) ?: Response.ok() }
        ?: Response.ok())
        .build()

    protected fun noContent() : Response = Response.noContent().build()

}
