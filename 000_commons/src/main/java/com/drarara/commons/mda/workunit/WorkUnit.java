/*
 * Gives callers one view of a realm's object manager. Queries and the realm ID go straight to the
 * object manager, while persist hands storing over to the persistence manager. A closed flag set
 * by close makes later persist calls fail with IllegalStateException; the query methods and
 * getters do not check it.
 */
package com.drarara.commons.mda.workunit;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.PojoNestedPropertyEventManager;
import com.drarara.commons.mda.persistence.IPersistenceMgr;

import java.util.Collection;

/**
 * A work unit over an object manager whose changes its persistence manager stores.
 */
public class WorkUnit implements IWorkUnit {

    private final IMDADomainMetadata mMetadataProvider;
    private final IPersistenceMgr mPersistenceMgr;
    private final ObjMgr mObjMgr;
    /**
     * False until close is called; only persist reads it, and nothing sets it back to false.
     */
    private boolean mClosed;

    public WorkUnit(IMDADomainMetadata pMetadataProvider, IPersistenceMgr pPersistenceMgr, ObjMgr pObjMgr,
            PojoNestedPropertyEventManager pEventManager) {
        mMetadataProvider = pMetadataProvider;
        mPersistenceMgr = pPersistenceMgr;
        mObjMgr = pObjMgr;
    }

    @Override
    public ObjMgr getObjMgr() {
        return mObjMgr;
    }

    @Override
    public <T> Collection<T> getObjects(Class<T> pClass, AbstractFilter pFilter) {
        return mObjMgr.getObjects(pClass, pFilter);
    }

    @Override
    public <T> T getObjectByID(Class<T> pClass, IDValue pID) {
        return mObjMgr.getObjectByID(pClass, pID);
    }

    /**
     * Takes no arguments and passes none, so which changes get stored is left to the persistence
     * manager.
     */
    @Override
    public void persist() {
        if (mClosed) {
            throw new IllegalStateException("The work unit is closed");
        }
        mPersistenceMgr.persist();
    }

    @Override
    public boolean isClosed() {
        return mClosed;
    }

    /**
     * Calling it twice leaves the unit closed. It blocks only persist: getObjMgr and the queries
     * still answer afterwards.
     */
    @Override
    public void close() {
        mClosed = true;
    }

    @Override
    public RealmID getRealmID() {
        return mObjMgr.getRealmID();
    }

    @Override
    public IMDADomainMetadata getMetadataProvider() {
        return mMetadataProvider;
    }
}
