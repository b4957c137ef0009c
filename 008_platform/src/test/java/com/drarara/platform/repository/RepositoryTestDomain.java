package com.drarara.platform.repository;

import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.core.MDADomainManager;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.commons.test.TestDatabase;
import com.drarara.platform.datasource.services.provider.InMemoryPlatformDataSourceProvider;
import com.drarara.platform.repository.core.metadata.RepositoryDomain;
import com.drarara.platform.repository.core.metadata.RepositoryDomainMetadata;
import com.drarara.platform.repository.core.metadata.RepositoryValidationContextFactory;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.core.workunit.RepositoryRealmFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

/**
 * The repository domain over a fresh test database holding the repository tables, installed in
 * the MDA context as the start of the process does.
 */
public final class RepositoryTestDomain {

    public static final String SCHEMA = "/com/drarara/platform/repository/schema/repository-POSTGRESQL.sql";

    public final DataSource dataSource;
    public final RepositoryDomainMetadata metadata;
    public final RepositoryDomain domain;

    private RepositoryTestDomain(DataSource dataSource) {
        this.dataSource = dataSource;
        this.metadata = new RepositoryDomainMetadata(DBType.POSTGRESQL);
        this.domain = new RepositoryDomain(metadata, new RepositoryRealmFactory(metadata, dataSource),
                new RepositoryValidationContextFactory(new InMemoryPlatformDataSourceProvider()));
        final MDADomainManager domainManager = new MDADomainManager();
        domainManager.registerDomain(domain);
        MDAContext.setInstance(new MDAContext(domainManager));
    }

    public static RepositoryTestDomain create() throws IOException, SQLException {
        final DataSource dataSource = TestDatabase.create().dataSource();
        try (InputStream ddl = RepositoryTestDomain.class.getResourceAsStream(SCHEMA);
             Connection connection = dataSource.getConnection();
             Statement statement = connection.createStatement()) {
            statement.execute(new String(ddl.readAllBytes(), StandardCharsets.UTF_8));
        }
        return new RepositoryTestDomain(dataSource);
    }

    public RepositoryRealm realm() {
        return domain.getRealm();
    }
}
