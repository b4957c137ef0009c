/*
 * A GET on internal-idp reports whether the internal IdP is enabled. It asks IdPApplicationService
 * using the InternalIdP name and returns the flag wrapped in a Representation with a 200 status.
 */
package com.drarara.platform.idm.adapter.restapi

import com.drarara.commons.rest.Representation
import com.drarara.platform.idm.core.config.idp.InternalIdP
import com.drarara.platform.idm.service.idp.IdPApplicationService

import jakarta.ws.rs.GET
import jakarta.ws.rs.Path
import jakarta.ws.rs.core.Response

@Path("internal-idp")
class InternalIdPResource : IdmResourceSupport() {

  data class InternalIdpConfiguration(val enabled: Boolean)

  /**
   * This must be assigned before the GET is served, or the lateinit access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var idpApplicationService: IdPApplicationService

  @GET
  fun configuration(): Response =
    ok(
      Representation(
        InternalIdpConfiguration(isInternalIdPEnabled())
      )
    )

  private fun isInternalIdPEnabled() = idpApplicationService.isIdPEnabled(InternalIdP.INTERNAL_IDP_NAME.name)
}
