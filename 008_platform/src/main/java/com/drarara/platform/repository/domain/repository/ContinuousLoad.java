package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class ContinuousLoad extends AbstractLoad implements IDomainSubject {
    
    protected ContinuousLoad(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
    {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    ContinuousLoad(ObjMgr pObjectMgr, DataLocation pDataLocation)
    {
        super(pObjectMgr, pDataLocation);
        mObjectMgr.setPropVal(this, "Active", true);
        mObjectMgr.setPropVal(this, "SubmitInterval", 10L);
        mObjectMgr.setPropVal(this, "WaitForPreviousLoadToFinish", true);
        mObjectMgr.setReference(this, "DataLocationOwnsIntegrationLoads", pDataLocation);
        setLoadID(-pDataLocation.getContinuousLoads().size());
    }

    /**
     * <pre>
     * <b>Internal ID</b>
     * 
     *     Returns the property Internal ID.
     * </pre>
     */
    @Override
    public UUID getInternalID()
    {
        UUID retValue = (UUID) (mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Revision ID</b>
     * 
     *     Returns the property Internal Revision ID.
     * </pre>
     */
    @Override
    public Long getInternalRevisionID()
    {
        Long retValue = (Long) (mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation Date</b>
     * 
     *     Returns the property Internal Creation Date.
     * </pre>
     */
    @Override
    public Date getInternalCreationDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update Date</b>
     * 
     *     Returns the property Internal Update Date.
     * </pre>
     */
    @Override
    public Date getInternalUpdateDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation User</b>
     * 
     *     Returns the property Internal Creation User.
     * </pre>
     */
    @Override
    public String getInternalCreationUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update User</b>
     * 
     *     Returns the property Internal Update User.
     * </pre>
     */
    @Override
    public String getInternalUpdateUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Description</b>
     * 
     *     Returns the property Description.
     * </pre>
     */
    @Override
    public String getDescription()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "Description"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Description
     * 
     * @param pDescription a value for the property Description.
     * </pre>
     */
    @Override
    public void setDescription(String pDescription)
    {
        mObjectMgr.setPropVal(this, "Description", pDescription);
    }

    /**
     * <pre>
     * <b>Active</b>
     * 
     *     Returns the property Active.
     * </pre>
     */
    public boolean isActive()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "Active"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Active
     * 
     * @param pActive a value for the property Active.
     * </pre>
     */
    public void setActive(boolean pActive)
    {
        mObjectMgr.setPropVal(this, "Active", pActive);
    }

    /**
     * <pre>
     * <b>BatchSubmitter</b>
     * 
     *     Returns the property BatchSubmitter.
     * </pre>
     */
    public String getBatchSubmitter()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "BatchSubmitter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty BatchSubmitter
     * 
     * @param pBatchSubmitter a value for the property BatchSubmitter.
     * </pre>
     */
    public void setBatchSubmitter(String pBatchSubmitter)
    {
        mObjectMgr.setPropVal(this, "BatchSubmitter", pBatchSubmitter);
    }

    /**
     * <pre>
     * <b>Continuous Load Name</b>
     * 
     *     Returns the property Continuous Load Name.
     * </pre>
     */
    public String getContinuousLoadName()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "ContinuousLoadName"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Continuous Load Name
     * 
     * @param pContinuousLoadName a value for the property Continuous Load Name.
     * </pre>
     */
    public void setContinuousLoadName(String pContinuousLoadName)
    {
        mObjectMgr.setPropVal(this, "ContinuousLoadName", pContinuousLoadName);
    }

    /**
     * <pre>
     * <b>Submit Interval</b>
     * 
     *     Returns the property Submit Interval.
     * </pre>
     */
    public long getSubmitInterval()
    {
        long retValue = (long) (mObjectMgr.getPropVal(this, "SubmitInterval"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Submit Interval
     * 
     * @param pSubmitInterval a value for the property Submit Interval.
     * </pre>
     */
    public void setSubmitInterval(long pSubmitInterval)
    {
        mObjectMgr.setPropVal(this, "SubmitInterval", pSubmitInterval);
    }

    /**
     * <pre>
     * <b>Wait For Previous Load To Finish</b>
     * 
     *     Returns the property Wait For Previous Load To Finish.
     * </pre>
     */
    public boolean isWaitForPreviousLoadToFinish()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "WaitForPreviousLoadToFinish"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Wait For Previous Load To Finish
     * 
     * @param pWaitForPreviousLoadToFinish a value for the property Wait For Previous Load To Finish.
     * </pre>
     */
    public void setWaitForPreviousLoadToFinish(boolean pWaitForPreviousLoadToFinish)
    {
        mObjectMgr.setPropVal(this, "WaitForPreviousLoadToFinish", pWaitForPreviousLoadToFinish);
    }

    /**
     * <pre>
     * <b>DataLocation Job</b>
     * 
     *     Returns the referenced DataLocation Job.
     * </pre>
     */
    public DataLocationJob getDataLocationJob()
    {
        DataLocationJob retValue = (DataLocationJob) (mObjectMgr.getReferencedObject("ContinuousLoadReferencesDataLocationJob", this));
        return retValue;
    }

    /**
     * <pre>
     * setProperty DataLocation Job
     * 
     * @param toObject The targeted object to reference.
     * </pre>
     */
    public void setDataLocationJob(DataLocationJob toObject)
    {
        mObjectMgr.setReference(this, "ContinuousLoadReferencesDataLocationJob", toObject);
    }

    /**
     * <pre>
     * Returns the objects that can be referenced via the DataLocation Job reference property,
     * restricted to integration jobs that have no deployment history.
     * 
     * @return The list of referencable objects for this property.
     * </pre>
     */
    public Collection<DataLocationJob> getDataLocationJobCandidates()
    {
        Collection<DataLocationJob> retList = mObjectMgr.getCandidateObjects("ContinuousLoadReferencesDataLocationJob", this);
        retList = Collections2.filter(retList, new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
                DataLocationJob dataLocJob = (DataLocationJob) input;
                if (dataLocJob.getDeploymentHistory() == null && JobType.INTEGRATION_JOB.equals(dataLocJob.getJobType())) {
                    return true;
                }
                return false;
            }
        });
        return retList;
    }

    /**
     * <pre>
     * Returns the load ID, followed by the continuous load name in parentheses when it is set.
     * </pre>
     */
    @Override
    public String getDisplayName()
    {
        String retval = "";
        retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
    
        retval = String.valueOf(getLoadID());
        if(!Strings.isNullOrEmpty(getContinuousLoadName()))
            retval += " ( " + getContinuousLoadName() + " )";
        
        return retval;
    }

    /**
     * Returns the domain ID value corresponding to the current instance.
     *    @return IDValue
     */
    @Override
    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    @Override
    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Returns the owner of this object.
     * @return IDomainSubject
     */
    @Override
    public IDomainSubject getOwner()
    {
        return (IDomainSubject) super.getOwner();
    }

}
