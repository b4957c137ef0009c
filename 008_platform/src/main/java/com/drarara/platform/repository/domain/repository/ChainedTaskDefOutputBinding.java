/*
 * Holds one output binding of a chained task plugin, pairing an output name with a binding string.
 * Every property, and the reference back to the plugin, is kept in the shared ObjMgr, keyed by
 * this object and a property or relation name; the class itself holds only the manager. Creating
 * it through the cascading constructor registers it and links it to a plugin, so the plugin's
 * getPluginOutputBinding then finds it.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public  class ChainedTaskDefOutputBinding
	implements com.drarara.commons.mda.domainsubject.IDomainSubject
{

	/**
	Object manager
	*/
	protected ObjMgr	mObjectMgr;
	
	
	/**
	 * Keeps only the manager reference, with no registration and no owner link. The boolean
	 * parameter only distinguishes this signature.
	 */
	protected ChainedTaskDefOutputBinding(boolean dummyForConstructorUniqueSignature, ObjMgr	pObjectMgr)
	{
		this.mObjectMgr	= pObjectMgr;
	}	
		/**
	Constructor implementing cascading 
	*/
	ChainedTaskDefOutputBinding(ObjMgr pObjectMgr,ChainedTaskDefPlugin  pPlugin)
	{
		mObjectMgr		= pObjectMgr;
		// The object is registered first, and the owner relation is then recorded on it.
		mObjectMgr.registerObject(this);
		/* Register Reverse Ref */	
		mObjectMgr.setReference(this,"ChainedTaskDefPluginOwnsPluginOutputBinding",pPlugin);
	}


		
	public  UUID getInternalID()
	{
			
		// The cast trusts the manager to hold a UUID here; any other type throws
		// ClassCastException.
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
		
		
	public  String getBinding()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"Binding");
		return retValue;
	}
	public void setBinding( String pBinding )
	{
		mObjectMgr.setPropVal(this,"Binding",pBinding);
	}
		
		
	public  String getOutputName()
	{
			
		String  retValue = (String )mObjectMgr.getPropVal(this,"OutputName");
		return retValue;
	}
	public void setOutputName( String pOutputName )
	{
		mObjectMgr.setPropVal(this,"OutputName",pOutputName);
	}
		
			
	public  ChainedTaskDefPlugin getPlugin()
	{
		ChainedTaskDefPlugin retValue;
		// Uses the relation name written by the cascading constructor, returning the plugin given
		// there.
		retValue = (ChainedTaskDefPlugin)mObjectMgr.getReferencedObject("ChainedTaskDefPluginOwnsPluginOutputBinding",this);
		return retValue;
	}

	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
		// Output name, arrow, binding: output "total" bound to "col_total" reads "total ->
		// col_total". Null parts appear as "null".
		retval = getOutputName() + " -> " + getBinding();
		return retval;
	}
	
	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		// Returns the display text, so string conversion shows the binding pair.
		return getDisplayName();
	}

	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		// Same lookup as getPlugin, but returned as the generic IDomainSubject owner.
		return (IDomainSubject)mObjectMgr.getReferencedObject("ChainedTaskDefPluginOwnsPluginOutputBinding",this);
	}


}
