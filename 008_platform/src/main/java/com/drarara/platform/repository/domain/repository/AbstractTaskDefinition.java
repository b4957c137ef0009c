/*
 * Base for task definitions inside a job: name, description, execution condition, ordinal position
 * and audit fields are manager properties, and links to the owning job and to an optional
 * containing group, DB-loop or var-loop task are named references. The container references drive
 * navigation: a qualified name is built by walking containers upward, and the parent container is
 * the nearest containing task or, at top level, the job. Previous and next tasks are found by
 * position in the parent container's child list. Names are cut to 128 characters on write.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.platform.repository.job.adapter.AbstractTaskDefContainer;
import com.drarara.platform.repository.job.adapter.ITaskDefContainer;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public abstract class AbstractTaskDefinition implements IDomainSubject {

	protected ObjMgr mObjectMgr;
	public static final String TASK_QNAME_SEPARATOR = "/";
	/**
	 * Upper bound enforced by setName; longer names are truncated, not rejected.
	 */
	public static final int MAX_TASK_NAME_LENGTH = 128;

	/**
	 * Stores only the manager; this path does no registration, sets no OrdinalPos default and sets
	 * no job reference.
	 */
	protected AbstractTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
		mObjectMgr = pObjectMgr;

	}

	/**
	 * Registers first, then seeds OrdinalPos to 0 so getOrdinalPos has a value to unbox, then sets
	 * the owning job reference.
	 */
	AbstractTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition) {
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);

		// Initialize props with default values
		mObjectMgr.setPropVal(this, "OrdinalPos", 0L);
		// Reference composition
		mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
	} // ctor

	public java.util.UUID getInternalID() {
		UUID retValue = (java.util.UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	} // getInternalID

	public Long getInternalRevisionID() {
		Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	} // getInternalRevisionID

	public Date getInternalCreationDate() {
		Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	} // getInternalCreationDate

	public Date getInternalUpdateDate() {
		Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	} // getInternalUpdateDate

	public String getInternalCreationUser() {
		String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	} // getInternalCreationUser

	public String getInternalUpdateUser() {
		String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	} // getInternalUpdateUser

	public String getName() {
		String retValue = (String) mObjectMgr.getPropVal(this, "Name");
		return retValue;
	} // getName

	public void setName(String pName) {
		// pName must be non-null because length() is called on it; a 150-character name, for
		// example, is cut to its first 128 characters.
		if (pName.length() > MAX_TASK_NAME_LENGTH) {
			pName = pName.substring(0, MAX_TASK_NAME_LENGTH);
		}
		mObjectMgr.setPropVal(this, "Name", pName);
	} // setName

	public String getDescription() {
		String retValue = (String) mObjectMgr.getPropVal(this, "Description");
		return retValue;
	} // getDescription

	public void setDescription(String pDescription) {
		mObjectMgr.setPropVal(this, "Description", pDescription);
	} // setDescription

	public String getExecuteWhen() {
		String retValue = (String) mObjectMgr.getPropVal(this, "ExecuteWhen");
		return retValue;
	} // getExecuteWhen

	public void setExecuteWhen(String pExecuteWhen) {
		mObjectMgr.setPropVal(this, "ExecuteWhen", pExecuteWhen);
	} // setExecuteWhen

	public long getOrdinalPos() {
		long retValue = (Long) mObjectMgr.getPropVal(this, "OrdinalPos");
		return retValue;
	} // getOrdinalPos

	public void setOrdinalPos(long pOrdinalPos) {
		mObjectMgr.setPropVal(this, "OrdinalPos", pOrdinalPos);
	} // setOrdinalPos

	/**
	 * Reads the owning job through the same composition reference the constructor sets; getOwner
	 * reads it too.
	 */
	public JobDefinition getJobDefinition() {
		JobDefinition retValue = (JobDefinition) mObjectMgr.getReferencedObject("JobDefinitionOwnsTaskDefinitions",
				this);
		return retValue;
	} // getJobDefinition

	public Collection<AbstractTaskLog> getTaskLogs() {
		Collection<AbstractTaskLog> retList = mObjectMgr
				.<AbstractTaskLog>getReferencingObjects("AbstractTaskLogReferencesTaskDefinition", this);
		return retList;
	} // getTaskLogs

	/**
	 * Each container getter returns the referenced container or null; the matching Candidates
	 * method asks the manager which objects may fill that reference.
	 */
	public DBLoopTaskDefinition getDBLoopTaskDefinition() {
		DBLoopTaskDefinition retValue = (DBLoopTaskDefinition) mObjectMgr
				.getReferencedObject("AbstractTaskDefinitionReferencesDBLoopTaskDefinition", this);
		return retValue;
	} // getDBLoopTaskDefinition

	public void setDBLoopTaskDefinition(DBLoopTaskDefinition toObject) {
		mObjectMgr.setReference(this, "AbstractTaskDefinitionReferencesDBLoopTaskDefinition", toObject);
	} // setDBLoopTaskDefinition

	public Collection<DBLoopTaskDefinition> getDBLoopTaskDefinitionCandidates() {
		Collection<DBLoopTaskDefinition> retList = mObjectMgr.<DBLoopTaskDefinition>getCandidateObjects(
				"AbstractTaskDefinitionReferencesDBLoopTaskDefinition", this);
		return retList;
	} // getDBLoopTaskDefinitionCandidates

	public GroupTaskDefinition getGroupTaskDefinition() {
		GroupTaskDefinition retValue = (GroupTaskDefinition) mObjectMgr
				.getReferencedObject("AbstractTaskDefinitionReferencesGroupTaskDefinition", this);
		return retValue;
	} // getGroupTaskDefinition

	public void setGroupTaskDefinition(GroupTaskDefinition toObject) {
		mObjectMgr.setReference(this, "AbstractTaskDefinitionReferencesGroupTaskDefinition", toObject);
	} // setGroupTaskDefinition

	public Collection<GroupTaskDefinition> getGroupTaskDefinitionCandidates() {
		Collection<GroupTaskDefinition> retList = mObjectMgr.<GroupTaskDefinition>getCandidateObjects(
				"AbstractTaskDefinitionReferencesGroupTaskDefinition", this);
		return retList;
	} // getGroupTaskDefinitionCandidates

	public VarLoopTaskDefinition getVarLoopTaskDefinition() {
		VarLoopTaskDefinition retValue = (VarLoopTaskDefinition) mObjectMgr
				.getReferencedObject("AbstractTaskDefinitionReferencesVarLoopTaskDefinition", this);
		return retValue;
	} // getVarLoopTaskDefinition

	public void setVarLoopTaskDefinition(VarLoopTaskDefinition toObject) {
		mObjectMgr.setReference(this, "AbstractTaskDefinitionReferencesVarLoopTaskDefinition", toObject);
	} // setVarLoopTaskDefinition

	public Collection<VarLoopTaskDefinition> getVarLoopTaskDefinitionCandidates() {
		Collection<VarLoopTaskDefinition> retList = mObjectMgr.<VarLoopTaskDefinition>getCandidateObjects(
				"AbstractTaskDefinitionReferencesVarLoopTaskDefinition", this);
		return retList;
	} // getVarLoopTaskDefinitionCandidates

	@ComputedProperty(dependencies = { "name" })
	public String getDisplayName() {
		String retval = "";
		retval = this.getName();
		retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
		return retval;
	} // getDisplayName

	public IDValue getIDValue() {
		return mObjectMgr.getIDValue(this);
	}

	@Override
	public String toString() {
		return getDisplayName();
	}

	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	} // getRealmID

	/**
	 * Same reference as getJobDefinition, cast to IDomainSubject.
	 */
	public IDomainSubject getOwner() {
		return (IDomainSubject) mObjectMgr.getReferencedObject("JobDefinitionOwnsTaskDefinitions", this);
	} // getOwner

	/**
	 * Starts from "/" plus this task's name and prepends "/" plus each container's name while
	 * walking up; a task load in group g1 inside DB loop outer gives "/load", then "/g1/load",
	 * then "/outer/g1/load".
	 */
	public String buildTaskQualifiedName() {
		final StringBuilder builder = new StringBuilder();
		builder.append("/").append(getName());
		AbstractTaskDefinition current = this;
		// The walk stops at the first task without a container, which is owned directly by the
		// job; the job name is not included.
		while (current.getContainerTaskDefinition() != null) {
			current = current.getContainerTaskDefinition();
			builder.insert(0, "/" + current.getName());
		}
		return builder.toString();
	}

	/**
	 * Checks group, then DB loop, then var loop and returns the first non-null one, so a group
	 * container takes priority when more than one is set.
	 */
	private AbstractTaskDefinition getContainerTaskDefinition() {
		if (this.getGroupTaskDefinition() != null) {
			return this.getGroupTaskDefinition();
		}
		if (this.getDBLoopTaskDefinition() != null) {
			return this.getDBLoopTaskDefinition();
		}
		if (this.getVarLoopTaskDefinition() != null) {
			return this.getVarLoopTaskDefinition();
		}
		return null;
	}

	public AbstractTaskDefinition previousTaskDefinition() {
		List<AbstractTaskDefinition> orderedSiblings = getOrderedSiblings();
		// For the first sibling indexOf gives 0, so the index becomes -1 and the method throws,
		// with the qualified name in the message.
		int previousTaskIndex = orderedSiblings.indexOf(this) - 1;
		if (previousTaskIndex < 0) {
			throw new IllegalStateException("No previous task for " + this.buildTaskQualifiedName());
		}
		return orderedSiblings.get(previousTaskIndex);
	}

	public AbstractTaskDefinition nextTaskDefinition() {
		List<AbstractTaskDefinition> orderedSiblings = getOrderedSiblings();
		// For the last of n siblings the index becomes n, equal to size(), so this throws instead
		// of reading past the end.
		int nextTaskIndex = orderedSiblings.indexOf(this) + 1;
		if (orderedSiblings.size() <= nextTaskIndex) {
			throw new IllegalStateException("No next task for " + this.buildTaskQualifiedName());
		}
		return orderedSiblings.get(nextTaskIndex);
	}

	/**
	 * Sibling order is whatever the parent container's getChildrenTaskDefinitions returns.
	 */
	private List<AbstractTaskDefinition> getOrderedSiblings() {
		ITaskDefContainer container = this.getParentTaskContainer();
		return container.getChildrenTaskDefinitions();
	}

	/**
	 * Top-level tasks get a container built from the job definition; nested tasks get one built
	 * from their nearest containing task, chosen with the same priority as
	 * getContainerTaskDefinition.
	 */
	public ITaskDefContainer getParentTaskContainer() {
		ITaskDefContainer container;
		if (getContainerTaskDefinition() == null) {
			container = AbstractTaskDefContainer.createTaskContainer(getJobDefinition());
		} else {
			container = AbstractTaskDefContainer.createTaskContainer(getContainerTaskDefinition());
		}
		return container;
	}
}
