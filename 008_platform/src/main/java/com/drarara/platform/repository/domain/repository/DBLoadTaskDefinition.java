package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.UUID;

public class DBLoadTaskDefinition extends AbstractDBTaskDefinition implements IDomainSubject {
    
    protected DBLoadTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
    {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    DBLoadTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition)
    {
        super(pObjectMgr, pJobDefinition);
        mObjectMgr.setPropVal(this, "CommitMode", CommitMode.NO);
        mObjectMgr.setPropVal(this, "DeleteCounter", false);
        mObjectMgr.setPropVal(this, "ErrorCounter", false);
        mObjectMgr.setPropVal(this, "InsertCounter", false);
        mObjectMgr.setPropVal(this, "MergeCounter", false);
        mObjectMgr.setPropVal(this, "SelectCounter", false);
        mObjectMgr.setPropVal(this, "UpdateCounter", false);
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
    }

    /**
     * <pre>
     * <b>Internal ID</b>
     * 
     *     Returns the property Internal ID.
     * </pre>
     */
    @Override
    public UUID getInternalID()
    {
        UUID retValue = (UUID) (mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Revision ID</b>
     * 
     *     Returns the property Internal Revision ID.
     * </pre>
     */
    @Override
    public Long getInternalRevisionID()
    {
        Long retValue = (Long) (mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation Date</b>
     * 
     *     Returns the property Internal Creation Date.
     * </pre>
     */
    @Override
    public Date getInternalCreationDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update Date</b>
     * 
     *     Returns the property Internal Update Date.
     * </pre>
     */
    @Override
    public Date getInternalUpdateDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation User</b>
     * 
     *     Returns the property Internal Creation User.
     * </pre>
     */
    @Override
    public String getInternalCreationUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update User</b>
     * 
     *     Returns the property Internal Update User.
     * </pre>
     */
    @Override
    public String getInternalUpdateUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Batch Size</b>
     * 
     *     Returns the property Batch Size.
     * </pre>
     */
    public Integer getBatchSize()
    {
        Integer retValue = (Integer) (mObjectMgr.getPropVal(this, "BatchSize"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Batch Size
     * 
     * @param pBatchSize a value for the property Batch Size.
     * </pre>
     */
    public void setBatchSize(Integer pBatchSize)
    {
        mObjectMgr.setPropVal(this, "BatchSize", pBatchSize);
    }

    /**
     * <pre>
     * <b>Commit Mode</b>
     * 
     *     Returns the property Commit Mode.
     * </pre>
     */
    public CommitMode getCommitMode()
    {
        CommitMode retValue = (CommitMode) (mObjectMgr.getPropVal(this, "CommitMode"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Commit Mode
     * 
     * @param pCommitMode a value for the property Commit Mode.
     * </pre>
     */
    public void setCommitMode(CommitMode pCommitMode)
    {
        mObjectMgr.setPropVal(this, "CommitMode", pCommitMode);
    }

    /**
     * <pre>
     * <b>Delete Counter</b>
     * 
     *     Returns the property Delete Counter.
     * </pre>
     */
    public boolean isDeleteCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "DeleteCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Delete Counter
     * 
     * @param pDeleteCounter a value for the property Delete Counter.
     * </pre>
     */
    public void setDeleteCounter(boolean pDeleteCounter)
    {
        mObjectMgr.setPropVal(this, "DeleteCounter", pDeleteCounter);
    }

    /**
     * <pre>
     * <b>Error Counter</b>
     * 
     *     Returns the property Error Counter.
     * </pre>
     */
    public boolean isErrorCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "ErrorCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Error Counter
     * 
     * @param pErrorCounter a value for the property Error Counter.
     * </pre>
     */
    public void setErrorCounter(boolean pErrorCounter)
    {
        mObjectMgr.setPropVal(this, "ErrorCounter", pErrorCounter);
    }

    /**
     * <pre>
     * <b>Fetch Size</b>
     * 
     *     Returns the property Fetch Size.
     * </pre>
     */
    public Integer getFetchSize()
    {
        Integer retValue = (Integer) (mObjectMgr.getPropVal(this, "FetchSize"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Fetch Size
     * 
     * @param pFetchSize a value for the property Fetch Size.
     * </pre>
     */
    public void setFetchSize(Integer pFetchSize)
    {
        mObjectMgr.setPropVal(this, "FetchSize", pFetchSize);
    }

    /**
     * <pre>
     * <b>Input Connection Name</b>
     * 
     *     Returns the property Input Connection Name.
     * </pre>
     */
    public String getInputConnectionName()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InputConnectionName"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Input Connection Name
     * 
     * @param pInputConnectionName a value for the property Input Connection Name.
     * </pre>
     */
    public void setInputConnectionName(String pInputConnectionName)
    {
        mObjectMgr.setPropVal(this, "InputConnectionName", pInputConnectionName);
    }

    /**
     * <pre>
     * <b>Insert Counter</b>
     * 
     *     Returns the property Insert Counter.
     * </pre>
     */
    public boolean isInsertCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "InsertCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Insert Counter
     * 
     * @param pInsertCounter a value for the property Insert Counter.
     * </pre>
     */
    public void setInsertCounter(boolean pInsertCounter)
    {
        mObjectMgr.setPropVal(this, "InsertCounter", pInsertCounter);
    }

    /**
     * <pre>
     * <b>Merge Counter</b>
     * 
     *     Returns the property Merge Counter.
     * </pre>
     */
    public boolean isMergeCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "MergeCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Merge Counter
     * 
     * @param pMergeCounter a value for the property Merge Counter.
     * </pre>
     */
    public void setMergeCounter(boolean pMergeCounter)
    {
        mObjectMgr.setPropVal(this, "MergeCounter", pMergeCounter);
    }

    /**
     * <pre>
     * <b>Output Connection Name</b>
     * 
     *     Returns the property Output Connection Name.
     * </pre>
     */
    public String getOutputConnectionName()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "OutputConnectionName"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Output Connection Name
     * 
     * @param pOutputConnectionName a value for the property Output Connection Name.
     * </pre>
     */
    public void setOutputConnectionName(String pOutputConnectionName)
    {
        mObjectMgr.setPropVal(this, "OutputConnectionName", pOutputConnectionName);
    }

    /**
     * <pre>
     * <b>Output SQL</b>
     * 
     *     Returns the property Output SQL.
     * </pre>
     */
    public String getOutputSql()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "OutputSql"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Output SQL
     * 
     * @param pOutputSql a value for the property Output SQL.
     * </pre>
     */
    public void setOutputSql(String pOutputSql)
    {
        mObjectMgr.setPropVal(this, "OutputSql", pOutputSql);
    }

    /**
     * <pre>
     * <b>Select Counter</b>
     * 
     *     Returns the property Select Counter.
     * </pre>
     */
    public boolean isSelectCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "SelectCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Select Counter
     * 
     * @param pSelectCounter a value for the property Select Counter.
     * </pre>
     */
    public void setSelectCounter(boolean pSelectCounter)
    {
        mObjectMgr.setPropVal(this, "SelectCounter", pSelectCounter);
    }

    /**
     * <pre>
     * <b>Update Counter</b>
     * 
     *     Returns the property Update Counter.
     * </pre>
     */
    public boolean isUpdateCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "UpdateCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Update Counter
     * 
     * @param pUpdateCounter a value for the property Update Counter.
     * </pre>
     */
    public void setUpdateCounter(boolean pUpdateCounter)
    {
        mObjectMgr.setPropVal(this, "UpdateCounter", pUpdateCounter);
    }

    /**
     * <pre>
     * Returns the name of this task definition, or "&lt;UNKNOWN_NAME&gt;" when it has none.
     * </pre>
     */
    @Override
    @ComputedProperty(dependencies = "name")
    public String getDisplayName()
    {
        String retval = "";
        retval = getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
        return retval;
    }

    /**
     * Returns the domain ID value corresponding to the current instance.
     *    @return IDValue
     */
    @Override
    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    @Override
    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Returns the owner of this object.
     * @return IDomainSubject
     */
    @Override
    public IDomainSubject getOwner()
    {
        return (IDomainSubject) super.getOwner();
    }

}
