package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Objects;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@javax.annotation.Generated(value = "com.drarara.commons.mda.objmgr.mdadomain.MDADomainObjMgrGenerator")
public class JobInstance implements IDomainSubject {
	protected ObjMgr mObjectMgr;

	protected JobInstance(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
		mObjectMgr = pObjectMgr;
	}

	public JobInstance(ObjMgr pObjectMgr) {
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
	}


	public UUID getInternalID() {
		UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	public Long getInternalRevisionID() {
		Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	public Date getInternalCreationDate() {
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	public Date getInternalUpdateDate() {
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	public String getInternalCreationUser() {
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	public String getInternalUpdateUser() {
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	public String getName() {
		String retValue = (String)mObjectMgr.getPropVal(this, "Name");
		return retValue;
	}
	public void setName(String pName) {
		mObjectMgr.setPropVal(this, "Name", pName);
	}

	public JobInstanceParam addJobInstanceParam() {
		JobInstanceParam child = new JobInstanceParam(mObjectMgr, this);
		return child;
	}

	public void removeJobInstanceParam(JobInstanceParam child) {
		if(child != null && child.getJobInstance() == this) {
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Ownership relationship from JobInstance to JobInstanceParam.
	 *
	 * @return a collection of JobInstanceParam instances that are rooted by this JobInstance.
	 */
	public Collection<JobInstanceParam> getJobInstanceParams() {
		Collection<JobInstanceParam> retList =
			mObjectMgr.getReferencingObjects("JobInstanceOwnsJobInstanceParams", this);
		return retList;
	}

	/**
	 * Association Reference from JobInstance to JobLog.
	 *
	 * @return a collection of JobLog references that reference this JobInstance.
	 */
	public Collection<JobLog> getJobLogs() {
		Collection<JobLog> retList =
			mObjectMgr.getReferencingObjects("JobLogReferencesJobInstance", this);
		return retList;
	}

	/**
	 * Association Reference from JobInstance to IntegrationBatch.
	 *
	 * @return a collection of IntegrationBatch references that reference this JobInstance.
	 */
	private Collection<IntegrationBatch> getIntegrationBatches() {
		Collection<IntegrationBatch> retList =
			mObjectMgr.getReferencingObjects("IntegrationBatchReferencesJobInstance", this);
		return retList;
	}

	/**
	 * Association Reference from JobInstance to JobDefinition.
	 *
	 * @return the JobDefinition referenced by this JobInstance.
	 */
	public JobDefinition getJobDefinition() {
		JobDefinition retValue = (JobDefinition)mObjectMgr.getReferencedObject("JobInstanceReferencesJobDefinition", this);
		return retValue;
	}
	public void setJobDefinition(JobDefinition toObject) {
		mObjectMgr.setReference(this, "JobInstanceReferencesJobDefinition", toObject);
	}

	/**
	 * Gets the list of JobDefinition that can be referenced by JobInstance in
	 * the context of this specific JobInstance.
	 *
	 * @return a collection of candidate referenced JobDefinition.
	 */
	public Collection<JobDefinition> getJobDefinitionCandidates() {
		Collection<JobDefinition> retList =
			mObjectMgr.getCandidateObjects("JobInstanceReferencesJobDefinition", this);
		return retList;
	}

	@ComputedProperty(dependencies="name")
	public String getDisplayName() {
		String retval="";
		retval = getName();
		retval= (retval==null)?"<UNKNOWN_NAME>":retval;
		return retval;
	}

	public IDValue getIDValue() {
		return mObjectMgr.getIDValue(this);
	}

	public String toString() {
		return getDisplayName();
	}

	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner() {
		return null;
	}

	public JobInstanceParam addJobInstanceParam(String pParamName, Object pValue) {
		JobParam jobParam = getJobDefinition().getJobParam(pParamName);
		if (jobParam == null) {
			throw new RuntimeException("Unknown job parameter: " + pParamName);
		}
		String stringValue = jobParam.getParamType().convertToString(pValue);

		JobInstanceParam param = addJobInstanceParam();
		param.setParamName(pParamName);
		param.setParamType(jobParam.getParamType());
		param.setParamValue(stringValue);
		return param;
	}

	public List<JobLog> getOrderedJobLogs() {
		List<JobLog> jobLogs = new ArrayList<>();
		jobLogs.addAll(getJobLogs());

		Collections.sort(jobLogs, new Comparator<JobLog>() {
			@Override
			public int compare(JobLog j1, JobLog j2) {
				return j2.getStartDate().compareTo(j1.getStartDate());
			}
		});
		return jobLogs;
	}

	public IntegrationBatch getIntegrationBatch() {
		Collection<IntegrationBatch> res = this.getIntegrationBatches();
		if (res.isEmpty()) {
			return null;
		}
		return res.iterator().next();
	}

	public JobInstanceParam getJobInstanceParam(String paramName) {
		for (JobInstanceParam jiParam : getJobInstanceParams()) {
			if (Objects.equal(jiParam.getParamName(), paramName)) {
				return jiParam;
			}
		}
		return null;
	}

	public Map<String, Object> getParamValues() {
		Map<String, Object> paramValues = new HashMap<>();
		for (JobParam jobParam : getJobDefinition().getJobParams()) {
			String paramName = jobParam.getParamName();
			Object jobParamValue = getParamValue(paramName);

			paramValues.put(paramName, jobParamValue);
		}

		return paramValues;
	}

	private Object getParamValue(String paramName) {
		Object jobParamValue;
		JobInstanceParam jobInstanceParam = getJobInstanceParam(paramName);
		if (jobInstanceParam != null) {
			jobParamValue = jobInstanceParam.getValueAsObject();
		} else {
			jobParamValue = getJobDefinition().getJobParam(paramName).getValueAsObject();
		}
		return jobParamValue;
	}

}
