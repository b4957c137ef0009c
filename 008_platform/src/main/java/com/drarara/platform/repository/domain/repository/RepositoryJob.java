/*
 * Child domain object of a Repository, with all state held in the ObjMgr. The package constructor,
 * called from Repository.addRepositoryJob, registers the job and sets the
 * RepositoryOwnsRepositoryJobs role to the owning repository; getRepository and getOwner both read
 * that role back. A second role, RepositoryJobReferencesJobDefinition, links the job to a
 * JobDefinition: setJobDefinition writes it, getJobDefinition reads it, and
 * getJobDefinitionCandidates asks the manager which objects may fill it.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class RepositoryJob implements IDomainSubject
{
        /**
         * Store holding every property and reference of this job.
         */
        protected ObjMgr mObjectMgr;

        /**
         * Constructor only used for internal transient instantiations.
         * 
         * @noreference This constructor is not intended to be referenced by clients.
         * @nooverride  This constructor is not intended to be re-implemented or extended by clients.
         */
        protected RepositoryJob(
                boolean dummyForConstructorUniqueSignature, 
                ObjMgr pObjectMgr)        {
                // Only keeps the manager; nothing is registered and no owner is linked. The
                // boolean just makes the signature distinct.
                mObjectMgr = pObjectMgr;
                return;
        }


        /* package */ RepositoryJob(
                ObjMgr pObjectMgr, 
                Repository pRepository)
        {
                mObjectMgr = pObjectMgr;
                // Registration comes before the owner reference, which names this instance.
                mObjectMgr.registerObject(this);
                // mandatory 'to-one' role management  
                mObjectMgr.setReference (this, "RepositoryOwnsRepositoryJobs", pRepository);

                
                return;
        }


        public UUID getInternalID()
        {
               UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
               return retValue;        
        }


        public Long getInternalRevisionID()
        {
               Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
               return retValue;        
        }


        public Date getInternalCreationDate()
        {
               Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
               return retValue;        
        }


        public Date getInternalUpdateDate()
        {
               Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
               return retValue;        
        }


        public String getInternalCreationUser()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
               return retValue;        
        }


        public String getInternalUpdateUser()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
               return retValue;        
        }


        public Repository getRepository()
        {
                // Repository.removeRepositoryJob compares this result by identity, so removal goes
                // ahead only when it is that very repository instance.
                Repository retValue = (Repository) mObjectMgr.getReferencedObject("RepositoryOwnsRepositoryJobs", this);
                return retValue;
        }


        public JobDefinition getJobDefinition()
        {
                JobDefinition retValue = (JobDefinition) mObjectMgr.getReferencedObject("RepositoryJobReferencesJobDefinition", this);
                return retValue;
        }


        public void setJobDefinition(JobDefinition toObject)
        {
                // Replaces any earlier definition on the role; the value is not checked against
                // getJobDefinitionCandidates here.
                mObjectMgr.setReference(this, "RepositoryJobReferencesJobDefinition", toObject);
        }


        public Collection<JobDefinition> getJobDefinitionCandidates()
        {
                // Candidates come from the manager for the same role that setJobDefinition writes.
                Collection<JobDefinition> retList = mObjectMgr.getCandidateObjects("RepositoryJobReferencesJobDefinition", this);
                 return retList;
        }


        public String getDisplayName()
        {
                String retval = "";
                retval = this.getClass().getSimpleName() + " - " + getIDValue();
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


        public IDomainSubject getOwner()
        {
                // Same role as getRepository, returned as IDomainSubject for the ownership chain.
                return (IDomainSubject) mObjectMgr.getReferencedObject("RepositoryOwnsRepositoryJobs", this); 
        

        }
}
