package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

public class AtomicTaskLog extends AbstractTaskLog implements IDomainSubject {

  /**
   * don't use this constructor. It is provided only as a convenience for
   * template generation.
   */
  protected AtomicTaskLog(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {

    super(dummyForConstructorUniqueSignature, pObjectMgr);
  }

  /**
   * Registers the object and attaches it to its job log.
   */
  AtomicTaskLog(ObjMgr pObjectMgr, JobLog pJobLog) {

    super(pObjectMgr, pJobLog);

    mObjectMgr.setReference(this, "JobLogOwnsTaskLogs", pJobLog);
  }

  // region Property Accessors for path 'repository.AtomicTaskLog.internalID'

  /******************* internalID ********************/

  /**
   * Get the value of the "internalID" property for this object.
   * @return internalID
   */
  public UUID getInternalID() {

    UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.AtomicTaskLog.internalRevisionID'

  /******************* internalRevisionID ********************/

  /**
   * Get the value of the "internalRevisionID" property for this object.
   * @return internalRevisionID
   */
  public Long getInternalRevisionID() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.AtomicTaskLog.internalCreationDate'

  /******************* internalCreationDate ********************/

  /**
   * This is the date of the object creation.
   * @return internalCreationDate
   */
  public Date getInternalCreationDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.AtomicTaskLog.internalUpdateDate'

  /******************* internalUpdateDate ********************/

  /**
   * This is the date of the last update of the object.
   * @return internalUpdateDate
   */
  public Date getInternalUpdateDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.AtomicTaskLog.internalCreationUser'

  /******************* internalCreationUser ********************/

  /**
   * This is the user who created this object.
   * @return internalCreationUser
   */
  public String getInternalCreationUser() {

    String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
    return retValue;
  }

  // endregion

  // region Property Accessors for path 'repository.AtomicTaskLog.internalUpdateUser'

  /******************* internalUpdateUser ********************/

  /**
   * This is the user who last updated this object.
   * @return internalUpdateUser
   */
  public String getInternalUpdateUser() {

    String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
    return retValue;
  }

  // endregion

  // region Computed properties

  /** 
   * the displayname
   * @return the displayName.
   */
  @ComputedProperty(dependencies = { "name" })
  @Override
  public String getDisplayName() {

    String retval = "";
    retval = getName();
    retval = retval == null ? "<UNKNOWN_NAME>" : retval;
    return retval;
  }

  // endregion /* of Computed Properties */

  // region Standard Methods

  /** 
  * Retrieve the IDValue of this object.
  * @return The IDValue representing this object.
  */
  @Override
  public IDValue getIDValue() {

    return mObjectMgr.getIDValue(this);
  }

  /**Returns the string representation of this object
  * 
  * @see java.lang.Object#toString()
  */
  @Override
  public String toString() {

    return this.getDisplayName();
  }

  /** 
  * Retrieve the Realm's unique identifier in which the object lives.
  * @return The Realm's unique identifier in which the object lives.
  */
  @Override
  public RealmID getRealmID() {

    return mObjectMgr.getRealmID();
  }

  /** Returns the owner object containing this object. Return NULL if there
  *         are no owner associated to this object. Normally, only leaf mandatory 
  * objects can define an owner.
  * @return The owner of this object.
  */
  @Override
  public IDomainSubject getOwner() {

    return super.getOwner();
  }

  // endregion /* of type */
}
