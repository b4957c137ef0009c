/*
 * A submittable load tied to a data location that records an application name, a stepper name and
 * a wait-dialog flag. Every property lives in the object manager: setters store values by property
 * name, and getters read them back and cast them. The display name, which toString also returns,
 * joins the inherited load ID and submit date with the application and stepper names.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

@SuppressWarnings("all")
public class MainStepperInstance extends SubmittableLoad implements IDomainSubject {
  /**
   * Protected constructor. Prevents direct instanciation and forces the factory method usage.
   */
  protected MainStepperInstance(final boolean dummyForConstructorUniqueSignature, final ObjMgr pObjectMgr) {
    // Unlike the DataLocation constructor, this one stores no properties or references.
    super(dummyForConstructorUniqueSignature, pObjectMgr);
  }

  /**
   * Constructor
   */
  MainStepperInstance(final ObjMgr pObjectMgr,
      final com.drarara.platform.repository.domain.repository.DataLocation pDataLocation) {
    // Java runs the superclass constructor first. The next lines then use the inherited mObjectMgr
    // to store the default flag and to link this load to its owning data location.
    super(pObjectMgr, pDataLocation);
    mObjectMgr.setPropVal(this, "WaitDialogEnabled", false);
    mObjectMgr.setReference(this, "DataLocationOwnsIntegrationLoads", pDataLocation);
  }

  /**
   * Only getters exist for the Internal values. Each returns what the object manager holds under
   * that name, cast to the declared type, so a stored value of another class throws
   * ClassCastException.
   */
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
   * Returns the ApplicationName property's value.
   */
  public String getApplicationName() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "ApplicationName");
    return retValue;
  }

  /**
   * Sets the ApplicationName property's value.
   */
  public void setApplicationName(final String pApplicationName) {
    mObjectMgr.setPropVal(this, "ApplicationName", pApplicationName);
  }

  /**
   * Returns the StepperName property's value.
   */
  public String getStepperName() {
    final String retValue = (String) mObjectMgr.getPropVal(this, "StepperName");
    return retValue;
  }

  /**
   * Sets the StepperName property's value.
   */
  public void setStepperName(final String pStepperName) {
    mObjectMgr.setPropVal(this, "StepperName", pStepperName);
  }

  /**
   * Returns the WaitDialogEnabled property's value.
   */
  public boolean isWaitDialogEnabled() {
    // Unboxing a null stored value would throw NullPointerException. Objects built through the
    // DataLocation constructor start with false.
    final boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "WaitDialogEnabled");
    return retValue;
  }

  /**
   * Sets the WaitDialogEnabled property's value.
   */
  public void setWaitDialogEnabled(final boolean pWaitDialogEnabled) {
    mObjectMgr.setPropVal(this, "WaitDialogEnabled", pWaitDialogEnabled);
  }

  /**
   * Get the displayName of the domain instance object.
   */
  public String getDisplayName() {
    String retval = "";
    retval = getClass().getSimpleName() + " - " + getIDValue();
    // The submit date is used when it is set, otherwise the creation date.
    final String loadAndDate = getLoadID() + " - " + (getSubmitDate() == null ? getInternalCreationDate() : getSubmitDate());
    // For load ID 42, no submit date, application "Sales" and stepper "Main", the result is
    // "Direct Authoring - 42 - <creation date> - Sales.Main". A null name prints as "null".
    retval = "Direct Authoring - " + loadAndDate + " - " + getApplicationName() + "." + getStepperName();
    return retval;
  }

  /**
   * Get the unique ID value for that object
   */
  @Override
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
  @Override
  public RealmID getRealmID() {
    // The realm comes from the object manager, not from a property of this object.
    return mObjectMgr.getRealmID();
  }

  /**
   * Return the Root DomainInstance.
   */
  @Override
  public IDomainSubject getOwner() {
    // Narrows the superclass owner to IDomainSubject; a non-null owner of another type throws
    // ClassCastException.
    return (IDomainSubject) super.getOwner();
  }
}
