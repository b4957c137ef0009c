/*
 * Models a model edition deployed in a data location. It is owned by the location, references the
 * model edition it deploys, and owns the deployed jobs created through addDeployedModelEditionJob.
 * All state lives in the shared ObjMgr under property and reference names.
 * getModelEditionCandidates narrows the manager's candidates so that a location does not get the
 * same model edition twice and a production location only gets closed editions. The job queries at
 * the end all filter getDeployedJobs by job type and Deprecated flag, treating an unset flag as
 * not deprecated.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Model of a model edition deployed in a data location
 *
 */
public class DeployedModelEdition implements IDomainSubject
{
	protected ObjMgr	mObjectMgr;

	/**
	 * Protected constructor to be used in specializations.
	 */
	protected DeployedModelEdition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		// Only stores the manager; no registration or owner link happens here.
		this.mObjectMgr = pObjectMgr;
	}

	DeployedModelEdition( ObjMgr pObjectMgr, DataLocation pDataLocation)
	{
		this.mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		// Only the owning data location is linked; no property gets an initial value.
		mObjectMgr.setReference(this, "DataLocationOwnsDeployedModelEditions", pDataLocation);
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

	public String getDescription()
	{
		String retValue = (String) mObjectMgr.getPropVal(this, "Description");
		return retValue;
	}

	public void setDescription( String pDescription)
	{
		mObjectMgr.setPropVal(this, "Description", pDescription);
	}

	public DataLocation getDataLocation()
	{
		DataLocation retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsDeployedModelEditions", this);
		return retValue;
	}


	//<methods permanent="true">
	public DeployedModelEditionJob addDeployedModelEditionJob()
	{
		DeployedModelEditionJob child = new DeployedModelEditionJob( mObjectMgr, this);
		return child;
	}

	public void removeDeployedModelEditionJob( DeployedModelEditionJob child)
	{
		if(child != null)
		{
			// Removes only a job owned by this exact instance. A null job or another edition's job
			// is ignored.
			if( child.getDeployedModelEdition() == this)
			{
				mObjectMgr.removeObject(child);
			}
		}
	}

	public Collection<DeployedModelEditionJob> getDeployedJobs()
	{
		Collection<DeployedModelEditionJob> retList = mObjectMgr.getReferencingObjects("DeployedModelEditionOwnsDeployedJobs", this);
		return retList;
	}

	//</methods>

	public Collection<DataEdition> getUsedInDataEditions()
	{
		Collection<DataEdition> retList = mObjectMgr.getReferencingObjects("DataEditionReferencesDeployedModelEdition", this);
		return retList;
	}

	public ModelEdition getModelEdition()
	{
		ModelEdition retValue = (ModelEdition) mObjectMgr.getReferencedObject("DeployedModelEditionReferencesModelEdition", this);
		return retValue;
	}

	public void setModelEdition(ModelEdition toObject)
	{
		mObjectMgr.setReference(this, "DeployedModelEditionReferencesModelEdition", toObject);
	}

	/**
	 * Get the list of possible model editions, based on current data location and data location type.
	 */
	public Collection<?> getModelEditionCandidates()
	{
		Collection<?> retList = mObjectMgr.getCandidateObjects("DeployedModelEditionReferencesModelEdition", this);

		// Filter current deployed models
		Set<ModelEdition> alreadyDeployed = new HashSet<ModelEdition>();
		// Collects the model editions used by the location's other deployments. This deployment is
		// skipped so that its current model edition stays selectable.
		for (DeployedModelEdition dme : getDataLocation().getDeployedModelEditions()) {
			if ( dme.equals(this) == false) {
				alreadyDeployed.add(dme.getModelEdition());
			}
		}

		// Only closed model editions are allowed in a production location
		final boolean productionDataLocation = getDataLocation().getLocationType() == DataLocationType.PROD;

		// A candidate is dropped if the location is PROD and the candidate is not CLOSED, or if
		// another deployment already uses it. For example, in a PROD location an open edition is
		// rejected even when no other deployment uses it.
		retList = ListUtil.filter(retList, new Predicate<Object> () {
			@Override
			public boolean apply(Object pObject) {
				final ModelEdition me = (ModelEdition)pObject;
				if( productionDataLocation && me.getStatus() != ModelEditionStatus.CLOSED)
				{
					return false;
				}
				if( alreadyDeployed.contains(me))
				{
					return false;
				}
				return true;
			}
		});

		return retList;
	}


	//<methods permanent="true">
	public java.lang.String getDisplayName()
	{
		String retval = "";
		retval = this.getClass().getSimpleName() + " - " + getIDValue();

		if( getModelEdition() != null)
		{
			// The label is the root model name with the edition's branch and edition numbers, e.g.
			// model "Sales" at branch 1, edition 3 gives "Sales 1.3". Without a model edition, the
			// class-and-ID label stays.
			String modelName = getModelEdition().getModelBranch().getRootModel().getName();
			retval = modelName
					+ " "
					+ getModelEdition().getBranchID()
					+ "."
					+ getModelEdition().getEditionID();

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

	//</methods>

	@Override
	public RealmID getRealmID()
	{
		return mObjectMgr.getRealmID();
	}

	@Override
	public IDomainSubject getOwner()
	{
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataLocationOwnsDeployedModelEditions", this);
	}

	//<methods permanent="true">
	/**
	 * Get the list of non-deprecated integration jobs.
	 */
	public Collection<DeployedModelEditionJob> getCurrentIntegrationJobs()
	{
		return ListUtil.filter(getDeployedJobs(), new Predicate<DeployedModelEditionJob>() {
			public boolean apply(DeployedModelEditionJob pObject)
			{
				// Any job type other than INTEGRATION_JOB is excluded first, whatever its
				// Deprecated flag.
				if( pObject.getJobType() != JobType.INTEGRATION_JOB)
				{
					return false;
				}
				// An unset Deprecated counts as current, since only TRUE excludes a job.
				if( Boolean.TRUE.equals(pObject.getDeprecated()))
				{
					return false;
				}
				return true;
			}
		});
	}

	/**
	 * Get the list of deprecated integration jobs.
	 */
	public Collection<DeployedModelEditionJob> getOldIntegrationJobs()
	{
		return ListUtil.filter(getDeployedJobs(), new Predicate<DeployedModelEditionJob>() {
			public boolean apply(DeployedModelEditionJob pObject)
			{
				if( pObject.getJobType() != JobType.INTEGRATION_JOB)
				{
					return false;
				}
				// Mirror of getCurrentIntegrationJobs: among integration jobs, exactly those with
				// Deprecated TRUE are kept, so each integration job falls in exactly one of the
				// two lists.
				if( Boolean.TRUE.equals(pObject.getDeprecated()))
				{
					return true;
				}
				return false;
			}
		});
	}
	/**
	 * Get the list of all deprecated deployed model edition jobs.
	 */
	public Collection<DeployedModelEditionJob> getOldJobs()
	{
		return ListUtil.filter(getDeployedJobs(), new Predicate<DeployedModelEditionJob>() {
			public boolean apply(DeployedModelEditionJob pObject)
			{
				// Any job type counts here, and an unset Deprecated is treated as not deprecated.
				return Boolean.TRUE.equals(pObject.getDeprecated());
			}
		});
	}

	/**
	 * Get the list of all DDL Installation jobs
	 */
	public Collection<DeployedModelEditionJob> getInstallJobs()
	{
		return ListUtil.filter(getDeployedJobs(), new Predicate<DeployedModelEditionJob>() {
			public boolean apply(DeployedModelEditionJob pObject)
			{
				// Selects by type only, so deprecated install jobs are included.
				if( pObject.getJobType() == JobType.INSTALL_DDL_JOB)
				{
					return true;
				}
				return false;
			}
		});
	}

	//</methods>
}
