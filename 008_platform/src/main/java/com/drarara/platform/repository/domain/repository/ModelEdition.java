package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Preconditions;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.mda.persistence.PersistenceLock;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.mdm.core.domain.ModelEditionId;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

@SuppressWarnings("all")
public class ModelEdition implements IDomainSubject {
  /**
   * Reference to the object manager for that instance of subject.
   */
  protected ObjMgr mObjectMgr;

  /**
   * Edition ID of the first edition.
   */
  public static final long FIRST_EDITION_ID = 0;

  /**
   * Protected constructor. Prevents direct instanciation and forces the factory method usage.
   */
  protected ModelEdition(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr) {
    mObjectMgr = pObjectMgr;
  }

  /**
   * Constructor
   */
  ModelEdition(final ObjMgr pObjectMgr,
      final com.drarara.platform.repository.domain.repository.ModelBranch pModelBranch) {
    mObjectMgr = pObjectMgr;
    mObjectMgr.registerObject(this);
    mObjectMgr.setPropVal(this, "EditionID", FIRST_EDITION_ID);
    mObjectMgr.setReference(this, "ModelBranchOwnsModelEditions", pModelBranch);
    this.setStatus(
        com.drarara.platform.repository.domain.repository.ModelEditionStatus.OPEN);
    setEditionID(nextEditionID());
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
   * Returns the EditionID property's value.
   */
  public long getEditionID() {
    final long retValue = (Long) mObjectMgr.getPropVal(this, "EditionID");
    return retValue;
  }

  /**
   * Sets the EditionID property's value.
   */
  public void setEditionID(final long pEditionID) {
    mObjectMgr.setPropVal(this, "EditionID", pEditionID);
  }

  /**
   * Returns the LockUUID property's value.
   */
  public UUID getLockUUID() {
    final UUID retValue = (UUID) mObjectMgr.getPropVal(this, "LockUUID");
    return retValue;
  }

  /**
   * Sets the LockUUID property's value.
   */
  public void setLockUUID(final UUID pLockUUID) {
    mObjectMgr.setPropVal(this, "LockUUID", pLockUUID);
  }

  /**
   * Returns the Status property's value.
   */
  public com.drarara.platform.repository.domain.repository.ModelEditionStatus getStatus() {
    final com.drarara.platform.repository.domain.repository.ModelEditionStatus retValue =
        (com.drarara.platform.repository.domain.repository.ModelEditionStatus) mObjectMgr.getPropVal(
            this, "Status");
    return retValue;
  }

  /**
   * Sets the Status property's value.
   */
  public void setStatus(
      final com.drarara.platform.repository.domain.repository.ModelEditionStatus pStatus) {
    mObjectMgr.setPropVal(this, "Status", pStatus);
  }

  /**
   * Returns the ModelBranch object.
   */
  public com.drarara.platform.repository.domain.repository.ModelBranch getModelBranch() {
    final com.drarara.platform.repository.domain.repository.ModelBranch retValue =
        (com.drarara.platform.repository.domain.repository.ModelBranch) mObjectMgr.getReferencedObject(
            "ModelBranchOwnsModelEditions", this);
    return retValue;
  }

  /**
   * Adds a new child of type ModelEditionI18n (type translation to object DrararaModelEdition) to
   * this object.
   */
  public com.drarara.platform.repository.domain.repository.ModelEditionI18n addModelEditionI18n() {
    final com.drarara.platform.repository.domain.repository.ModelEditionI18n child =
        new com.drarara.platform.repository.domain.repository.ModelEditionI18n(mObjectMgr, this);
    return child;
  }

  /**
   * Removes an existing child of type ModelEditionI18n (type translation to object
   * DrararaModelEdition) from this object.
   *
   * @param child The child object to remove.
   */
  public void removeModelEditionI18n(
      final com.drarara.platform.repository.domain.repository.ModelEditionI18n child) {
    if (child != null) {
      if (child.getModelEdition() == this) {
        mObjectMgr.removeObject(child);
      }
    }
  }

  /**
   * Returns the collection of all translations (type translation to object DrararaModelEdition) of
   * this object.
   */
  public Collection<com.drarara.platform.repository.domain.repository.ModelEditionI18n> getTranslations() {
    final Collection<com.drarara.platform.repository.domain.repository.ModelEditionI18n> retList =
        mObjectMgr.getReferencingObjects("ModelEditionOwnsTranslations", this);
    return retList;
  }

  /**
   * Returns the collection of all referenced UsedInDataLocations objects of type DataLocation.
   */
  public Collection<com.drarara.platform.repository.domain.repository.DataLocation> getUsedInDataLocations() {
    final Collection<com.drarara.platform.repository.domain.repository.DataLocation> retList =
        mObjectMgr.getReferencingObjects("DataLocationReferencesModelEdition", this);
    return retList;
  }

  /**
   * Returns the collection of all referenced UsedInDeploymentHistory objects of type
   * DeploymentHistory.
   */
  public Collection<com.drarara.platform.repository.domain.repository.DeploymentHistory> getUsedInDeploymentHistory() {
    final Collection<com.drarara.platform.repository.domain.repository.DeploymentHistory> retList =
        mObjectMgr.getReferencingObjects("DeploymentHistoryReferencesModelEdition", this);
    return retList;
  }

  /**
   * Returns the collection of all referenced UsedInModelBranches objects of type ModelBranch.
   */
  public Collection<com.drarara.platform.repository.domain.repository.ModelBranch> getUsedInModelBranches() {
    final Collection<com.drarara.platform.repository.domain.repository.ModelBranch> retList =
        mObjectMgr.getReferencingObjects("ModelBranchReferencesParentModelEdition", this);
    return retList;
  }

  /**
   * Get the displayName of the domain instance.
   */
  public String getDisplayName() {
    String retval = "";
    retval = getClass().getSimpleName() + " - " + getIDValue();
    retval = getModelEditionId().modelEditionQualifiedName();
    return retval;
  }

  /**
   * Get the unique ID value for that Subject
   */
  public IDValue getIDValue() {
    return mObjectMgr.getIDValue(this);
  }

  @Override
  public String toString() {
    return getDisplayName();
  }

  /**
   * Get the RealmID of this domain instance.
   */
  public RealmID getRealmID() {
    return mObjectMgr.getRealmID();
  }

  /**
   * Return the Root DomainInstance.
   */
  public IDomainSubject getOwner() {
    return (IDomainSubject) mObjectMgr.getReferencedObject(
        "ModelBranchOwnsModelEditions", this);
  }

  /**
   * Returns the BranchID of the model edition.
   */
  @ComputedProperty(dependencies = {"modelBranch.branchID"})
  public long getBranchID() {
    return this.getModelBranch().getBranchID();
  }

  /**
   * Returns the ModelUUID of the model edition.
   */
  @ComputedProperty(dependencies = {"modelBranch.rootModel.internalID"})
  public UUID getModelUUID() {
    return this.getModelBranch().getRootModel().getInternalID();
  }

  /**
   * Calculate the next available Edition ID.
   *
   * @return the next available Edition ID.
   */
  private long nextEditionID() {
    long max = -1;
    for (ModelEdition edition : getModelBranch().getModelEditions()) {
      if (edition != this) {
        max = Math.max(edition.getEditionID(), max);
      }
    }
    return max + 1;
  }

  /**
   * Returns the name of the root model of this edition.
   *
   * @return the name of the root model.
   */
  public String getModelName() {
    return getModelBranch().getRootModel().getName();
  }

  /**
   * Get the translation for the given language.
   *
   * @param pLocale desired language for the label.
   * @return translation for the desired language or null.
   */
  public com.drarara.platform.repository.domain.repository.ModelEditionI18n getTranslation(
      final Locale pLocale) {
    return (com.drarara.platform.repository.domain.repository.ModelEditionI18n) ListUtil.findFirst(
        this.getTranslations(),
        new Predicate<com.drarara.platform.repository.domain.repository.ModelEditionI18n>() {
          public boolean apply(
              final com.drarara.platform.repository.domain.repository.ModelEditionI18n pObject) {
            if (pObject.getLocale() != null && pObject.getLocale().equals(pLocale)) {
              return true;
            }
            return false;
          }
        });
  }

  /**
   * Lock the model.
   *
   * @param persistenceLock
   */
  public void lock(final PersistenceLock persistenceLock) {
    Preconditions.checkNotNull(persistenceLock);
    Preconditions.checkState(getStatus() == ModelEditionStatus.OPEN, "Cannot lock an edition that is not OPEN");

    setStatus(ModelEditionStatus.LOCKED);
    setLockUUID(persistenceLock.getLockUUID());
  }

  /**
   * Unlock the model. The PersistenceLock must match the current lock of the model
   *
   * @param persistenceLock
   */
  public void unlock(final PersistenceLock persistenceLock) {
    Preconditions.checkNotNull(persistenceLock);
    Preconditions.checkState(getStatus() == ModelEditionStatus.LOCKED, "Cannot unlock an edition that is not LOCKED");

    final PersistenceLock currentLock = getLock();
    if (!persistenceLock.equals(currentLock)) {
      throw new RuntimeException("Invalid lock");
    }
    setLockUUID(null);
    setStatus(ModelEditionStatus.OPEN);
  }

  public void close(final PersistenceLock persistenceLock) {
    Preconditions.checkNotNull(persistenceLock);
    Preconditions.checkState(getStatus() == ModelEditionStatus.LOCKED, "Cannot close an edition that is not LOCKED");

    final PersistenceLock currentLock = getLock();
    if (!persistenceLock.equals(currentLock)) {
      throw new RuntimeException("Invalid lock");
    }
    setLockUUID(null);
    setStatus(ModelEditionStatus.CLOSED);
  }


  public PersistenceLock getLock() {
    if (getStatus() != ModelEditionStatus.LOCKED) {
      return null;
    }
    return new PersistenceLock(this.getLockUUID());
  }

  public ModelEditionId getModelEditionId() {
    return ModelEditionId.create(this.getModelBranch().getModelBranchId(), this.getEditionID());
  }
}
