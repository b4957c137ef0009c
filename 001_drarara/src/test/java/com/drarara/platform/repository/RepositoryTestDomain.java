package com.drarara.platform.repository;

import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.core.MDADomainManager;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.platform.datasource.services.provider.InMemoryPlatformDataSourceProvider;
import com.drarara.platform.repository.core.metadata.RepositoryDomain;
import com.drarara.platform.repository.core.metadata.RepositoryDomainMetadata;
import com.drarara.platform.repository.core.metadata.RepositoryValidationContextFactory;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.core.workunit.RepositoryRealmFactory;
import com.drarara.platform.setup.InstalledRepository;

import javax.sql.DataSource;

/**
 * The repository domain over the repository that the platform's install creates on a fresh test database,
 * registered in an MDA domain manager that is set as the MDA context's instance, as its callers (services of the data
 * hub, not part of the project) and the README's example of API keys set it up.
 */
public final class RepositoryTestDomain {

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

    public static RepositoryTestDomain create() {
        return new RepositoryTestDomain(InstalledRepository.create().dataSource);
    }

    public RepositoryRealm realm() {
        return domain.getRealm();
    }
}
