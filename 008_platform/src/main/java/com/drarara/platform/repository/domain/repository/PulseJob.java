/*
 * Links one PulseConfiguration to a JobDefinition and records a queue name, with all of it stored
 * in the ObjMgr. PulseConfiguration.addPulseJob calls the package-private constructor and passes
 * the parent, so the job is registered and its ownership reference is set. getPulseConfiguration
 * and getOwner both read that reference back. PulseConfiguration reads the definition of its first
 * pulse job to answer its own getJobDefinition and getLatestJobLogs.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class PulseJob implements IDomainSubject  
{
    protected ObjMgr mObjectMgr;

    /**
     * Stores the manager only; the boolean is never read, and nothing is registered or linked on
     * this path.
     */
    protected PulseJob(boolean dummyForConstructorUniqueSignature,
                       ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
    }

    /**
     * Sets neither a queue name nor a job definition; both stay unset until setQueueName or
     * setJobDefinition is called.
     */
    PulseJob(ObjMgr pObjectMgr, PulseConfiguration pPulseConfiguration)
    {
        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
        mObjectMgr.setReference(this, "PulseConfigurationOwnsPulseJob",
                                pPulseConfiguration);
    }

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

    /**
     * PulseConfiguration.removePulseJob compares this result with == against itself before
     * deleting the job.
     */
    public PulseConfiguration getPulseConfiguration()
    {
            PulseConfiguration retValue = 
                (PulseConfiguration) mObjectMgr.getReferencedObject("PulseConfigurationOwnsPulseJob",
                                                                    this);
            return retValue;
    }

    public JobDefinition getJobDefinition()
    {
            JobDefinition retValue = 
                (JobDefinition) mObjectMgr.getReferencedObject("PulseJobReferencesJobDefinition",
                                                               this);
            return retValue;
    }

    /**
     * Replaces the definition link; the owning configuration's getJobDefinition sees the change
     * when this job is the first one it iterates.
     */
    public void setJobDefinition(JobDefinition toObject)
    {
        mObjectMgr.setReference(this, "PulseJobReferencesJobDefinition",
                                toObject);
    }

    /**
     * Asks the manager which objects may be linked through this reference; callers must cast the
     * wildcard-typed elements.
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<?> getJobDefinitionCandidates()
    {
            Collection<?> retList = 
                mObjectMgr.getCandidateObjects("PulseJobReferencesJobDefinition",
                                               this);
            return (retList);
    }

    /**
     * For this class the result is "PulseJob - " plus the ID value; neither the queue name nor the
     * definition name is used.
     */
    public String getDisplayName()
    {
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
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

    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Reads the same ownership reference as getPulseConfiguration, typed as IDomainSubject for
     * generic owner navigation.
     */
    public IDomainSubject getOwner()
    {
        return ((IDomainSubject)mObjectMgr.getReferencedObject("PulseConfigurationOwnsPulseJob",
                                                               this));
    }
}
