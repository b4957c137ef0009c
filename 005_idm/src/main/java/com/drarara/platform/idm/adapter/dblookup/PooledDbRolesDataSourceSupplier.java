/*
 * Builds a new HikariCP pooled DataSource from a DataSourceDescriptor on every getDataSource call,
 * resolving credentials through the SecretsManagementService. The user name may be a secret
 * reference or a plain value, while the password is always resolved as a secret. Any failure
 * during configuration or pool creation is rethrown as CannotGetDbRolesDataSourceException.
 * Because each call creates a new pool, the supplier can be wrapped in the caching supplier to
 * reuse pools per descriptor.
 */
package com.drarara.platform.idm.adapter.dblookup;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.core.config.dbroles.CannotGetDbRolesDataSourceException;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.DbRolesDataSourceSupplier;
import com.drarara.platform.idm.core.secrets.IdmSecrets;
import com.drarara.platform.infra.datasource.hikari.HikariOsgiSupport;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.SecretsManagementService;
import com.zaxxer.hikari.HikariConfig;

import java.util.Collections;

import javax.sql.DataSource;

/**
 * A datasource supplier that use an in-app connection pool model, based on HikariCP.
 */
public class PooledDbRolesDataSourceSupplier implements DbRolesDataSourceSupplier {

    private final SecretsManagementService secretManagementService;

    public PooledDbRolesDataSourceSupplier(SecretsManagementService secretManagementService) {
        this.secretManagementService = Preconditions.checkNotNull(secretManagementService);
    }

    @Override
    public DataSource getDataSource(DataSourceDescriptor dataSourceDescriptor) throws CannotGetDbRolesDataSourceException {
        try {
            HikariConfig hikariConfig = new HikariConfig();
            // No extra pool properties are passed, so Hikari's defaults apply beyond the driver,
            // URL and credentials.
            HikariOsgiSupport.INSTANCE.configureConnectivity(
                    hikariConfig,
                    dataSourceDescriptor.getDriverClassName(),
                    dataSourceDescriptor.getUrl(),
                    resolveMaybeSecret(dataSourceDescriptor.getUsername()),
                    resolveMaybeSecret(new MaybeSecret.ActualSecret(dataSourceDescriptor.getPassword())),
                    Collections.emptyMap()
            );
            return HikariOsgiSupport.INSTANCE.createHikariDataSource(hikariConfig);
        } catch (Exception e) {
            // An IllegalArgumentException from resolveMaybeSecret also ends up here, as the cause.
            throw new CannotGetDbRolesDataSourceException(e);
        }
    }

    /**
     * ActualSecret values are resolved in the default IDM secrets context and returned unredacted.
     * NonSecret values are returned as they are. Any other value, null included, since instanceof
     * is false for null, throws IllegalArgumentException.
     */
    private String resolveMaybeSecret(MaybeSecret maybeSecret) {
        if (maybeSecret instanceof MaybeSecret.ActualSecret) {
            return secretManagementService
                    .resolveSecretData(IdmSecrets.defaultContext(), ((MaybeSecret.ActualSecret) maybeSecret).get())
                    .toUnredactedString();
        } else if (maybeSecret instanceof MaybeSecret.NonSecret) {
            return ((MaybeSecret.NonSecret) maybeSecret).get();
        } else {
            throw new IllegalArgumentException("Illegal secret '" + maybeSecret + "'");
        }
    }

}
