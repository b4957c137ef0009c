package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

/**
 * Abstract Class for {@link DBTaskDefinition}
 */
public abstract class AbstractDBTaskDefinition extends AbstractAtomicTaskDefinition implements IDomainSubject {
    /**
     * Constructor for internal use only, when POJO construction is managed by the {@link ObjMgr}
     * when it loads data from the database. 
     * @param dummyForConstructorUniqueSignature unused value used to guarantee constructor uniqueness 
     * @param pObjectMgr the ObjMgr
     */
    @SuppressWarnings("unused")
    protected AbstractDBTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr ) {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }	

    /**
     * Constructor for regular use. When the object is constructed unmanaged POJO, it is registered
     * into the ObjMgr at this stage.
     * @param pObjectMgr The PoJo's ObjMgr
     * @param pJobDefinition Owner JobDefinition
     */
    AbstractDBTaskDefinition(final ObjMgr pObjectMgr, final JobDefinition pJobDefinition) {
        super(pObjectMgr, pJobDefinition);

        mObjectMgr.setPropVal(this, "CloseConnection", false);
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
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

    public boolean isCloseConnection() {
        final boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "CloseConnection");
        return retValue;
    }

    public void setCloseConnection(final boolean pCloseConnection) {
        mObjectMgr.setPropVal(this, "CloseConnection", pCloseConnection);
    }

    public String getSQL() {
        final String retValue = (String) mObjectMgr.getPropVal(this, "SQL");
        return retValue;
    }

    public void setSQL(final String pSQL) {
        mObjectMgr.setPropVal(this, "SQL", pSQL);
    }

    @Override
    @ComputedProperty(dependencies = { "name" })
    public String getDisplayName() {
        /* BEGIN-USER SECTION - getDisplayName */
        String retval = "";
        retval = getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
		/* END-USER SECTION */
        return retval;
    }

    @Override
    public IDValue getIDValue() {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString() {
        return getDisplayName();
    }

    @Override
    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    @Override
    public IDomainSubject getOwner() {
        return super.getOwner();
    }
}
