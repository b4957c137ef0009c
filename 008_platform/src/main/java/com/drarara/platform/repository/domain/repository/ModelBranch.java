package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.mdm.core.domain.ModelBranchId;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

@SuppressWarnings("all")
public class ModelBranch implements IDomainSubject {
  /**
   * Reference to the object manager for that instance of subject.
   */
  protected ObjMgr mObjectMgr;

  /**
   * Branch ID of the first branch.
   */
  public static final int FIRST_BRANCH_ID = 0;

  /**
   * Marks the object as autocalculable.
   */
  private boolean mAutoCalc;

  /**
   * Protected constructor. Prevents direct instanciation and forces the factory method usage.
   */
  protected ModelBranch(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr) {
    mObjectMgr = pObjectMgr;
  }

  /**
   * Constructor
   */
  ModelBranch(final ObjMgr pObjectMgr,
      final com.drarara.platform.repository.domain.repository.RootModel pRootModel) {
    mObjectMgr = pObjectMgr;
    mObjectMgr.registerObject(this);
    mObjectMgr.setPropVal(this, "BranchID", 0L);
    mObjectMgr.setReference(this, "RootModelOwnsModelBranches", pRootModel);
    setBranchID(nextBranchID());
  }

  public UUID getInternalID() {
    final UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
    return retValue;
  }

  public Long getInternalRevisionID() {
    final Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
    return retValue;
  }

  public Date getInternalCreationDate() {
    final Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
    return retValue;
  }

  public Date getInternalUpdateDate() {
    final Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
    return retValue;
  }

  public String getInternalCreationUser() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
    return retValue;
  }

  public String getInternalUpdateUser() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
    return retValue;
  }

  /**
   * Returns the Name property's value.
   */
  public String getName() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "Name");
    return retValue;
  }

  /**
   * Sets the Name property's value.
   */
  public void setName(final String pName) {
    mObjectMgr.setPropVal(this, "Name", pName);
    if (this.isAutoCalc()) {
      final String label = NameUtil.getLabelFromName(pName);
      if (label != null) {
        setLabel(label);
      }
    }
  }

  /**
   * Returns the Label property's value.
   */
  public String getLabel() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "Label");
    return retValue;
  }

  /**
   * Sets the Label property's value.
   */
  public void setLabel(final String pLabel) {
    mObjectMgr.setPropVal(this, "Label", pLabel);
  }

  /**
   * Returns the Description property's value.
   */
  public String getDescription() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "Description");
    return retValue;
  }

  /**
   * Sets the Description property's value.
   */
  public void setDescription(final String pDescription) {
    mObjectMgr.setPropVal(this, "Description", pDescription);
  }

  /**
   * Returns the BranchID property's value.
   */
  public long getBranchID() {
    final long retValue = (Long) mObjectMgr.getPropVal(this, "BranchID");
    return retValue;
  }

  /**
   * Sets the BranchID property's value.
   */
  public void setBranchID(final long pBranchID) {
    mObjectMgr.setPropVal(this, "BranchID", pBranchID);
  }

  /**
   * Returns the RootModel object.
   */
  public com.drarara.platform.repository.domain.repository.RootModel getRootModel() {
    final com.drarara.platform.repository.domain.repository.RootModel retValue =
        (com.drarara.platform.repository.domain.repository.RootModel) mObjectMgr.getReferencedObject(
            "RootModelOwnsModelBranches", this);
    return retValue;
  }

  /**
   * Adds a new child of type ModelEdition to this object.
   */
  public com.drarara.platform.repository.domain.repository.ModelEdition addModelEdition() {
    final com.drarara.platform.repository.domain.repository.ModelEdition child =
        new com.drarara.platform.repository.domain.repository.ModelEdition(mObjectMgr, this);
    return child;
  }

  /**
   * Removes an existing child of type ModelEdition from this object.
   *
   * @param child The child object to remove.
   */
  public void removeModelEdition(
      final com.drarara.platform.repository.domain.repository.ModelEdition child) {
    if (child != null) {
      if (child.getModelBranch() == this) {
        mObjectMgr.removeObject(child);
      }
    }
  }

  /**
   * Returns the collection of child objects of type ModelEdition.
   */
  public Collection<com.drarara.platform.repository.domain.repository.ModelEdition> getModelEditions() {
    final Collection<com.drarara.platform.repository.domain.repository.ModelEdition> retList =
        mObjectMgr.getReferencingObjects("ModelBranchOwnsModelEditions", this);
    return retList;
  }

  /**
   * Returns the ParentModelEdition object.
   */
  public com.drarara.platform.repository.domain.repository.ModelEdition getParentModelEdition() {
    final com.drarara.platform.repository.domain.repository.ModelEdition retValue =
        (com.drarara.platform.repository.domain.repository.ModelEdition) mObjectMgr.getReferencedObject(
            "ModelBranchReferencesParentModelEdition", this);
    return retValue;
  }

  /**
   * Sets the ParentModelEdition object.
   */
  public void setParentModelEdition(
      final com.drarara.platform.repository.domain.repository.ModelEdition toObject) {
    mObjectMgr.setReference(this, "ModelBranchReferencesParentModelEdition", toObject);
  }

  /**
   * Returns the collection of candidate objects to be referenced as ParentModelEdition
   */
  public Collection<com.drarara.platform.repository.domain.repository.ModelEdition> getParentModelEditionCandidates() {
    final Collection<com.drarara.platform.repository.domain.repository.ModelEdition> retList =
        mObjectMgr.getCandidateObjects("ModelBranchReferencesParentModelEdition", this);
    return retList;
  }

  @ComputedProperty(dependencies = {"name"})
  public String getDisplayName() {
    String retval = "";
    retval = getName();
    retval = retval == null ? "<UNKNOWN_NAME>" : retval;
    return retval;
  }

  /**
   * Get the unique ID value for that object
   */
  public IDValue getIDValue() {
    return mObjectMgr.getIDValue(this);
  }

  @Override
  public String toString() {
    return getDisplayName();
  }

  public RealmID getRealmID() {
    return mObjectMgr.getRealmID();
  }

  /**
   * Return the Root DomainInstance.
   */
  public IDomainSubject getOwner() {
    return (IDomainSubject) mObjectMgr.getReferencedObject("RootModelOwnsModelBranches", this);
  }

  /**
   * Calculate the next available branch ID.
   */
  private long nextBranchID() {
    long max = -1;
    for (ModelBranch branch : getRootModel().getModelBranches()) {
      if (branch != this) {
        max = Math.max(branch.getBranchID(), max);
      }
    }
    return max + 1;
  }

  /**
   * Search the ModelEdition child by ID.
   *
   * @param pEditionID ModelEdition ID.
   * @return ModelEdition having the EditionID attribute equals to the parameter pEditionID or null
   *         if no ModelEdition was found.
   */
  public com.drarara.platform.repository.domain.repository.ModelEdition getModelEdition(
      final long pEditionID) {
    com.drarara.platform.repository.domain.repository.ModelEdition modelEd;
    for (final Iterator<com.drarara.platform.repository.domain.repository.ModelEdition> edIterator =
        this.getModelEditions().iterator(); edIterator.hasNext();) {
      modelEd = edIterator.next();
      if (modelEd.getEditionID() == pEditionID) {
        return modelEd;
      }
    }
    return null;
  }

  /**
   * Search the more up to date ModelEdition child of this model branch.
   *
   * @return more up to date ModelEdition child of this model branch.
   */
  public com.drarara.platform.repository.domain.repository.ModelEdition getLatestModelEdition() {
    com.drarara.platform.repository.domain.repository.ModelEdition modelEd;
    com.drarara.platform.repository.domain.repository.ModelEdition latestEdition = null;
    for (final Iterator<com.drarara.platform.repository.domain.repository.ModelEdition> edIterator =
        this.getModelEditions().iterator(); edIterator.hasNext();) {
      modelEd = edIterator.next();
      if ((latestEdition == null) || (latestEdition.getEditionID() < modelEd.getEditionID())) {
        latestEdition = modelEd;
      }
    }
    return latestEdition;
  }


  public void setAutoCalc(final boolean pAutoCalc) {
    mAutoCalc = pAutoCalc;
  }

  public boolean isAutoCalc() {
    return mAutoCalc;
  }

  public ModelBranchId getModelBranchId() {
    return ModelBranchId.create(getRootModel().getModelName(), getBranchID());
  }
}
