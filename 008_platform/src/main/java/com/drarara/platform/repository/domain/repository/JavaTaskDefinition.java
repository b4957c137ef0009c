/*
 * Represents a Java task within a JobDefinition, extending AbstractAtomicTaskDefinition with one
 * stored value, a runnable key. Like the other domain classes, its values are read and written
 * through the inherited ObjMgr by property name. The constructor lets the superclass set up the
 * task, then records ownership by the job definition under this class's reference name.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

public class JavaTaskDefinition
  extends AbstractAtomicTaskDefinition
  implements IDomainSubject
{

  /**
   * Passes the dummy flag on so the superclass builds the object without the normal registration
   * path.
   */
  protected JavaTaskDefinition(boolean dummyForConstructorUniqueSignature,ObjMgr pObjectMgr) {
    super(dummyForConstructorUniqueSignature, pObjectMgr);
  }

  /**
   * The superclass call comes first because it supplies mObjectMgr, which is then used to link
   * this task to its owning JobDefinition.
   */
  JavaTaskDefinition(ObjMgr pObjectMgr,JobDefinition pJobDefinition)
  {
    super(pObjectMgr,pJobDefinition);
    mObjectMgr.setReference(this,"JobDefinitionOwnsTaskDefinitions", pJobDefinition);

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

  /**
   * Plain stored string with no default or validation here, so it is null until setRunnableKey is
   * called.
   */
  public String getRunnableKey() {
    String retValue = (String) mObjectMgr.getPropVal(this, "RunnableKey");
    return retValue;
  }

  public void setRunnableKey(String pRunnableKey) {
    mObjectMgr.setPropVal(this, "RunnableKey", pRunnableKey);
  }



  /**
   * Uses the inherited name and falls back to "<UNKNOWN_NAME>" when it is null, so toString never
   * returns null.
   */
  @ComputedProperty(dependencies = {"name"})
  @Override
  public String getDisplayName() {
    String retval = "";
    retval = getName();

    retval = retval==null?"<UNKNOWN_NAME>":retval;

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
   * Delegates to the superclass, so ownership is resolved by AbstractAtomicTaskDefinition.
   */
  @Override
  public IDomainSubject getOwner() {
    return super.getOwner();
  }






}
