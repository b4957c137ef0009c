package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public class TaskDefVariableColumn implements IDomainSubject
{
  // Use members coming from the facade

  /**
   * Manages object relationships
   */
  protected ObjMgr mObjectMgr;
// Start of protected region 551
// Start of user code TaskDefVariableColumn protected members 551
// End of user code TaskDefVariableColumn protected members 551
// End of protected region 551

  // Protected constructor 
  /**
   * Protected constructor for TaskDefVariableColumn.
   *
   * @param pObjectMgr Manages object persistence.
   */
  protected TaskDefVariableColumn(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 553
// Start of user code TaskDefVariableColumn protected constructor 553
// End of user code TaskDefVariableColumn protected constructor 553
// End of protected region 553
  }

// Start of protected region 2550
// Start of user code TaskDefVariableColumn protected section 2550
// End of user code TaskDefVariableColumn protected section 2550
// End of protected region 2550


  // Ctor 

  /**
   * Creates a TaskDefVariableColumn.
   *
   * @param pObjectMgr Manages object persistence.
   * @param pTaskDefinition Owner task definition
   */
  TaskDefVariableColumn(ObjMgr pObjectMgr, DBLoopTaskDefinition pTaskDefinition)
  {
    mObjectMgr = pObjectMgr;
// Start of protected region 554
// Start of user code TaskDefVariableColumn public constructor (generated default behavior) 554
// End of user code TaskDefVariableColumn public constructor (generated default behavior) 554
// End of protected region 554

    mObjectMgr.registerObject(this);
    mObjectMgr.setReference(
      this,
      "DBLoopTaskDefinitionOwnsVariableColumns",
       pTaskDefinition
    );
  }

  // Properties


  public UUID getInternalID()
  {
    UUID retValue;
// Start of protected region 559
// Start of user code TaskDefVariableColumn.getInternalID implementation 559
// End of user code TaskDefVariableColumn.getInternalID implementation 559
// End of protected region 559

    retValue = (UUID)mObjectMgr.getPropVal(
                   this,
                   "InternalID"
                   );
// Start of protected region 1559
// Start of user code TaskDefVariableColumn.getInternalID additional behavior 1559
// End of user code TaskDefVariableColumn.getInternalID additional behavior 1559
// End of protected region 1559
    return retValue;
  }

  public Long getInternalRevisionID()
  {
    Long retValue;
// Start of protected region 563
// Start of user code TaskDefVariableColumn.getInternalRevisionID implementation 563
// End of user code TaskDefVariableColumn.getInternalRevisionID implementation 563
// End of protected region 563

    retValue = (Long)mObjectMgr.getPropVal(
                   this,
                   "InternalRevisionID"
                   );
// Start of protected region 1563
// Start of user code TaskDefVariableColumn.getInternalRevisionID additional behavior 1563
// End of user code TaskDefVariableColumn.getInternalRevisionID additional behavior 1563
// End of protected region 1563
    return retValue;
  }

  public Date getInternalCreationDate()
  {
    Date retValue;
// Start of protected region 567
// Start of user code TaskDefVariableColumn.getInternalCreationDate implementation 567
// End of user code TaskDefVariableColumn.getInternalCreationDate implementation 567
// End of protected region 567

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationDate"
                   );
// Start of protected region 1567
// Start of user code TaskDefVariableColumn.getInternalCreationDate additional behavior 1567
// End of user code TaskDefVariableColumn.getInternalCreationDate additional behavior 1567
// End of protected region 1567
    return retValue;
  }

  public Date getInternalUpdateDate()
  {
    Date retValue;
// Start of protected region 571
// Start of user code TaskDefVariableColumn.getInternalUpdateDate implementation 571
// End of user code TaskDefVariableColumn.getInternalUpdateDate implementation 571
// End of protected region 571

    retValue = (Date)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateDate"
                   );
// Start of protected region 1571
// Start of user code TaskDefVariableColumn.getInternalUpdateDate additional behavior 1571
// End of user code TaskDefVariableColumn.getInternalUpdateDate additional behavior 1571
// End of protected region 1571
    return retValue;
  }

  public String getInternalCreationUser()
  {
    String retValue;
// Start of protected region 575
// Start of user code TaskDefVariableColumn.getInternalCreationUser implementation 575
// End of user code TaskDefVariableColumn.getInternalCreationUser implementation 575
// End of protected region 575

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalCreationUser"
                   );
// Start of protected region 1575
// Start of user code TaskDefVariableColumn.getInternalCreationUser additional behavior 1575
// End of user code TaskDefVariableColumn.getInternalCreationUser additional behavior 1575
// End of protected region 1575
    return retValue;
  }

  public String getInternalUpdateUser()
  {
    String retValue;
// Start of protected region 579
// Start of user code TaskDefVariableColumn.getInternalUpdateUser implementation 579
// End of user code TaskDefVariableColumn.getInternalUpdateUser implementation 579
// End of protected region 579

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "InternalUpdateUser"
                   );
// Start of protected region 1579
// Start of user code TaskDefVariableColumn.getInternalUpdateUser additional behavior 1579
// End of user code TaskDefVariableColumn.getInternalUpdateUser additional behavior 1579
// End of protected region 1579
    return retValue;
  }

  /**
   * The column name
   */
  public String getColumnName()
  {
    String retValue;
// Start of protected region 583
// Start of user code TaskDefVariableColumn.getColumnName implementation 583
// End of user code TaskDefVariableColumn.getColumnName implementation 583
// End of protected region 583

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "ColumnName"
                   );
// Start of protected region 1583
// Start of user code TaskDefVariableColumn.getColumnName additional behavior 1583
// End of user code TaskDefVariableColumn.getColumnName additional behavior 1583
// End of protected region 1583
    return retValue;
  }

  /**
   * The column name
   */
  public void setColumnName(String pColumnName)
  {
// Start of protected region 584
// Start of user code TaskDefVariableColumn.setColumnName implementation 584
// End of user code TaskDefVariableColumn.setColumnName implementation 584
// End of protected region 584

    mObjectMgr.setPropVal(
                   this,
                   "ColumnName",
                   pColumnName);
// Start of protected region 1584
// Start of user code TaskDefVariableColumn.setColumnName additional behavior 1584
// End of user code TaskDefVariableColumn.setColumnName additional behavior 1584
// End of protected region 1584
  }

  /**
   * The Task definition variable
   */
  public String getVariableName()
  {
    String retValue;
// Start of protected region 587
// Start of user code TaskDefVariableColumn.getVariableName implementation 587
// End of user code TaskDefVariableColumn.getVariableName implementation 587
// End of protected region 587

    retValue = (String)mObjectMgr.getPropVal(
                   this,
                   "VariableName"
                   );
// Start of protected region 1587
// Start of user code TaskDefVariableColumn.getVariableName additional behavior 1587
// End of user code TaskDefVariableColumn.getVariableName additional behavior 1587
// End of protected region 1587
    return retValue;
  }

  /**
   * The Task definition variable
   */
  public void setVariableName(String pVariableName)
  {
// Start of protected region 588
// Start of user code TaskDefVariableColumn.setVariableName implementation 588
// End of user code TaskDefVariableColumn.setVariableName implementation 588
// End of protected region 588

    mObjectMgr.setPropVal(
                   this,
                   "VariableName",
                   pVariableName);
// Start of protected region 1588
// Start of user code TaskDefVariableColumn.setVariableName additional behavior 1588
// End of user code TaskDefVariableColumn.setVariableName additional behavior 1588
// End of protected region 1588
  }

  /**
   * Owner task definition
   */
  public DBLoopTaskDefinition getTaskDefinition()
  {
    DBLoopTaskDefinition retValue;
// Start of protected region 591
// Start of user code TaskDefVariableColumn.getTaskDefinition implementation 591
// End of user code TaskDefVariableColumn.getTaskDefinition implementation 591
// End of protected region 591

    retValue = (DBLoopTaskDefinition)mObjectMgr.getReferencedObject(
                              "DBLoopTaskDefinitionOwnsVariableColumns",
                                      this
                                      );
// Start of protected region 1591
// Start of user code TaskDefVariableColumn.getTaskDefinition additional behavior 1591
// End of user code TaskDefVariableColumn.getTaskDefinition additional behavior 1591
// End of protected region 1591
    return retValue;
  }


// Start of protected region 592
// Start of user code TaskDefVariableColumn public section 592
  /**
   * {@inheritDoc}
   */
  public String getDisplayName()
  {
    String retval = "";

    // Start of user code TaskDefVariableColumn.getDisplayName() overriding 592
    retval = this.getClass().getSimpleName() + " - " + this.getIDValue();
    retval = this.getColumnName() + " -> " +  this.getVariableName();
    // End of user code TaskDefVariableColumn.getDisplayName() overriding 592

    return retval;
  }
// End of user code TaskDefVariableColumn public section 592
// End of protected region 592

  /**
   * {@inheritDoc}
   */
  public IDValue getIDValue()
  {
    // Start of user code TaskDefVariableColumn.getIDValue() overriding 593
        return mObjectMgr.getIDValue(this);
    // End of user code TaskDefVariableColumn.getIDValue() overriding 593
  }

  /**
   * @return the objects display name.
   */
  @java.lang.Override
  public String toString()
  {
    // Start of user code TaskDefVariableColumn.toString() overriding 594
    return this.getDisplayName();
    // End of user code TaskDefVariableColumn.toString() overriding 594
  }

  /**
   * @return The RealmID of this info
   */
  public RealmID getRealmID()
  {
// Start of protected region 595
// Start of user code TaskDefVariableColumn.getRealmID() overriding 595
        return mObjectMgr.getRealmID();
// End of user code TaskDefVariableColumn.getRealmID() overriding 595
// End of protected region 595

    // MDA-BEGIN
        // Start of protected region TaskDefVariableColumngetRealmID(RealmID pRealmID) 1595 
        // End of protected region TaskDefVariableColumngetRealmID(RealmID pRealmID) 1595 
    // MDA-END
  }

  /**
   * @return the objects owner or null if top level.
   */
  public IDomainSubject getOwner()
  {
// Start of protected region 596
// Start of user code TaskDefVariableColumn.getOwner() overriding 596
    return (IDomainSubject) mObjectMgr.getReferencedObject("DBLoopTaskDefinitionOwnsVariableColumns", this);
// End of user code TaskDefVariableColumn.getOwner() overriding 596
// End of protected region 596

    // MDA-BEGIN
    // Start of protected region TaskDefVariableColumngetOwner(DBLoopTaskDefinition value) 1596 
    // End of protected region TaskDefVariableColumngetOwner(DBLoopTaskDefinition value) 1596 
    // MDA-END
  }


// Start of protected region 2592
// Start of user code TaskDefVariableColumn protected methods 2592
// End of user code TaskDefVariableColumn protected methods 2592
// End of protected region 2592
}
