/*
 * Hands work-unit creation to the realm, passing the user and the lock through unchanged; the
 * realm is its only state.
 */
package com.drarara.commons.mda.workunit;

import com.drarara.commons.mda.core.IMDARealm;
import com.drarara.commons.mda.persistence.PersistenceLock;

/**
 * Creates the work units of a realm.
 */
public class WorkUnitMgr {

    private final IMDARealm mRealm;

    public WorkUnitMgr(IMDARealm pRealm) {
        mRealm = pRealm;
    }

    public WorkUnit createWorkUnit(String pUser, PersistenceLock pAuthorizedLock) {
        return mRealm.createWorkUnit(pUser, pAuthorizedLock);
    }
}
