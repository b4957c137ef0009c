package com.drarara.platform.repository.domain.repository;

import java.util.Collection;

/*
An integration load that represents an activity.
An activity has a label, an application, a priority and a workflow, and owns a collection of tasks.
 */
public  class Activity extends IntegrationLoad implements com.drarara.commons.mda.domainsubject.IDomainSubject
{
	/**
	 * Constructor invoked by the Object Management frameworks.
	 * @param dummyForConstructorUniqueSignature ignore this parameter.
	 * @param pObjectMgr The object manager for the Repository map's realm instance.
	 */
	protected Activity(boolean dummyForConstructorUniqueSignature,  com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		super(dummyForConstructorUniqueSignature, pObjectMgr);
	}

	/**
	 * Package-private constructor.
	 * Use the factory methods to create instances of this class.
	 * @param pObjectMgr The object manager for the Repository map's realm instance.
	 * @param pDataBranch The owner DataBranch.
	 */
	Activity(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,  DataBranch pDataBranch)
	{
		super(pObjectMgr, pDataBranch);
		this.mObjectMgr.setReference(this, "DataBranchOwnsIntegrationLoads", pDataBranch);
	}

	/**
	 * Property accessor for the read-only property InternalID .
	 * @return The InternalID.
	 */
	public java.util.UUID getInternalID()
	{
		java.util.UUID retValue = null;
		retValue = (java.util.UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	/**
	 * Property accessor for the read-only property InternalRevisionID .
	 * @return The InternalRevisionID.
	 */
	public Long getInternalRevisionID()
	{
		Long retValue = null;
		retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	/**
	 * Property accessor for the read-only property InternalCreationDate .
	 * @return The InternalCreationDate.
	 */
	public java.util.Date getInternalCreationDate()
	{
		java.util.Date retValue = null;
		retValue = (java.util.Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	/**
	 * Property accessor for the read-only property InternalUpdateDate .
	 * @return The InternalUpdateDate.
	 */
	public java.util.Date getInternalUpdateDate()
	{
		java.util.Date retValue = null;
		retValue = (java.util.Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	/**
	 * Property accessor for the read-only property InternalCreationUser .
	 * @return The InternalCreationUser.
	 */
	public String getInternalCreationUser()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	/**
	 * Property accessor for the read-only property InternalUpdateUser .
	 * @return The InternalUpdateUser.
	 */
	public String getInternalUpdateUser()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	/**
	 * Property accessor for the read-write property Label .
	 * @return The Label.
	 */
	public String getLabel()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "Label");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property Label .
		 * @param pLabel is The Label.
		 */
		public void setLabel(String pLabel)
		{
			mObjectMgr.setPropVal(this, "Label", pLabel);
		}

	/**
	 * Property accessor for the read-write property Description .
	 * @return The Description.
	 */
	public String getDescription()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "Description");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property Description .
		 * @param pDescription is The Description.
		 */
		public void setDescription(String pDescription)
		{
			mObjectMgr.setPropVal(this, "Description", pDescription);
		}

	/**
	 * Property accessor for the read-write property ApplicationName .
	 * @return The ApplicationName.
	 */
	public String getApplicationName()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "ApplicationName");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property ApplicationName .
		 * @param pApplicationName is The ApplicationName.
		 */
		public void setApplicationName(String pApplicationName)
		{
			mObjectMgr.setPropVal(this, "ApplicationName", pApplicationName);
		}

	/**
	 * Property accessor for the read-write property Priority .
	 * The priority of the activity (low, normal, high).
	 * @return The Priority.
	 */
	public ActivityPriority getPriority()
	{
		ActivityPriority retValue = null;
		retValue = (ActivityPriority) mObjectMgr.getPropVal(this, "Priority");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property Priority.
		 * The priority of the activity (low, normal, high).
		 * @param pPriority is The Priority.
		 */
		public void setPriority(ActivityPriority pPriority)
		{
			mObjectMgr.setPropVal(this, "Priority", pPriority);
		}

	/**
	 * Property accessor for the read-write property WorkflowName .
	 * @return The WorkflowName.
	 */
	public String getWorkflowName()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "WorkflowName");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property WorkflowName .
		 * @param pWorkflowName is The WorkflowName.
		 */
		public void setWorkflowName(String pWorkflowName)
		{
			mObjectMgr.setPropVal(this, "WorkflowName", pWorkflowName);
		}

	/**
	 * Instantiate a new ActivityTask object and add as an element of type owner "Activity", role "Tasks" and type "ActivityOwnsTasks".
	 * @return the new ActivityTask created.
	 */
	public ActivityTask addActivityTask()
	{
		ActivityTask child = new ActivityTask(mObjectMgr, this);
		return child;
	}

	/**
	 * Removes an<code>ActivityTask</code> object.
	 * If the element is an element in the collection returned by <code>getTasks() </code>, it is removed from that collection.
	 * @param child The object to remove.
	 */
	public void removeActivityTask(ActivityTask child)
	{
		if (null != child && child.getActivity() == this)
		{
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Property accessor for collection "Tasks".
	 * @return  The collection instance that provides access to the elements contained in the "Tasks" collection.
	 */
	public Collection<ActivityTask> getTasks()
	{
		java.util.Collection<ActivityTask> retList = null;
		@SuppressWarnings("unchecked")
		java.util.Collection<ActivityTask> tempCollection = (java.util.Collection<ActivityTask> ) mObjectMgr.getReferencingObjects("ActivityOwnsTasks", this);
		retList = tempCollection;
		return retList;
	}

	@Override

	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
        retval = getLoadID() + " - " + getLoadType() + " - " + (getSubmitDate() == null ? getInternalCreationDate() : getSubmitDate());
		return retval;
	}

	@Override
	public com.drarara.commons.mda.objmgr.IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	@Override
	public String toString()
	{
		return getDisplayName();
	}

	@Override
	public com.drarara.commons.mda.core.RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	@Override
	public com.drarara.commons.mda.domainsubject.IDomainSubject getOwner()
	{
		return super.getOwner();
	}

	public ActivityTask getLastActivityTask()
    {
        ActivityTask lastTask = null;
        for(final ActivityTask task : getTasks()){
            if(lastTask == null){
                lastTask = task;
            } else {
                if(lastTask.getCompletionDate() != null && (task.getCompletionDate() == null || task.getCompletionDate().compareTo(lastTask.getCompletionDate()) > 0)){
                    lastTask = task;
                }
            }
        }
        return lastTask;
    }
}
