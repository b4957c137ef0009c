package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.RefFilter;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.platform.repository.job.adapter.AbstractTaskDefContainer;
import com.drarara.platform.repository.job.adapter.ITaskDefContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@javax.annotation.Generated(value = "com.drarara.commons.mda.objmgr.mdadomain.MDADomainObjMgrGenerator")
public class JobDefinition implements IDomainSubject {
	protected ObjMgr mObjectMgr;

	private static final int JOB_INSTANCE_LIMIT = 100;

	static final class TaskDefinitionComparator implements Comparator<AbstractTaskDefinition> {
		@Override
		public int compare(AbstractTaskDefinition pO1, AbstractTaskDefinition pO2) {
			return Long.valueOf(pO1.getOrdinalPos()).compareTo(Long.valueOf(pO2.getOrdinalPos()));
		}
	}

	protected JobDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
		mObjectMgr = pObjectMgr;
	}

	public JobDefinition(ObjMgr pObjectMgr) {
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

	public String getDescription() {
		String retValue = (String)mObjectMgr.getPropVal(this, "Description");
		return retValue;
	}
	public void setDescription(String pDescription) {
		mObjectMgr.setPropVal(this, "Description", pDescription);
	}

	public DBDDLTaskDefinition addDBDDLTaskDefinition() {
		DBDDLTaskDefinition child = new DBDDLTaskDefinition(mObjectMgr, this);
		return child;
	}

	public DBLoadTaskDefinition addDBLoadTaskDefinition() {
		DBLoadTaskDefinition child = new DBLoadTaskDefinition(mObjectMgr, this);
		return child;
	}

	public DBLoopTaskDefinition addDBLoopTaskDefinition() {
		DBLoopTaskDefinition child = new DBLoopTaskDefinition(mObjectMgr, this);
		return child;
	}

	public DBQueryTaskDefinition addDBQueryTaskDefinition() {
		DBQueryTaskDefinition child = new DBQueryTaskDefinition(mObjectMgr, this);
		return child;
	}

	public DBUpdateTaskDefinition addDBUpdateTaskDefinition() {
		DBUpdateTaskDefinition child = new DBUpdateTaskDefinition(mObjectMgr, this);
		return child;
	}

	public RowTransformerTaskDefinition addRowTransformerTaskDefinition() {
		RowTransformerTaskDefinition child = new RowTransformerTaskDefinition(mObjectMgr, this);
		return child;
	}

	public RowValidatorTaskDefinition addRowValidatorTaskDefinition() {
		RowValidatorTaskDefinition child = new RowValidatorTaskDefinition(mObjectMgr, this);
		return child;
	}

	public ChainedRowTransformerTaskDefinition addChainedRowTransformerTaskDefinition() {
		ChainedRowTransformerTaskDefinition child = new ChainedRowTransformerTaskDefinition(mObjectMgr, this);
		return child;
	}

	public GroovyTaskDefinition addGroovyTaskDefinition() {
		GroovyTaskDefinition child = new GroovyTaskDefinition(mObjectMgr, this);
		return child;
	}

	public JavaTaskDefinition addJavaTaskDefinition() {
		JavaTaskDefinition child = new JavaTaskDefinition(mObjectMgr, this);
		return child;
	}

	public VarLoopTaskDefinition addVarLoopTaskDefinition() {
		VarLoopTaskDefinition child = new VarLoopTaskDefinition(mObjectMgr, this);
		return child;
	}

	public GroupTaskDefinition addGroupTaskDefinition() {
		GroupTaskDefinition child = new GroupTaskDefinition(mObjectMgr, this);
		return child;
	}

	public void removeAbstractTaskDefinition(AbstractTaskDefinition child) {
		if(child != null && child.getJobDefinition() == this) {
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Ownership relationship from JobDefinition to AbstractTaskDefinition.
	 *
	 * @return a collection of AbstractTaskDefinition instances that are rooted by this JobDefinition.
	 */
	public Collection<AbstractTaskDefinition> getTaskDefinitions() {
		Collection<AbstractTaskDefinition> retList =
			mObjectMgr.getReferencingObjects("JobDefinitionOwnsTaskDefinitions", this);
		return retList;
	}

	public JobParam addJobParam() {
		JobParam child = new JobParam(mObjectMgr, this);
		return child;
	}

	public void removeJobParam(JobParam child) {
		if(child != null && child.getJobDefinition() == this) {
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Ownership relationship from JobDefinition to JobParam.
	 *
	 * @return a collection of JobParam instances that are rooted by this JobDefinition.
	 */
	public Collection<JobParam> getJobParams() {
		Collection<JobParam> retList =
			mObjectMgr.getReferencingObjects("JobDefinitionOwnsJobParams", this);
		return retList;
	}

	/**
	 * Association Reference from JobDefinition to DataLocationJob.
	 *
	 * @return a collection of DataLocationJob references that reference this JobDefinition.
	 */
	private Collection<DataLocationJob> getDataLocationJobs() {
		Collection<DataLocationJob> retList =
			mObjectMgr.getReferencingObjects("DataLocationJobReferencesJobDefinition", this);
		return retList;
	}

	/**
	 * Association Reference from JobDefinition to JobInstance.
	 *
	 * @return a collection of JobInstance references that reference this JobDefinition.
	 */
	public Collection<JobInstance> getJobInstances() {
		Collection<JobInstance> retList =
			mObjectMgr.getReferencingObjects("JobInstanceReferencesJobDefinition", this);
		return retList;
	}

	/**
	 * Association Reference from JobDefinition to RepositoryJob.
	 *
	 * @return a collection of RepositoryJob references that reference this JobDefinition.
	 */
	private Collection<RepositoryJob> getRepositoryJobs() {
		Collection<RepositoryJob> retList =
			mObjectMgr.getReferencingObjects("RepositoryJobReferencesJobDefinition", this);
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


	/**
	 * Returns the list of task definitions under the JobDefinition, excluding special
	 * child tasks (Loop body tasks, Group body tasks), sorted by ordinal position.
	 */
	public List<AbstractTaskDefinition> getOrderedChildTaskDefinitions() {
		List<AbstractTaskDefinition> list = ListUtil.filter(getTaskDefinitions(), new Predicate<AbstractTaskDefinition>() {
			@Override
			public boolean apply(AbstractTaskDefinition pObject) {
				if (pObject.getGroupTaskDefinition() != null || pObject.getDBLoopTaskDefinition() != null
				        || pObject.getVarLoopTaskDefinition() != null) {
					return false;
				} else {
					return true;
				}
			}
		});

		Collections.sort(list, new TaskDefinitionComparator());
		return list;
	}

	public JobParam getJobParam(String pParamName) {
		for (JobParam jobParam : getJobParams()) {
			if(jobParam.getParamName().equals(pParamName)) {
				return jobParam;
			}
		}
		return null;
	}

	public JobParam addJobParam(String pParamName, JobParamType pParamType, Object pDefaultValueAsObject) {
		String stringValue = pParamType.convertToString(pDefaultValueAsObject);

		JobParam param = addJobParam();
		param.setParamName(pParamName);
		param.setParamType(pParamType);
		param.setParamValue(stringValue);
		return param;
	}

	public Collection<JobInstance> getLatestJobInstances() {
		final LimitFilter limitFilter = new LimitFilter(new RefFilter("JobInstanceReferencesJobDefinition", this.getIDValue()), JOB_INSTANCE_LIMIT);
		limitFilter.desc("InternalCreationDate");
		limitFilter.desc("InternalID");
		return mObjectMgr.getObjects(JobInstance.class, limitFilter);
	}

	public List<JobLog> getLatestJobLogs() {
		final List<JobLog> jobLogs = new ArrayList<>();

		for(JobInstance jobInst : getLatestJobInstances()) {
			jobLogs.addAll(jobInst.getJobLogs());
		}

		Collections.sort(jobLogs, new Comparator<JobLog>() {
					@Override
					public int compare(JobLog j1, JobLog j2) {
						return j2.getStartDate().compareTo(j1.getStartDate());
					}
				});
		return jobLogs;
	}

	public RepositoryJob getRepositoryJob() {
		Collection<RepositoryJob> res = this.getRepositoryJobs() ;
		if(res.isEmpty()){
			return null ;
		}
		return res.iterator().next() ;
	} 
	public AbstractTaskDefinition findFirstTaskDefinition(final String taskQualifiedNameGlobPattern) {
        return findFirstTaskDefinition(taskQualifiedNameGlobPattern, AbstractTaskDefinition.class);
    }

    public <T extends AbstractTaskDefinition> T findFirstTaskDefinition(final String taskQualifiedNameGlobPattern, final Class<T> searchedTaskClass) {
        return asTaskDefContainer().findFirstTaskDefinition(taskQualifiedNameGlobPattern, searchedTaskClass).orElse(null);
    }

    public <T extends AbstractTaskDefinition> List<T> findTaskDefinitions(final String taskQualifiedNameGlobPattern, final Class<T> searchedTaskClass) {
        return asTaskDefContainer().findTaskDefinitions(taskQualifiedNameGlobPattern, searchedTaskClass);
    }

    public ITaskDefContainer asTaskDefContainer() {
		return AbstractTaskDefContainer.createTaskContainer(this);
	}

	public DataLocationJob getDataLocationJob(){
		Collection<DataLocationJob> res = this.getDataLocationJobs() ;
		if(res.isEmpty()){
			return null ;
		}
		return res.iterator().next() ;
	}
	
	public boolean withoutParent() {
		return this.getDataLocationJobs().isEmpty() && this.getRepositoryJobs().isEmpty() ;
	}
}
