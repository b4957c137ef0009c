package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class DataNotificationNamedQueryParam implements IDomainSubject {

	protected ObjMgr mObjectMgr;

	

	protected DataNotificationNamedQueryParam(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr){
		mObjectMgr = pObjectMgr;

		
	}

	DataNotificationNamedQueryParam(ObjMgr pObjectMgr, DataNotification pDataNotification){
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setPropVal(this, "ParamType", DataNotificationNamedQueryParameterType.LITERAL);
		mObjectMgr.setReference(this, "DataNotificationOwnsQueryParams", pDataNotification);
		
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
	 * Get the Param Name property for this instance.
	 */
	public String getParamName(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "ParamName");
		return retValue;
	}

	/**
	 * Set the Param Name property for this instance.
	 */
	public void setParamName(String pParamName){
		mObjectMgr.setPropVal(this, "ParamName", pParamName);
	}

	/**
	 * Get the Param Type property for this instance.
	 */
	public DataNotificationNamedQueryParameterType getParamType(){
		DataNotificationNamedQueryParameterType retValue;
		retValue = (DataNotificationNamedQueryParameterType) mObjectMgr.getPropVal(this, "ParamType");
		return retValue;
	}

	/**
	 * Set the Param Type property for this instance.
	 */
	public void setParamType(DataNotificationNamedQueryParameterType pParamType){
		mObjectMgr.setPropVal(this, "ParamType", pParamType);
	}

	/**
	 * Get the Param Value property for this instance.
	 */
	public String getParamValue(){
		String retValue;


		retValue = (String) mObjectMgr.getPropVal(this, "ParamValue");

		if (retValue == null) {
			retValue = "";
		}

		return retValue;
	}

	/**
	 * Set the Param Value property for this instance.
	 */
	public void setParamValue(String pParamValue){
		mObjectMgr.setPropVal(this, "ParamValue", pParamValue);
	}

	public  DataNotification getDataNotification(){
		DataNotification retValue;
		retValue = (DataNotification) mObjectMgr.getReferencedObject("DataNotificationOwnsQueryParams", this);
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
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataNotificationOwnsQueryParams", this);
	}

}
