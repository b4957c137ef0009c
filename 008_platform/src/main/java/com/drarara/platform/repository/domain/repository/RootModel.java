/*
 * Models a named model as a property bag in the shared ObjMgr that owns a set of model branches
 * and separately references one of them as its root branch. Branches are created through
 * addModelBranch, which passes this model as owner. They are found again by asking the manager
 * which objects reference the model under RootModelOwnsModelBranches. Lookups go down the
 * hierarchy: getModelBranch scans the owned branches by ID, getModelEdition asks that branch for
 * an edition, and getUsedInDataLocations gathers the data locations of every edition of every
 * branch. Label derivation in setName depends on an autoCalc flag that starts false.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.mdm.core.domain.ModelName;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class RootModel
implements
IDomainSubject
{
	/** Internal properties */
	protected ObjMgr mObjectMgr;
	
	
	/**
	 * This method should only be used for frameworks
	 * that need properties defined through a protected empty constructor.
	 * Use the public RootModel(ObjMgr) constructor instead.
	 * 
	 * dummy param is there to create a different signature
	 */
	protected RootModel( boolean dummyForConstructorUniqueSignature,
	                   ObjMgr pObjectMgr
	                     )
	{
		// Only stores the manager: the object is not registered with it.
		mObjectMgr = pObjectMgr;
	}
	
	/**
	 * Constructs a new instance of RootModel type object.
	 */
	public RootModel( ObjMgr pObjectMgr
	                )
	{
		mObjectMgr = pObjectMgr;
		
		// Unlike RestClient, this constructor writes no property defaults.
		mObjectMgr.registerObject(this);
	}
		
	//---------------------------------------------------------------------------
	// Object's properties

	public UUID getInternalID() /* getInternalID */
	{
		UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	public Long getInternalRevisionID() /* getInternalRevisionID */
	{
		Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	public Date getInternalCreationDate() /* getInternalCreationDate */
	{
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	public Date getInternalUpdateDate() /* getInternalUpdateDate */
	{
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	public String getInternalCreationUser() /* getInternalCreationUser */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	public String getInternalUpdateUser() /* getInternalUpdateUser */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	public String getName() /* getName */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Name");
		return retValue;
	}

	public void setName(String pName) /* setName */
	{
		// Here the name is written first and the label after it, the reverse of RestClient and
		// ResponseOutput. The label is derived only once autoCalc has been switched on, since it
		// starts false, and it then overwrites any earlier label.
		mObjectMgr.setPropVal(this,"Name",pName);
		if (isAutoCalc()) {
			String label = NameUtil.getLabelFromName(pName);
			if (label != null) {
				setLabel(label);
			}
		}
	}

	public String getLabel() /* getLabel */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Label");
		return retValue;
	}

	public void setLabel(String pLabel) /* setLabel */
	{
		mObjectMgr.setPropVal(this,"Label",pLabel);
	}

	public String getDescription() /* getDescription */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Description");
		return retValue;
	}

	public void setDescription(String pDescription) /* setDescription */
	{
		mObjectMgr.setPropVal(this,"Description",pDescription);
	}

	public String getTemplateID() /* getTemplateID */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "TemplateID");
		return retValue;
	}

	public void setTemplateID(String pTemplateID) /* setTemplateID */
	{
		mObjectMgr.setPropVal(this,"TemplateID",pTemplateID);
	}

	//---------------------------------------------------------------------------
	// Object's aggregation associations
	
	public ModelBranch addModelBranch () /* addModelBranch */
	{
		ModelBranch child = new ModelBranch ( mObjectMgr, this /* RootModelOwnsModelBranches |$RootModelOwnsModelBranches| */
		                                    );
		return child;
	}

	public void removeModelBranch (ModelBranch child) /* removeModelBranch */
	{
		// Only a branch owned by this model is removed, with ownership compared by identity; a
		// null branch or another model's branch is ignored without error.
		if ((child != null) && ((RootModel)child.getRootModel() == this))
		{
			mObjectMgr.removeObject(child);
		}
	}

	public Collection<ModelBranch> getModelBranches() /* getModelBranches */
	{
		// Returned as the manager gives it, without the name sorting that RestClient applies to
		// its child lists.
		Collection<ModelBranch> retList = mObjectMgr.getReferencingObjects("RootModelOwnsModelBranches", this);
		return retList;
	}

	//---------------------------------------------------------------------------
	// Object's references
	
	public ModelBranch getRootModelBranch() /* getRootModelBranch */
	{
		ModelBranch retValue = (ModelBranch)mObjectMgr.
		                                    getReferencedObject("RootModelReferencesRootModelBranch", this);
		return retValue;
	}

	public void setRootModelBranch(ModelBranch toObject) /* setRootModelBranch */
	{
		// The root branch is a plain reference kept apart from ownership. Nothing here checks that
		// the target is one of this model's own branches; getRootModelBranchCandidates lists the
		// targets the manager offers.
		mObjectMgr.setReference(this, "RootModelReferencesRootModelBranch", toObject);
	}

	//---------------------------------------------------------------------------
	// Object's references, convenience methods

	@ComputedProperty(dependencies={"name"}) 
	public String getDisplayName()
	{
		String retval="";


			retval = getName();

		// Only a null name becomes the placeholder; an empty name is returned as it is.
		retval = (retval == null) ? "<UNKNOWN_NAME>" : retval;

		return retval;
	}

	//---------------------------------------------------------------------------
	// Object's reference candidates

	public Collection<ModelBranch> getRootModelBranchCandidates() /* getRootModelBranchCandidates */
	{
		Collection<ModelBranch> retList = mObjectMgr.getCandidateObjects("RootModelReferencesRootModelBranch", this);
		return retList;
	}


	//---------------------------------------------------------------------------
	// Object's IDValue management

	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	//---------------------------------------------------------------------------
	// Object's String representation
	
	@Override
	public String toString() {
		return getDisplayName();
	}

	//---------------------------------------------------------------------------
	// IDomainSubject implementation
	
	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		//this method shall be redefined in case of ownership. 
		return null;
	}

	public ModelBranch getModelBranch(long pBranchID) {
		for (ModelBranch modelBranch : getModelBranches()) {
			// Linear scan over all owned branches that returns the first with a matching ID, or
			// null when none matches.
			if (modelBranch.getBranchID() == pBranchID) {
				return modelBranch;
			}
		}
		return null;
	}

	public ModelEdition getModelEdition(long pBranchID, long pEditionID) {
		final ModelBranch branch = getModelBranch(pBranchID);
		// A missing branch gives null instead of an exception, so a null result means either that
		// there is no such branch or that the branch returned null for the edition.
		return branch == null ? null : branch.getModelEdition(pEditionID);
	}

	/**
	 * A plain Java field held outside the manager; as a boolean field it starts false.
	 */
	private boolean mAutoCalc;
	
	public void setAutoCalc(boolean pAutoCalc) {
		this.mAutoCalc = pAutoCalc;
	}
	
	public boolean isAutoCalc() {
		return mAutoCalc;
	}

	/**
	 * Returns the modelName
	 * 
	 * @return the modelName
	 */
	public ModelName getModelName() {
		// Built from the current name on each call, so it follows later renames.
		return ModelName.valueOf(getName());
	}

	/**
	 * Returns the data locations using any edition of this model
	 */
	public Collection<DataLocation> getUsedInDataLocations() {
		// The HashSet collapses a location used by several editions into one entry by the set's
		// equality, so two editions in the same location give one result. The returned collection
		// has no defined order.
		final Set<DataLocation> res = new HashSet<>();
		for (ModelBranch branch : this.getModelBranches()) {
			for (ModelEdition ed : branch.getModelEditions()) {
				res.addAll(ed.getUsedInDataLocations());
			}
		}
		return res;
	}

}
