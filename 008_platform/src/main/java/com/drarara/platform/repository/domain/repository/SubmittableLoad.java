package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

//##GEN::BEGIN::[BlockId:05gn49etd24]---------------------------------------------------
public abstract class SubmittableLoad extends AbstractLoad implements IDomainSubject {

    protected  SubmittableLoad(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    /**
     * Constructor for new instances of SubmittableLoad objects
     * @param pObjectMgr ObjectMgr instance
     */
    SubmittableLoad(ObjMgr pObjectMgr, DataLocation pDataLocation) {
        super(pObjectMgr, pDataLocation);
        this.mObjectMgr.setReference(this, "DataLocationOwnsIntegrationLoads", pDataLocation);
    }


    /**
     * Property accessor (read-only).
     * @return the internal ID
     */
    public UUID getInternalID() {
        UUID retValue = (UUID)(mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal revision ID
     */
    public Long getInternalRevisionID() {
        Long retValue = (Long)(mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal creation date
     */
    public Date getInternalCreationDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal update date
     */
    public Date getInternalUpdateDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal creation user
     */
    public String getInternalCreationUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }


    /**
     * Property accessor (read-only).
     * @return the internal update user
     */
    public String getInternalUpdateUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }


    /**
     * Property accessor
     * @return the load status
     */
    public IntegrationLoadStatus getStatus() {
        IntegrationLoadStatus retValue = (IntegrationLoadStatus)(mObjectMgr.getPropVal(this, "Status"));
        return retValue;
    }

    /**
     * Property modifier
     * @param pStatus the load status
     */
    public void setStatus(IntegrationLoadStatus pStatus) {
        mObjectMgr.setPropVal(this, "Status", pStatus);
    }


    /**
     * Property accessor
     * @return the submit date
     */
    public Date getSubmitDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "SubmitDate"));
        return retValue;
    }

    /**
     * Property modifier
     * @param pSubmitDate the submit date
     */
    public void setSubmitDate(Date pSubmitDate) {
        mObjectMgr.setPropVal(this, "SubmitDate", pSubmitDate);
    }


    // inverse accessors
    public Collection<IntegrationBatch> getIntegrationBatches() {
        Collection<IntegrationBatch> retList = mObjectMgr.getReferencingObjects("IntegrationBatchReferencesIntegrationLoad", this);
        return retList;
    }



    // -------------------------------------------------------------------------------------------------
    // Composition and Aggregation Reference Accessors
    // -------------------------------------------------------------------------------------------------
    // direct accessors
    /**
     * Reference accessor
     * @return the first referencing integration batch, or null if there is none
     */
    public IntegrationBatch getIntegrationBatch() {
        if (getIntegrationBatches().isEmpty()) {return null;}
        return getIntegrationBatches().iterator().next();
    }




  //##GEN::END::[BlockId:05gn49etd24]---------------------------------------------------

    //##GEN::BEGIN::[BlockId:05gn49etd25]---------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDisplayName() {
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
        return retval;
    }

    // -------------------------------------------------------------------------------------------------
    // Custom Code
    // -------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public IDValue getIDValue() {
       return this.mObjectMgr.getIDValue(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
       return this.getDisplayName();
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
    //##GEN::END::[BlockId:05gn49etd25]---------------------------------------------------
}
