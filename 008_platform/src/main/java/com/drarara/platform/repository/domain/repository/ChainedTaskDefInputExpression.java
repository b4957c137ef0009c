/*
 * Holds one input mapping of a chained task plugin, pairing an input name with an expression
 * string. The object keeps no property values in fields. Every property, and the link to the
 * owning plugin, is read and written through the shared ObjMgr, keyed by this instance and a
 * property or relation name. The cascading constructor registers the object and links it to its
 * plugin, which makes it visible through getPlugin, getOwner and the plugin's
 * getPluginInputExpression.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public  class ChainedTaskDefInputExpression
	implements com.drarara.commons.mda.domainsubject.IDomainSubject
{

	/**
	Object manager
	*/
	protected ObjMgr	mObjectMgr;
	
	
	/**
	 * Only stores the manager; it neither registers the object nor sets an owner link. The boolean
	 * exists only to give this constructor a signature distinct from the cascading one.
	 */
	protected ChainedTaskDefInputExpression(boolean dummyForConstructorUniqueSignature, ObjMgr	pObjectMgr)
	{
		this.mObjectMgr	= pObjectMgr;
	}	
		/**
	Constructor implementing cascading 
	*/
	ChainedTaskDefInputExpression(ObjMgr pObjectMgr,ChainedTaskDefPlugin  pPlugin)
	{
		mObjectMgr		= pObjectMgr;
		// Registers this object with the manager before the owner link below is recorded on it.
		mObjectMgr.registerObject(this);
		/* Register Reverse Ref */	
		mObjectMgr.setReference(this,"ChainedTaskDefPluginOwnsPluginInputExpression",pPlugin);
	}


		
	public  UUID getInternalID()
	{
			
		// Each audit getter casts whatever the manager holds under its property name, so a stored
		// value of another type throws ClassCastException.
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
		
		
	public  String getExpression()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"Expression");
		return retValue;
	}
	public void setExpression( String pExpression )
	{
		mObjectMgr.setPropVal(this,"Expression",pExpression);
	}
		
		
	public  String getInputName()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"InputName");
		return retValue;
	}
	public void setInputName( String pInputName )
	{
		mObjectMgr.setPropVal(this,"InputName",pInputName);
	}
		
			
	public  ChainedTaskDefPlugin getPlugin()
	{
		ChainedTaskDefPlugin retValue;
		// Reads the relation set by the cascading constructor, so it returns the plugin passed
		// there.
		retValue = (ChainedTaskDefPlugin)mObjectMgr.getReferencedObject("ChainedTaskDefPluginOwnsPluginInputExpression",this);
		return retValue;
	}

	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
		// Builds the input name, an arrow and the expression, e.g. input "amount" with expression
		// "x*2" gives "amount -> x*2". A null part prints as "null" through string concatenation.
		retval = getInputName() + " -> " + getExpression();
		return retval;
	}
	
	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		// Delegates so that logs and debuggers show the mapping text.
		return getDisplayName();
	}

	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		// Follows the same relation as getPlugin, typed as IDomainSubject for generic owner
		// navigation.
		return (IDomainSubject)mObjectMgr.getReferencedObject("ChainedTaskDefPluginOwnsPluginInputExpression",this);
	}


}
