/*
 * Represents an externally submitted load owned by a DataLocation; it builds on SubmittableLoad
 * and stores its values through the inherited ObjMgr. The constructor runs the superclass setup
 * and then adds this class's ownership reference. The class also keeps an optional link to the
 * ContinuousLoad that triggered it and gives the load a dated display name.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class IntegrationLoad
  extends SubmittableLoad
  implements IDomainSubject
{

  protected IntegrationLoad(boolean dummyForConstructorUniqueSignature,ObjMgr pObjectMgr) {
    super(dummyForConstructorUniqueSignature, pObjectMgr);
  }

  /**
   * The superclass constructor must run first because it provides mObjectMgr, which the next line
   * then uses to record the DataLocation ownership under this class's reference name.
   */
  IntegrationLoad(ObjMgr pObjectMgr,DataLocation pDataLocation)
  {
    super(pObjectMgr,pDataLocation);
    mObjectMgr.setReference(this,"DataLocationOwnsIntegrationLoads", pDataLocation);

  }




  @Override
  public UUID getInternalID() {
    UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
    return retValue;
  }

  @Override
  public Long getInternalRevisionID() {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
    return retValue;
  }

  @Override
  public Date getInternalCreationDate() {
    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
    return retValue;
  }

  @Override
  public Date getInternalUpdateDate() {
    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
    return retValue;
  }

  @Override
  public String getInternalCreationUser() {
    String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
    return retValue;
  }

  @Override
  public String getInternalUpdateUser() {
    String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
    return retValue;
  }

  @Override
  public String getDescription() {
    String retValue = (String) mObjectMgr.getPropVal(this, "Description");
    return retValue;
  }

  @Override
  public void setDescription(String pDescription) {
    mObjectMgr.setPropVal(this, "Description", pDescription);
  }


  // Outgoing reference
  public ContinuousLoad getTriggeredByContinuousLoad() {
    ContinuousLoad retValue =
      (ContinuousLoad) mObjectMgr.getReferencedObject("IntegrationLoadReferencesTriggeredByContinuousLoad", this);
    return retValue;
  }

  // Outgoing reference
  public void setTriggeredByContinuousLoad(ContinuousLoad toObject) {
    mObjectMgr.setReference(this, "IntegrationLoadReferencesTriggeredByContinuousLoad", toObject);
  }

  /**
   * Lists the ContinuousLoad objects the manager allows as targets for the triggering reference.
   */
  public Collection<ContinuousLoad> getTriggeredByContinuousLoadCandidates() {
    Collection<ContinuousLoad> retList =
      mObjectMgr.getCandidateObjects("IntegrationLoadReferencesTriggeredByContinuousLoad", this);
    return retList;
  }


  /**
   * The returned name is built from the load ID and the submit date, using the creation date when
   * no submit date exists; with load ID 42 and no submit date the result is "External Load - 42 -
   * " followed by the creation date's text.
   */
  @Override
  public String getDisplayName() {
    String retval = "";

    retval = this.getClass().getSimpleName() + " - " + getIDValue();
    retval = "External Load - " + getLoadID() + " - " + (getSubmitDate()==null?getInternalCreationDate():getSubmitDate());
    return retval;
  }


  @Override
  public IDValue getIDValue() {

    return  mObjectMgr.getIDValue(this);
  }




  @Override
  public String toString() {
    return getDisplayName();
  }



  @Override
  public RealmID getRealmID() {
    return mObjectMgr.getRealmID();
  }
  /**
   * Delegates to the superclass, so the owner is whatever SubmittableLoad resolves.
   */
  @Override
  public IDomainSubject getOwner() {
    return super.getOwner();
  }









}
