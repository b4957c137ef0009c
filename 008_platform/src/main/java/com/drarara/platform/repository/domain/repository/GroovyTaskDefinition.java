/*
 * Task definition entity whose data lives in the ObjMgr rather than in fields: each property
 * getter reads a named value with getPropVal and casts it, and setTaskCode writes through
 * setPropVal. The package-visible constructor attaches the new instance to its JobDefinition
 * through the JobDefinitionOwnsTaskDefinitions relationship, while the protected one only forwards
 * to the superclass. The display name, which toString also returns, falls back to a placeholder
 * when no name is set.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.UUID;

/**
 * This model class represents the GroovyTaskDefinition entity.
 * Domain class for Groovy task definition in the technical repository.
 */
@SuppressWarnings("unchecked")
public class GroovyTaskDefinition extends AbstractAtomicTaskDefinition implements IDomainSubject
{
	/**
	 * Forwards both arguments to the superclass and sets no owner reference, unlike the
	 * JobDefinition constructor below.
	 */
	protected GroovyTaskDefinition(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature, pObjectMgr);
	}
	
	GroovyTaskDefinition(final ObjMgr pObjectMgr, final JobDefinition pJobDefinition)
	{
		super(pObjectMgr, pJobDefinition);
		
		// Records the owning job definition under the JobDefinitionOwnsTaskDefinitions
		// relationship; getOwner below simply defers to the superclass.
		mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
	}
	
	@Override
	public UUID getInternalID()
	{
		// The cast fails with ClassCastException if ObjMgr holds this property under another type;
		// the same holds for each getter below.
		final UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}
	
	@Override
	public Long getInternalRevisionID()
	{
		final Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}
	
	@Override
	public java.util.Date getInternalCreationDate()
	{
		final java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}
	
	@Override
	public java.util.Date getInternalUpdateDate()
	{
		final java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}
	
	@Override
	public String getInternalCreationUser()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}
	
	@Override
	public String getInternalUpdateUser()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}
	
	/**
	 * Retrieves the <b>TaskCode</b> property value on this instance.
	 *
	 * @return 
	 */
	public String getTaskCode()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "TaskCode");
		return retValue;
	}
	
	/**
	 * Sets the <b>TaskCode</b> property value on this instance.
	 *
	 * @param pTaskCode
	 */
	public void setTaskCode(final String pTaskCode)
	{
		mObjectMgr.setPropVal(this, "TaskCode", pTaskCode);
	}
	
	@Override
	@ComputedProperty(dependencies = "name")
	public String getDisplayName()
	{
		String retval = "";
		retval = getName();
		// A null name yields "<UNKNOWN_NAME>", so a task named LoadOrders displays as LoadOrders
		// and an unnamed one never displays as null.
		retval = retval == null ? "<UNKNOWN_NAME>" : retval;
		return retval;
	}
	
	@Override
	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}
	
	@Override
	public String toString()
	{
		return getDisplayName();
	}
	
	@Override
	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}
	
	@Override
	public IDomainSubject getOwner()
	{
		return super.getOwner();
	}
}
