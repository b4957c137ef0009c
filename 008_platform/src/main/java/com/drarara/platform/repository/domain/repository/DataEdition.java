/*
 * Models one numbered edition of a data branch, holding its properties and references in the
 * shared ObjMgr under string names. The package-private constructor registers the edition, links
 * it to its owning branch, sets status MAINTENANCE and then assigns the next free edition number
 * among the branch's editions. Integration batches are children: they are created and removed
 * through this edition and found again by the "DataEditionOwnsIntegrationBatches" reference, which
 * getLatestIntegrationBatches also queries with a limit. The display name, branch ID and data
 * location name all walk up through the owning data branch.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.RefFilter;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

/**
 * Model of a Data Edition
 *
 */
public class DataEdition implements IDomainSubject
{
	protected ObjMgr	mObjectMgr;

	/**
	 * Protected constructor to be used in specializations.
	 */
	protected DataEdition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		// Only stores the manager. No registration, owner link, status or edition number is set
		// here.
		this.mObjectMgr = pObjectMgr;
	}

	DataEdition( ObjMgr pObjectMgr, DataBranch pDataBranch)
	{
		this.mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		// EditionID gets a value before the owner link and status are written; the computed number
		// overwrites it at the end of the constructor.
		mObjectMgr.setPropVal(this, "EditionID", FIRST_EDITION_ID);
		mObjectMgr.setReference(this, "DataBranchOwnsDataEditions", pDataBranch);
		setStatus( DataEditionStatus.MAINTENANCE);
		// Must run after the owner reference is set, because nextDataEditionID reads the editions
		// of getDataBranch().
		setEditionID( nextDataEditionID() );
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

	public long getEditionID()
	{
		// Casts and unboxes to a primitive long, so the property must hold a value; the
		// constructor sets one at creation.
		long retValue = (Long) mObjectMgr.getPropVal(this, "EditionID");
		return retValue;
	}

	public void setEditionID( long pEditionID)
	{
		mObjectMgr.setPropVal(this, "EditionID", pEditionID);
	}

	public java.util.UUID getLockUUID()
	{
		java.util.UUID retValue = (java.util.UUID) mObjectMgr.getPropVal(this, "LockUUID");
		return retValue;
	}

	public void setLockUUID( java.util.UUID pLockUUID)
	{
		mObjectMgr.setPropVal(this, "LockUUID", pLockUUID);
	}

	public DataEditionStatus getStatus()
	{
		DataEditionStatus retValue = (DataEditionStatus) mObjectMgr.getPropVal(this, "Status");
		return retValue;
	}

	public void setStatus( DataEditionStatus pStatus)
	{
		mObjectMgr.setPropVal(this, "Status", pStatus);
	}

	public DataBranch getDataBranch()
	{
		DataBranch retValue = (DataBranch) mObjectMgr.getReferencedObject("DataBranchOwnsDataEditions", this);
		return retValue;
	}


	//<methods permanent="true">
	public IntegrationBatch addIntegrationBatch()
	{
		IntegrationBatch child = new IntegrationBatch( mObjectMgr, this);
		return child;
	}

	public void removeIntegrationBatch( IntegrationBatch child)
	{
		if(child != null)
		{
			// Only a batch whose edition is this exact instance is removed. A null batch or a
			// batch of another edition is ignored without error.
			if( child.getDataEdition() == this)
			{
				mObjectMgr.removeObject(child);
			}
		}
	}

	public Collection<IntegrationBatch> getIntegrationBatches()
	{
		Collection<IntegrationBatch> retList = mObjectMgr.getReferencingObjects("DataEditionOwnsIntegrationBatches", this);
		return retList;
	}

	//</methods>

	public Collection<DataBranch> getUsedInDataBranches()
	{
		Collection<DataBranch> retList = mObjectMgr.getReferencingObjects("DataBranchReferencesParentDataEdition", this);
		return retList;
	}

	public DeployedModelEdition getDeployedModelEdition()
	{
		DeployedModelEdition retValue = (DeployedModelEdition) mObjectMgr.getReferencedObject("DataEditionReferencesDeployedModelEdition", this);
		return retValue;
	}

	public void setDeployedModelEdition(DeployedModelEdition toObject)
	{
		mObjectMgr.setReference(this, "DataEditionReferencesDeployedModelEdition", toObject);
	}

	public Collection<?> getDeployedModelEditionCandidates()
	{
		Collection<?> retList = mObjectMgr.getCandidateObjects("DataEditionReferencesDeployedModelEdition", this);
		return retList;
	}


	//<methods permanent="true">
	public java.lang.String getDisplayName()
	{
		String retval = "";
		retval = this.getClass().getSimpleName() + " - " + getIDValue();
		// The final label is the data location name plus the branch and edition numbers, e.g.
		// location "Sales" with branch 2 and edition 5 gives "Sales [2.5]". The class-and-ID label
		// built above is replaced.
		retval = getDataBranch().getDataLocation().getName()
				+ " ["+ getBranchID() + "."+getEditionID()+"]";
		return retval;
	}

	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

    private static final long FIRST_EDITION_ID = 0;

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
		return (IDomainSubject) mObjectMgr.getReferencedObject("DataBranchOwnsDataEditions", this);
	}

	// Shortcut to the data branch ID
	@ComputedProperty(dependencies = "dataBranch.branchID")
	public long getBranchID() {
		// Declared as depending on "dataBranch.branchID" and read from the owning branch each
		// time, so no separate copy is stored on the edition.
		return getDataBranch().getBranchID();
	}

	public static final int LIMIT = 100;

	/**
	 * Retrieves latest integration batches in a descending order
	 * @return latest integration batches
	 */
	public Collection<IntegrationBatch> getLatestIntegrationBatches() {
		// Restricts the query to batches owned by this edition and caps the result at LIMIT, which
		// is 100 objects.
		final LimitFilter limitFilter = new LimitFilter(new RefFilter("DataEditionOwnsIntegrationBatches", getIDValue()), LIMIT);
		// Descending BatchID order makes the cap keep the highest batch numbers. For example, with
		// batches 1 to 150 the result holds 150 down to 51.
		limitFilter.desc("BatchID");
		return mObjectMgr.getObjects(IntegrationBatch.class, limitFilter);
	}

	private long nextDataEditionID()
	{
		// Starting at -1 makes the first edition of a branch get number 0.
		long max = -1;
		for (final DataEdition dataEdition : getDataBranch().getDataEditions()) {
			// Skips this edition so that its own EditionID does not count toward the maximum.
			if( dataEdition != this) {
				max = Math.max(dataEdition.getEditionID(), max);
			}
		}
		// Returns one above the highest existing number, and gaps are not reused: existing
		// editions 0, 1 and 3 give 4.
		return max + 1;
	}

	//</methods>

	public String getDataLocationName()
	{
		return getDataBranch().getDataLocation().getName();
	}

}
