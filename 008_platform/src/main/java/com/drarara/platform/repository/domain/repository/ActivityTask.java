package com.drarara.platform.repository.domain.repository;

/*
A task of an activity's workflow.
Stores the workflow state of the task: assignee role, claim and completion, performer and transition.
 */
@SuppressWarnings("unused")
public  class ActivityTask implements com.drarara.commons.mda.domainsubject.IDomainSubject
{
	protected com.drarara.commons.mda.objmgr.ObjMgr mObjectMgr;
	
	/**
	 * Constructor invoked by the Object Management frameworks.
	 * @param dummyForConstructorUniqueSignature ignore this parameter.
	 * @param pObjectMgr The object manager for the Repository map's realm instance.
	 */
	protected ActivityTask(boolean dummyForConstructorUniqueSignature,  com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		mObjectMgr = pObjectMgr;
	}

	/**
	 * Package-private constructor.
	 * Use the factory methods to create instances of this class.
	 * @param pObjectMgr The object manager for the Repository map's realm instance.
	 * @param pActivity The owner Activity.
	 */
	ActivityTask(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,  Activity pActivity)
	{
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		this.mObjectMgr.setReference(this, "ActivityOwnsTasks", pActivity);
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
	 * Property accessor for the read-write property AssigneeRole .
	 * The role the task is assigned to.
	 * @return The AssigneeRole.
	 */
	public String getAssigneeRole()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "AssigneeRole");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property AssigneeRole.
		 * The role the task is assigned to.
		 * @param pAssigneeRole is The AssigneeRole.
		 */
		public void setAssigneeRole(String pAssigneeRole)
		{
			mObjectMgr.setPropVal(this, "AssigneeRole", pAssigneeRole);
		}

	/**
	 * Property accessor for the read-write property ClaimDate .
	 * This date indicates when the task was claimed by an assignee.
	 * @return The ClaimDate.
	 */
	public java.util.Date getClaimDate()
	{
		java.util.Date retValue = null;
		retValue = (java.util.Date) mObjectMgr.getPropVal(this, "ClaimDate");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property ClaimDate.
		 * This date indicates when the task was claimed by an assignee.
		 * @param pClaimDate is The ClaimDate.
		 */
		public void setClaimDate(java.util.Date pClaimDate)
		{
			mObjectMgr.setPropVal(this, "ClaimDate", pClaimDate);
		}

	/**
	 * Property accessor for the read-write property CompletionComments .
	 * These are the comments of the assignee complete the task.
	 * @return The CompletionComments.
	 */
	public String getCompletionComments()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "CompletionComments");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property CompletionComments.
		 * These are the comments of the assignee complete the task.
		 * @param pCompletionComments is The CompletionComments.
		 */
		public void setCompletionComments(String pCompletionComments)
		{
			mObjectMgr.setPropVal(this, "CompletionComments", pCompletionComments);
		}

	/**
	 * Property accessor for the read-write property CompletionDate .
	 * This date indicates when the task was completed.
	 * @return The CompletionDate.
	 */
	public java.util.Date getCompletionDate()
	{
		java.util.Date retValue = null;
		retValue = (java.util.Date) mObjectMgr.getPropVal(this, "CompletionDate");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property CompletionDate.
		 * This date indicates when the task was completed.
		 * @param pCompletionDate is The CompletionDate.
		 */
		public void setCompletionDate(java.util.Date pCompletionDate)
		{
			mObjectMgr.setPropVal(this, "CompletionDate", pCompletionDate);
		}

	/**
	 * Property accessor for the read-write property RoleNotifiedOnCreation .
	 * Indicates whether the users of AssigneeRole have been notified of the task's creation.
	 * @return The RoleNotifiedOnCreation.
	 */
	public boolean isRoleNotifiedOnCreation()
	{
		boolean retValue = false;
		retValue = (Boolean) mObjectMgr.getPropVal(this, "RoleNotifiedOnCreation");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property RoleNotifiedOnCreation.
		 * Indicates whether the users of AssigneeRole have been notified of the task's creation.
		 * @param pRoleNotifiedOnCreation is The RoleNotifiedOnCreation.
		 */
		public void setRoleNotifiedOnCreation(boolean pRoleNotifiedOnCreation)
		{
			mObjectMgr.setPropVal(this, "RoleNotifiedOnCreation", pRoleNotifiedOnCreation);
		}

	/**
	 * Property accessor for the read-write property Sequence .
	 * @return The Sequence.
	 */
	public long getSequence()
	{
		long retValue = 0;
		retValue = (Long) mObjectMgr.getPropVal(this, "Sequence");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property Sequence .
		 * @param pSequence is The Sequence.
		 */
		public void setSequence(long pSequence)
		{
			mObjectMgr.setPropVal(this, "Sequence", pSequence);
		}

	/**
	 * Property accessor for the read-write property TaskName .
	 * @return The TaskName.
	 */
	public String getTaskName()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "TaskName");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property TaskName .
		 * @param pTaskName is The TaskName.
		 */
		public void setTaskName(String pTaskName)
		{
			mObjectMgr.setPropVal(this, "TaskName", pTaskName);
		}

	/**
	 * Property accessor for the read-write property TaskPerformer .
	 * @return The TaskPerformer.
	 */
	public String getTaskPerformer()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "TaskPerformer");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property TaskPerformer .
		 * @param pTaskPerformer is The TaskPerformer.
		 */
		public void setTaskPerformer(String pTaskPerformer)
		{
			mObjectMgr.setPropVal(this, "TaskPerformer", pTaskPerformer);
		}

	/**
	 * Property accessor for the read-write property TransitionName .
	 * @return The TransitionName.
	 */
	public String getTransitionName()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "TransitionName");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property TransitionName .
		 * @param pTransitionName is The TransitionName.
		 */
		public void setTransitionName(String pTransitionName)
		{
			mObjectMgr.setPropVal(this, "TransitionName", pTransitionName);
		}

	/**
	 * Property accessor for the read-write property TransitionTaskName .
	 * @return The TransitionTaskName.
	 */
	public String getTransitionTaskName()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "TransitionTaskName");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property TransitionTaskName .
		 * @param pTransitionTaskName is The TransitionTaskName.
		 */
		public void setTransitionTaskName(String pTransitionTaskName)
		{
			mObjectMgr.setPropVal(this, "TransitionTaskName", pTransitionTaskName);
		}

	/**
	 * Property accessor for ownwer reference role "Activity" 
	 * @return The owner reference property value.
	 */
	public Activity getActivity()
	{
		Activity retValue = null;
		retValue = (Activity) mObjectMgr.getReferencedObject("ActivityOwnsTasks", this);
		return retValue;
	}

	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
		retval = getSequence() + " - " + getTaskName();
		return retval;
	}

	public com.drarara.commons.mda.objmgr.IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	@Override
	public String toString()
	{
		return getDisplayName();
	}

	public com.drarara.commons.mda.core.RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	public com.drarara.commons.mda.domainsubject.IDomainSubject getOwner()
	{
		return (com.drarara.commons.mda.domainsubject.IDomainSubject) mObjectMgr.getReferencedObject("ActivityOwnsTasks", this);
	}
}
