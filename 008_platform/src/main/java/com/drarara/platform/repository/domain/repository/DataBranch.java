package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.AndFilter;
import com.drarara.commons.mda.objmgr.LimitFilter;
import com.drarara.commons.mda.objmgr.OrFilter;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.objmgr.RefFilter;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;

import java.util.Collection;

/*
A named branch of data owned by a data location.
A branch owns data editions, integration loads and data branch jobs, and may reference a parent data edition.
 */
public  class DataBranch implements com.drarara.commons.mda.domainsubject.IDomainSubject
{
	protected com.drarara.commons.mda.objmgr.ObjMgr mObjectMgr;
	private static final long FIRST_BRANCH_ID=0L;
	private boolean mAutoCalc ;
	/**
	 * Constructor invoked by the Object Management frameworks.
	 * @param dummyForConstructorUniqueSignature ignore this parameter.
	 * @param pObjectMgr The object manager for the Repository map's realm instance.
	 */
	protected DataBranch(boolean dummyForConstructorUniqueSignature,  com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr)
	{
		mObjectMgr = pObjectMgr;
	}

	/**
	 * Package-private constructor.
	 * Use the factory methods to create instances of this class.
	 * @param pObjectMgr The object manager for the Repository map's realm instance.
	 * @param pDataLocation The owner DataLocation.
	 */
	DataBranch(com.drarara.commons.mda.objmgr.ObjMgr pObjectMgr,  DataLocation pDataLocation)
	{
		mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		mObjectMgr.setPropVal(this, "BranchID", FIRST_BRANCH_ID);
		this.mObjectMgr.setReference(this, "DataLocationOwnsDataBranches", pDataLocation);
		setBranchID(nextDataBranchID());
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
	 * Property accessor for the read-write property Name .
	 * @return The Name.
	 */
	public String getName()
	{
		String retValue = null;
		retValue = (String) mObjectMgr.getPropVal(this, "Name");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property Name .
		 * When auto-calculation is on, the label is derived from the name.
		 * @param pName is The Name.
		 */
		public void setName(String pName)
		{
			mObjectMgr.setPropVal(this, "Name", pName);
			if (isAutoCalc())
		{
			String label = com.drarara.commons.util.naming.NameUtil.getLabelFromName(pName);
			if (null != label)
			{
				setLabel(label);
			}
		}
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
	 * Property accessor for the read-write property BranchID .
	 * @return The BranchID.
	 */
	public long getBranchID()
	{
		long retValue = 0;
		retValue = (Long) mObjectMgr.getPropVal(this, "BranchID");
		return retValue;
	}

	/**
		 * Property accessor for the read-write property BranchID .
		 * @param pBranchID is The BranchID.
		 */
		public void setBranchID(long pBranchID)
		{
			mObjectMgr.setPropVal(this, "BranchID", pBranchID);
		}

	/**
	 * Property accessor for ownwer reference role "DataLocation" 
	 * @return The owner reference property value.
	 */
	public DataLocation getDataLocation()
	{
		DataLocation retValue = null;
		retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationOwnsDataBranches", this);
		return retValue;
	}

	/**
	 * Instantiate a new DataBranchJob object and add as an element of type owner "DataBranch", role "DataBranchJobs" and type "DataBranchOwnsDataBranchJobs".
	 * @return the new DataBranchJob created.
	 */
	public DataBranchJob addDataBranchJob()
	{
		DataBranchJob child = new DataBranchJob(mObjectMgr, this);
		return child;
	}

	/**
	 * Removes an<code>DataBranchJob</code> object.
	 * If the element is an element in the collection returned by <code>getDataBranchJobs() </code>, it is removed from that collection.
	 * @param child The object to remove.
	 */
	public void removeDataBranchJob(DataBranchJob child)
	{
		if (null != child && child.getDataBranch() == this)
		{
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Property accessor for collection "DataBranchJobs".
	 * @return  The collection instance that provides access to the elements contained in the "DataBranchJobs" collection.
	 */
	public Collection<DataBranchJob> getDataBranchJobs()
	{
		java.util.Collection<DataBranchJob> retList = null;
		@SuppressWarnings("unchecked")
		java.util.Collection<DataBranchJob> tempCollection = (java.util.Collection<DataBranchJob> ) mObjectMgr.getReferencingObjects("DataBranchOwnsDataBranchJobs", this);
		retList = tempCollection;
		return retList;
	}

	/**
	 * Instantiate a new DataEdition object and add as an element of type owner "DataBranch", role "DataEditions" and type "DataBranchOwnsDataEditions".
	 * @return the new DataEdition created.
	 */
	public DataEdition addDataEdition()
	{
		DataEdition child = new DataEdition(mObjectMgr, this);
		return child;
	}

	/**
	 * Removes an<code>DataEdition</code> object.
	 * If the element is an element in the collection returned by <code>getDataEditions() </code>, it is removed from that collection.
	 * @param child The object to remove.
	 */
	public void removeDataEdition(DataEdition child)
	{
		if (null != child && child.getDataBranch() == this)
		{
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Property accessor for collection "DataEditions".
	 * @return  The collection instance that provides access to the elements contained in the "DataEditions" collection.
	 */
	public Collection<DataEdition> getDataEditions()
	{
		java.util.Collection<DataEdition> retList = null;
		@SuppressWarnings("unchecked")
		java.util.Collection<DataEdition> tempCollection = (java.util.Collection<DataEdition> ) mObjectMgr.getReferencingObjects("DataBranchOwnsDataEditions", this);
		retList = tempCollection;
		return retList;
	}

	/**
	 * Instantiate a new IntegrationLoad object and add as an element of type owner "DataBranch", role "IntegrationLoads" and type "DataBranchOwnsIntegrationLoads".
	 * @return the new IntegrationLoad created.
	 */
	public IntegrationLoad addIntegrationLoad()
	{
		IntegrationLoad child = new IntegrationLoad(mObjectMgr, this);
		return child;
	}

	public Activity addActivity()
	{
		Activity child = new Activity(mObjectMgr, this);
		return child;
	}
	/**
	 * Removes an<code>IntegrationLoad</code> object.
	 * If the element is an element in the collection returned by <code>getIntegrationLoads() </code>, it is removed from that collection.
	 * @param child The object to remove.
	 */
	public void removeIntegrationLoad(IntegrationLoad child)
	{
		if (null != child && child.getDataBranch() == this)
		{
			mObjectMgr.removeObject(child);
		}
	}

	/**
	 * Property accessor for collection "IntegrationLoads".
	 * @return  The collection instance that provides access to the elements contained in the "IntegrationLoads" collection.
	 */
	public Collection<IntegrationLoad> getIntegrationLoads()
	{
		java.util.Collection<IntegrationLoad> retList = null;
		@SuppressWarnings("unchecked")
		java.util.Collection<IntegrationLoad> tempCollection = (java.util.Collection<IntegrationLoad> ) mObjectMgr.getReferencingObjects("DataBranchOwnsIntegrationLoads", this);
		retList = tempCollection;
		return retList;
	}

	/**
	 * Property accessor for reference role "ParentDataEdition" 
	 * @return The reference property value.
	 */
	public DataEdition getParentDataEdition()
	{
		DataEdition retValue = null;
		retValue = (DataEdition) mObjectMgr.getReferencedObject("DataBranchReferencesParentDataEdition", this);
		return retValue;
	}

	/**
		 * Sets the 'to' reference 'ParentDataEdition'.
		 * @param toObject the target of the reference 'ParentDataEdition'.
		 */
		public void setParentDataEdition(DataEdition toObject)
		{
			mObjectMgr.setReference(this, "DataBranchReferencesParentDataEdition", toObject);
		}

	/**
	 * Property accessor for collection "ParentDataEditionCandidates" used to get candidate objects for reference role "ParentDataEdition".
	 * @return  The collection instance that provides access to the elements contained in the "ParentDataEditionCandidates" collection.
	 */
	public Collection<?> getParentDataEditionCandidates()
	{
		java.util.Collection<?> retList = null;
		retList = mObjectMgr.getCandidateObjects("DataBranchReferencesParentDataEdition", this);
		return retList;
	}

	@ComputedProperty(dependencies={"name"})

	public String getDisplayName()
	{
		String retval = "";
		retval =getName();
		retval = ( retval == null ? "<UNKNOWN_NAME>" : retval );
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
		return (com.drarara.commons.mda.domainsubject.IDomainSubject) mObjectMgr.getReferencedObject("DataLocationOwnsDataBranches", this);
	}

	// Next free branch ID: one above the highest ID of the other branches of the data location.
	private long nextDataBranchID()
	{
		long max = -1;
		for (DataBranch dataBranch : this.getDataLocation().getDataBranches())
		{
			if(dataBranch != this)
			max= Math.max(dataBranch.getBranchID(), max);
		}
		return max+1;
	}

	public void setAutoCalc(boolean pAutoCalc)
	{
		mAutoCalc = pAutoCalc;
	}

	public boolean isAutoCalc()
	{
		return mAutoCalc;
	}

	/**
	 * Gets one of the instances of DataEdition that exists in this 1..n relationship between DataBranch and DataEdition, identified by the passed parameters.
	 * @param pDataEditionID the DataEdition.EditionID.
	 * @return the DataEdition object corresponding to the parameters or null if no object with those key values exists in the DataEditions collection.
	 */
	public DataEdition getDataEdition(long pDataEditionID)
	{
		for (DataEdition ded : getDataEditions())
		{
			if ( ded.getEditionID() == pDataEditionID)
			{
				return ded;
			}
		}


		return null;
	}

    public DataBranchJob getPurgeJob()
    {
        Collection<DataBranchJob> purgeJobs = getCurrentPurgeJobs();
        if(purgeJobs.isEmpty()){
            return null;
        }
         return purgeJobs.iterator().next();
    }

    public Collection<DataBranchJob> getCurrentPurgeJobs()
    {
        return ListUtil.filter(getDataBranchJobs(), new Predicate<DataBranchJob>() {
            @Override
            public boolean apply(DataBranchJob pObject) {
                if (pObject.getJobType() != JobType.PURGE_JOB){
                    return false;
                }
                if(Boolean.TRUE.equals(pObject.getDeprecated())){
                    return false;
                }

                return true;
            }
        });
    }

    public Collection<DataBranchJob> getOldJobs()
    {
        return ListUtil.filter(getDataBranchJobs(), new Predicate<DataBranchJob>() {
            @Override
            public boolean apply(DataBranchJob pObject) {
                return Boolean.TRUE.equals(pObject.getDeprecated());

            }
        });
    }

    public DataEdition getLatestDataEdition() {
        DataEdition latest = null;
        for ( DataEdition ed : getDataEditions()) {
            if ( latest == null || latest.getEditionID() < ed.getEditionID() ) {
                latest = ed;
            }
        }
        return latest;
    }

    public Collection<IntegrationLoad> getLatestIntegrationLoads(){
	    final LimitFilter filter = new LimitFilter(new RefFilter("DataBranchOwnsIntegrationLoads", getIDValue()), 100);
	    filter.desc("LoadID");
	    return mObjectMgr.getObjects(IntegrationLoad.class, filter);
    }

	public Collection<IntegrationLoad> getRunningLoads() {
		final AndFilter filter = new AndFilter(new AbstractFilter[]{
				new RefFilter("DataBranchOwnsIntegrationLoads", getIDValue())
				,
				new OrFilter(
						new AbstractFilter[]{new PropFilter("Status", PropFilter.Operator.EQUALS, IntegrationLoadStatus.RUNNING),
								new PropFilter("Status", PropFilter.Operator.EQUALS, null)}
				)
		});
		return mObjectMgr.getObjects(IntegrationLoad.class, filter);
	}
}
