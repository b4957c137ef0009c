/*
 * Serves the HAL root of the admin API: a GET returns a representation whose self link points
 * here, plus links to the platform data sources resource and its getPlatformDataSource method.
 */
package com.drarara.platform.datasource.adapter.restapi.admin

import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.jaxrs.ResourceSupport
import com.drarara.commons.rest.jaxrs.cache.CacheControls
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import jakarta.ws.rs.GET
import jakarta.ws.rs.Path
import jakarta.ws.rs.Produces
import jakarta.ws.rs.core.Response

@Path("")
@Produces("application/hal+json")
class ApiRootResource : ResourceSupport() {

    /**
     * Endpoint.of uses this class object to resolve the self link.
     */
    private val thisResource = javaClass

    @GET
    fun get(): Response {
        val rep = Representation(linkTo(Endpoint.of(thisResource)).toUri())

        rep.addLinks(
            linkTo( Endpoint.of(PlatformDataSourcesResource::class.java, "getPlatformDataSource") )
                .withRel(PdsLinkRels.PLATFORM_DATA_SOURCE),
            linkTo(Endpoint.of(PlatformDataSourcesResource::class.java))
                .withRel(PdsLinkRels.PLATFORM_DATA_SOURCES)
        )

        // The root representation has no per-request data and gets long-term cache control.
        return Response.ok(rep)
            .cacheControl(CacheControls.LONG_TERM_CACHING )
            .build()
    }
}
