/*
 * Serves the entry point of the API as a single GET at the root path. The response is a HAL
 * representation whose self link points here and whose other links lead to the providers
 * configuration, users, current user and platform role resources. Clients can therefore find URIs
 * by link relation. The role mapping link appears only when the product check passes.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.drarara.commons.rest.Representation;
import com.drarara.commons.rest.jaxrs.ResourceSupport;
import com.drarara.commons.rest.jaxrs.cache.CacheControls;
import com.drarara.commons.rest.jaxrs.meta.Endpoint;
import com.drarara.platform.infra.DrararaProduct;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

/**
 * Root resource of the IdM REST API.
 */
@Path("")
@Produces("application/hal+json")
public class ApiRootResource extends ResourceSupport {

    /**
     * Returns an 'index' representation that provides links to top-level resources.
     *
     * @return The response.
     */
    @GET
    public Response getIndex() {
        final Representation index = new Representation(linkTo(Endpoint.of(getClass())).toUri());
        // Each link pairs a target endpoint with a relation from IdmLinkRels. The two
        // platform-role links also name a method of PlatformRolesResource and carry a profile from
        // IdmProfiles.
        index.addLinks(
                linkTo(Endpoint.of(ProvidersConfigurationResource.class))
                        .withRel(IdmLinkRels.PROVIDERS_CONFIG),
                linkTo(Endpoint.of(UsersResource.class))
                        .withRel(IdmLinkRels.USERS),
                linkTo(Endpoint.of(CurrentUserResource.class))
                        .withRel(IdmLinkRels.CURRENT_USER),
                linkTo(Endpoint.of(PlatformRolesResource.class, "getPlatformRolesDetails"))
                        .withRel(IdmLinkRels.PLATFORM_ROLES_DETAILS)
                        .withProfile(IdmProfiles.PLATFORM_ROLES_LIST_VIEW),
                linkTo(Endpoint.of(PlatformRolesResource.class, "getPlatformRoleDetails"))
                        .withRel(IdmLinkRels.PLATFORM_ROLE_DETAILS)
                        .withProfile(IdmProfiles.PLATFORM_ROLE_DETAIL)
        );
// The check runs on every request, so the set of links depends on how the product is deployed.
if (DrararaProduct.dmInPlatform()) {
    index.addLinks(linkTo(Endpoint.of(RoleMappingConfigurationResource.class))
            .withRel(IdmLinkRels.ROLE_MAPPING));
}
        // The body depends on no stored data, only on endpoints and the product check, which is
        // what makes long-term caching workable here.
        return Response.ok(index)
                .cacheControl(CacheControls.LONG_TERM_CACHING)
                .build();
    }

}
