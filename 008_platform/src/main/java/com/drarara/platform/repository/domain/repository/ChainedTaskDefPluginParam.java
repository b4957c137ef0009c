/*
 * Holds one name/value parameter of a chained task plugin. Like its sibling child records, it
 * keeps no property values in fields. Parameter name, parameter value, audit properties and the
 * link to the plugin are all stored in the shared ObjMgr, keyed by this instance. The cascading
 * constructor registers the object and records the plugin relation, so the plugin's
 * getPluginParams then lists it.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public  class ChainedTaskDefPluginParam
	implements com.drarara.commons.mda.domainsubject.IDomainSubject
{

	/**
	Object manager
	*/
	protected ObjMgr	mObjectMgr;
	
	
	/**
	 * Stores only the manager; the object is neither registered nor linked. The boolean only gives
	 * the constructor a unique signature.
	 */
	protected ChainedTaskDefPluginParam(boolean dummyForConstructorUniqueSignature, ObjMgr	pObjectMgr)
	{
		this.mObjectMgr	= pObjectMgr;
	}	
		/**
	Constructor implementing cascading 
	*/
	ChainedTaskDefPluginParam(ObjMgr pObjectMgr,ChainedTaskDefPlugin  pPlugin)
	{
		mObjectMgr		= pObjectMgr;
		// Registers the parameter with the manager before its plugin relation is recorded.
		mObjectMgr.registerObject(this);
		/* Register Reverse Ref */	
		mObjectMgr.setReference(this,"ChainedTaskDefPluginOwnsPluginParams",pPlugin);
	}


		
	public  UUID getInternalID()
	{
			
		// The manager's stored value is cast to UUID; a different type throws ClassCastException.
		UUID retValue = (UUID)mObjectMgr.getPropVal(this,"InternalID");
		return retValue;
	}
		
		
	public Long getInternalRevisionID()
	{
			
		Long retValue = (Long)mObjectMgr.getPropVal(this,"InternalRevisionID");
		return retValue;
	}
		
		
	public Date getInternalCreationDate()
	{
			
		Date retValue = (Date)mObjectMgr.getPropVal(this,"InternalCreationDate");
		return retValue;
	}
		
		
	public Date getInternalUpdateDate()
	{
			
		Date retValue = (Date)mObjectMgr.getPropVal(this,"InternalUpdateDate");
		return retValue;
	}
		
		
	public String getInternalCreationUser()
	{
			
		String retValue = (String)mObjectMgr.getPropVal(this,"InternalCreationUser");
		return retValue;
	}
		
		
	public String getInternalUpdateUser()
	{
			
		String retValue = (String)mObjectMgr.getPropVal(this,"InternalUpdateUser");
		return retValue;
	}
		
		
	public  String getParamName()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"ParamName");
		return retValue;
	}
	public void setParamName( String pParamName )
	{
		mObjectMgr.setPropVal(this,"ParamName",pParamName);
	}
		
		
	public  String getParamValue()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"ParamValue");
		return retValue;
	}
	public void setParamValue( String pParamValue )
	{
		mObjectMgr.setPropVal(this,"ParamValue",pParamValue);
	}
		
			
	public  ChainedTaskDefPlugin getPlugin()
	{
		ChainedTaskDefPlugin retValue;
		// Returns the plugin set through this relation by the cascading constructor.
		retValue = (ChainedTaskDefPlugin)mObjectMgr.getReferencedObject("ChainedTaskDefPluginOwnsPluginParams",this);
		return retValue;
	}

	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
		// Formats the name, an equals sign and the value, e.g. name "timeout" with value "30"
		// gives "timeout = 30". A null part appears as "null".
		retval = getParamName() + " = " + getParamValue();
		return retval;
	}
	
	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		// Delegates so that printed parameters show their name and value.
		return getDisplayName();
	}

	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		// Same relation as getPlugin, returned as the generic owner type.
		return (IDomainSubject)mObjectMgr.getReferencedObject("ChainedTaskDefPluginOwnsPluginParams",this);
	}


}
