/*
 * Represents a named model with its serialized data, owned by a DataLocation, with all state kept
 * in the shared object manager. The constructor registers the handle and links it to its location
 * under "DataLocationOwnsModelHandles", and getDataLocation and getOwner both read that link back.
 * ModelName and ModelData are plain stored strings. getSimpleModelName derives a shorter name from
 * ModelName on each call and is marked as a computed property, so its value is tied to changes of
 * "modelName".
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

/**
 * Context object for a model in a pluggable extension.
 * 
 */
@SuppressWarnings("all")
public class ModelHandle implements IDomainSubject 
{
	protected com.drarara.commons.mda.objmgr.ObjMgr mObjectMgr;

	/**
	 * Bare wrapper with no registration and no owner link; the boolean only distinguishes the
	 * signature.
	 */
	protected ModelHandle(boolean dummyForConstructorUniqueSignature,com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		this.mObjectMgr=pObjectMgr;
	}

	/**
	 *  Constructor
	 */
	ModelHandle(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,DataLocation pDataLocation)
	{
		this.mObjectMgr=pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setReference(this,"DataLocationOwnsModelHandles",pDataLocation);
	}

	/**
	 * Getter for the 'InternalID' property.
	 */
	public java.util.UUID getInternalID()
	{
		java.util.UUID retValue=(java.util.UUID)mObjectMgr.getPropVal(this,"InternalID");
		return retValue;
	}

	/**
	 * Getter for the 'InternalRevisionID' property.
	 */
	public java.lang.Long getInternalRevisionID()
	{
		java.lang.Long retValue=(java.lang.Long)mObjectMgr.getPropVal(this,"InternalRevisionID");
		return retValue;
	}

	/**
	 * Getter for the 'InternalCreationDate' property.
	 */
	public java.util.Date getInternalCreationDate()
	{
		java.util.Date retValue=(java.util.Date)mObjectMgr.getPropVal(this,"InternalCreationDate");
		return retValue;
	}

	/**
	 * Getter for the 'InternalUpdateDate' property.
	 */
	public java.util.Date getInternalUpdateDate()
	{
		java.util.Date retValue=(java.util.Date)mObjectMgr.getPropVal(this,"InternalUpdateDate");
		return retValue;
	}

	/**
	 * Getter for the 'InternalCreationUser' property.
	 */
	public java.lang.String getInternalCreationUser()
	{
		java.lang.String retValue=(java.lang.String)mObjectMgr.getPropVal(this,"InternalCreationUser");
		return retValue;
	}

	/**
	 * Getter for the 'InternalUpdateUser' property.
	 */
	public java.lang.String getInternalUpdateUser()
	{
		java.lang.String retValue=(java.lang.String)mObjectMgr.getPropVal(this,"InternalUpdateUser");
		return retValue;
	}

	/**
	 * Getter for the 'ModelData' property.
	 */
	public String getModelData()
	{
		// Kept as a single string; this class neither parses nor checks its format.
		String retValue=(String)mObjectMgr.getPropVal(this,"ModelData");
		return retValue;
	}

	/**
	 * Setter for the 'ModelData' property.
	 */
	public void setModelData(String pModelData)
	{
		mObjectMgr.setPropVal(this,"ModelData", pModelData);
	}

	/**
	 * Getter for the 'ModelName' property.
	 */
	public String getModelName()
	{
		String retValue=(String)mObjectMgr.getPropVal(this,"ModelName");
		return retValue;
	}

	/**
	 * Setter for the 'ModelName' property.
	 */
	public void setModelName(String pModelName)
	{
		mObjectMgr.setPropVal(this,"ModelName", pModelName);
	}

	/* 
	 * Return the owning data location
	 */
	public DataLocation getDataLocation()
	{
		DataLocation retValue=(DataLocation)mObjectMgr.getReferencedObject("DataLocationOwnsModelHandles",this);
		return retValue;
	}

	public String getDisplayName()
	{
		String retval="";
		// Example: "ModelHandle - " plus the ID value's text; the model name is not used here.
		retval=this.getClass().getSimpleName()+" - "+getIDValue();
		return retval;
	}

	public com.drarara.commons.mda.objmgr.IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		return getDisplayName();
	}

	public com.drarara.commons.mda.core.RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		return (IDomainSubject)mObjectMgr.getReferencedObject("DataLocationOwnsModelHandles",this);
	}
	
	/**
	 * Declares that this derived value depends on the modelName property.
	 */
	@ComputedProperty( dependencies="modelName" )
	public String getSimpleModelName(){
	    String modelName = getModelName();
	    if (modelName == null){
	        return null;
	    }
	    // Only the first dot counts: "a.b.C" becomes "b.C", not "C".
	    int indexOfFirstDot = modelName.indexOf('.');
	    // A name without any dot, such as "Orders", is returned unchanged.
	    if (indexOfFirstDot == -1){
	        return modelName;
	    }
	    int indexOfShortName = indexOfFirstDot+1;
	    // Covers a name whose only dot is its last character. For "Orders." the dot is at 6, the
	    // start becomes 7 and equals the length of 7, so the name is returned as is instead of an
	    // empty string.
	    if (indexOfShortName >= modelName.length()){
	        return modelName;
	    }
	    return modelName.substring(indexOfShortName);
	}

}
