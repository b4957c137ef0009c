/*
 * DataLocationJob keeps none of its own state: every getter and setter passes this object and a
 * property or association name to the shared ObjMgr, which stores the values and links. The
 * package-private constructor registers the new job and links it to its owning DataLocation;
 * getDataLocation and getOwner both read that link back. The job also links to a JobDefinition and
 * a DeploymentHistory, each settable and with a candidate list. ContinuousLoad and
 * IntegrationBatch objects are found by reverse lookup. The display name and latest job logs come
 * from the linked JobDefinition when one is set.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class DataLocationJob
    implements    IDomainSubject
{


    /**
     * Holds every property value and reference of this object. It must be set before any accessor
     * runs, because all of them delegate to it.
     */
    protected    ObjMgr    mObjectMgr;


    /**
     * Sets only the manager. Unlike the constructor below, it neither registers the object nor
     * links it to a DataLocation.
     */
    protected    DataLocationJob(
            boolean dummyForConstructorUniqueSignature,
            ObjMgr pObjectMgr
    )
    {
        mObjectMgr = pObjectMgr;
    }

    DataLocationJob(
                 ObjMgr pObjectMgr,
                 DataLocation pDataLocation
                  )
        {
            mObjectMgr = pObjectMgr;
            // Registers the object before storing the ownership link to pDataLocation. That link
            // is the one read back by getDataLocation and getOwner.
            mObjectMgr.registerObject(
                    this);
            mObjectMgr.setReference(
                    this,
                    "DataLocationOwnsDataLocationJobs",
                    pDataLocation);
        }




    /**
     * The bookkeeping getters below fetch values by property name. Each cast throws
     * ClassCastException if the stored value has another type.
     */
    public UUID getInternalID()
    {
        UUID retValue = null;
        retValue =
           (UUID) mObjectMgr.getPropVal(
                   this,
                   "InternalID");
        return( retValue);
    }

    public Long getInternalRevisionID()
    {
        Long retValue = null;
        retValue =
           (Long) mObjectMgr.getPropVal(
                   this,
                   "InternalRevisionID");
        return( retValue);
    }

    public Date getInternalCreationDate()
    {
        Date retValue = null;
        retValue =
           (Date) mObjectMgr.getPropVal(
                   this,
                   "InternalCreationDate");
        return( retValue);
    }

    public Date getInternalUpdateDate()
    {
        Date retValue = null;
        retValue =
           (Date) mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateDate");
        return( retValue);
    }

    public String getInternalCreationUser()
    {
        String retValue = null;
        retValue =
           (String) mObjectMgr.getPropVal(
                   this,
                   "InternalCreationUser");
        return( retValue);
    }

    public String getInternalUpdateUser()
    {
        String retValue = null;
        retValue =
           (String) mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateUser");
        return( retValue);
    }

    public JobType getJobType()
    {
        JobType retValue = null;
        retValue =
           (JobType) mObjectMgr.getPropVal(
                   this,
                   "JobType");
        return( retValue);
    }

    public void setJobType(JobType pJobType)
    {
        mObjectMgr.setPropVal(
                this,
                "JobType",
                pJobType);
    }

    public String getQueueName()
    {
        String retValue = null;
        retValue =
           (String) mObjectMgr.getPropVal(
                   this,
                   "QueueName");
        return( retValue);
    }

    public void setQueueName(String pQueueName)
    {
        mObjectMgr.setPropVal(
                this,
                "QueueName",
                pQueueName);
    }

    /**
     * Follows the ownership association forward from this job to its DataLocation.
     */
    public DataLocation getDataLocation()
    {
        DataLocation retValue = null;
        retValue =
           (DataLocation)
                mObjectMgr.getReferencedObject(
                        "DataLocationOwnsDataLocationJobs",
                        this);
        return( retValue);
    }


    /**
     * Reverse lookup: returns the objects whose "ContinuousLoadReferencesDataLocationJob" link
     * points at this job. The result changes when those objects are re-linked, not through this
     * class.
     */
    public Collection<ContinuousLoad> getContinuousLoads()
    {
        Collection<ContinuousLoad> retList =
            mObjectMgr.getReferencingObjects(
                    "ContinuousLoadReferencesDataLocationJob",
                    this);
        return( retList);
    }

    public Collection<IntegrationBatch> getIntegrationBatches()
    {
        Collection<IntegrationBatch> retList =
            mObjectMgr.getReferencingObjects(
                    "IntegrationBatchReferencesDataLocationJob",
                    this);
        return( retList);
    }

    public JobDefinition getJobDefinition()
    {
        JobDefinition retValue = null;
        retValue =
           (JobDefinition)
                mObjectMgr.getReferencedObject(
                        "DataLocationJobReferencesJobDefinition",
                        this);
        return( retValue);
    }
    /**
     * Replaces the job definition link. getDisplayName and getLatestJobLogs then follow the new
     * target.
     */
    public void setJobDefinition(JobDefinition toObject)
    {
        mObjectMgr.setReference(
                 this,
                 "DataLocationJobReferencesJobDefinition",
                 toObject);
    }

    /**
     * Lists what the manager offers as possible targets of this association, for choosing the
     * argument to setJobDefinition.
     */
    public Collection<JobDefinition> getJobDefinitionCandidates()
    {
        Collection<JobDefinition> retList =
            mObjectMgr.getCandidateObjects(
                    "DataLocationJobReferencesJobDefinition",
                    this);
        return( retList);
    }

    public DeploymentHistory getDeploymentHistory()
    {
        DeploymentHistory retValue = null;
        retValue =
           (DeploymentHistory)
                mObjectMgr.getReferencedObject(
                        "DataLocationJobReferencesDeploymentHistory",
                        this);
        return( retValue);
    }
    public void setDeploymentHistory(DeploymentHistory toObject)
    {
        mObjectMgr.setReference(
                 this,
                 "DataLocationJobReferencesDeploymentHistory",
                 toObject);
    }

    public Collection<DeploymentHistory> getDeploymentHistoryCandidates()
    {
        Collection<DeploymentHistory> retList =
            mObjectMgr.getCandidateObjects(
                    "DataLocationJobReferencesDeploymentHistory",
                    this);
        return( retList);
    }







    /**
     * Without a JobDefinition, the name is the simple class name and the ID value, e.g.
     * "DataLocationJob - " followed by the IDValue's text. When a JobDefinition is linked, its
     * name replaces that text entirely rather than being appended.
     */
    public String getDisplayName()
    {
        String retval  = "";
        retval = this.getClass().getSimpleName()+ " - "+getIDValue();
        if ( getJobDefinition() != null ) {
            retval = getJobDefinition().getName() ;
        }

        return retval;
    }

    /**
     * Returns the identifier the manager holds for this registered object. getDisplayName uses it
     * as a fallback.
     */
    public    IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString() {
        return getDisplayName();
    }

    /*
     * IDomainSubject Overrides
     */
    /**
     * @see com.drarara.commons.mda.domainsubject.IDomainSubject#getRealmID()
     */
    @Override
    public RealmID getRealmID() {
        // The realm comes from the manager, not from a property of this job. The call takes no
        // reference to the job.
        return mObjectMgr.getRealmID();
    }

    /**
     * @see com.drarara.commons.mda.domainsubject.IDomainSubject#getOwner()
     */
    @Override
    public IDomainSubject getOwner() {

        // The owner is the DataLocation on the ownership association. The cast assumes the linked
        // object implements IDomainSubject.
        return ( IDomainSubject ) mObjectMgr.getReferencedObject(
                        "DataLocationOwnsDataLocationJobs",
                        this);
            }

    /**
     * Retrieve the latest job logs of the corresponding JobDefinition, or an empty list if there is none.
     */
    public List<JobLog> getLatestJobLogs() {
        // Reads the link once into a local, so the null check and the call use the same object.
        final JobDefinition jobDef = getJobDefinition();
        if (jobDef != null) {
            return jobDef.getLatestJobLogs();
        }
        // Returns an immutable empty list, so callers cannot add to the result when no definition
        // is linked.
        return Collections.emptyList();
    }

}
