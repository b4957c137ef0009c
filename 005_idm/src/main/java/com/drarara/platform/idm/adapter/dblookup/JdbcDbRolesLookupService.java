/*
 * Looks up a user's role names with one SQL query against the table named in the current DB-roles
 * provider configuration. It runs that query on a DataSource obtained from the injected supplier.
 * lookupDbRoles reads the configuration on every call, builds the query text, gets the DataSource,
 * and runs the query through Spring's NamedParameterJdbcTemplate. A disabled provider, or any
 * failure along the way, yields an empty set instead of an exception.
 */
package com.drarara.platform.idm.adapter.dblookup;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.dbroles.DbRolesDataSourceSupplier;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;
import com.drarara.platform.idm.core.login.DbRolesLookupService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * A [DbRolesLookupService] that uses JDBC query to retrieve all Db roles of an user
 * from a lookup table defined by [DbRolesProvider.lookupTableDescriptor]
 */
public class JdbcDbRolesLookupService implements DbRolesLookupService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final DbRolesDataSourceSupplier dbRolesDataSourceSupplier;
    private final ProvidersConfigurationRepository providersConfigurationRepository;

    public JdbcDbRolesLookupService(DbRolesDataSourceSupplier dbRolesDataSourceSupplier,
                                    ProvidersConfigurationRepository providersConfigurationRepository) {
        this.dbRolesDataSourceSupplier = Preconditions.checkNotNull(dbRolesDataSourceSupplier);
        this.providersConfigurationRepository = Preconditions.checkNotNull(providersConfigurationRepository);
    }

    @Override
    public Set<String> lookupDbRoles(String username) {
        Preconditions.checkNotNull(username);

        // Reading the configuration on each call means changes to the provider apply to the next
        // lookup.
        DbRolesProvider dbRolesProvider = providersConfigurationRepository.getProvidersConfiguration().getDbRolesProvider();
        if (!dbRolesProvider.isEnabled()) {
            logger.debug("DbRolesProvider is disabled, returning an empty set of Db roles");
            return Collections.emptySet();
        }

        // Declared outside the try so that each value is assigned exactly once inside it.
        final String query;
        final DataSource datasource;
        try {
            // requireNonNull turns a missing lookup table or data source descriptor into an
            // exception, which the catch below converts into an empty result.
            query = createSelectUserRolesQuery(
                    Objects.requireNonNull(dbRolesProvider.getLookupTableDescriptor()));
            datasource = dbRolesDataSourceSupplier
                    .getDataSource(Objects.requireNonNull(dbRolesProvider.getDataSourceDescriptor()));
            return selectDbRolesOfUser(username, query, datasource);
        } catch (Exception e) {
            // The message uses a {} placeholder filled with the provider, and the exception is
            // passed as the throwable.
            logger.warn("Unable to lookup Db roles related to DbRolesProvider [{}]. Returning an empty set of Db roles", dbRolesProvider, e);
            // Callers cannot tell a failed lookup from a user who has no roles; both give an empty
            // set.
            return Collections.emptySet();
        }
    }

    private String createSelectUserRolesQuery(LookupTableDescriptor lookupTableDescriptor) {
        Preconditions.checkNotNull(lookupTableDescriptor);
        // Example: role column ROLE, table USER_ROLES and user column LOGIN give "select ROLE from
        // USER_ROLES where LOGIN = :USER_NAME". Only the user name is bound as a parameter; the
        // names are inserted as they are.
        return "select "
                + lookupTableDescriptor.getRoleColumnName()
                + " from " + lookupTableDescriptor.getTableName()
                + " where " + lookupTableDescriptor.getUserColumnName() + " = :USER_NAME";
    }

    private Set<String> selectDbRolesOfUser(String userName,
                                            String query,
                                            DataSource ds) {
        // The template only wraps the supplied DataSource, so creating one per call opens no
        // connections of its own.
        NamedParameterJdbcTemplate jdbcTemplate = new NamedParameterJdbcTemplate(ds);
        // Copying into a HashSet merges repeated rows; two rows both holding "ADMIN" give a single
        // entry.
        return new HashSet<>(
                jdbcTemplate.queryForList(query, Collections.singletonMap("USER_NAME", userName), String.class));
    }

}
