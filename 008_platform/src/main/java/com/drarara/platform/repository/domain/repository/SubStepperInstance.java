package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

//##GEN::BEGIN::[BlockId:0D12dc73dhU11afa218d26aU6fffL]---------------------------------------------------
public class SubStepperInstance implements IDomainSubject {

    protected ObjMgr mObjectMgr = null;

    protected  SubStepperInstance(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        this.mObjectMgr = pObjectMgr;
    }

    /**
     * Constructor for new instances of SubStepperInstance objects
     * @param pObjectMgr ObjectMgr instance
     */
    public SubStepperInstance(ObjMgr pObjectMgr) {
        this.mObjectMgr = pObjectMgr;
        this.mObjectMgr.registerObject(this);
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
     *  Current Record Info
     * @return Current Record Info
     */
    public String getCurrentRecordInfo() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "CurrentRecordInfo"));
        return retValue;
    }

    /**
     * Property modifier
     *  Current Record Info
     * @param pCurrentRecordInfo Current Record Info
     */
    public void setCurrentRecordInfo(String pCurrentRecordInfo) {
        mObjectMgr.setPropVal(this, "CurrentRecordInfo", pCurrentRecordInfo);
    }


    /**
     * Property accessor
     *  Current Step
     * @return Current Step
     */
    public String getCurrentStep() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "CurrentStep"));
        return retValue;
    }

    /**
     * Property modifier
     *  Current Step
     * @param pCurrentStep Current Step
     */
    public void setCurrentStep(String pCurrentStep) {
        mObjectMgr.setPropVal(this, "CurrentStep", pCurrentStep);
    }


    /**
     * Property accessor
     *  Action
     * @return Action
     */
    public String getSubStepperActionSelection() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "SubStepperActionSelection"));
        return retValue;
    }

    /**
     * Property modifier
     *  Action
     * @param pSubStepperActionSelection Action
     */
    public void setSubStepperActionSelection(String pSubStepperActionSelection) {
        mObjectMgr.setPropVal(this, "SubStepperActionSelection", pSubStepperActionSelection);
    }


    /**
     * Property accessor
     *  Action Type
     * @return Action Type
     */
    public StepperInstanceType getSubStepperStartActionType() {
        StepperInstanceType retValue = (StepperInstanceType)(mObjectMgr.getPropVal(this, "SubStepperStartActionType"));
        return retValue;
    }

    /**
     * Property modifier
     *  Action Type
     * @param pSubStepperStartActionType Action Type
     */
    public void setSubStepperStartActionType(StepperInstanceType pSubStepperStartActionType) {
        mObjectMgr.setPropVal(this, "SubStepperStartActionType", pSubStepperStartActionType);
    }


    // inverse accessors
    public Collection<MainStepperInstance> getParentMainStepperInstance() {
        Collection<MainStepperInstance> retList = mObjectMgr.getReferencingObjects("MainStepperInstanceReferencesChildSubStepperInstance", this);
        return retList;
    }
    // inverse accessors
    public Collection<SubStepperInstance> getParentSubStepperInstance() {
        Collection<SubStepperInstance> retList = mObjectMgr.getReferencingObjects("SubStepperInstanceReferencesChildSubStepperInstance", this);
        return retList;
    }




    // direct accessors
    /**
     * Reference accessor
     * @return the child sub stepper instance
     */
    public SubStepperInstance getChildSubStepperInstance() {
        SubStepperInstance retValue = (SubStepperInstance)(mObjectMgr.getReferencedObject("SubStepperInstanceReferencesChildSubStepperInstance", this));
        return retValue;
    }

    /**
     * Reference modifier
     * @param toObject
     */
    public void setChildSubStepperInstance(SubStepperInstance toObject) {
        mObjectMgr.setReference(this, "SubStepperInstanceReferencesChildSubStepperInstance", toObject);
    }


    // candidate accessors
    public Collection<SubStepperInstance> getChildSubStepperInstanceCandidates() {
        Collection<SubStepperInstance> retList = mObjectMgr.getCandidateObjects("SubStepperInstanceReferencesChildSubStepperInstance", this);
        return retList;
    }



  //##GEN::END::[BlockId:0D12dc73dhU11afa218d26aU6fffL]---------------------------------------------------

    //##GEN::BEGIN::[BlockId:0D12dc73dhU11afa218d26aU6ffeL]---------------------------------------------------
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
       return null;
    }
    //##GEN::END::[BlockId:0D12dc73dhU11afa218d26aU6ffeL]---------------------------------------------------
}
