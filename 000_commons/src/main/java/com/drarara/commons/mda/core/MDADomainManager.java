/*
 * Keeps the registered domains by ID and resolves a RealmID in two steps: the domain ID selects
 * the domain, and the qualifier is passed to that domain's realm factory.
 */
package com.drarara.commons.mda.core;

import com.drarara.commons.mda.workunit.WorkUnitMgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The domains known to the process, and their realms by realm ID.
 */
public class MDADomainManager {

    private final Map<String, AbstractMDADomain> mDomains = new ConcurrentHashMap<>();

    /**
     * A domain registered under an existing ID replaces the earlier one.
     */
    public void registerDomain(AbstractMDADomain pDomain) {
        mDomains.put(pDomain.getDomainID(), pDomain);
    }

    public AbstractMDADomain getDomain(String pDomainID) {
        final AbstractMDADomain domain = mDomains.get(pDomainID);
        if (domain == null) {
            throw new IllegalArgumentException("No domain " + pDomainID + " is registered");
        }
        return domain;
    }

    public IMDARealm getRealm(RealmID pRealmID) {
        return getDomain(pRealmID.getDomainID()).getRealm(pRealmID.getQualifier());
    }

    /**
     * Returns a new WorkUnitMgr on each call.
     */
    public WorkUnitMgr createWorkUnitMgr(RealmID pRealmID) {
        return new WorkUnitMgr(getRealm(pRealmID));
    }
}
