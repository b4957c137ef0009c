/*
 * Runtime log entry for a group task, mirroring the group task definition: it is owned by a JobLog
 * through JobLogOwnsTaskLogs, and its child logs are the objects that reference it through
 * AbstractTaskLogReferencesGroupTaskLog. getOrderedChildTaskLogs turns that reverse lookup into a
 * list sorted by ascending ordinal position. All stored values are read and written through
 * ObjMgr, and the display name falls back to a placeholder when the name is null.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.collections.ListUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * This model class represents the GroupTaskLog entity.
 * Domain class for Group task log in the technical repository.
 */
@SuppressWarnings("unchecked")
public class GroupTaskLog extends AbstractTaskLog implements IDomainSubject
{
	protected GroupTaskLog(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature, pObjectMgr);
	}
	
	GroupTaskLog(final ObjMgr pObjectMgr, final JobLog pJobLog)
	{
		super(pObjectMgr, pJobLog);
		
		// Attaches the log to its owning JobLog; the same JobLog is also passed to the superclass
		// constructor.
		mObjectMgr.setReference(this, "JobLogOwnsTaskLogs", pJobLog);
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
	 * Retrieves the list of <b>TaskLogs</b> properties on this instance.
	 *
	 * @return 
	 */
	public Collection<AbstractTaskLog> getTaskLogs()
	{
		// Reverse lookup over the child-to-group reference; unsorted as far as this code goes.
		final Collection<AbstractTaskLog> retList = mObjectMgr.getReferencingObjects("AbstractTaskLogReferencesGroupTaskLog", this);
		return retList;
	}
	
	@Override
	@ComputedProperty(dependencies = "name")
	public String getDisplayName()
	{
		String retval = "";
		retval = getName();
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
	
	public List<AbstractTaskLog> getOrderedChildTaskLogs()
	{
		// Collections.sort below reorders this list in place, so the list ListUtil.asList returns
		// must support element replacement.
		final List<AbstractTaskLog> list = ListUtil.asList(getTaskLogs());
		Collections.sort(list, new Comparator<AbstractTaskLog>()
		{
			@Override
			public int compare(final AbstractTaskLog pO1, final AbstractTaskLog pO2)
			{
				// Ascending by ordinal position via boxed compareTo, which cannot overflow the way
				// subtraction could: positions 3, 1, 2 come out 1, 2, 3. Collections.sort is
				// stable, so logs with equal positions keep their lookup order.
				return Long.valueOf(pO1.getOrdinalPos()).compareTo(Long.valueOf(pO2.getOrdinalPos()));
			}
		});
		return list;
	}
	
}
