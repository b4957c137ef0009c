package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.util.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * This model class represents the IntegrationBatch entity.
 * Integration batch of a load in the location.
 */
@SuppressWarnings({
		"unchecked",
		"deprecation"
})
public class IntegrationBatch
		implements IDomainSubject
{
	protected ObjMgr mObjectMgr;
	
	protected IntegrationBatch(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr)
	{
		mObjectMgr = pObjectMgr;
	}
	
	IntegrationBatch(final ObjMgr pObjectMgr, final DataLocation pDataLocation)
	{
		mObjectMgr = pObjectMgr;
		
		mObjectMgr.registerObject(this);
		mObjectMgr.setPropVal(this, "BatchID", 0L);
		mObjectMgr.setPropVal(this, "JobNbExec", 0);
		
		mObjectMgr.setReference(this, "DataLocationOwnsIntegrationBatches", pDataLocation);
	}
	
	public UUID getInternalID()
	{
		final UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}
	
	public Long getInternalRevisionID()
	{
		final Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}
	
	public java.util.Date getInternalCreationDate()
	{
		final java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}
	
	public java.util.Date getInternalUpdateDate()
	{
		final java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}
	
	public String getInternalCreationUser()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}
	
	public String getInternalUpdateUser()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}
	
	/**
	 * Retrieves the <b>BatchID</b> property value on this instance.
	 *
	 * @return 
	 */
	public long getBatchID()
	{
		final long retValue = (Long) mObjectMgr.getPropVal(this, "BatchID");
		return retValue;
	}
	
	/**
	 * Sets the <b>BatchID</b> property value on this instance.
	 *
	 * @param pBatchID
	 */
	public void setBatchID(final long pBatchID)
	{
		mObjectMgr.setPropVal(this, "BatchID", pBatchID);
	}
	
	/**
	 * Retrieves the <b>CompletionDate</b> property value on this instance.
	 *
	 * @return 
	 */
	public java.util.Date getCompletionDate()
	{
		final java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "CompletionDate");
		return retValue;
	}
	
	/**
	 * Sets the <b>CompletionDate</b> property value on this instance.
	 *
	 * @param pCompletionDate
	 */
	public void setCompletionDate(final java.util.Date pCompletionDate)
	{
		mObjectMgr.setPropVal(this, "CompletionDate", pCompletionDate);
	}
	
	/**
	 * Retrieves the <b>CurrentTaskName</b> property value on this instance.
	 *
	 * @return 
	 */
	public String getCurrentTaskName()
	{
		String retValue = (String) mObjectMgr.getPropVal(this, "CurrentTaskName");
		if (getStatus().isOk())
		{
			retValue = null;
		}
		return retValue;
	}
	
	/**
	 * Sets the <b>CurrentTaskName</b> property value on this instance.
	 *
	 * @param pCurrentTaskName
	 */
	public void setCurrentTaskName(final String pCurrentTaskName)
	{
		mObjectMgr.setPropVal(this, "CurrentTaskName", pCurrentTaskName);
	}
	
	/**
	 * Retrieves the <b>CurrentTaskStartDate</b> property value on this instance.
	 *
	 * @return 
	 */
	public java.util.Date getCurrentTaskStartDate()
	{
		java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "CurrentTaskStartDate");
		if (getStatus().isOk())
		{
			retValue = null;
		}
		return retValue;
	}
	
	/**
	 * Sets the <b>CurrentTaskStartDate</b> property value on this instance.
	 *
	 * @param pCurrentTaskStartDate
	 */
	public void setCurrentTaskStartDate(final java.util.Date pCurrentTaskStartDate)
	{
		mObjectMgr.setPropVal(this, "CurrentTaskStartDate", pCurrentTaskStartDate);
	}
	
	/**
	 * Retrieves the <b>JobMessage</b> property value on this instance.
	 *
	 * @return Status message from the last execution
	 */
	public String getJobMessage()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "JobMessage");
		return retValue;
	}
	
	/**
	 * Sets the <b>JobMessage</b> property value on this instance.
	 *
	 * @param pJobMessage Status message from the last execution
	 */
	public void setJobMessage(final String pJobMessage)
	{
		mObjectMgr.setPropVal(this, "JobMessage", pJobMessage);
	}
	
	/**
	 * Retrieves the <b>JobName</b> property value on this instance.
	 *
	 * @return The internal name of the loading job or its variant
	 */
	public String getJobName()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "JobName");
		return retValue;
	}
	
	/**
	 * Sets the <b>JobName</b> property value on this instance.
	 *
	 * @param pJobName The internal name of the loading job or its variant
	 */
	public void setJobName(final String pJobName)
	{
		mObjectMgr.setPropVal(this, "JobName", pJobName);
	}
	
	/**
	 * Retrieves the <b>JobNbExec</b> property value on this instance.
	 *
	 * @return Integer number of the last job session.
	 */
	public int getJobNbExec()
	{
		final int retValue = (Integer) mObjectMgr.getPropVal(this, "JobNbExec");
		return retValue;
	}
	
	/**
	 * Sets the <b>JobNbExec</b> property value on this instance.
	 *
	 * @param pJobNbExec Integer number of the last job session.
	 */
	public void setJobNbExec(final int pJobNbExec)
	{
		mObjectMgr.setPropVal(this, "JobNbExec", pJobNbExec);
	}
	
	/**
	 * Retrieves the <b>JobQueueName</b> property value on this instance.
	 *
	 * @return Load batch queue name
	 */
	public String getJobQueueName()
	{
		final String retValue = (String) mObjectMgr.getPropVal(this, "JobQueueName");
		return retValue;
	}
	
	/**
	 * Sets the <b>JobQueueName</b> property value on this instance.
	 *
	 * @param pJobQueueName Load batch queue name
	 */
	public void setJobQueueName(final String pJobQueueName)
	{
		mObjectMgr.setPropVal(this, "JobQueueName", pJobQueueName);
	}
	
	/**
	 * Retrieves the <b>JobStartDate</b> property value on this instance.
	 *
	 * @return Start date of the last job session
	 */
	public java.util.Date getJobStartDate()
	{
		final java.util.Date retValue = (java.util.Date) mObjectMgr.getPropVal(this, "JobStartDate");
		return retValue;
	}
	
	/**
	 * Sets the <b>JobStartDate</b> property value on this instance.
	 *
	 * @param pJobStartDate Start date of the last job session
	 */
	public void setJobStartDate(final java.util.Date pJobStartDate)
	{
		mObjectMgr.setPropVal(this, "JobStartDate", pJobStartDate);
	}
	
	/**
	 * Retrieves the <b>NotificationStatus</b> property value on this instance.
	 *
	 * @return Status of the job notification
	 */
	public NotificationStatus getNotificationStatus()
	{
		final NotificationStatus retValue = (NotificationStatus) mObjectMgr.getPropVal(this, "NotificationStatus");
		return retValue;
	}
	
	/**
	 * Sets the <b>NotificationStatus</b> property value on this instance.
	 *
	 * @param pNotificationStatus Status of the job notification
	 */
	public void setNotificationStatus(final NotificationStatus pNotificationStatus)
	{
		mObjectMgr.setPropVal(this, "NotificationStatus", pNotificationStatus);
	}
	
	/**
	 * Retrieves the <b>Status</b> property value on this instance.
	 *
	 * @return Job status
	 */
	public IntegrationBatchStatus getStatus()
	{
		final IntegrationBatchStatus retValue = (IntegrationBatchStatus) mObjectMgr.getPropVal(this, "Status");
		return retValue;
	}
	
	/**
	 * Sets the <b>Status</b> property value on this instance.
	 *
	 * @param pStatus Job status
	 */
	public void setStatus(final IntegrationBatchStatus pStatus)
	{
		mObjectMgr.setPropVal(this, "Status", pStatus);
	}
	
	/**
	 * Returns the 1:n or n:1 relationship value on this instance for relationship <b>DataLocationOwnsIntegrationBatches</b>.
	 *
	 * @return 
	 */
	public DataLocation getDataLocation()
	{
		final DataLocation retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsIntegrationBatches", this);
		return retValue;
	}
	
	/**
	 * Returns the 1:n or n:1 relationship value on this instance for relationship <b>IntegrationBatchReferencesIntegrationLoad</b>.
	 *
	 * @return 
	 */
	public SubmittableLoad getIntegrationLoad()
	{
		final SubmittableLoad retValue = (SubmittableLoad) mObjectMgr.getReferencedObject("IntegrationBatchReferencesIntegrationLoad", this);
		return retValue;
	}
	
	/**
	 * Sets the <b>Integration Load</b> reference value on this instance, for the <b>IntegrationBatchReferencesIntegrationLoad</b> relationship.
	 *
	 * @param toObject 
	 */
	public void setIntegrationLoad(final SubmittableLoad toObject)
	{
		mObjectMgr.setReference(this, "IntegrationBatchReferencesIntegrationLoad", toObject);
	}
	
	/**
	 * Returns the candidate values for all the <b>Integration Load</b> references on this instance, for the <b>IntegrationBatchReferencesIntegrationLoad</b> relationship.
	 *
	 * @return 
	 */
	public Collection<SubmittableLoad> getIntegrationLoadCandidates()
	{
		final Collection<SubmittableLoad> retList = mObjectMgr.getCandidateObjects("IntegrationBatchReferencesIntegrationLoad", this);
		return retList;
	}
	
	/**
	 * Returns the 1:n or n:1 relationship value on this instance for relationship <b>IntegrationBatchReferencesDataLocationJob</b>.
	 *
	 * @return 
	 */
	public DataLocationJob getDataLocationJob()
	{
		final DataLocationJob retValue = (DataLocationJob) mObjectMgr.getReferencedObject("IntegrationBatchReferencesDataLocationJob", this);
		return retValue;
	}
	
	/**
	 * Sets the <b>Data Location Job</b> reference value on this instance, for the <b>IntegrationBatchReferencesDataLocationJob</b> relationship.
	 *
	 * @param toObject 
	 */
	public void setDataLocationJob(final DataLocationJob toObject)
	{
		mObjectMgr.setReference(this, "IntegrationBatchReferencesDataLocationJob", toObject);
	}
	
	/**
	 * Returns the candidate values for all the <b>Data Location Job</b> references on this instance, for the <b>IntegrationBatchReferencesDataLocationJob</b> relationship.
	 *
	 * @return 
	 */
	public Collection<DataLocationJob> getDataLocationJobCandidates()
	{
		final Collection<DataLocationJob> retList = mObjectMgr.getCandidateObjects("IntegrationBatchReferencesDataLocationJob", this);
		return retList;
	}
	
	/**
	 * Returns the 1:n or n:1 relationship value on this instance for relationship <b>IntegrationBatchReferencesJobInstance</b>.
	 *
	 * @return 
	 */
	public JobInstance getJobInstance()
	{
		final JobInstance retValue = (JobInstance) mObjectMgr.getReferencedObject("IntegrationBatchReferencesJobInstance", this);
		return retValue;
	}
	
	/**
	 * Sets the <b>Job Instance</b> reference value on this instance, for the <b>IntegrationBatchReferencesJobInstance</b> relationship.
	 *
	 * @param toObject 
	 */
	public void setJobInstance(final JobInstance toObject)
	{
		mObjectMgr.setReference(this, "IntegrationBatchReferencesJobInstance", toObject);
	}
	
	/**
	 * Returns the candidate values for all the <b>Job Instance</b> references on this instance, for the <b>IntegrationBatchReferencesJobInstance</b> relationship.
	 *
	 * @return 
	 */
	public Collection<JobInstance> getJobInstanceCandidates()
	{
		final Collection<JobInstance> retList = mObjectMgr.getCandidateObjects("IntegrationBatchReferencesJobInstance", this);
		return retList;
	}
	
	public String getDisplayName()
	{
		String retval = "";
		retval = getClass().getSimpleName() + " - " + getIDValue();
		retval = String.valueOf(getBatchID()) + (getDataLocationJob() != null ? " - " + getDataLocationJob().getDisplayName() : "") + " - " + getInternalCreationDate();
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
	
	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}
	
	public IDomainSubject getOwner()
	{
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataLocationOwnsIntegrationBatches", this);
	}
	
	public List<JobLog> getJobLogs()
	{
		final List<JobLog> jobLogs = new ArrayList<>();
		
		final JobInstance jobInst = getJobInstance();
		if (jobInst != null)
		{
			jobLogs.addAll(jobInst.getJobLogs());
			
			// Most recent job log first
			Collections.sort(jobLogs, new Comparator<JobLog>()
			{
				@Override
				public int compare(final JobLog j1, final JobLog j2)
				{
					return j2.getStartDate().compareTo(j1.getStartDate());
				}
			});
		}
		
		return jobLogs;
	}
	
	public Date getBatchSubmitDate()
	{
		return getInternalCreationDate();
	}
	
	public AbstractTaskDefinition getCurrentTaskDefinition()
	{
		if (!getStatus().isOk())
		{
			final List<JobLog> logs = getJobLogs();
			if (!logs.isEmpty())
			{
				return logs.get(0).getCurrentTaskDefinition();
			}
		}
		return null;
	}
	
	public Duration getCurrentTaskDuration()
	{
		if (!getStatus().isOk() && getCurrentTaskStartDate() != null)
		{
			if (getStatus().isFinishedStatus())
			{
				return Duration.betweenDates(getCurrentTaskStartDate(), getCompletionDate());
			}
			return Duration.betweenDates(getCurrentTaskStartDate(), mObjectMgr.getCurrentTime());
		}
		return null;
	}
	
}
