/*
 * Task definition that groups other task definitions without storing them: its children are found
 * by asking ObjMgr for every object that references this instance through
 * AbstractTaskDefinitionReferencesGroupTaskDefinition. getOrderedChildTaskDefinitions copies that
 * result and sorts it with JobDefinition.TaskDefinitionComparator. Other property getters read
 * through getPropVal, and the package-visible constructor ties the group to its owning
 * JobDefinition.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * This model class represents the GroupTaskDefinition entity.
 * Domain class for group task definition in the technical repository.
 */
@SuppressWarnings("unchecked")
public class GroupTaskDefinition extends AbstractTaskDefinition implements IDomainSubject
{
	/**
	 * Only forwards to the superclass; no owner reference is set on this path.
	 */
	protected GroupTaskDefinition(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature, pObjectMgr);
	}
	
	GroupTaskDefinition(final ObjMgr pObjectMgr, final JobDefinition pJobDefinition)
	{
		super(pObjectMgr, pJobDefinition);
		
		// Makes the owning JobDefinition reachable through the JobDefinitionOwnsTaskDefinitions
		// relationship.
		mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
	}
	
	@Override
	public UUID getInternalID()
	{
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
	 * Retrieves the list of <b>TaskDefinitions</b> properties on this instance.
	 *
	 * @return 
	 */
	public Collection<AbstractTaskDefinition> getTaskDefinitions()
	{
		// The relationship points from child to group, so this is a reverse lookup; the shown code
		// imposes no order on the result, which is why callers needing a sequence use the sorted
		// method below.
		final Collection<AbstractTaskDefinition> retList = mObjectMgr.getReferencingObjects("AbstractTaskDefinitionReferencesGroupTaskDefinition", this);
		return retList;
	}
	
	@Override
	@ComputedProperty(dependencies = "name")
	public String getDisplayName()
	{
		String retval = "";
		retval = getName();
		// A null name becomes "<UNKNOWN_NAME>"; toString relies on this, so it never returns null.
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
	
	public List<AbstractTaskDefinition> getOrderedChildTaskDefinitions()
	{
		// Copying into a new ArrayList lets the sort run without touching the collection ObjMgr
		// returned; a group with no children yields an empty list.
		final List<AbstractTaskDefinition> list = new ArrayList<>(getTaskDefinitions());
		// Order comes entirely from JobDefinition.TaskDefinitionComparator; each call builds a
		// fresh list, so later edits to it do not affect the group.
		Collections.sort(list, new JobDefinition.TaskDefinitionComparator());
		return list;
	}
	
}
