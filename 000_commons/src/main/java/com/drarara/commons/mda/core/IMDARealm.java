package com.drarara.commons.mda.core;

import com.drarara.commons.mda.persistence.PersistenceLock;
import com.drarara.commons.mda.workunit.IWorkUnitFactory;
import com.drarara.commons.mda.workunit.WorkUnit;

/**
 * A realm: a store of the objects of a domain, worked on through work units.
 */
public interface IMDARealm extends IWorkUnitFactory {

    /**
     * @param pAuthorizedLock the lock the unit may write under, null for none
     */
    WorkUnit createWorkUnit(String pUser, PersistenceLock pAuthorizedLock);

    RealmID getRealmID();

    IMDADomainMetadata getDomainMetaData();
}
