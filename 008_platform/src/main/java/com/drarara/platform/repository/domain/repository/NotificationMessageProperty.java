/*
 * Stores one name/value pair attached to an IntegrationJobNotificationPolicy, with every field
 * kept in the shared object manager. The constructor registers the property and links it to its
 * policy under "IntegrationJobNotificationPolicyOwnsNotificationMessageProperties", and
 * getIntegrationJobNotificationPolicy and getOwner read that link back. Name and Value are free
 * strings set by callers. The display name, which toString also uses, is derived from Name alone,
 * with a placeholder when no name has been set.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

/**
 * A Property of the notification message.
 * 
 */
@SuppressWarnings("all")
public class NotificationMessageProperty implements IDomainSubject 
{
	protected com.drarara.commons.mda.objmgr.ObjMgr mObjectMgr;

	/**
	 * Wrapper form with no registration and no policy link; the boolean only makes the signature
	 * unique.
	 */
	protected NotificationMessageProperty(boolean dummyForConstructorUniqueSignature,com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		this.mObjectMgr=pObjectMgr;
	}

	/**
	 *  Constructor
	 */
	NotificationMessageProperty(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,IntegrationJobNotificationPolicy pIntegrationJobNotificationPolicy)
	{
		this.mObjectMgr=pObjectMgr;
		mObjectMgr.registerObject(this);
		// getIntegrationJobNotificationPolicy and getOwner use this same link name, so all three
		// must stay in step.
		mObjectMgr.setReference(this,"IntegrationJobNotificationPolicyOwnsNotificationMessageProperties",pIntegrationJobNotificationPolicy);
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
	 * Getter for the 'Name' property.
	 */
	public String getName()
	{
		String retValue=(String)mObjectMgr.getPropVal(this,"Name");
		return retValue;
	}

	/**
	 * Setter for the 'Name' property.
	 */
	public void setName(String pName)
	{
		mObjectMgr.setPropVal(this,"Name", pName);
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
	 * Job Notification Policy owning this message property
	 */
	public IntegrationJobNotificationPolicy getIntegrationJobNotificationPolicy()
	{
		IntegrationJobNotificationPolicy retValue=(IntegrationJobNotificationPolicy)mObjectMgr.getReferencedObject("IntegrationJobNotificationPolicyOwnsNotificationMessageProperties",this);
		return retValue;
	}

	/**
	 * Marked as derived from "name", so the display text is tied to changes of that property.
	 */
	@ComputedProperty( dependencies="name" )
	public String getDisplayName()
	{
		String retval="";
		retval=this.getName();
		// Example: a property named "subject" displays as "subject", and one with a null name
		// displays as "<UNKNOWN_NAME>". An empty name is kept as an empty string, because only
		// null is replaced.
		retval=(retval==null) ? "<UNKNOWN_NAME>" : retval;
		return retval;
	}

	public com.drarara.commons.mda.objmgr.IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	public String toString()
	{
		// Delegates to getDisplayName, so the string form shows the name and never the value.
		return getDisplayName();
	}

	public com.drarara.commons.mda.core.RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		// Same lookup as getIntegrationJobNotificationPolicy, typed as IDomainSubject.
		return (IDomainSubject)mObjectMgr.getReferencedObject("IntegrationJobNotificationPolicyOwnsNotificationMessageProperties",this);
	}

}
