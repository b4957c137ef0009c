/*
 * Reads and updates the identity-provider, database-role and login-branding configuration, which
 * is held as one ProvidersConfiguration aggregate, and keeps stored IdP test results consistent
 * with it. It also builds sample URIs for IdP setup and previews a database role lookup table.
 * Most entry points require the "drararaAdmin" effective role through checkAdmin;
 * providersConfigurationRevisionId and the four URI sample methods do not call it. Configuration
 * writes load the aggregate, apply changeConfiguration and save it in the same transaction as the
 * test removals. A failure therefore leaves both the configuration and the tests unchanged.
 */
package com.drarara.platform.idm.service.admin;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.drarara.platform.idm.commons.result.Result;
import com.drarara.platform.idm.core.authority.Authorities;
import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.config.ProvidersConfiguration;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.dbroles.CannotGetDbRolesDataSourceException;
import com.drarara.platform.idm.core.config.dbroles.DbRolesDataSourceSupplier;
import com.drarara.platform.idm.core.config.idp.ExternalIdP;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviderChangesHelper;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.idp.OidcRedirectUriSupplier;
import com.drarara.platform.idm.core.config.idp.SamlAssertionConsumerServiceUrlSupplier;
import com.drarara.platform.idm.core.config.idp.SamlDefaultServiceProviderEntityIdSupplier;
import com.drarara.platform.idm.core.config.idp.SamlServiceProviderMetadataSupplier;
import com.drarara.platform.idm.core.login.LoginIdPAware;
import com.drarara.platform.idm.service.admin.command.ChangeProvidersConfigurationCommand;
import com.drarara.platform.idm.service.admin.command.FetchDbRolesPreviewDataCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionProvidersConfigurationCommand;
import com.drarara.platform.idm.service.admin.data.DbRolesPreviewData;
import com.drarara.platform.idm.service.admin.data.UriSampleData;
import com.drarara.platform.idm.service.idptest.IdPTestApplicationService;

import jakarta.ws.rs.core.UriBuilder;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class ProvidersConfigurationApplicationService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final ProvidersConfigurationRepository providersConfigurationRepository;
    private final DbRolesDataSourceSupplier dbRolesDataSourceSupplier;
    private final PlatformTransactionManager transactionManager;
    private final IdPTestApplicationService testApplicationService;
    private final AuthoritiesAware authoritiesAware;
    private final LoginIdPAware loginIdPAware;

    public ProvidersConfigurationApplicationService(PlatformTransactionManager transactionManager,
                                                    ProvidersConfigurationRepository providersConfigurationRepository,
                                                    DbRolesDataSourceSupplier dbRolesDataSourceSupplier,
                                                    IdPTestApplicationService testApplicationService,
                                                    AuthoritiesAware authoritiesAware,
                                                    LoginIdPAware loginIdPAware) {
        this.providersConfigurationRepository = Objects.requireNonNull(providersConfigurationRepository);
        this.dbRolesDataSourceSupplier = Objects.requireNonNull(dbRolesDataSourceSupplier);
        this.transactionManager = Objects.requireNonNull(transactionManager);
        this.testApplicationService = Objects.requireNonNull(testApplicationService);
        this.loginIdPAware = Objects.requireNonNull(loginIdPAware);
        this.authoritiesAware = Preconditions.checkNotNull(authoritiesAware);
    }

    /**
     * Reads the aggregate in its own transaction and returns only its revision number, without an
     * authority check.
     */
    public long providersConfigurationRevisionId() {
        return doFetchProvidersConfiguration().getRevisionId();
    }

    public ProvidersConfiguration providersConfiguration() {
        checkAdmin(() -> "No config access");

        return doFetchProvidersConfiguration();
    }

    /**
     * Overwrites the stored configuration with the command's values and then drops every IdP test,
     * not just those of changed providers.
     */
    public void provisionProvidersConfiguration(ProvisionProvidersConfigurationCommand command) {
        checkAdmin(() -> "Not enough privileges to provision configuration");

        new TransactionTemplate(transactionManager).executeWithoutResult(status -> {
            ProvidersConfiguration providersConfiguration = providersConfigurationRepository.getProvidersConfiguration();
            providersConfiguration.changeConfiguration(command.identityProviders(), command.dbRolesProvider(), command.loginPageBranding());
            providersConfigurationRepository.saveProvidersConfiguration(providersConfiguration);

            testApplicationService.removeAllIdPTests();
        });
    }

    public long changeProvidersConfiguration(ChangeProvidersConfigurationCommand command) {
        // Unlike the other methods, the admin check runs inside the transaction; an
        // AccessDeniedException still prevents any change.
        return Objects.requireNonNull(new TransactionTemplate(transactionManager).execute(status -> {
            checkAdmin(() -> "Not enough privileges to change configuration");

            ProvidersConfiguration providersConfiguration = doFetchProvidersConfiguration();

            // The result only drives a debug log; the change goes ahead either way. It can still
            // throw IllegalStateException through currentIdP, which aborts the whole change.
            if (isChangingCurrentIdP(providersConfiguration, command.identityProviders())) {
                logger.debug("Current IdP configuration is changed");
            }

            // Remove deleted IdP tests
            Set<IdPName> oldIdPNames = providersConfiguration.getIdentityProviders().externalIdPs().stream()
                    .map(ExternalIdP::getIdPName).collect(Collectors.toSet());
            // Example: old names {a, b} and new names {b, c}. The test for a is removed, b goes on
            // to the change comparison below, and c has no test yet.
            Set<IdPName> newIdPNames = command.identityProviders().externalIdPs().stream()
                    .map(ExternalIdP::getIdPName).collect(Collectors.toSet());
            Set<IdPName> toRemove = new HashSet<>(oldIdPNames);
            toRemove.removeAll(newIdPNames);
            toRemove.forEach(testApplicationService::removeIdPTest);

            // Remove tests of IdP that require tests to be removed
            Set<IdPName> toUpdate = Sets.intersection(oldIdPNames, newIdPNames);
            // Names in the intersection exist on both sides, which is why each
            // identityProviderOfName lookup is wrapped in requireNonNull.
            toUpdate.forEach(n -> {
                IdentityProviderChangesHelper changesHelper = new IdentityProviderChangesHelper(
                        Objects.requireNonNull(providersConfiguration.getIdentityProviders()
                                .identityProviderOfName(n)),
                        Objects.requireNonNull(command.identityProviders().identityProviderOfName(n)));
                // The test of a surviving IdP is dropped only when IdentityProviderChangesHelper
                // reports that its change needs a test reset.
                if (changesHelper.requiresTestReset()) {
                    testApplicationService.removeIdPTest(n);
                }
            });

            providersConfiguration.changeConfiguration(
                    command.identityProviders(), command.dbRolesProvider(), command.loginPageBranding());
            // The aggregate fetched earlier is changed and saved here. The revision id returned is
            // read from it after the save.
            providersConfigurationRepository.saveProvidersConfiguration(providersConfiguration);

            return providersConfiguration.getRevisionId();
        })).longValue();
    }

    /**
     * The four sample methods differ only in the template supplier they pass to
     * createUriSampleData. The template suppliers take the IdP name wrapped in IdPName.
     */
    public UriSampleData oidcRedirectUriSampleDataOfIdP(String idpName, String baseUrl) {
        return createUriSampleData(baseUrl, () -> new OidcRedirectUriSupplier().getRedirectUri(new IdPName(idpName)));
    }

    public UriSampleData samlAcsUrlSampleDataOfIdP(String idpName, String baseUrl) {
        return createUriSampleData(baseUrl, () -> new SamlAssertionConsumerServiceUrlSupplier().getAcsUrl(new IdPName(idpName)));
    }

    public UriSampleData samlSpEntityIdSampleData(String baseUrl) {
        return createUriSampleData(baseUrl, () -> new SamlDefaultServiceProviderEntityIdSupplier().getDefaultEntityId());
    }

    public UriSampleData samlSpMetadataUrlSampleDataOfIdp(String idpName, String baseUrl) {
        return createUriSampleData(baseUrl, () -> new SamlServiceProviderMetadataSupplier().getMetadataUrl(new IdPName(idpName)));
    }

    public Result<DbRolesPreviewData> fetchDbRolesPreviewData(FetchDbRolesPreviewDataCommand command) {
        checkAdmin(() -> "Not enough privileges to preview database roles");

        // Returns a Result rather than throwing for data source and database errors, so a bad
        // descriptor appears as a failure message in the preview.
        return Objects.requireNonNull(new TransactionTemplate(transactionManager).execute(status -> {
            try {
                JdbcTemplate jdbcTemplate =
                        new JdbcTemplate(dbRolesDataSourceSupplier.getDataSource(command.dataSourceDescriptor()));
                // The identifiers are quoted through the target connection's
                // Statement.enquoteIdentifier, so quoting follows that database's JDBC driver.
                String previewQuery = jdbcTemplate.execute((ConnectionCallback<String>) connection -> {
                    try (Statement statement = connection.createStatement()) {
                        return " select " + enquoteName(statement, command.lookupTableDescriptor().getUserColumnName()) +
                                " , " + enquoteName(statement, command.lookupTableDescriptor().getRoleColumnName()) +
                                " from " + enquoteName(statement, command.lookupTableDescriptor().getTableName());
                    }
                });
                return Result.success(jdbcTemplate.query(previewQuery, rs -> {
                    Collection<DbRolesPreviewData.DbRoleData> elements = new LinkedList<>();
                    // The row limit is ten. rs.next() is evaluated before the count test, so the
                    // cursor may advance once past the tenth row, but no more than ten elements
                    // are added.
                    for (int count = 0; rs.next() && count < 10; count++) {
                        // Values are read by the configured column names as given, not by the
                        // quoted forms used in the query.
                        elements.add(DbRolesPreviewData.DbRoleData.create(
                                rs.getString(command.lookupTableDescriptor().getUserColumnName()),
                                rs.getString(command.lookupTableDescriptor().getRoleColumnName())));
                    }
                    return DbRolesPreviewData.create(elements);
                }));
            } catch (CannotGetDbRolesDataSourceException | DataAccessException e) {
                // Only CannotGetDbRolesDataSourceException and DataAccessException become
                // failures. SQLException from quoting inside the callback reaches here as a
                // DataAccessException through JdbcTemplate's translation, and any other exception
                // propagates.
                return Result.failure(e.getMessage());
            }
        }));
    }

    /**
     * Splits a dotted name into parts, trims each part and quotes it, then rejoins the parts with
     * dots. With alwaysQuote false, a part that is already a simple identifier is returned
     * unquoted, so "schema . roles" becomes "schema.roles". The -1 limit keeps empty trailing
     * parts instead of dropping them.
     */
    private static String enquoteName(Statement statement, String name) throws SQLException {
        StringJoiner joiner = new StringJoiner(".");
        for (String part : name.split("\\.", -1)) {
            joiner.add(statement.enquoteIdentifier(part.trim(), false));
        }
        return joiner.toString();
    }

    /**
     * Identical provider sets mean no change. Otherwise the current login IdP is looked up by name
     * in the new set. If it is missing, that counts as changing; if present, canBeSafelyChangedTo
     * decides.
     */
    private boolean isChangingCurrentIdP(ProvidersConfiguration currentProvidersConfiguration, IdentityProviders newIdentityProviders) {
        if (currentProvidersConfiguration.getIdentityProviders().equals(newIdentityProviders)) {
            return false;
        }

        IdentityProvider currentIdP = currentIdP(currentProvidersConfiguration);
        IdentityProvider newCurrentIdP = newIdentityProviders.identityProviderOfName(currentIdP.getIdPName());

        if (newCurrentIdP == null) {
            return true;
        }

        return !currentIdP.canBeSafelyChangedTo(newCurrentIdP);
    }

    /**
     * Throws IllegalStateException when no login IdP is current, or when its name is absent from
     * the stored providers.
     */
    private IdentityProvider currentIdP(ProvidersConfiguration providersConfiguration) {
        IdentityProvider idp = providersConfiguration.getIdentityProviders()
                .identityProviderOfName(loginIdPAware.getCurrentLoginIdP()
                        .orElseThrow(() -> new IllegalStateException("No current identity provider")));

        if (idp == null) {
            throw new IllegalStateException("No idp found for current idp name");
        }

        return idp;
    }

    private ProvidersConfiguration doFetchProvidersConfiguration() {
        // Runs in its own transaction. When called from changeProvidersConfiguration it joins the
        // caller's transaction under the default propagation.
        return Objects.requireNonNull(new TransactionTemplate(transactionManager)
                .execute(status -> providersConfigurationRepository.getProvidersConfiguration()));
    }

    private UriSampleData createUriSampleData(String baseUrl, Supplier<String> uriTemplateSupplier) {
        // The supplier is called twice. The first result has its baseUrl placeholder resolved,
        // with slashes in the value left unencoded, and toTemplate renders any other placeholders
        // unchanged. The second result is the raw template. The sample pairs these two strings.
        return UriSampleData.create(UriBuilder.fromUri(uriTemplateSupplier.get())
                .resolveTemplate("baseUrl", baseUrl, false)
                .toTemplate(), uriTemplateSupplier.get());
    }

    private void checkAdmin(Supplier<String> errorMessageSupplier) {
        Authorities currentAuthorities = authoritiesAware.requireCurrentAuthorities();

        // An exact string match on the effective roles; granted privileges are not consulted here.
        if (!currentAuthorities.getEffectiveRoles().contains("drararaAdmin")) {
            throw new AccessDeniedException(errorMessageSupplier.get());
        }

    }
}
