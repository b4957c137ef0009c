package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class TaskDefPluginParam implements IDomainSubject
{
  // Use members coming from the facade

  /**
   * Manages object relationships
   */
  protected ObjMgr mObjectMgr;
// Start of protected region 501
// Start of user code TaskDefPluginParam protected members 501
// End of user code TaskDefPluginParam protected members 501
// End of protected region 501

  // Protected constructor 
  /**
   * Protected constructor for TaskDefPluginParam.
   *
   * @param pObjectMgr Manages object persistence.
   */
  protected TaskDefPluginParam(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 503
// Start of user code TaskDefPluginParam protected constructor 503
// End of user code TaskDefPluginParam protected constructor 503
// End of protected region 503
  }

// Start of protected region 2501
// Start of user code TaskDefPluginParam protected section 2501
// End of user code TaskDefPluginParam protected section 2501
// End of protected region 2501


  // Ctor 

  /**
   * Creates a TaskDefPluginParam.
   *
   * @param pObjectMgr Manages object persistence.
   * @param pTaskDefinition Owner task definition
   */
  TaskDefPluginParam(ObjMgr pObjectMgr, AbstractPluginTaskDefinition pTaskDefinition)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 504
// Start of user code TaskDefPluginParam public constructor (generated default behavior) 504
// End of user code TaskDefPluginParam public constructor (generated default behavior) 504
// End of protected region 504

    mObjectMgr.registerObject(this);
    mObjectMgr.setReference(
      this,
      "AbstractPluginTaskDefinitionOwnsPluginParams",
       pTaskDefinition
    );
  }

  // Properties


  public UUID getInternalID()
  {
    UUID retValue;
// Start of protected region 509
// Start of user code TaskDefPluginParam.getInternalID implementation 509
// End of user code TaskDefPluginParam.getInternalID implementation 509
// End of protected region 509

    retValue = (UUID)mObjectMgr.getPropVal(
                   this,
                   "InternalID"
                   );
// Start of protected region 1509
// Start of user code TaskDefPluginParam.getInternalID additional behavior 1509
// End of user code TaskDefPluginParam.getInternalID additional behavior 1509
// End of protected region 1509
    return retValue;
  }

  public Long getInternalRevisionID()
  {
    Long retValue;
// Start of protected region 513
// Start of user code TaskDefPluginParam.getInternalRevisionID implementation 513
// End of user code TaskDefPluginParam.getInternalRevisionID implementation 513
// End of protected region 513

    retValue = (Long)mObjectMgr.getPropVal(
                   this,
                   "InternalRevisionID"
                   );
// Start of protected region 1513
// Start of user code TaskDefPluginParam.getInternalRevisionID additional behavior 1513
// End of user code TaskDefPluginParam.getInternalRevisionID additional behavior 1513
// End of protected region 1513
    return retValue;
  }

  public Date getInternalCreationDate()
  {
    Date retValue;
// Start of protected region 517
// Start of user code TaskDefPluginParam.getInternalCreationDate implementation 517
// End of user code TaskDefPluginParam.getInternalCreationDate implementation 517
// End of protected region 517

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationDate"
                   );
// Start of protected region 1517
// Start of user code TaskDefPluginParam.getInternalCreationDate additional behavior 1517
// End of user code TaskDefPluginParam.getInternalCreationDate additional behavior 1517
// End of protected region 1517
    return retValue;
  }

  public Date getInternalUpdateDate()
  {
    Date retValue;
// Start of protected region 521
// Start of user code TaskDefPluginParam.getInternalUpdateDate implementation 521
// End of user code TaskDefPluginParam.getInternalUpdateDate implementation 521
// End of protected region 521

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateDate"
                   );
// Start of protected region 1521
// Start of user code TaskDefPluginParam.getInternalUpdateDate additional behavior 1521
// End of user code TaskDefPluginParam.getInternalUpdateDate additional behavior 1521
// End of protected region 1521
    return retValue;
  }

  public String getInternalCreationUser()
  {
    String retValue;
// Start of protected region 525
// Start of user code TaskDefPluginParam.getInternalCreationUser implementation 525
// End of user code TaskDefPluginParam.getInternalCreationUser implementation 525
// End of protected region 525

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationUser"
                   );
// Start of protected region 1525
// Start of user code TaskDefPluginParam.getInternalCreationUser additional behavior 1525
// End of user code TaskDefPluginParam.getInternalCreationUser additional behavior 1525
// End of protected region 1525
    return retValue;
  }

  public String getInternalUpdateUser()
  {
    String retValue;
// Start of protected region 529
// Start of user code TaskDefPluginParam.getInternalUpdateUser implementation 529
// End of user code TaskDefPluginParam.getInternalUpdateUser implementation 529
// End of protected region 529

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateUser"
                   );
// Start of protected region 1529
// Start of user code TaskDefPluginParam.getInternalUpdateUser additional behavior 1529
// End of user code TaskDefPluginParam.getInternalUpdateUser additional behavior 1529
// End of protected region 1529
    return retValue;
  }

  /**
   * The plugin parameter name
   */
  public String getParamName()
  {
    String retValue;
// Start of protected region 533
// Start of user code TaskDefPluginParam.getParamName implementation 533
// End of user code TaskDefPluginParam.getParamName implementation 533
// End of protected region 533

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "ParamName"
                   );
// Start of protected region 1533
// Start of user code TaskDefPluginParam.getParamName additional behavior 1533
// End of user code TaskDefPluginParam.getParamName additional behavior 1533
// End of protected region 1533
    return retValue;
  }

  /**
   * The plugin parameter name
   */
  public void setParamName(String pParamName)
  {
// Start of protected region 534
// Start of user code TaskDefPluginParam.setParamName implementation 534
// End of user code TaskDefPluginParam.setParamName implementation 534
// End of protected region 534

    mObjectMgr.setPropVal(
                   this,
                   "ParamName",
                   pParamName);
// Start of protected region 1534
// Start of user code TaskDefPluginParam.setParamName additional behavior 1534
// End of user code TaskDefPluginParam.setParamName additional behavior 1534
// End of protected region 1534
  }

  /**
   * The plugin parameter value
   */
  public String getParamValue()
  {
    String retValue;
// Start of protected region 537
// Start of user code TaskDefPluginParam.getParamValue implementation 537
// End of user code TaskDefPluginParam.getParamValue implementation 537
// End of protected region 537

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "ParamValue"
                   );
// Start of protected region 1537
// Start of user code TaskDefPluginParam.getParamValue additional behavior 1537
// End of user code TaskDefPluginParam.getParamValue additional behavior 1537
// End of protected region 1537
    return retValue;
  }

  /**
   * The plugin parameter value
   */
  public void setParamValue(String pParamValue)
  {
// Start of protected region 538
// Start of user code TaskDefPluginParam.setParamValue implementation 538
// End of user code TaskDefPluginParam.setParamValue implementation 538
// End of protected region 538

    mObjectMgr.setPropVal(
                   this,
                   "ParamValue",
                   pParamValue);
// Start of protected region 1538
// Start of user code TaskDefPluginParam.setParamValue additional behavior 1538
// End of user code TaskDefPluginParam.setParamValue additional behavior 1538
// End of protected region 1538
  }

  /**
   * Owner task definition
   */
  public AbstractPluginTaskDefinition getTaskDefinition()
  {
    AbstractPluginTaskDefinition retValue;
// Start of protected region 541
// Start of user code TaskDefPluginParam.getTaskDefinition implementation 541
// End of user code TaskDefPluginParam.getTaskDefinition implementation 541
// End of protected region 541

    retValue = (AbstractPluginTaskDefinition)mObjectMgr.getReferencedObject(
                              "AbstractPluginTaskDefinitionOwnsPluginParams",
                                      this
                                      );
// Start of protected region 1541
// Start of user code TaskDefPluginParam.getTaskDefinition additional behavior 1541
// End of user code TaskDefPluginParam.getTaskDefinition additional behavior 1541
// End of protected region 1541
    return retValue;
  }


// Start of protected region 542
// Start of user code TaskDefPluginParam public section 542
  /**
   * {@inheritDoc}
   */
  public String getDisplayName()
  {
    String retval = "";

    // Start of user code TaskDefPluginParam.getDisplayName() overriding 542
    retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
    retval = this.getParamName() + " = " + this.getParamValue();
    // End of user code TaskDefPluginParam.getDisplayName() overriding 542

    return retval;
  }
// End of user code TaskDefPluginParam public section 542
// End of protected region 542

  /**
   * {@inheritDoc}
   */
  public IDValue getIDValue()
  {
    // Start of user code TaskDefPluginParam.getIDValue() overriding 543
        return mObjectMgr.getIDValue(this);
    // End of user code TaskDefPluginParam.getIDValue() overriding 543
  }

  /**
   * @return the objects display name.
   */
  @java.lang.Override
  public String toString()
  {
    // Start of user code TaskDefPluginParam.toString() overriding 544
    return this.getDisplayName();
    // End of user code TaskDefPluginParam.toString() overriding 544
  }

  /**
   * @return The RealmID of this info
   */
  public RealmID getRealmID()
  {
// Start of protected region 545
// Start of user code TaskDefPluginParam.getRealmID() overriding 545
        return mObjectMgr.getRealmID();
// End of user code TaskDefPluginParam.getRealmID() overriding 545
// End of protected region 545

    // MDA-BEGIN
        // Start of protected region TaskDefPluginParamgetRealmID(RealmID pRealmID) 1545 
        // End of protected region TaskDefPluginParamgetRealmID(RealmID pRealmID) 1545 
    // MDA-END
  }

  /**
   * @return the objects owner or null if top level.
   */
  public IDomainSubject getOwner()
  {
// Start of protected region 546
// Start of user code TaskDefPluginParam.getOwner() overriding 546
    return (IDomainSubject) mObjectMgr.getReferencedObject("AbstractPluginTaskDefinitionOwnsPluginParams", this);
// End of user code TaskDefPluginParam.getOwner() overriding 546
// End of protected region 546

    // MDA-BEGIN
    // Start of protected region TaskDefPluginParamgetOwner(AbstractPluginTaskDefinition value) 1546 
    // End of protected region TaskDefPluginParamgetOwner(AbstractPluginTaskDefinition value) 1546 
    // MDA-END
  }


// Start of protected region 2542
// Start of user code TaskDefPluginParam protected methods 2542
// End of user code TaskDefPluginParam protected methods 2542
// End of protected region 2542
}
