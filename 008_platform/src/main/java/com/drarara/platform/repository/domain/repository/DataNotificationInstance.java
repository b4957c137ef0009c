package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

/**
 * An instance of Data Notification, owned by its DataNotification.
 */
public class DataNotificationInstance implements IDomainSubject {

	protected ObjMgr mObjectMgr;


	/** Comparator used to order DataNotificationInstances of the same DataNotification.
	 * 
	 * Order is based on decreasing attempt number (i.e. the instance with the greater
	 * attempt number comes first) then on increasing high batch id.
	 */
	static class Comparator implements java.util.Comparator<DataNotificationInstance> {

		public int compare(
				DataNotificationInstance o1, DataNotificationInstance o2) {
			if(o1.getDataNotification() != o2.getDataNotification()){
				throw new IllegalArgumentException("This comparator can only compare instances from the same data location");
			}
			if(o1.getAttemptNumber() > o2.getAttemptNumber()){
				return -1;
			}else if(o1.getAttemptNumber() < o2.getAttemptNumber()){
				return 1;
			}else{
				return Long.compare(o1.getHighBatchID(), o2.getHighBatchID());
			}
		}

	}

	

	protected DataNotificationInstance(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr){
		mObjectMgr = pObjectMgr;

		
	}

	DataNotificationInstance(ObjMgr pObjectMgr, DataNotification pDataNotification){
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setPropVal(this, "AttemptNumber", 0);
		mObjectMgr.setReference(this, "DataNotificationOwnsInstances", pDataNotification);
		
	}

	/**
	 * Get the Internal ID property for this instance.
	 */
	public UUID getInternalID(){
		UUID retValue;
		retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	/**
	 * Get the Internal Revision ID property for this instance.
	 */
	public Long getInternalRevisionID(){
		Long retValue;
		retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	/**
	 * Get the Internal Creation Date property for this instance.
	 */
	public Date getInternalCreationDate(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	/**
	 * Get the Internal Update Date property for this instance.
	 */
	public Date getInternalUpdateDate(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	/**
	 * Get the Internal Creation User property for this instance.
	 */
	public String getInternalCreationUser(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	/**
	 * Get the Internal Update User property for this instance.
	 */
	public String getInternalUpdateUser(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	/**
	 * Get the Attempt Number property for this instance.
	 */
	public int getAttemptNumber(){
		int retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "AttemptNumber");
		return retValue;
	}

	/**
	 * Set the Attempt Number property for this instance.
	 */
	public void setAttemptNumber(int pAttemptNumber){
		mObjectMgr.setPropVal(this, "AttemptNumber", pAttemptNumber);
	}

	/**
	 * Get the High Batch ID property for this instance.
	 */
	public long getHighBatchID(){
		long retValue;
		retValue = (Long) mObjectMgr.getPropVal(this, "HighBatchID");
		return retValue;
	}

	/**
	 * Set the High Batch ID property for this instance.
	 */
	public void setHighBatchID(long pHighBatchID){
		mObjectMgr.setPropVal(this, "HighBatchID", pHighBatchID);
	}

	/**
	 * Get the Next Execution Timestamp property for this instance.
	 */
	public Date getNextExecutionTimestamp(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "NextExecutionTimestamp");
		return retValue;
	}

	/**
	 * Set the Next Execution Timestamp property for this instance.
	 */
	public void setNextExecutionTimestamp(Date pNextExecutionTimestamp){
		mObjectMgr.setPropVal(this, "NextExecutionTimestamp", pNextExecutionTimestamp);
	}

	/**
	 * Get the Trigger Timestamp property for this instance.
	 */
	public Date getTriggerTimestamp(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "TriggerTimestamp");
		return retValue;
	}

	/**
	 * Set the Trigger Timestamp property for this instance.
	 */
	public void setTriggerTimestamp(Date pTriggerTimestamp){
		mObjectMgr.setPropVal(this, "TriggerTimestamp", pTriggerTimestamp);
	}

	public  DataNotification getDataNotification(){
		DataNotification retValue;
		retValue = (DataNotification) mObjectMgr.getReferencedObject("DataNotificationOwnsInstances", this);
		return retValue;
	}

	public String getDisplayName(){
		String retval = "";
 		
		retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
 		
		return retval;
	}

	public IDValue getIDValue(){
		return(mObjectMgr.getIDValue(this));
	}

	public String toString(){
		return getDisplayName();
	}

	public RealmID getRealmID(){
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner(){
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataNotificationOwnsInstances", this);
	}

}
