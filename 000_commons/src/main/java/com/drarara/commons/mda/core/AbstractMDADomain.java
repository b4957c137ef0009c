/*
 * Holds the parts of a domain as given to the constructor and resolves a realm by passing its
 * qualifier to the realm factory. MDADomainManager registers domains by getDomainID, so a second
 * domain with the same ID replaces the first there.
 */
package com.drarara.commons.mda.core;

/**
 * A domain: its metadata, its realms and how its objects are validated.
 */
public abstract class AbstractMDADomain {

    private final String mDomainID;
    private final IMDADomainMetadata mDomainMetaData;
    private final IMDARealmFactory mRealmFactory;
    private final IMDAValidationContextFactory mValidationContextFactory;

    protected AbstractMDADomain(String pDomainID, IMDADomainMetadata pDomainMetaData, IMDARealmFactory pRealmFactory,
            IMDAValidationContextFactory pValidationContextFactory) {
        mDomainID = pDomainID;
        mDomainMetaData = pDomainMetaData;
        mRealmFactory = pRealmFactory;
        mValidationContextFactory = pValidationContextFactory;
    }

    public String getDomainID() {
        return mDomainID;
    }

    public IMDADomainMetadata getDomainMetaData() {
        return mDomainMetaData;
    }

    public IMDARealmFactory getRealmFactory() {
        return mRealmFactory;
    }

    /**
     * Caching and the rejection of unknown qualifiers are up to the factory; e.g.
     * CachedRealmFactory creates each realm once.
     */
    public IMDARealm getRealm(String pQualifier) {
        return mRealmFactory.getRealm(pQualifier);
    }
}
