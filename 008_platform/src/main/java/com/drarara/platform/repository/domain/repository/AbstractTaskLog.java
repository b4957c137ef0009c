package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.time.Duration;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

/**
 * Abstract parent class of the task logs. Use the derived classes.
 */
public abstract class AbstractTaskLog implements IDomainSubject {

  protected ObjMgr mObjectMgr;

  /**
   * don't use this constructor. It is provided only as a convenience for
   * template generation.
   */
  protected AbstractTaskLog(boolean dummyForConstructorUniqueSignature,
      ObjMgr pObjectMgr) {
    mObjectMgr = pObjectMgr;
  }

  /**
   * Registers the object and attaches it to its job log.
   */
  AbstractTaskLog(ObjMgr pObjectMgr, JobLog pJobLog) {
    mObjectMgr = pObjectMgr;
    mObjectMgr.registerObject(this);
    mObjectMgr.setReference(this, "JobLogOwnsTaskLogs", pJobLog);
  }

  // region Property Accessors for path 'repository.AbstractTaskLog.internalID'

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

  // region Property Accessors for path 'repository.AbstractTaskLog.internalRevisionID'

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

  // region Property Accessors for path 'repository.AbstractTaskLog.internalCreationDate'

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

  // region Property Accessors for path 'repository.AbstractTaskLog.internalUpdateDate'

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

  // region Property Accessors for path 'repository.AbstractTaskLog.internalCreationUser'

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

  // region Property Accessors for path 'repository.AbstractTaskLog.internalUpdateUser'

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

  // region Property Accessors for path 'repository.AbstractTaskLog.name'

  /******************* name ********************/

  /**
   * the name of the task.
   * @return name
   */
  public String getName() {

    String retValue = (String) mObjectMgr.getPropVal(this, "Name");
    return retValue;
  }

  /**
   * Set the value of the "name" property for this object.
   * @parameter p_Name The value to set.
   */
  public void setName(String pName) {

    mObjectMgr.setPropVal(this, "Name", pName);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.deleteCount'

  /******************* deleteCount ********************/

  /**
   * the number of records deleted.
   * @return deleteCount
   */
  public Long getDeleteCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "DeleteCount");
    return retValue;
  }

  /**
   * Set the value of the "deleteCount" property for this object.
   * @parameter p_DeleteCount The value to set.
   */
  public void setDeleteCount(Long pDeleteCount) {

    mObjectMgr.setPropVal(this, "DeleteCount", pDeleteCount);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.endDate'

  /******************* endDate ********************/

  /**
   * the end date/time of the task.
   * @return endDate
   */
  public Date getEndDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "EndDate");
    return retValue;
  }

  /**
   * Set the value of the "endDate" property for this object.
   * @parameter p_EndDate The value to set.
   */
  public void setEndDate(Date pEndDate) {

    mObjectMgr.setPropVal(this, "EndDate", pEndDate);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.errorCount'

  /******************* errorCount ********************/

  /**
   * the number of records in error.
   * @return errorCount
   */
  public Long getErrorCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "ErrorCount");
    return retValue;
  }

  /**
   * Set the value of the "errorCount" property for this object.
   * @parameter p_ErrorCount The value to set.
   */
  public void setErrorCount(Long pErrorCount) {

    mObjectMgr.setPropVal(this, "ErrorCount", pErrorCount);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.insertCount'

  /******************* insertCount ********************/

  /**
   * the number of records inserted.
   * @return insertCount
   */
  public Long getInsertCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "InsertCount");
    return retValue;
  }

  /**
   * Set the value of the "insertCount" property for this object.
   * @parameter p_InsertCount The value to set.
   */
  public void setInsertCount(Long pInsertCount) {

    mObjectMgr.setPropVal(this, "InsertCount", pInsertCount);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.mergeCount'

  /******************* mergeCount ********************/

  /**
   * the number of records merged.
   * @return mergeCount
   */
  public Long getMergeCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "MergeCount");
    return retValue;
  }

  /**
   * Set the value of the "mergeCount" property for this object.
   * @parameter p_MergeCount The value to set.
   */
  public void setMergeCount(Long pMergeCount) {

    mObjectMgr.setPropVal(this, "MergeCount", pMergeCount);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.message'

  /******************* message ********************/

  /**
   * the message related to the task execution.
   * @return message
   */
  public String getMessage() {

    String retValue = (String) mObjectMgr.getPropVal(this, "Message");
    return retValue;
  }

  /**
   * Set the value of the "message" property for this object.
   * @parameter p_Message The value to set.
   */
  public void setMessage(String pMessage) {

    mObjectMgr.setPropVal(this, "Message", pMessage);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.ordinalPos'

  /******************* ordinalPos ********************/

  /**
   * the position of the task in context with the group of tasks.
   * @return ordinalPos
   */
  public long getOrdinalPos() {

    long retValue = (Long) mObjectMgr.getPropVal(this, "OrdinalPos");
    return retValue;
  }

  /**
   * Set the value of the "ordinalPos" property for this object.
   * @parameter p_OrdinalPos The value to set.
   */
  public void setOrdinalPos(long pOrdinalPos) {

    mObjectMgr.setPropVal(this, "OrdinalPos", pOrdinalPos);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.rowCount'

  /******************* rowCount ********************/

  /**
   * the number of rows loaded.
   * @return rowCount
   */
  public Long getRowCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "RowCount");
    return retValue;
  }

  /**
   * Set the value of the "rowCount" property for this object.
   * @parameter p_RowCount The value to set.
   */
  public void setRowCount(Long pRowCount) {

    mObjectMgr.setPropVal(this, "RowCount", pRowCount);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.selectCount'

  /******************* selectCount ********************/

  /**
   * the number of records read.
   * @return selectCount
   */
  public Long getSelectCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "SelectCount");
    return retValue;
  }

  /**
   * Set the value of the "selectCount" property for this object.
   * @parameter p_SelectCount The value to set.
   */
  public void setSelectCount(Long pSelectCount) {

    mObjectMgr.setPropVal(this, "SelectCount", pSelectCount);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.startDate'

  /******************* startDate ********************/

  /**
   * the start date/time of the task.
   * @return startDate
   */
  public Date getStartDate() {

    Date retValue = (Date) mObjectMgr.getPropVal(this, "StartDate");
    return retValue;
  }

  /**
   * Set the value of the "startDate" property for this object.
   * @parameter p_StartDate The value to set.
   */
  public void setStartDate(Date pStartDate) {

    mObjectMgr.setPropVal(this, "StartDate", pStartDate);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.status'

  /******************* status ********************/

  /**
   * the status of the task execution.
   * @return status
   */
  public JobLogStatus getStatus() {

    JobLogStatus retValue = (JobLogStatus) mObjectMgr.getPropVal(this, "Status");
    return retValue;
  }

  /**
   * Set the value of the "status" property for this object.
   * @parameter p_Status The value to set.
   */
  public void setStatus(JobLogStatus pStatus) {

    mObjectMgr.setPropVal(this, "Status", pStatus);
  }

  // endregion

  // region Property Accessors for path 'repository.AbstractTaskLog.updateCount'

  /******************* updateCount ********************/

  /**
   * the number of records updated.
   * @return updateCount
   */
  public Long getUpdateCount() {

    Long retValue = (Long) mObjectMgr.getPropVal(this, "UpdateCount");
    return retValue;
  }

  /**
   * Set the value of the "updateCount" property for this object.
   * @parameter p_UpdateCount The value to set.
   */
  public void setUpdateCount(Long pUpdateCount) {

    mObjectMgr.setPropVal(this, "UpdateCount", pUpdateCount);
  }

  // endregion

  // region Reference Accessors for path 'repository.AbstractTaskLog.jobLog'

  /******************* jobLog ********************/

  /**
   * the job containing the task log
   * @return the JobLog instance that this instance is referencing via the JobLog
   *       role
   */
  public JobLog getJobLog() {

    JobLog retValue = (JobLog) mObjectMgr.getReferencedObject("JobLogOwnsTaskLogs", this);
    return retValue;
  }

  // endregion

  // region Reference Accessors with only one cardinality for path 'repository.AbstractTaskLog.taskDefinition'

  /******************* taskDefinition ********************/

  /**
   * the originating definition of the task
   * @return the AbstractTaskDefinition instance that this instance is referencing
   *       via the AbstractTaskDefinition role
   */
  public AbstractTaskDefinition getTaskDefinition() {

    AbstractTaskDefinition retValue = (AbstractTaskDefinition) mObjectMgr.getReferencedObject("AbstractTaskLogReferencesTaskDefinition", this);
    return retValue;
  }

  /**
   * Set the instance toObject of type AbstractTaskDefinition as a
   * AbstractTaskDefinition of this instance of this class
   * @parameter toObject the related AbstractTaskDefinition
   */
  public void setTaskDefinition(AbstractTaskDefinition toObject) {

    mObjectMgr.setReference(this, "AbstractTaskLogReferencesTaskDefinition", toObject);
  }

  // endregion

  // region Reference candidate Accessors with only one cardinality for path 'repository.AbstractTaskLog.taskDefinition'

  /******************* taskDefinition ********************/

  /**
   * Gets available AbstractTaskDefinition instance for a
   * AbstractTaskDefinition role for this instance of this type
   * @return a list of candidate instance
   */
  public Collection<AbstractTaskDefinition> getTaskDefinitionCandidates() {

    @SuppressWarnings("unchecked")
    Collection<AbstractTaskDefinition> retList = (Collection<AbstractTaskDefinition>) mObjectMgr.getCandidateObjects("AbstractTaskLogReferencesTaskDefinition", this);
    return retList;
  }

  // endregion

  // region Reference Accessors with only one cardinality for path 'repository.AbstractTaskLog.groupTaskLog'

  /******************* groupTaskLog ********************/

  /**
   * the task group log this log belongs to.
   * @return the GroupTaskLog instance that this instance is referencing via the
   *       GroupTaskLog role
   */
  public GroupTaskLog getGroupTaskLog() {

    GroupTaskLog retValue = (GroupTaskLog) mObjectMgr.getReferencedObject("AbstractTaskLogReferencesGroupTaskLog", this);
    return retValue;
  }

  /**
   * Set the instance toObject of type GroupTaskLog as a GroupTaskLog of this
   * instance of this class
   * @parameter toObject the related GroupTaskLog
   */
  public void setGroupTaskLog(GroupTaskLog toObject) {

    mObjectMgr.setReference(this, "AbstractTaskLogReferencesGroupTaskLog", toObject);
  }

  // endregion

  // region Reference candidate Accessors with only one cardinality for path 'repository.AbstractTaskLog.groupTaskLog'

  /******************* groupTaskLog ********************/

  /**
   * Gets available GroupTaskLog instance for a GroupTaskLog role for this
   * instance of this type
   * @return a list of candidate instance
   */
  public Collection<GroupTaskLog> getGroupTaskLogCandidates() {

    @SuppressWarnings("unchecked")
    Collection<GroupTaskLog> retList = (Collection<GroupTaskLog>) mObjectMgr.getCandidateObjects("AbstractTaskLogReferencesGroupTaskLog", this);
    return retList;
  }

  // endregion

  // region Standard Methods

  /** Returns the name of the Object instance.
   * @return the displayName.
   */
  @ComputedProperty(dependencies = { "name" })
  public String getDisplayName() {

    String retval = "";
    retval = getName();
    retval = retval == null ? "<UNKNOWN_NAME>" : retval;
    return retval;
  }

  /** 
   * Retrieve the IDValue of this object.
   * @return The IDValue representing this object.
   */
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
  public RealmID getRealmID() {

    return mObjectMgr.getRealmID();
  }

  /** Returns the owner object containing this object. Return NULL if there
   *         are no owner associated to this object. Normally, only leaf mandatory 
   * objects can define an owner.
   * @return The owner of this object.
   */
  public IDomainSubject getOwner() {

    return (IDomainSubject) mObjectMgr.getReferencedObject("JobLogOwnsTaskLogs", this);
  }

  @ComputedProperty(dependencies = { "endDate", "startDate" })
  public Duration getDuration() {

    // without a start date, returns null; if not yet finished, measures up to the current time
    if (getStartDate() != null) {
      if (getEndDate() != null) {
        return Duration.betweenDates(getStartDate(), getEndDate());
      }
      else {
        return Duration.betweenDates(getStartDate(), mObjectMgr.getCurrentTime());
      }
    }
    return null;
  }

  // endregion

}
