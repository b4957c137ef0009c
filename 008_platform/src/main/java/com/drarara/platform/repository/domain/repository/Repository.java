/*
 * Root domain object whose state is held entirely in the ObjMgr. The public constructor registers
 * it and sets AutoSyncLicense to false; the getters and setters read and write named properties
 * such as license, sync-batch and type values there. It owns RepositoryJob children:
 * addRepositoryJob builds one through RepositoryJob's package constructor, which points the
 * RepositoryOwnsRepositoryJobs role back at this repository. getRepositoryJobs lists the objects
 * holding that role toward this one, and removeRepositoryJob deletes a job only when its role
 * points here. getOwner returns null, so nothing sits above a repository.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class Repository implements IDomainSubject
{
        /**
         * Store holding every property and reference of this object; every accessor delegates to
         * it.
         */
        protected ObjMgr mObjectMgr;

        /**
         * Constructor only used for internal transient instantiations.
         * 
         * @noreference This constructor is not intended to be referenced by clients.
         * @nooverride  This constructor is not intended to be re-implemented or extended by clients.
         */
        protected Repository(
                boolean dummyForConstructorUniqueSignature, 
                ObjMgr pObjectMgr)        {
                // Keeps only the manager: no registration and no AutoSyncLicense default. The
                // boolean just makes the signature distinct from the public constructor.
                mObjectMgr = pObjectMgr;
                return;
        }


        /**
         * Public because a repository has no owner to link; the child types' constructors take
         * their owner instead.
         */
        public Repository(
                ObjMgr pObjectMgr)
        {
                mObjectMgr = pObjectMgr;
                mObjectMgr.registerObject(this);
				// Writing false here lets isAutoSyncLicense unbox the value without meeting a null
				// on new instances.
				mObjectMgr.setPropVal(this, "AutoSyncLicense", false);
                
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


        /**
         * Kept as a String rather than a Date, stored and returned without parsing.
         */
        public String getActivationDeadline()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "ActivationDeadline");
               return retValue;        
        }


        public void setActivationDeadline(String pActivationDeadline)
        {
                mObjectMgr.setPropVal(this, "ActivationDeadline", pActivationDeadline);
        }


        public boolean isAutoSyncLicense()
        {
               // Unboxing a null Boolean would throw NullPointerException; the public
               // constructor's default avoids that for instances it creates.
               boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "AutoSyncLicense");
               return retValue;        
        }


        public void setAutoSyncLicense(boolean pAutoSyncLicense)
        {
                mObjectMgr.setPropVal(this, "AutoSyncLicense", pAutoSyncLicense);
        }


        public String getErrorLogRef()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "ErrorLogRef");
               return retValue;        
        }


        public void setErrorLogRef(String pErrorLogRef)
        {
                mObjectMgr.setPropVal(this, "ErrorLogRef", pErrorLogRef);
        }


        /**
         * Boxed Long, so whatever the store holds, null included, is returned without unboxing.
         */
        public Long getLastSyncBatch()
        {
               Long retValue = (Long) mObjectMgr.getPropVal(this, "LastSyncBatch");
               return retValue;        
        }


        public void setLastSyncBatch(Long pLastSyncBatch)
        {
                mObjectMgr.setPropVal(this, "LastSyncBatch", pLastSyncBatch);
        }


        public String getLastSyncBatchStatus()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "LastSyncBatchStatus");
               return retValue;        
        }


        public void setLastSyncBatchStatus(String pLastSyncBatchStatus)
        {
                mObjectMgr.setPropVal(this, "LastSyncBatchStatus", pLastSyncBatchStatus);
        }


        public Date getLastSyncTimestamp()
        {
               Date retValue = (Date) mObjectMgr.getPropVal(this, "LastSyncTimestamp");
               return retValue;        
        }


        public void setLastSyncTimestamp(Date pLastSyncTimestamp)
        {
                mObjectMgr.setPropVal(this, "LastSyncTimestamp", pLastSyncTimestamp);
        }


        public String getLicenseKey()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "LicenseKey");
               return retValue;        
        }


        public void setLicenseKey(String pLicenseKey)
        {
                mObjectMgr.setPropVal(this, "LicenseKey", pLicenseKey);
        }


        public String getRepositoryName()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "RepositoryName");
               return retValue;        
        }


        public void setRepositoryName(String pRepositoryName)
        {
                mObjectMgr.setPropVal(this, "RepositoryName", pRepositoryName);
        }


        /**
         * The constructor writes no RepositoryType, so this reads whatever the store holds until
         * setRepositoryType is called.
         */
        public RepositoryType getRepositoryType()
        {
               RepositoryType retValue = (RepositoryType) mObjectMgr.getPropVal(this, "RepositoryType");
               return retValue;        
        }


        public void setRepositoryType(RepositoryType pRepositoryType)
        {
                mObjectMgr.setPropVal(this, "RepositoryType", pRepositoryType);
        }


        public RepositoryJob addRepositoryJob()
        {
                // The job registers itself and sets its owner link to this repository inside its
                // own constructor, so nothing more is done here to attach it.
                RepositoryJob child = new RepositoryJob(mObjectMgr, this);
                return child;
        }


        public void removeRepositoryJob(RepositoryJob child)
        {
                // A null child, or one whose owning repository is a different instance (compared
                // by identity), is ignored without any error.
                if (child != null  && child.getRepository() == this )
                {
                        mObjectMgr.removeObject(child);
                }
                return;
        }


        public Collection<RepositoryJob> getRepositoryJobs()
        {
                // Reverse lookup on the role each RepositoryJob sets in its constructor, so it
                // yields the jobs made through addRepositoryJob.
                Collection<RepositoryJob> retList = mObjectMgr.getReferencingObjects("RepositoryOwnsRepositoryJobs", this);
                 return retList;
        }


        public String getDisplayName()
        {
                String retval = "";
                // Built from the runtime class's simple name, a dash, and the IDValue's string
                // form, so a subclass shows its own name.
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
                // Top of the ownership chain: always null, whereas the child types return their
                // owning object.
                return null; 
        

        }
}
