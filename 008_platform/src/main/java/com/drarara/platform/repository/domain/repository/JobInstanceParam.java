package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

@javax.annotation.Generated(value = "com.drarara.commons.mda.objmgr.mdadomain.MDADomainObjMgrGenerator")
public class JobInstanceParam implements IDomainSubject {
	protected ObjMgr mObjectMgr;

	protected JobInstanceParam(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
		mObjectMgr = pObjectMgr;
	}

	/**
	 * Specialized constructor used internally by the JobInstance class.
	 * In particular, this constructor will be used by the addJobInstanceParam() method.
	 */
	JobInstanceParam(ObjMgr pObjectMgr, JobInstance pJobInstance) {
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setReference(this, "JobInstanceOwnsJobInstanceParams", pJobInstance);
	}


	public UUID getInternalID() {
		UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	public Long getInternalRevisionID() {
		Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	public Date getInternalCreationDate() {
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	public Date getInternalUpdateDate() {
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	public String getInternalCreationUser() {
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	public String getInternalUpdateUser() {
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	public String getParamName() {
		String retValue = (String)mObjectMgr.getPropVal(this, "ParamName");
		return retValue;
	}
	public void setParamName(String pParamName) {
		mObjectMgr.setPropVal(this, "ParamName", pParamName);
	}

	public JobParamType getParamType() {
		JobParamType retValue = (JobParamType)mObjectMgr.getPropVal(this, "ParamType");
		return retValue;
	}
	public void setParamType(JobParamType pParamType) {
		mObjectMgr.setPropVal(this, "ParamType", pParamType);
	}

	public String getParamValue() {
		String retValue = (String)mObjectMgr.getPropVal(this, "ParamValue");
		return retValue;
	}
	public void setParamValue(String pParamValue) {
		mObjectMgr.setPropVal(this, "ParamValue", pParamValue);
	}

	public JobInstance getJobInstance() {
		JobInstance retValue = (JobInstance)mObjectMgr.getReferencedObject("JobInstanceOwnsJobInstanceParams", this);
		return retValue;
	}

	public String getDisplayName() {
		String retval="";
		// default rendering built as className + " - " + ID
		retval = this.getClass().getSimpleName() + " - " + getIDValue();
		// replaced by the value of the display attribute
		retval = getParamName();
		return retval;
	}

	public IDValue getIDValue() {
		return mObjectMgr.getIDValue(this);
	}

	public String toString() {
		return getDisplayName();
	}

	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner() {
		return (IDomainSubject)mObjectMgr.getReferencedObject("JobInstanceOwnsJobInstanceParams", this);
	}

	public Object getValueAsObject(){
		return getParamType().convertToObject(getParamValue());
	}
}
