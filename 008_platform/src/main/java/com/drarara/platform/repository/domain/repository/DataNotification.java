package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.platform.secrets.SecretUsage;

/**
 * A Data Notification of a data location, owned by its DataLocation. It owns its instances, logs,
 * named query parameters, target properties and runtime.
 */
public class DataNotification implements IDomainSubject {

	/**
	 * Usage of the secrets held by the target properties of data notifications.
	 */
	public static final SecretUsage SECRET_USAGE = new SecretUsage("datanotification");

	protected ObjMgr mObjectMgr;

	protected DataNotification(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr){
		mObjectMgr = pObjectMgr;
	}

	DataNotification(ObjMgr pObjectMgr, DataLocation pDataLocation){
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setReference(this, "DataLocationOwnsDataNotifications", pDataLocation);
	}

	/**
	 * Get the Name property for this instance.
	 */
	public String getName(){
		String retValue;
		retValue = (String) mObjectMgr.getPropVal(this, "Name");
		return retValue;
	}

	/**
	 * Set the Name property for this instance.
	 */
	public void setName(String pName){
		mObjectMgr.setPropVal(this, "Name", pName);
	}

	public  DataLocation getDataLocation(){
		DataLocation retValue;
		retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsDataNotifications", this);
		return retValue;
	}

	@ComputedProperty(dependencies={"name"})
	public String getDisplayName(){
		String retval = getName();
		return retval == null ? "<UNKNOWN_NAME>" : retval;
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
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataLocationOwnsDataNotifications", this);
	}
}
