package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

/**
 * Validator Task Definition
 */
public class RowValidatorTaskDefinition extends AbstractPluginTaskDefinition implements IDomainSubject {

    protected RowValidatorTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    /**
     * Constructor for new instances of RowValidatorTaskDefinition objects
     * @param pObjectMgr ObjectMgr instance
     */
    RowValidatorTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition) {
        super(pObjectMgr, pJobDefinition);
        mObjectMgr.setPropVal(this, "ErrorCounter", false);
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
    }

    // -------------------------------------------------------------------------------------------------
    // Generated Code
    // -------------------------------------------------------------------------------------------------
    //##GEN::BEGIN::[BlockId:1543247766560L]---------------------------------------------------

    /**
     * Property accessor (read-only).
     * @return the internal ID
     */
    @Override
    public UUID getInternalID() {
        UUID retValue = (UUID)(mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal revision ID
     */
    @Override
    public Long getInternalRevisionID() {
        Long retValue = (Long)(mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal creation date
     */
    @Override
    public Date getInternalCreationDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal update date
     */
    @Override
    public Date getInternalUpdateDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal creation user
     */
    @Override
    public String getInternalCreationUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal update user
     */
    @Override
    public String getInternalUpdateUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }

    /**
     * Property accessor
     *  Number of Rows to Fetch
     * @return Number of Rows to Fetch
     */
    public Integer getBatchSize() {
        Integer retValue = (Integer)(mObjectMgr.getPropVal(this, "BatchSize"));
        return retValue;
    }

    /**
     * Property modifier
     *  Number of Rows to Fetch
     * @param pBatchSize Number of Rows to Fetch
     */
    public void setBatchSize(Integer pBatchSize) {
        mObjectMgr.setPropVal(this, "BatchSize", pBatchSize);
    }

    /**
     * Property accessor (property is mandatory, initial value imposed in constructor).
     *  Error Counter
     * @return Error Counter
     */
    public boolean isErrorCounter() {
        boolean retValue = (Boolean)(mObjectMgr.getPropVal(this, "ErrorCounter"));
        return retValue;
    }


    /**
     * Property modifier (property is mandatory, initial value imposed in constructor).
     *  Error Counter
     * @param pErrorCounter Error Counter
     */
    public void setErrorCounter(boolean pErrorCounter) {
        mObjectMgr.setPropVal(this, "ErrorCounter", pErrorCounter);
    }


    /**
     * Property accessor
     *  Error SQL
     * @return Error SQL
     */
    public String getErrorSQL() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "ErrorSQL"));
        return retValue;
    }

    /**
     * Property modifier
     *  Error SQL
     * @param pErrorSQL Error SQL
     */
    public void setErrorSQL(String pErrorSQL) {
        mObjectMgr.setPropVal(this, "ErrorSQL", pErrorSQL);
    }


    //##GEN::END::[BlockId:1543247766560L]---------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    @ComputedProperty(dependencies = {"name"} )
    public String getDisplayName() {
        String retval = "";
        //##GEN::BEGIN::[BlockId:1456142918867L] DisplayName description
        // default implementation
        retval = getName();
        retval = (retval==null) ? "<UNKNOWN_NAME>" : retval;
        //##GEN::END::[BlockId:1456142918867L] DisplayName description
        return retval;
    }

    // -------------------------------------------------------------------------------------------------
    // Custom Code
    // -------------------------------------------------------------------------------------------------
    //##GEN::BEGIN::[BlockId:1534325493183L]---------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public IDValue getIDValue() {
       return mObjectMgr.getIDValue(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
       return getDisplayName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDomainSubject getOwner() {
        return super.getOwner();
    }

    //##GEN::END::[BlockId:1534325493183L]---------------------------------------------------
}
