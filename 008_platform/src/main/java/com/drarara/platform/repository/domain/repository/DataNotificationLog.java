package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.util.time.Duration;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class DataNotificationLog implements IDomainSubject {

	protected ObjMgr mObjectMgr;

	

	protected DataNotificationLog(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr){
		mObjectMgr = pObjectMgr;

		
	}

	DataNotificationLog(ObjMgr pObjectMgr, DataNotification pDataNotification){
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setReference(this, "DataNotificationOwnsLogs", pDataNotification);
		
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
	 * Get the Attempt Count property for this instance.
	 */
	public int getAttemptCount(){
		int retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "AttemptCount");
		return retValue;
	}

	/**
	 * Set the Attempt Count property for this instance.
	 */
	public void setAttemptCount(int pAttemptCount){
		mObjectMgr.setPropVal(this, "AttemptCount", pAttemptCount);
	}

	/**
	 * Get the Error Message property for this instance.
	 */
	public String getErrorMessage(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "ErrorMessage");
		return retValue;
	}

	/**
	 * Set the Error Message property for this instance.
	 */
	public void setErrorMessage(String pErrorMessage){
		mObjectMgr.setPropVal(this, "ErrorMessage", pErrorMessage);
	}

	/**
	 * Get the Execution Status property for this instance.
	 */
	public DataNotificationExecutionStatus getExecutionStatus(){
		DataNotificationExecutionStatus retValue;
		retValue = (DataNotificationExecutionStatus) mObjectMgr.getPropVal(this, "ExecutionStatus");
		return retValue;
	}

	/**
	 * Set the Execution Status property for this instance.
	 */
	public void setExecutionStatus(DataNotificationExecutionStatus pExecutionStatus){
		mObjectMgr.setPropVal(this, "ExecutionStatus", pExecutionStatus);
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
	 * Get the High Batch Timestamp property for this instance.
	 */
	public Date getHighBatchTimestamp(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "HighBatchTimestamp");
		return retValue;
	}

	/**
	 * Set the High Batch Timestamp property for this instance.
	 */
	public void setHighBatchTimestamp(Date pHighBatchTimestamp){
		mObjectMgr.setPropVal(this, "HighBatchTimestamp", pHighBatchTimestamp);
	}

	/**
	 * Get the Log ID property for this instance.
	 */
	public long getLogID(){
		long retValue;
		retValue = (Long) mObjectMgr.getPropVal(this, "LogID");
		return retValue;
	}

	/**
	 * Set the Log ID property for this instance.
	 */
	public void setLogID(long pLogID){
		mObjectMgr.setPropVal(this, "LogID", pLogID);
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
	 * Get the Low Batch Timestamp property for this instance.
	 */
	public Date getLowBatchTimestamp(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "LowBatchTimestamp");
		return retValue;
	}

	/**
	 * Set the Low Batch Timestamp property for this instance.
	 */
	public void setLowBatchTimestamp(Date pLowBatchTimestamp){
		mObjectMgr.setPropVal(this, "LowBatchTimestamp", pLowBatchTimestamp);
	}

	/**
	 * Get the Message Count property for this instance.
	 */
	public int getMessageCount(){
		int retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "MessageCount");
		return retValue;
	}

	/**
	 * Set the Message Count property for this instance.
	 */
	public void setMessageCount(int pMessageCount){
		mObjectMgr.setPropVal(this, "MessageCount", pMessageCount);
	}

	/**
	 * Get the Query Duration property for this instance.
	 */
	public int getQueryDuration(){
		int retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "QueryDuration");
		return retValue;
	}

	/**
	 * Set the Query Duration property for this instance.
	 */
	public void setQueryDuration(int pQueryDuration){
		mObjectMgr.setPropVal(this, "QueryDuration", pQueryDuration);
	}

	/**
	 * Get the Record Count property for this instance.
	 */
	public int getRecordCount(){
		int retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "RecordCount");
		return retValue;
	}

	/**
	 * Set the Record Count property for this instance.
	 */
	public void setRecordCount(int pRecordCount){
		mObjectMgr.setPropVal(this, "RecordCount", pRecordCount);
	}

	/**
	 * Get the Sending Duration property for this instance.
	 */
	public int getSendingDuration(){
		int retValue;
		retValue = (Integer) mObjectMgr.getPropVal(this, "SendingDuration");
		return retValue;
	}

	/**
	 * Set the Sending Duration property for this instance.
	 */
	public void setSendingDuration(int pSendingDuration){
		mObjectMgr.setPropVal(this, "SendingDuration", pSendingDuration);
	}

	/**
	 * Get the Timestamp property for this instance.
	 */
	public Date getTimestamp(){
		Date retValue;
		retValue = (Date) mObjectMgr.getPropVal(this, "Timestamp");
		return retValue;
	}

	/**
	 * Set the Timestamp property for this instance.
	 */
	public void setTimestamp(Date pTimestamp){
		mObjectMgr.setPropVal(this, "Timestamp", pTimestamp);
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
		retValue = (DataNotification) mObjectMgr.getReferencedObject("DataNotificationOwnsLogs", this);
		return retValue;
	}

	public  DataNotificationInstance getDataNotificationInstance(){
		DataNotificationInstance retValue;
		retValue = (DataNotificationInstance) mObjectMgr.getReferencedObject("DataNotificationLogReferencesDataNotificationInstance", this);
		return retValue;
	}

	public void setDataNotificationInstance(DataNotificationInstance toObject){
		mObjectMgr.setReference(this, "DataNotificationLogReferencesDataNotificationInstance", toObject);
	}

	public Collection<DataNotificationInstance> getDataNotificationInstanceCandidates(){
		Collection<DataNotificationInstance> retList = mObjectMgr.getCandidateObjects("DataNotificationLogReferencesDataNotificationInstance", this);
		return retList;
	}

	public String getDisplayName(){
		String retval = "";
 		
		retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
		retval = this.getLogID() + " - " + this.getExecutionStatus() + " - [" + this.getLowBatchID() + ".." + this.getHighBatchID() + "] - " + this.getTimestamp();
 		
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
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataNotificationOwnsLogs", this);
	}

	public Duration getQueryDisplayDuration(){
		Duration retVal = Duration.fromMilliseconds(getQueryDuration());
		return retVal;
	}

	public Duration getSendingDisplayDuration(){
		Duration retVal = Duration.fromMilliseconds(getSendingDuration());
		return retVal;
	}

}
