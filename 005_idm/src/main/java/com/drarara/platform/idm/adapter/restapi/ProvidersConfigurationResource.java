/*
 * Exposes the login providers configuration at "pconfig" through GET and PUT, with the
 * configuration's revision id as a strong entity tag for optimistic concurrency. GET reads the
 * configuration from the application service and returns it as HAL, unless a conditional header
 * makes JAX-RS answer without a body. PUT checks conditional headers against the current revision,
 * builds a change command from the payload, and returns 204 with the tag of the new revision. The
 * application service must be set before any request, either through the constructor or through
 * the setter, and afterPropertiesSet enforces this when Spring initializes the bean.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.google.common.base.Preconditions;
import com.drarara.commons.rest.Link;
import com.drarara.commons.rest.Representation;
import com.drarara.commons.rest.jaxrs.ResourceSupport;
import com.drarara.commons.rest.jaxrs.meta.Endpoint;
import com.drarara.platform.idm.adapter.restapi.data.ProvidersConfigData;
import com.drarara.platform.idm.core.config.ProvidersConfiguration;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.service.admin.ProvidersConfigurationApplicationService;
import com.drarara.platform.idm.service.admin.command.ChangeProvidersConfigurationCommand;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.EntityTag;
import jakarta.ws.rs.core.Request;
import jakarta.ws.rs.core.Response;

import java.util.Objects;

import org.springframework.beans.factory.InitializingBean;

/**
 * REST resource to manage the configuration of the 'login management' domain.
 */
@Path("pconfig")
@Produces("application/hal+json")
public class ProvidersConfigurationResource extends ResourceSupport implements InitializingBean {

    /**
     * Not final, so that the no-argument constructor followed by setter injection works.
     */
    private ProvidersConfigurationApplicationService providersConfigurationApplicationService;

    /**
     * Leaves the service null, and afterPropertiesSet fails until the setter has been called.
     */
    public ProvidersConfigurationResource() {
    }

    public ProvidersConfigurationResource(
            final ProvidersConfigurationApplicationService providersConfigurationApplicationService) {
        setProvidersConfigurationApplicationService(providersConfigurationApplicationService);
    }

    /**
     * Updates the configuration of login providers.
     *
     * @param configurationPayload The new providers configuration.
     * @param request              The injected request.
     * @return The response.
     */
    @PUT
    @Consumes("application/json")
    public Response changeConfiguration(final ProvidersConfigData configurationPayload,
                                        @Context final Request request) {

        // evaluatePreconditions returns null when the request has no conditional headers or when
        // they match, so a PUT without If-Match updates without any check. For example, if a
        // client read tag "7" and another write has since moved the revision to "8", a PUT with
        // If-Match "7" gets a 412 builder, and nothing is changed.
        Response.ResponseBuilder responseBuilder =
                request.evaluatePreconditions(new EntityTag(String.valueOf(providersConfigurationApplicationService.providersConfigurationRevisionId())));

        if (responseBuilder == null) {
            final ChangeProvidersConfigurationCommand requestedConfiguration;
            // Only IllegalArgumentException raised while building the command becomes 400 Bad
            // Request. Failures from the later service call are not converted here.
            try {
                requestedConfiguration = ChangeProvidersConfigurationCommand
                        .create(IdentityProviders.of(configurationPayload.formBasedLoginIdPs(),
                                configurationPayload.ssoBaseLoginIdPs()),
                                configurationPayload.dbRolesProvider(),
                                configurationPayload.loginPageBranding());
            } catch (IllegalArgumentException e) {
                throw new BadRequestException(e);
            }
            // The value returned by changeProvidersConfiguration becomes the new ETag, so a client
            // can use it in If-Match on its next PUT without a fresh GET.
            responseBuilder = Response.noContent().tag(new EntityTag(String.valueOf(providersConfigurationApplicationService
                    .changeProvidersConfiguration(requestedConfiguration))));
        }
        return responseBuilder.build();
    }

    /**
     * Retrieves the configuration of login providers.
     *
     * @param request The injected request.
     * @return The response.
     */
    @GET
    public Response getConfiguration(final @Context Request request) {
        // The tag and the body come from the same configuration object, so a returned tag always
        // matches the body sent with it.
        final ProvidersConfiguration providersConfiguration = providersConfigurationApplicationService.providersConfiguration();
        final EntityTag entityTag = new EntityTag(String.valueOf(providersConfiguration.getRevisionId()));

        // An If-None-Match that matches the current revision yields 304 with no body.
        Response.ResponseBuilder responseBuilder = request.evaluatePreconditions(entityTag);

        if (responseBuilder == null) {
            responseBuilder = Response
                    .ok(toRepresentation(providersConfiguration))
                    .tag(entityTag);
        }

        return responseBuilder.build();
    }

    public final void setProvidersConfigurationApplicationService(
            final ProvidersConfigurationApplicationService providersConfigurationApplicationService) {
        // A null service fails here at once with NullPointerException and is never stored.
        this.providersConfigurationApplicationService = Objects.requireNonNull(providersConfigurationApplicationService);
    }

    @Override
    public void afterPropertiesSet() {
        // Throws IllegalStateException at startup when neither the constructor nor the setter
        // supplied a service.
        Preconditions.checkState(providersConfigurationApplicationService != null, "providersConfigurationApplicationService must not be null");
    }

    private Representation toRepresentation(final ProvidersConfiguration providersConfiguration) {
        // The form-based and SSO identity providers are copied into separate fields of the
        // payload, the same split that changeConfiguration reads back through
        // IdentityProviders.of.
        final Representation representation = new Representation(ProvidersConfigData.of(
                providersConfiguration.getIdentityProviders().getFormBasedLoginIdPs(),
                providersConfiguration.getIdentityProviders().getSsoBasedLoginIdPs(),
                providersConfiguration.getDbRolesProvider(),
                providersConfiguration.getLoginPageBrandingProvider()));
        // Besides the profile, self and update links, the representation links to platform roles
        // and to the IdP helper endpoints of ServicesResource. The four IDP_URI_SUPPLIER links
        // differ only by their name.
        representation.addLinks(
                Link.of(IdmProfiles.PROVIDERS_CONFIG, "profile"),
                linkTo(Endpoint.of(getClass()))
                        .withSelfRel()
                        .withProfile(IdmProfiles.PROVIDERS_CONFIG),
                linkTo(Endpoint.of(getClass(), "changeConfiguration"))
                        .withRel(IdmLinkRels.UPDATE),
                linkTo(Endpoint.of(PlatformRolesResource.class, "getPlatformRoles"))
                        .withRel(IdmLinkRels.PLATFORM_ROLES)
                        .withProfile(IdmProfiles.OBJECT_COLLECTION),
                linkTo(Endpoint.of(ServicesResource.class, "getOidcRedirectUri"))
                        .withRel(IdmLinkRels.IDP_URI_SUPPLIER)
                        .withName("oidcRedirectUri")
                        .withProfile(IdmProfiles.IDP_SUPPLIED_URI),
                linkTo(Endpoint.of(ServicesResource.class, "getSamlAcsUrl"))
                        .withRel(IdmLinkRels.IDP_URI_SUPPLIER)
                        .withName("samlAcsUrl")
                        .withProfile(IdmProfiles.IDP_SUPPLIED_URI),
                linkTo(Endpoint.of(ServicesResource.class, "getSamlSpEntityId"))
                        .withRel(IdmLinkRels.IDP_URI_SUPPLIER)
                        .withName("samlSpEntityId")
                        .withProfile(IdmProfiles.IDP_SUPPLIED_URI),
                linkTo(Endpoint.of(ServicesResource.class, "getSamlSpMetadataUrl"))
                        .withRel(IdmLinkRels.IDP_URI_SUPPLIER)
                        .withName("samlSpMetadataUrl")
                        .withProfile(IdmProfiles.IDP_SUPPLIED_URI),
                linkTo(Endpoint.of(ServicesResource.class, "getIdPStatus"))
                        .withRel(IdmLinkRels.IDP_STATUS)
                        .withProfile(IdmProfiles.IDP_STATUS),
                linkTo(Endpoint.of(ServicesResource.class, "previewDbRoles"))
                        .withRel(IdmLinkRels.DBROLES_PREVIEW)
                        .withProfile(IdmProfiles.DBROLES_PREVIEW)
        );
        return representation;
    }
}
