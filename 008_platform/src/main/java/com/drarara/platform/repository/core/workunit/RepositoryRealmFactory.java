/*
 * Creates repository realms on request from the CachedRealmFactory base class. doCreateRealm
 * accepts only RepositoryRealm.REALM_QUALIFIER and builds a RepositoryRealm from the stored
 * metadata and data source, always with REALM_ID. getDataSource exposes that same data source.
 */
package com.drarara.platform.repository.core.workunit;

import com.drarara.commons.mda.core.CachedRealmFactory;
import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.core.IMDARealm;
import com.drarara.commons.mda.core.InvalidRealmQualifierException;

import javax.sql.DataSource;

public class RepositoryRealmFactory extends CachedRealmFactory {
    private IMDADomainMetadata mRepositoryDomainMetadata;

    private DataSource mRepositoryDataSource;

    public RepositoryRealmFactory(final IMDADomainMetadata pRepositoryDomainMetadata, final DataSource pRepositoryDataSource) {
        super();
        mRepositoryDomainMetadata = pRepositoryDomainMetadata;
        mRepositoryDataSource = pRepositoryDataSource;
    }

    protected IMDARealm doCreateRealm(final String pRealmQualifier) {
        // The constant is on the left of equals, so a null qualifier is rejected with
        // InvalidRealmQualifierException instead of a NullPointerException.
        if (!RepositoryRealm.REALM_QUALIFIER.equals(pRealmQualifier)) {
            throw new InvalidRealmQualifierException("com.drarara.mda.domain.repository", pRealmQualifier);
        }
        return new RepositoryRealm(mRepositoryDomainMetadata, mRepositoryDataSource, RepositoryRealm.REALM_ID);
    }

    public DataSource getDataSource() {
        return mRepositoryDataSource;
    }
}
