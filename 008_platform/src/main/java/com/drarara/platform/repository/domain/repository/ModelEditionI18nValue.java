/*
 * Holds one translated key/value entry that belongs to a ModelEditionI18n translation, with its
 * Key, Value and audit fields all read and written through the shared object manager. The
 * package-private constructor registers the entry and links it to its owner under
 * "ModelEditionI18nOwnsValues", which is the same name ModelEditionI18n.getValues queries, so an
 * entry built this way is visible from its translation. getModelEditionI18n and getOwner both
 * follow that link back. ModelEditionI18n.removeModelEditionI18nValue calls getModelEditionI18n to
 * confirm ownership before it removes an entry.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.domainsubject.IDomainSubject;

/**
 * Translated Value 
 * 
 */
@SuppressWarnings("all")
public class ModelEditionI18nValue implements IDomainSubject 
{
	protected com.drarara.commons.mda.objmgr.ObjMgr mObjectMgr;

	/**
	 * Wrapper form that skips registration and owner linking; the boolean exists only to keep the
	 * signature unique.
	 */
	protected ModelEditionI18nValue(boolean dummyForConstructorUniqueSignature,com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		this.mObjectMgr=pObjectMgr;
	}

	/**
	 *  Constructor
	 */
	ModelEditionI18nValue(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,ModelEditionI18n pModelEditionI18n)
	{
		this.mObjectMgr=pObjectMgr;
		mObjectMgr.registerObject(this);
		// Changing this link name would detach the entry from its owner's getValues, and removal
		// through the owner would no longer find it as its own.
		mObjectMgr.setReference(this,"ModelEditionI18nOwnsValues",pModelEditionI18n);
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
	 * Getter for the 'Key' property.
	 */
	public String getKey()
	{
		String retValue=(String)mObjectMgr.getPropVal(this,"Key");
		return retValue;
	}

	/**
	 * Setter for the 'Key' property.
	 */
	public void setKey(String pKey)
	{
		mObjectMgr.setPropVal(this,"Key", pKey);
	}

	/**
	 * Getter for the 'Value' property.
	 */
	public String getValue()
	{
		String retValue=(String)mObjectMgr.getPropVal(this,"Value");
		return retValue;
	}

	/**
	 * Setter for the 'Value' property.
	 */
	public void setValue(String pValue)
	{
		mObjectMgr.setPropVal(this,"Value", pValue);
	}

	/* 
	 * Return the owner of this value
	 */
	public ModelEditionI18n getModelEditionI18n()
	{
		ModelEditionI18n retValue=(ModelEditionI18n)mObjectMgr.getReferencedObject("ModelEditionI18nOwnsValues",this);
		return retValue;
	}

	public String getDisplayName()
	{
		String retval="";
		// Example: yields "ModelEditionI18nValue - " plus the ID value's text; Key and Value are
		// not shown.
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
		// Same lookup as getModelEditionI18n, returned as IDomainSubject.
		return (IDomainSubject)mObjectMgr.getReferencedObject("ModelEditionI18nOwnsValues",this);
	}

}
