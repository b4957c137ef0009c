/*
 * Serves HAL JSON endpoints for a database-roles lookup preview, sample URIs that an external
 * identity provider needs (OIDC redirect, SAML ACS, SP entity id, SP metadata), and per-provider
 * status with test start and cancel. Provider configuration and preview data come from the
 * providers configuration service, and test state comes from the IdP test service. The three
 * status endpoints share one path: look up the provider or answer 404, validate its settings, then
 * build a body whose links offer start or cancel. Every URI endpoint goes through one helper that
 * trims the request base URI and passes it to a supplier.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.drarara.commons.rest.Link;
import com.drarara.commons.rest.Representation;
import com.drarara.commons.rest.jaxrs.UnprocessableEntityException;
import com.drarara.commons.rest.jaxrs.meta.Endpoint;
import com.drarara.platform.idm.adapter.restapi.data.DbRolesLookupSettingsData;
import com.drarara.platform.idm.commons.result.Result;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;
import com.drarara.platform.idm.core.config.idp.ActiveDirectoryIdP;
import com.drarara.platform.idm.core.config.idp.ExternalIdP;
import com.drarara.platform.idm.core.config.idp.FormLoginWaffleIdP;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.idp.LdapIdP;
import com.drarara.platform.idm.core.config.idp.OidcIdP;
import com.drarara.platform.idm.core.config.idp.SamlIdP;
import com.drarara.platform.idm.core.config.idp.SsoLoginWaffleIdP;
import com.drarara.platform.idm.core.idptest.IdPTest;
import com.drarara.platform.idm.service.admin.ProvidersConfigurationApplicationService;
import com.drarara.platform.idm.service.admin.command.FetchDbRolesPreviewDataCommand;
import com.drarara.platform.idm.service.admin.data.UriSampleData;
import com.drarara.platform.idm.service.idptest.IdPTestApplicationService;
import com.drarara.platform.idm.service.login.AdIdPSettingsDataMapper;
import com.drarara.platform.idm.service.login.ButtonLoginWaffleIdPSettingsDataMapper;
import com.drarara.platform.idm.service.login.FormLoginWaffleIdPSettingsDataMapper;
import com.drarara.platform.idm.service.login.LdapIdPSettingsDataMapper;
import com.drarara.platform.idm.service.login.OidcIdPSettingDataMapper;
import com.drarara.platform.idm.service.login.SamlIdPSettingsDataMapper;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.annotation.Nullable;

import org.springframework.beans.factory.InitializingBean;

@Path("services")
@Produces("application/hal+json")
public final class ServicesResource extends IdmResourceSupport implements InitializingBean {

  /**
   * Status reported under testResult; a running test is reported as RUNNING whatever its latest
   * result says.
   */
  private enum IdpTestStatus {

    RUNNING,
    SUCCEEDED,
    FAILED;

    /**
     * Only called when a latest result exists; a completed result whose status is neither FAILURE
     * nor SUCCESS raises IllegalArgumentException, which propagates out of the endpoint.
     */
    private static IdpTestStatus fromIdpTest(final IdPTest idpTest) {
      if (idpTest.isRunning()) {
        return RUNNING;
      }

      switch (idpTest.getLatestTestResult().getStatus()) {
        case FAILURE:
          return FAILED;

        case SUCCESS:
          return SUCCEEDED;

        default:
          throw new IllegalArgumentException("Bad status for a completed test: " + idpTest.getLatestTestResult().getStatus());
      }
    }

  }

  /**
   * Used both to read the query or path parameter and as the link template variable, so generated
   * links fill the same name the endpoints read.
   */
  static final String IDP_NAME_PARAM = "idpName";

  /**
   * Both services are set through the constructor or the setters, which reject null.
   */
  private ProvidersConfigurationApplicationService providersConfigurationApplicationService;
  private IdPTestApplicationService idPTestApplicationService;

  public ServicesResource(final ProvidersConfigurationApplicationService providersConfigurationApplicationService,
                          final IdPTestApplicationService idPTestApplicationService) {
    setProvidersConfigurationApplicationService(providersConfigurationApplicationService);
    setIdPTestApplicationService(idPTestApplicationService);
  }

  /**
   * Leaves both services unset; they must be injected through the setters before any endpoint
   * runs.
   */
  public ServicesResource() {
    super();
  }

  /**
   * Spring calls this after property injection, so startup fails here when the configuration
   * service was never set.
   */
  @Override
  public void afterPropertiesSet() {
    Preconditions.checkState(
      providersConfigurationApplicationService != null,
      "providersConfigurationApplicationService must not be null"
    );
  }

  public void setProvidersConfigurationApplicationService(
    final ProvidersConfigurationApplicationService providersConfigurationApplicationService
  ) {
    this.providersConfigurationApplicationService = Objects.requireNonNull(providersConfigurationApplicationService);
  }

  public void setIdPTestApplicationService(final IdPTestApplicationService idPTestApplicationService) {
    this.idPTestApplicationService = Objects.requireNonNull(idPTestApplicationService);
  }

  /**
   * Builds a preview command from the payload's data source and its table, user column and role
   * column; success wraps the roles under "dbroles" with a profile link, failure throws
   * UnprocessableEntityException.
   */
  @Path("dbroles/preview")
  @POST
  @Consumes("application/json")
  public Representation previewDbRoles(final DbRolesLookupSettingsData payload) {
    return Objects.requireNonNull(
      providersConfigurationApplicationService
        .fetchDbRolesPreviewData(
          FetchDbRolesPreviewDataCommand.create(
            payload.dataSourceDescriptor(),
            new LookupTableDescriptor(payload.lookupTable(), payload.userColumn(), payload.roleColumn())
          )
        )
      .onSuccess(
        preview ->
          Result.success(
            new Representation(
              ImmutableMap.of("dbroles", preview.dbRolesData())
            ).addLinks(Link.of(IdmProfiles.DBROLES_PREVIEW, "profile"))
          )
      )
      .onFailureThrow(UnprocessableEntityException::new)
      .value()
    );
  }

  /**
   * The lambda defers the service call until the helper has computed the base URI; the self link
   * carries idpName back as a query variable.
   */
  @Path("idps/oidc-redirect-uris")
  @GET
  public Representation getOidcRedirectUri(@QueryParam(IDP_NAME_PARAM) final IdPName idpName) {
    return createSuppliedUriRepresentation(
      (baseUri) -> providersConfigurationApplicationService.oidcRedirectUriSampleDataOfIdP(idpName.name(), baseUri),
      "getOidcRedirectUri",
      ImmutableMap.of(IDP_NAME_PARAM, idpName)
    );
  }

  @Path("idps/saml-acs-urls")
  @GET
  public Representation getSamlAcsUrl(@QueryParam(IDP_NAME_PARAM) final IdPName idpName) {
    return createSuppliedUriRepresentation(
      (baseUri) -> providersConfigurationApplicationService.samlAcsUrlSampleDataOfIdP(idpName.name(), baseUri),
      "getSamlAcsUrl",
      ImmutableMap.of(IDP_NAME_PARAM, idpName)
    );
  }

  /**
   * The entity id sample depends only on the base URI, so the self link gets an empty variable
   * map.
   */
  @Path("idps/saml-sp-entity-id")
  @GET
  public Representation getSamlSpEntityId() {
    return createSuppliedUriRepresentation(
      baseUri -> providersConfigurationApplicationService.samlSpEntityIdSampleData(baseUri),
      "getSamlSpEntityId",
      ImmutableMap.of()
    );
  }
  
  @Path("idps/saml-sp-metadata-urls")
  @GET
  public Representation getSamlSpMetadataUrl(@QueryParam(IDP_NAME_PARAM) final IdPName idpName) {
    return createSuppliedUriRepresentation(
      baseUri -> providersConfigurationApplicationService.samlSpMetadataUrlSampleDataOfIdp(idpName.name(), baseUri),
      "getSamlSpMetadataUrl",
      ImmutableMap.of(IDP_NAME_PARAM, idpName)
    );
  }
  
  /**
   * Read-only: invalid settings are reported in the body rather than as an error response, and
   * only an unknown provider yields 404.
   */
  @Path("idps/status/{idpName}")
  @GET
  public Representation getIdPStatus(@PathParam(IDP_NAME_PARAM) final IdPName idpName) {
    final ExternalIdP externalIdP = checkExternalIdPExists(idpName);
    final ValidationResult validationResult = validateServiceSettings(externalIdP);
    final IdPTest idPTest = idPTestApplicationService.idPTest(externalIdP.getIdPName());

    return representation(idpName, validationResult, idPTest);
  }

  /**
   * Refuses to start when validation fails; otherwise answers 202 Accepted, and the body links to
   * cancel if the started test reports running.
   */
  @Path("idps/status/{idpName}/start-test")
  @POST
  public Response startIdPTest(@PathParam(IDP_NAME_PARAM) final IdPName idpName) {
    final ExternalIdP externalIdP = checkExternalIdPExists(idpName);
    final ValidationResult validationResult = validateServiceSettings(externalIdP);

    if (Boolean.FALSE.equals(validationResult.isValid)) {
      throw new IllegalStateException("IdP not valid, refusing to start a test");
    }

    final IdPTest startedTest = idPTestApplicationService.startIdPTest(idpName);
    return accepted(representation(idpName, validationResult, startedTest));
  }

  /**
   * Does not require valid settings before cancelling, but still reports the current validation in
   * the body; answers 200.
   */
  @Path("idps/status/{idpName}/cancel-test")
  @POST
  public Response cancelIdPTest(@PathParam(IDP_NAME_PARAM) final IdPName idpName) {
    final ExternalIdP externalIdP = checkExternalIdPExists(idpName);
    final ValidationResult validationResult = validateServiceSettings(externalIdP);
    final IdPTest cancelledTest = idPTestApplicationService.cancelIdPTest(idpName);

    return ok(representation(idpName, validationResult, cancelledTest));
  }

  /**
   * Reads the providers configuration on every call, so changes to providers are seen by the next
   * request; a null lookup becomes NotFoundException (404).
   */
  private ExternalIdP checkExternalIdPExists(final IdPName idpName) {
    final IdentityProviders identityProviders = providersConfigurationApplicationService.providersConfiguration().getIdentityProviders();
    final ExternalIdP externalIdP = identityProviders.externalIdpOfName(idpName);

    if (externalIdP == null) {
      throw new NotFoundException("No external IdP with name '" + idpName.name() + "'");
    }

    return externalIdP;
  }

  /**
   * The body always holds isValid and message; testResult is added only when a test exists and has
   * a latest result, so a provider never tested shows no testResult.
   */
  private Representation representation(final IdPName idPName, final ValidationResult validationResult, @Nullable final IdPTest idPTest) {
    final Map<String, Object> content = new HashMap<>();
    content.put("isValid", validationResult.isValid);
    content.put("message", validationResult.message);

    if ((idPTest != null) && (idPTest.getLatestTestResult() != null)) {
      content.put(
        "testResult",
        ImmutableMap.of(
          "status", IdpTestStatus.fromIdpTest(idPTest),
          "date", idPTest.getLatestTestResult().getDate(),
          "logEntries", idPTest.getLatestTestResult().getMessageEntries()
        )
      );
    }

    // The self link always targets getIdPStatus; the second link is cancel while a test runs,
    // otherwise start, so a provider with no test at all gets a start link.
    return new Representation(content)
      .addLinks(
        linkTo(Endpoint.of(getClass(), "getIdPStatus"), ImmutableMap.of(IDP_NAME_PARAM, idPName.name()))
          .withSelfRel()
          .withProfile(IdmProfiles.IDP_STATUS),
        ((idPTest != null) && idPTest.isRunning())
          ? linkTo(Endpoint.of(getClass(), "cancelIdPTest"), ImmutableMap.of(IDP_NAME_PARAM, idPName.name()))
            .withRel(IdmLinkRels.CANCEL)
          : linkTo(Endpoint.of(getClass(), "startIdPTest"), ImmutableMap.of(IDP_NAME_PARAM, idPName.name()))
            .withRel(IdmLinkRels.START)
      );
  }

  /**
   * Validates by running the settings mapper for the provider's type and discarding its output; a
   * mapper that finds a missing setting throws NoSuchElementException, whose message becomes the
   * validation message. A provider matching none of the branches is reported valid.
   */
  private ValidationResult validateServiceSettings(final ExternalIdP externalIdP) {
    try {
      if (externalIdP instanceof OidcIdP) {
        new OidcIdPSettingDataMapper().map((OidcIdP) externalIdP);
      } else if (externalIdP instanceof ActiveDirectoryIdP) {
        new AdIdPSettingsDataMapper().map((ActiveDirectoryIdP) externalIdP);
      } else if (externalIdP instanceof SamlIdP) {
        new SamlIdPSettingsDataMapper().map((SamlIdP) externalIdP);
      } else if (externalIdP instanceof LdapIdP) {
        new LdapIdPSettingsDataMapper().map((LdapIdP) externalIdP);
      } else if (externalIdP instanceof FormLoginWaffleIdP) {
        new FormLoginWaffleIdPSettingsDataMapper().map((FormLoginWaffleIdP) externalIdP);
      } else if (externalIdP instanceof SsoLoginWaffleIdP) {
        new ButtonLoginWaffleIdPSettingsDataMapper().map((SsoLoginWaffleIdP) externalIdP);
      }
    } catch (final NoSuchElementException ex) {
      return new ValidationResult(false, ex.getMessage());
    }

    return new ValidationResult(true, "OK");
  }

  /**
   * invokingMethodName must name a method of this class so Endpoint.of can build the self link
   * from its path; variables fill that link's template.
   */
  private Representation createSuppliedUriRepresentation(
    final IdPUriSupplier supplier,
    final String invokingMethodName,
    final ImmutableMap<String, Object> variables
  ) {
    // The supplier receives the trimmed base, not the API base, so sample URIs point at the
    // application root.
    final UriSampleData uriSampleData = supplier.uri(xdmBaseUri());

    final Representation representation = new Representation(
      ImmutableMap.of(
        "uri", uriSampleData.getResolvedUri(),
        "template", uriSampleData.getUriTemplate()
      )
    );

    representation.addLinks(
      linkTo(Endpoint.of(getClass(), invokingMethodName), variables).withSelfRel().withProfile(IdmProfiles.IDP_SUPPLIED_URI)
    );
    return representation;
  }

  /**
   * Keeps everything before the first "/api/internal-idm", so a base of A/api/internal-idm/ yields
   * A; if that segment is absent, indexOf returns -1 and substring throws
   * StringIndexOutOfBoundsException.
   */
  private String xdmBaseUri() {
    final String apiBaseUri = getUriInfo().getBaseUri().toString();
    return apiBaseUri.substring(0, apiBaseUri.indexOf("/api/internal-idm"));
  }

  /**
   * Produces sample URI data from the base URI that xdmBaseUri computes.
   */
  @FunctionalInterface
  interface IdPUriSupplier {

    UriSampleData uri(String xdmBaseUrl);

  }

  /**
   * Outcome of validateServiceSettings, copied into the status body's isValid and message fields;
   * message is "OK" when valid.
   */
  private static final class ValidationResult {

    private final Boolean isValid;
    private final String message;

    private ValidationResult(final Boolean isValid, final String message) {
      this.isValid = isValid;
      this.message = message;
    }

  }

}
