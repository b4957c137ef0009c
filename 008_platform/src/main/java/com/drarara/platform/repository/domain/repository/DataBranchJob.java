/*
 * Represents a job that belongs to a data branch. Its state is not kept in fields but in the
 * shared ObjMgr: each getter reads a named property or reference through the manager, and each
 * setter writes one back. The package-private constructor registers the job, marks it
 * non-deprecated and links it to its owning branch through the "DataBranchOwnsDataBranchJobs"
 * reference, which getDataBranch and getOwner both read. The optional job definition reference
 * drives both the display name and the logs returned by getLatestJobLogs.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Model of a job attached to a data branch.
 *
 */
public class DataBranchJob implements IDomainSubject
{
	protected ObjMgr	mObjectMgr;

	/**
	 * Only stores the manager. None of the registration, default values or owner linking done by
	 * the other constructor happens here.
	 */
	protected DataBranchJob(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		this.mObjectMgr = pObjectMgr;
	}

	DataBranchJob(ObjMgr pObjectMgr, DataBranch pDataBranch)
	{
		this.mObjectMgr = pObjectMgr;
		// Registration comes before the property and reference writes below, which all address
		// this object in the manager.
		mObjectMgr.registerObject(this);
		// Deprecated is written explicitly so that a new job starts as not deprecated.
		mObjectMgr.setPropVal(this, "Deprecated", false);
		mObjectMgr.setReference(this, "DataBranchOwnsDataBranchJobs", pDataBranch);
	}

	public UUID getInternalID()
	{
		UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	public Long getInternalRevisionID()
	{
		Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	public Date getInternalCreationDate()
	{
		Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	public Date getInternalUpdateDate()
	{
		Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	public String getInternalCreationUser()
	{
		String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	public String getInternalUpdateUser()
	{
		String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	public Boolean getDeprecated()
	{
		Boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "Deprecated");
		return retValue;
	}

	public void setDeprecated( Boolean pDeprecated)
	{
		mObjectMgr.setPropVal(this, "Deprecated", pDeprecated);
	}

	public String getDeprecationComment()
	{
		String retValue = (String) mObjectMgr.getPropVal(this, "DeprecationComment");
		return retValue;
	}

	public void setDeprecationComment( String pDeprecationComment)
	{
		mObjectMgr.setPropVal(this, "DeprecationComment", pDeprecationComment);
	}

	public JobType getJobType()
	{
		JobType retValue = (JobType) mObjectMgr.getPropVal(this, "JobType");
		return retValue;
	}

	public void setJobType( JobType pJobType)
	{
		mObjectMgr.setPropVal(this, "JobType", pJobType);
	}

	public String getQueueName()
	{
		String retValue = (String) mObjectMgr.getPropVal(this, "QueueName");
		return retValue;
	}

	public void setQueueName( String pQueueName)
	{
		mObjectMgr.setPropVal(this, "QueueName", pQueueName);
	}

	public DataBranch getDataBranch()
	{
		DataBranch retValue = (DataBranch) mObjectMgr.getReferencedObject("DataBranchOwnsDataBranchJobs", this);
		return retValue;
	}

	public JobDefinition getJobDefinition()
	{
		JobDefinition retValue = (JobDefinition) mObjectMgr.getReferencedObject("DataBranchJobReferencesJobDefinition", this);
		return retValue;
	}

	public void setJobDefinition(JobDefinition toObject)
	{
		mObjectMgr.setReference(this, "DataBranchJobReferencesJobDefinition", toObject);
	}

	public Collection<?> getJobDefinitionCandidates()
	{
		// Delegates entirely to the manager for the objects that may be chosen as this job's
		// definition; no extra filtering is applied here.
		Collection<?> retList = mObjectMgr.getCandidateObjects("DataBranchJobReferencesJobDefinition", this);
		return retList;
	}

	public String getDisplayName()
	{
		String retval = "";
		// Fallback label built from the runtime class name and the manager's ID value, e.g.
		// "DataBranchJob - " followed by the ID. It is replaced when a job definition is set.
		retval = this.getClass().getSimpleName() + " - " + getIDValue();
		if( getJobDefinition() != null)
		{
			// The definition name fully replaces the fallback, e.g. a definition named "Load"
			// gives just "Load".
			retval = getJobDefinition().getName();
		}
		// Boolean.TRUE.equals treats an unset Deprecated as false. A deprecated job whose
		// definition is named "Load" shows as "Load (Deprecated)".
		if( Boolean.TRUE.equals(getDeprecated()))
		{
			retval += " (Deprecated)";
		}
		return retval;
	}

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
		// Reads the same owning reference as getDataBranch, so the owner is always the parent data
		// branch.
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataBranchOwnsDataBranchJobs", this);
	}

	/*********************************************************************************
	 * Returns latest job logs associated to the job definition of the current job.
	 *
	 * @return the latest job logs, or an empty list if no job definition is set.
	 *********************************************************************************/
	public List< JobLog > getLatestJobLogs()
	{
		// The list comes entirely from the job definition, so jobs that share one definition get
		// the same logs.
		JobDefinition jobDef = getJobDefinition();
		if( jobDef != null)
		{
			return jobDef.getLatestJobLogs();
		}
		return Collections.emptyList();
	}

}
