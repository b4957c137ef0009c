package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

/**
 * PoJo for the Load class of the Repository domain.
 */
/**
 * Abstract Class for {@link Load}
 */
public abstract class AbstractLoad implements IDomainSubject {
    protected ObjMgr mObjectMgr;

    /**
     * Constructor for internal use only, when POJO construction is managed by the {@link ObjMgr}
     * when it loads data from the database. 
     * @param dummyForConstructorUniqueSignature unused value used to guarantee constructor uniqueness 
     * @param pObjectMgr the ObjMgr
     */
    @SuppressWarnings("unused")
    protected AbstractLoad(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr ) {

        mObjectMgr = pObjectMgr;
    }	

    /**
     * Constructor for regular use. When the object is constructed unmanaged POJO, it is registered
     * into the ObjMgr at this stage.
     * @param pObjectMgr The PoJo's ObjMgr
     * @param pDataLocation Owner DataLocation
     */
    AbstractLoad(final ObjMgr pObjectMgr, final DataLocation pDataLocation) {

        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
        mObjectMgr.setReference(this, "DataLocationOwnsIntegrationLoads", pDataLocation);
    }


    public UUID getInternalID() {
        final UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    }

    public Long getInternalRevisionID() {
        final Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    }

    public Date getInternalCreationDate() {
        final Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    }

    public Date getInternalUpdateDate() {
        final Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    }

    public String getInternalCreationUser() {
        final String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    }

    public String getInternalUpdateUser() {
        final String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    }

    public String getDescription() {
        final String retValue = (String) mObjectMgr.getPropVal(this, "Description");
        return retValue;
    }

    public void setDescription(final String pDescription) {
        mObjectMgr.setPropVal(this, "Description", pDescription);
    }

    public Long getLastDlBatchSynchronizedRevision() {
        final Long retValue = (Long) mObjectMgr.getPropVal(this, "LastDlBatchSynchronizedRevision");
        return retValue;
    }

    public void setLastDlBatchSynchronizedRevision(final Long pLastDlBatchSynchronizedRevision) {
        mObjectMgr.setPropVal(this, "LastDlBatchSynchronizedRevision", pLastDlBatchSynchronizedRevision);
    }

    public long getLoadID() {
        final long retValue = (Long) mObjectMgr.getPropVal(this, "LoadID");
        return retValue;
    }

    public void setLoadID(final long pLoadID) {
        mObjectMgr.setPropVal(this, "LoadID", pLoadID);
    }

    public String getProgramName() {
        final String retValue = (String) mObjectMgr.getPropVal(this, "ProgramName");
        return retValue;
    }

    public void setProgramName(final String pProgramName) {
        mObjectMgr.setPropVal(this, "ProgramName", pProgramName);
    }

    public DataLocation getDataLocation() {
        final DataLocation retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsIntegrationLoads", this);
        return retValue;
    }

    public String getDisplayName() {
        /* BEGIN-USER SECTION - getDisplayName */
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
		/* END-USER SECTION */
        return retval;
    }

    public IDValue getIDValue() {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString() {
        return getDisplayName();
    }

    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    public IDomainSubject getOwner() {
        return (IDomainSubject)mObjectMgr.getReferencedObject("DataLocationOwnsIntegrationLoads", this);
    }
}
