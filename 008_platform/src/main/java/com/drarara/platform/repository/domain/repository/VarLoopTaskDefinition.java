package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class VarLoopTaskDefinition extends AbstractAtomicTaskDefinition implements IDomainSubject
{


// Start of protected region 601
// Start of user code VarLoopTaskDefinition protected members 601
// End of user code VarLoopTaskDefinition protected members 601
// End of protected region 601

  // Protected constructor 
  /**
   * Protected constructor for VarLoopTaskDefinition.
   *
   * @param pObjectMgr Manages object persistence.
   */
  protected VarLoopTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
  {
    super(dummyForConstructorUniqueSignature, pObjectMgr);
// Start of protected region 603
// Start of user code VarLoopTaskDefinition protected constructor 603
// End of user code VarLoopTaskDefinition protected constructor 603
// End of protected region 603
  }

// Start of protected region 2599
// Start of user code VarLoopTaskDefinition protected section 2599
// End of user code VarLoopTaskDefinition protected section 2599
// End of protected region 2599


  // Ctor 

  /**
   * Creates a VarLoopTaskDefinition.
   *
   * @param pObjectMgr Manages object persistence.
   * @param pJobDefinition Owner job definition
   */
  VarLoopTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition)
  {
    super(pObjectMgr, pJobDefinition);
// Start of protected region 604
// Start of user code VarLoopTaskDefinition public constructor (generated default behavior) 604
// End of user code VarLoopTaskDefinition public constructor (generated default behavior) 604
// End of protected region 604

    mObjectMgr.setReference(
      this,
      "JobDefinitionOwnsTaskDefinitions",
       pJobDefinition
    );
  }

  // Properties


  @Override
  public UUID getInternalID()
  {
    UUID retValue;
// Start of protected region 609
// Start of user code VarLoopTaskDefinition.getInternalID implementation 609
// End of user code VarLoopTaskDefinition.getInternalID implementation 609
// End of protected region 609

    retValue = (UUID)mObjectMgr.getPropVal(
                   this,
                   "InternalID"
                   );
// Start of protected region 1609
// Start of user code VarLoopTaskDefinition.getInternalID additional behavior 1609
// End of user code VarLoopTaskDefinition.getInternalID additional behavior 1609
// End of protected region 1609
    return retValue;
  }

  @Override
  public Long getInternalRevisionID()
  {
    Long retValue;
// Start of protected region 613
// Start of user code VarLoopTaskDefinition.getInternalRevisionID implementation 613
// End of user code VarLoopTaskDefinition.getInternalRevisionID implementation 613
// End of protected region 613

    retValue = (Long)mObjectMgr.getPropVal(
                   this,
                   "InternalRevisionID"
                   );
// Start of protected region 1613
// Start of user code VarLoopTaskDefinition.getInternalRevisionID additional behavior 1613
// End of user code VarLoopTaskDefinition.getInternalRevisionID additional behavior 1613
// End of protected region 1613
    return retValue;
  }

  @Override
  public Date getInternalCreationDate()
  {
    Date retValue;
// Start of protected region 617
// Start of user code VarLoopTaskDefinition.getInternalCreationDate implementation 617
// End of user code VarLoopTaskDefinition.getInternalCreationDate implementation 617
// End of protected region 617

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationDate"
                   );
// Start of protected region 1617
// Start of user code VarLoopTaskDefinition.getInternalCreationDate additional behavior 1617
// End of user code VarLoopTaskDefinition.getInternalCreationDate additional behavior 1617
// End of protected region 1617
    return retValue;
  }

  @Override
  public Date getInternalUpdateDate()
  {
    Date retValue;
// Start of protected region 621
// Start of user code VarLoopTaskDefinition.getInternalUpdateDate implementation 621
// End of user code VarLoopTaskDefinition.getInternalUpdateDate implementation 621
// End of protected region 621

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateDate"
                   );
// Start of protected region 1621
// Start of user code VarLoopTaskDefinition.getInternalUpdateDate additional behavior 1621
// End of user code VarLoopTaskDefinition.getInternalUpdateDate additional behavior 1621
// End of protected region 1621
    return retValue;
  }

  @Override
  public String getInternalCreationUser()
  {
    String retValue;
// Start of protected region 625
// Start of user code VarLoopTaskDefinition.getInternalCreationUser implementation 625
// End of user code VarLoopTaskDefinition.getInternalCreationUser implementation 625
// End of protected region 625

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationUser"
                   );
// Start of protected region 1625
// Start of user code VarLoopTaskDefinition.getInternalCreationUser additional behavior 1625
// End of user code VarLoopTaskDefinition.getInternalCreationUser additional behavior 1625
// End of protected region 1625
    return retValue;
  }

  @Override
  public String getInternalUpdateUser()
  {
    String retValue;
// Start of protected region 629
// Start of user code VarLoopTaskDefinition.getInternalUpdateUser implementation 629
// End of user code VarLoopTaskDefinition.getInternalUpdateUser implementation 629
// End of protected region 629

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateUser"
                   );
// Start of protected region 1629
// Start of user code VarLoopTaskDefinition.getInternalUpdateUser additional behavior 1629
// End of user code VarLoopTaskDefinition.getInternalUpdateUser additional behavior 1629
// End of protected region 1629
    return retValue;
  }

  /**
   * Name of the variable holding the values to iterate over
   */
  public String getIterableVariableName()
  {
    String retValue;
// Start of protected region 633
// Start of user code VarLoopTaskDefinition.getIterableVariableName implementation 633
// End of user code VarLoopTaskDefinition.getIterableVariableName implementation 633
// End of protected region 633

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "IterableVariableName"
                   );
// Start of protected region 1633
// Start of user code VarLoopTaskDefinition.getIterableVariableName additional behavior 1633
// End of user code VarLoopTaskDefinition.getIterableVariableName additional behavior 1633
// End of protected region 1633
    return retValue;
  }

  /**
   * Name of the variable holding the values to iterate over
   */
  public void setIterableVariableName(String pIterableVariableName)
  {
// Start of protected region 634
// Start of user code VarLoopTaskDefinition.setIterableVariableName implementation 634
// End of user code VarLoopTaskDefinition.setIterableVariableName implementation 634
// End of protected region 634

    mObjectMgr.setPropVal(
                   this,
                   "IterableVariableName",
                   pIterableVariableName);
// Start of protected region 1634
// Start of user code VarLoopTaskDefinition.setIterableVariableName additional behavior 1634
// End of user code VarLoopTaskDefinition.setIterableVariableName additional behavior 1634
// End of protected region 1634
  }

  /**
   * Name of the variable that is used to iterate within the enclosed tasks
   */
  public String getLoopVariableName()
  {
    String retValue;
// Start of protected region 637
// Start of user code VarLoopTaskDefinition.getLoopVariableName implementation 637
// End of user code VarLoopTaskDefinition.getLoopVariableName implementation 637
// End of protected region 637

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "LoopVariableName"
                   );
// Start of protected region 1637
// Start of user code VarLoopTaskDefinition.getLoopVariableName additional behavior 1637
// End of user code VarLoopTaskDefinition.getLoopVariableName additional behavior 1637
// End of protected region 1637
    return retValue;
  }

  /**
   * Name of the variable that is used to iterate within the enclosed tasks
   */
  public void setLoopVariableName(String pLoopVariableName)
  {
// Start of protected region 638
// Start of user code VarLoopTaskDefinition.setLoopVariableName implementation 638
// End of user code VarLoopTaskDefinition.setLoopVariableName implementation 638
// End of protected region 638

    mObjectMgr.setPropVal(
                   this,
                   "LoopVariableName",
                   pLoopVariableName);
// Start of protected region 1638
// Start of user code VarLoopTaskDefinition.setLoopVariableName additional behavior 1638
// End of user code VarLoopTaskDefinition.setLoopVariableName additional behavior 1638
// End of protected region 1638
  }

  /**
   * enclosed task
   */
  public Collection<AbstractTaskDefinition> getTaskDefinitions()
  {
    Collection<AbstractTaskDefinition> retList;
// Start of protected region 641
// Start of user code VarLoopTaskDefinition.getTaskDefinitions implementation 641
// End of user code VarLoopTaskDefinition.getTaskDefinitions implementation 641
// End of protected region 641

    retList = mObjectMgr.getReferencingObjects(
                              "AbstractTaskDefinitionReferencesVarLoopTaskDefinition",	
                                 this
                                 );
// Start of protected region 1641
// Start of user code VarLoopTaskDefinition.getTaskDefinitions additional behavior 1641
// End of user code VarLoopTaskDefinition.getTaskDefinitions additional behavior 1641
// End of protected region 1641
    return retList;
  }


// Start of protected region 642
// Start of user code VarLoopTaskDefinition public section 642
  /**
   * {@inheritDoc}
   */
  @Override
  @ComputedProperty(dependencies = "name")
  public String getDisplayName()
  {
    String retval = "";

    // Start of user code VarLoopTaskDefinition.getDisplayName() overriding 642
    retval = this.getName();
    retval = retval == null ? "<UNKNOWN_NAME>" : retval;
    // End of user code VarLoopTaskDefinition.getDisplayName() overriding 642

    return retval;
  }
// End of user code VarLoopTaskDefinition public section 642
// End of protected region 642

  /**
   * {@inheritDoc}
   */
  @Override
  public IDValue getIDValue()
  {
    // Start of user code VarLoopTaskDefinition.getIDValue() overriding 643
        return mObjectMgr.getIDValue(this);
    // End of user code VarLoopTaskDefinition.getIDValue() overriding 643
  }

  /**
   * @return the objects display name.
   */
  @Override
  public String toString()
  {
    // Start of user code VarLoopTaskDefinition.toString() overriding 644
    return this.getDisplayName();
    // End of user code VarLoopTaskDefinition.toString() overriding 644
  }

  /**
   * @return The RealmID of this info
   */
  @Override
  public RealmID getRealmID()
  {
// Start of protected region 645
// Start of user code VarLoopTaskDefinition.getRealmID() overriding 645
        return mObjectMgr.getRealmID();
// End of user code VarLoopTaskDefinition.getRealmID() overriding 645
// End of protected region 645

    // MDA-BEGIN
        // Start of protected region VarLoopTaskDefinitiongetRealmID(RealmID pRealmID) 1645 
        // End of protected region VarLoopTaskDefinitiongetRealmID(RealmID pRealmID) 1645 
    // MDA-END
  }

  /**
   * @return the objects owner or null if top level.
   */
  @Override
  public IDomainSubject getOwner()
  {
// Start of protected region 646
// Start of user code VarLoopTaskDefinition.getOwner() overriding 646
    return super.getOwner();
// End of user code VarLoopTaskDefinition.getOwner() overriding 646
// End of protected region 646

    // MDA-BEGIN
    // Start of protected region VarLoopTaskDefinitiongetOwner(AbstractTaskDefinition value) 1646 
    // End of protected region VarLoopTaskDefinitiongetOwner(AbstractTaskDefinition value) 1646 
    // MDA-END
  }

  /**
   * @return the first enclosed task, or null if there is none.
   */
  public AbstractTaskDefinition getTaskDefinition() {
    Collection<AbstractTaskDefinition> children = this.getTaskDefinitions();
    if (!children.isEmpty()) {
      return children.iterator().next();
    }
    return null;
  }

// Start of protected region 2646
// Start of user code VarLoopTaskDefinition protected methods 2646
// End of user code VarLoopTaskDefinition protected methods 2646
// End of protected region 2646
}
