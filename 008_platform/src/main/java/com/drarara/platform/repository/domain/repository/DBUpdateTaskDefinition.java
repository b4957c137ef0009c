/*
 * A job task definition whose state lives in an ObjMgr rather than in fields: each property
 * accessor reads or writes a named property through mObjectMgr and casts the result. The
 * constructor that takes a JobDefinition sets the defaults (commit mode NO and all five counter
 * flags false). It also links the task to its job through the JobDefinitionOwnsTaskDefinitions
 * reference. Identity, realm and display name come from the object manager or from getName.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

public class DBUpdateTaskDefinition extends AbstractDBTaskDefinition implements IDomainSubject
{
  /**
   * The boolean only gives this constructor a signature distinct from the other one; it sets no
   * defaults and no job reference.
   */
  protected DBUpdateTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
  {
    super(dummyForConstructorUniqueSignature, pObjectMgr);
  }

  DBUpdateTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition)
  {
    super(pObjectMgr, pJobDefinition);
    // The boolean getters unbox the stored value into a primitive, so these defaults give them a
    // Boolean to read for tasks built with this constructor.
    mObjectMgr.setPropVal(this, "CommitMode", CommitMode.NO);
    mObjectMgr.setPropVal(this, "DeleteCounter", false);
    mObjectMgr.setPropVal(this, "ErrorCounter", false);
    mObjectMgr.setPropVal(this, "InsertCounter", false);
    mObjectMgr.setPropVal(this, "MergeCounter", false);
    mObjectMgr.setPropVal(this, "UpdateCounter", false);
    // Ties this task to its owning job definition, so the job link exists from construction on.
    mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
  }

  @Override
  public UUID getInternalID()
  {
    // Each getter casts the stored value, so a property holding another type throws
    // ClassCastException here.
    UUID retValue = (UUID) mObjectMgr.getPropVal(this, "InternalID");
    return retValue;
  }

  @Override
  public Long getInternalRevisionID()
  {
    Long retValue = (Long) mObjectMgr.getPropVal(this, "InternalRevisionID");
    return retValue;
  }

  @Override
  public Date getInternalCreationDate()
  {
    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalCreationDate");
    return retValue;
  }

  @Override
  public Date getInternalUpdateDate()
  {
    Date retValue = (Date) mObjectMgr.getPropVal(this, "InternalUpdateDate");
    return retValue;
  }

  @Override
  public String getInternalCreationUser()
  {
    String retValue = (String) mObjectMgr.getPropVal(this, "InternalCreationUser");
    return retValue;
  }

  @Override
  public String getInternalUpdateUser()
  {
    String retValue = (String) mObjectMgr.getPropVal(this, "InternalUpdateUser");
    return retValue;
  }

  public CommitMode getCommitMode()
  {
    CommitMode retValue = (CommitMode) mObjectMgr.getPropVal(this, "CommitMode");
    return retValue;
  }

  public void setCommitMode(CommitMode pCommitMode)
  {
    mObjectMgr.setPropVal(this, "CommitMode", pCommitMode);
  }

  public boolean isDeleteCounter()
  {
    // The Boolean from the object manager is auto-unboxed into the primitive return value.
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "DeleteCounter");
    return retValue;
  }

  public void setDeleteCounter(boolean pDeleteCounter)
  {
    mObjectMgr.setPropVal(this, "DeleteCounter", pDeleteCounter);
  }

  public boolean isErrorCounter()
  {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "ErrorCounter");
    return retValue;
  }

  public void setErrorCounter(boolean pErrorCounter)
  {
    mObjectMgr.setPropVal(this, "ErrorCounter", pErrorCounter);
  }

  public boolean isInsertCounter()
  {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "InsertCounter");
    return retValue;
  }

  public void setInsertCounter(boolean pInsertCounter)
  {
    mObjectMgr.setPropVal(this, "InsertCounter", pInsertCounter);
  }

  public boolean isMergeCounter()
  {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "MergeCounter");
    return retValue;
  }

  public void setMergeCounter(boolean pMergeCounter)
  {
    mObjectMgr.setPropVal(this, "MergeCounter", pMergeCounter);
  }

  public boolean isUpdateCounter()
  {
    boolean retValue = (Boolean) mObjectMgr.getPropVal(this, "UpdateCounter");
    return retValue;
  }

  public void setUpdateCounter(boolean pUpdateCounter)
  {
    mObjectMgr.setPropVal(this, "UpdateCounter", pUpdateCounter);
  }


  /**
   * The annotation lists name as the property this value is derived from.
   */
  @Override
  @ComputedProperty(dependencies = {
      "name"
  })
  public String getDisplayName()
  {
    String retval = "";
    retval = this.getName();
    // A null name yields the placeholder "<UNKNOWN_NAME>"; the initial empty string is always
    // overwritten by getName.
    retval = (retval == null) ? "<UNKNOWN_NAME>" : retval;
    return retval;
  }


  @Override
  public IDValue getIDValue()
  {
    return mObjectMgr.getIDValue(this);
  }


  @Override
  public String toString()
  {
    // Delegates so the text shown for this object matches getDisplayName, including the
    // placeholder.
    return getDisplayName();
  }


  @Override
  public RealmID getRealmID()
  {
    // The realm is taken from the object manager, not stored on this task.
    return mObjectMgr.getRealmID();
  }
  
	/**
	 * Returns the superclass owner unchanged.
	 */
	@Override
	public IDomainSubject getOwner() { return super.getOwner(); }
}
