/*
 * Domain object whose state lives entirely in the shared ObjMgr: every getter and setter reads or
 * writes a named property of this instance there, and the class keeps no field except the manager.
 * The package constructor registers the instance first, then writes the defaults for Active,
 * CronExpression, CronType and PurgeRepository, and links it to its DataLocation through the
 * DataLocationOwnsPurgeScheduler role. getDataLocation and getOwner both resolve that same role,
 * so the owning DataLocation is also the object's owner in the ownership chain.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class PurgeScheduler implements IDomainSubject
{
        /**
         * Store holding every property and reference of this object; each accessor below delegates
         * to it with a property or role name.
         */
        protected ObjMgr mObjectMgr;

        /**
         * Constructor only used for internal transient instantiations.
         * 
         * @noreference This constructor is not intended to be referenced by clients.
         * @nooverride  This constructor is not intended to be re-implemented or extended by clients.
         */
        protected PurgeScheduler(
                boolean dummyForConstructorUniqueSignature, 
                ObjMgr pObjectMgr)        {
                // Unlike the package constructor, this one registers nothing and sets no defaults
                // or owner. The boolean exists only to give the signature a distinct shape.
                mObjectMgr = pObjectMgr;
                return;
        }


        /* package */ PurgeScheduler(
                ObjMgr pObjectMgr, 
                DataLocation pDataLocation)
        {
                mObjectMgr = pObjectMgr;
                // Registration comes first; the property writes and the owner reference that
                // follow all name this instance.
                mObjectMgr.registerObject(this);
                mObjectMgr.setPropVal(this, "Active", true);
				// Default schedule text and type code. The cron string is stored as given, and
				// nothing in this class parses or validates it.
				mObjectMgr.setPropVal(this, "CronExpression", "0 0 0 ? * 1");
				mObjectMgr.setPropVal(this, "CronType", 2);
				mObjectMgr.setPropVal(this, "PurgeRepository", true);
                // mandatory 'to-one' role management  
                mObjectMgr.setReference (this, "DataLocationOwnsPurgeScheduler", pDataLocation);

                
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


        public boolean isActive()
        {
               // Unboxes the stored Boolean, so a null value would throw NullPointerException. The
               // package constructor writes true here, so instances it creates start with a value.
               boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "Active");
               return retValue;        
        }


        public void setActive(boolean pActive)
        {
                mObjectMgr.setPropVal(this, "Active", pActive);
        }


        public String getCronExpression()
        {
               String retValue = (String) mObjectMgr.getPropVal(this, "CronExpression");
               return retValue;        
        }


        public void setCronExpression(String pCronExpression)
        {
                // No format check: any string, including null, goes straight to the store.
                mObjectMgr.setPropVal(this, "CronExpression", pCronExpression);
        }


        public int getCronType()
        {
               // Unboxes the stored Integer the same way as isActive. The package constructor's
               // default of 2 keeps it from being null on new instances.
               int retValue = (Integer) mObjectMgr.getPropVal(this, "CronType");
               return retValue;        
        }


        public void setCronType(int pCronType)
        {
                mObjectMgr.setPropVal(this, "CronType", pCronType);
        }


        public boolean isPurgeRepository()
        {
               boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "PurgeRepository");
               return retValue;        
        }


        public void setPurgeRepository(boolean pPurgeRepository)
        {
                mObjectMgr.setPropVal(this, "PurgeRepository", pPurgeRepository);
        }


        public DataLocation getDataLocation()
        {
                // Reads back the owner link set in the package constructor.
                DataLocation retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsPurgeScheduler", this);
                return retValue;
        }


        public String getDisplayName()
        {
                String retval = "";
                retval = this.getClass().getSimpleName() + " - " + getIDValue();
                // The returned display name is the fixed text "Purge" for every instance, whatever
                // its ID.
                retval ="Purge";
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
                // Uses the same role as getDataLocation, so the owner is the DataLocation, typed
                // as IDomainSubject.
                return (IDomainSubject) mObjectMgr.getReferencedObject("DataLocationOwnsPurgeScheduler", this); 
        

        }
}
