package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

/**
 * Runtime state of the data location, owned by its DataNotification.
 */
public class DataNotificationRuntime implements IDomainSubject {

	protected ObjMgr mObjectMgr;

	

	protected DataNotificationRuntime(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr){
		mObjectMgr = pObjectMgr;

		
	}

	DataNotificationRuntime(ObjMgr pObjectMgr, DataNotification pDataNotification){
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setPropVal(this, "ProcessingStatus", DataNotificationProcessingStatus.WAITING);
		mObjectMgr.setReference(this, "DataNotificationOwnsDataNotificationRuntime", pDataNotification);
		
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
	 * Get the Last Execution Timestamp property for this instance.
	 */
	public Date getLastExecutionTimestamp(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "LastExecutionTimestamp");
		return retValue;
	}

	/**
	 * Set the Last Execution Timestamp property for this instance.
	 */
	public void setLastExecutionTimestamp(Date pLastExecutionTimestamp){
		mObjectMgr.setPropVal(this, "LastExecutionTimestamp", pLastExecutionTimestamp);
	}

	/**
	 * Get the Low Batch ID property for this instance.
	 */
	public Long getLowBatchID(){
		Long retValue;
		retValue = (Long) mObjectMgr.getPropVal(this, "LowBatchID");
		return retValue;
	}

	/**
	 * Set the Low Batch ID property for this instance.
	 */
	public void setLowBatchID(Long pLowBatchID){
		mObjectMgr.setPropVal(this, "LowBatchID", pLowBatchID);
	}

	/**
	 * Get the Processing Status property for this instance.
	 */
	public DataNotificationProcessingStatus getProcessingStatus(){
		DataNotificationProcessingStatus retValue;
		retValue = (DataNotificationProcessingStatus) mObjectMgr.getPropVal(this, "ProcessingStatus");
		return retValue;
	}

	/**
	 * Set the Processing Status property for this instance.
	 */
	public void setProcessingStatus(DataNotificationProcessingStatus pProcessingStatus){
		mObjectMgr.setPropVal(this, "ProcessingStatus", pProcessingStatus);
	}

	public  DataNotification getDataNotification(){
		DataNotification retValue;
		retValue = (DataNotification) mObjectMgr.getReferencedObject("DataNotificationOwnsDataNotificationRuntime", this);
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
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataNotificationOwnsDataNotificationRuntime", this);
	}

}
