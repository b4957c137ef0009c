/*
 * Models a job attached to a deployed model edition, keeping no state of its own apart from the
 * ObjMgr: every getter and setter reads or writes a named property or reference that the manager
 * holds for this instance. The package-private constructor registers the object, sets Deprecated
 * to false and links the job to its owning edition. getDeployedModelEdition and getOwner both read
 * that ownership link back. The display name and the latest logs both come from the referenced
 * JobDefinition, so they follow whatever setJobDefinition last linked.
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

public class DeployedModelEditionJob implements IDomainSubject  
{
    /**
     * All data lives in this manager; the instance itself serves only as the key for property and
     * reference lookups.
     */
    protected ObjMgr mObjectMgr;

    /**
     * Stores the manager without registering the object or writing any property; the boolean is
     * never read and only keeps this signature distinct from the other constructor.
     */
    protected DeployedModelEditionJob(boolean dummyForConstructorUniqueSignature,
                                      ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
    }

    DeployedModelEditionJob(ObjMgr pObjectMgr,
                            DeployedModelEdition pDeployedModelEdition)
    {
        mObjectMgr = pObjectMgr;
        // Registration comes first, so the Deprecated default and the owner link below are written
        // against an object the manager already holds.
        mObjectMgr.registerObject(this);
        mObjectMgr.setPropVal(this, "Deprecated", false);
        // getDeployedModelEdition and getOwner read this same reference name, so both return the
        // edition passed here until the link is changed.
        mObjectMgr.setReference(this, "DeployedModelEditionOwnsDeployedJobs",
                                pDeployedModelEdition);
    }

    /**
     * No method in this class writes the Internal* properties; these getters return whatever value
     * the manager has stored for them.
     */
    public UUID getInternalID()
    {
            UUID retValue = 
                (UUID)mObjectMgr.getPropVal(this, "InternalID");
            return retValue;
    }

    public Long getInternalRevisionID()
    {
            Long retValue = 
                (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
            return retValue;
    }

    public Date getInternalCreationDate()
    {
            Date retValue = 
                (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
            return retValue;
    }

    public Date getInternalUpdateDate()
    {
            Date retValue = 
                (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
            return retValue;
    }

    public String getInternalCreationUser()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
            return retValue;
    }

    public String getInternalUpdateUser()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
            return retValue;
    }

    /**
     * setDeprecated accepts null, so this boxed value should not be unboxed blindly;
     * getDisplayName compares it with Boolean.TRUE for that reason.
     */
    public Boolean getDeprecated()
    {
            Boolean retValue = 
                (Boolean)mObjectMgr.getPropVal(this, "Deprecated");
            return retValue;
    }

    public void setDeprecated(Boolean pDeprecated)
    {
        mObjectMgr.setPropVal(this, "Deprecated", pDeprecated);
    }

    public String getDeprecationComment()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "DeprecationComment");
            return retValue;
    }

    public void setDeprecationComment(String pDeprecationComment)
    {
        mObjectMgr.setPropVal(this, "DeprecationComment", pDeprecationComment);
    }

    public JobType getJobType()
    {
            JobType retValue = 
                (JobType)mObjectMgr.getPropVal(this, "JobType");
            return retValue;
    }

    public void setJobType(JobType pJobType)
    {
        mObjectMgr.setPropVal(this, "JobType", pJobType);
    }

    public String getQueueName()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "QueueName");
            return retValue;
    }

    public void setQueueName(String pQueueName)
    {
        mObjectMgr.setPropVal(this, "QueueName", pQueueName);
    }

    public DeployedModelEdition getDeployedModelEdition()
    {
            DeployedModelEdition retValue = 
                (DeployedModelEdition) mObjectMgr.getReferencedObject("DeployedModelEditionOwnsDeployedJobs", this);
            return retValue;
    }

    /**
     * Reverse lookup that returns the integration batches whose reference of this name points at
     * this job; the job keeps no list of its own.
     */
    public Collection<IntegrationBatch> getIntegrationBatches()
    {
            Collection<IntegrationBatch> retList = 
                (Collection<IntegrationBatch>) mObjectMgr.getReferencingObjects("IntegrationBatchReferencesDeployedModelEditionJob",
                                                                                this);
            return (retList);

    }

    public JobDefinition getJobDefinition()
    {
            JobDefinition retValue = 
                (JobDefinition) mObjectMgr.getReferencedObject("DeployedModelEditionJobReferencesJobDefinition",
                                                               this);
            return retValue;
    }

    public void setJobDefinition(JobDefinition toObject)
    {
        mObjectMgr.setReference(this, "DeployedModelEditionJobReferencesJobDefinition",
                                toObject);
    }

    /**
     * Asks the manager which objects may be linked through setJobDefinition's reference; the
     * wildcard type means callers must cast each element.
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<?> getJobDefinitionCandidates()
    {
            Collection<?> retList = 
                mObjectMgr.getCandidateObjects("DeployedModelEditionJobReferencesJobDefinition",
                                               this);
            return (retList);
    }

    /**
     * Starts from the class name and ID, e.g. "DeployedModelEditionJob - " followed by the ID
     * value. A linked definition's name replaces that text entirely, and the deprecation suffix is
     * then added to whichever text is left, so a deprecated job whose definition is named Nightly
     * shows "Nightly (Deprecated)".
     */
    public String getDisplayName()
    {
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
        if (getJobDefinition() != null) {
            retval = getJobDefinition().getName();
        }
        // Boolean.TRUE.equals treats a null Deprecated value as not deprecated instead of failing
        // on unboxing.
        if (Boolean.TRUE.equals(getDeprecated())) {
            retval += " (Deprecated)";
        }
        return retval;
    }

    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    /**
     * The realm comes from the manager, so every object sharing this manager reports the same
     * realm.
     */
    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Reads the same ownership reference as getDeployedModelEdition, but typed as IDomainSubject
     * for generic owner navigation.
     */
    public IDomainSubject getOwner()
    {
        return ((IDomainSubject)mObjectMgr.getReferencedObject("DeployedModelEditionOwnsDeployedJobs",
                                                               this));
    }

    /**
     * Delegates to the linked job definition; when none is linked it returns an immutable empty
     * list rather than null.
     */
    public List<JobLog> getLatestJobLogs() 
    {
      JobDefinition jobDef = getJobDefinition();
      if( jobDef != null ) {
        return jobDef.getLatestJobLogs();
      }
      return Collections.emptyList();
    }

}
