/*
 * Models the setting for one data location inside a pulse configuration: an Active flag plus a
 * reference to the data location. It is owned by the pulse configuration passed to the
 * package-private constructor, which registers the object, starts it inactive and links it to that
 * owner. All values live in the shared ObjMgr and are read and written by property or reference
 * name.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

/**
 * Model for a configuration of a single data location within a pulse configuration
 *
 */
public class DataLocationPulseConfig implements IDomainSubject
{
	protected ObjMgr	mObjectMgr;

	protected DataLocationPulseConfig(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
	{
		// Only stores the manager; nothing is registered, defaulted or linked.
		this.mObjectMgr = pObjectMgr;
	}

	DataLocationPulseConfig(ObjMgr pObjectMgr, PulseConfiguration pPulseConfiguration)
	{
		this.mObjectMgr = pObjectMgr;
		mObjectMgr.registerObject(this);
		// Active is written at creation because isActive unboxes it to a primitive boolean.
		mObjectMgr.setPropVal(this, "Active", false);
		mObjectMgr.setReference(this, "PulseConfigurationOwnsDataLocationPulseConfig", pPulseConfiguration);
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

	public boolean isActive()
	{
		// Unboxing needs a stored value; the constructor provides false.
		boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "Active");
		return retValue;
	}

	public void setActive( boolean pActive)
	{
		mObjectMgr.setPropVal(this, "Active", pActive);
	}

	public PulseConfiguration getPulseConfiguration()
	{
		PulseConfiguration retValue = (PulseConfiguration) mObjectMgr.getReferencedObject("PulseConfigurationOwnsDataLocationPulseConfig", this);
		return retValue;
	}

	public DataLocation getDataLocation()
	{
		DataLocation retValue = (DataLocation) mObjectMgr.getReferencedObject("DataLocationPulseConfigReferencesDataLocation", this);
		return retValue;
	}

	public void setDataLocation(DataLocation toObject)
	{
		mObjectMgr.setReference(this, "DataLocationPulseConfigReferencesDataLocation", toObject);
	}

	public Collection<?> getDataLocationCandidates()
	{
		// Candidate data locations come from the manager for this reference; no extra filtering is
		// applied here.
		Collection<?> retList = mObjectMgr.getCandidateObjects("DataLocationPulseConfigReferencesDataLocation", this);
		return retList;
	}


	//<methods permanent="true">
	public java.lang.String getDisplayName()
	{
		String retval = "";
		// The label is the runtime class name and the manager's ID value, e.g.
		// "DataLocationPulseConfig - " followed by the ID.
		retval = this.getClass().getSimpleName() + " - " + getIDValue();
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
		// Uses the same owning reference as getPulseConfiguration, so the owner is always the
		// pulse configuration.
		return (IDomainSubject) mObjectMgr.getReferencedObject("PulseConfigurationOwnsDataLocationPulseConfig", this);
	}

}
