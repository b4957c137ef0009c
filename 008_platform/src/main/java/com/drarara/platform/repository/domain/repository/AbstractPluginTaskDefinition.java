/*
 * Adds plugin-execution settings to an atomic task definition: commit mode, retry count, error
 * behaviour, thread pool size, fetch size, input SQL and plugin ID, all stored as manager
 * properties keyed by this object. The job-aware constructor seeds defaults for the settings whose
 * getters unbox to primitives, while FetchSize, InputSQL and PluginID start unset. Three kinds of
 * child objects (ID column names, input columns and plugin parameters) are created with this
 * definition as owner and listed by querying the manager per association name. Small helpers
 * create and fill a child in one call.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public abstract class AbstractPluginTaskDefinition 
	extends AbstractAtomicTaskDefinition implements IDomainSubject 
{


    /**
     * Passes the flag and the manager to the matching superclass constructor; no defaults are
     * seeded on this path.
     */
    protected AbstractPluginTaskDefinition(boolean dummyForConstructorUniqueSignature,
                              ObjMgr pObjectMgr)
    {
		super(dummyForConstructorUniqueSignature, pObjectMgr);
		
    }

    /**
     * Package-private: the superclass constructor runs first, then the defaults below are written,
     * then the owning job is set through the JobDefinitionOwnsTaskDefinitions association.
     */
    AbstractPluginTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition)
    {
        super(pObjectMgr, pJobDefinition);

        // Initialize props with default values
        mObjectMgr.setPropVal(this, "CloseConnection", false);
        // Each default here backs a getter that casts and unboxes: NumberOfRetry and
        // ThreadPoolSize start at 1, the three booleans at false, CommitMode at NO and
        // OnErrorBehavior at FAIL_JOB.
        mObjectMgr.setPropVal(this, "CommitMode", CommitMode.NO);
        mObjectMgr.setPropVal(this, "NumberOfRetry", 1);
        mObjectMgr.setPropVal(this, "OnErrorBehavior", PluginOnErrorBehavior.FAIL_JOB);
        mObjectMgr.setPropVal(this, "SelectCounter", false);
        mObjectMgr.setPropVal(this, "ThreadPoolSize", 1);
        // Reference composition
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
    } // ctor
    
    /**
     * Each overridden Internal* getter is a plain read from the manager, with the value cast to
     * the declared type.
     */
    @Override
    public java.util.UUID getInternalID()
    {
        UUID retValue = (java.util.UUID)mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    } // getInternalID

    @Override
    public Long getInternalRevisionID()
    {
        Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    } // getInternalRevisionID

    @Override
    public Date getInternalCreationDate()
    {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    } // getInternalCreationDate

    @Override
    public Date getInternalUpdateDate()
    {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    } // getInternalUpdateDate

    @Override
    public String getInternalCreationUser()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    } // getInternalCreationUser

    @Override
    public String getInternalUpdateUser()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    } // getInternalUpdateUser

    public boolean isCloseConnection()
    {
        boolean retValue = (Boolean)mObjectMgr.getPropVal(this, "CloseConnection");
        return retValue;
    } // isCloseConnection

    public void setCloseConnection(boolean pCloseConnection)
    {
        mObjectMgr.setPropVal(this, "CloseConnection", pCloseConnection);
    } // setCloseConnection

    public CommitMode getCommitMode()
    {
        CommitMode retValue = (CommitMode)mObjectMgr.getPropVal(this, "CommitMode");
        return retValue;
    } // getCommitMode

    public void setCommitMode(CommitMode pCommitMode)
    {
        mObjectMgr.setPropVal(this, "CommitMode", pCommitMode);
    } // setCommitMode

    /**
     * FetchSize is not seeded by the constructor, so this boxed getter reads null until
     * setFetchSize is called.
     */
    public Integer getFetchSize()
    {
        Integer retValue = (Integer)mObjectMgr.getPropVal(this, "FetchSize");
        return retValue;
    } // getFetchSize

    public void setFetchSize(Integer pFetchSize)
    {
        mObjectMgr.setPropVal(this, "FetchSize", pFetchSize);
    } // setFetchSize

    public String getInputSQL()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "InputSQL");
        return retValue;
    } // getInputSQL

    public void setInputSQL(String pInputSQL)
    {
        mObjectMgr.setPropVal(this, "InputSQL", pInputSQL);
    } // setInputSQL

    /**
     * Unboxes the stored Integer; a definition built by the job-aware constructor reads 1 here
     * until changed.
     */
    public int getNumberOfRetry()
    {
        int retValue = (Integer)mObjectMgr.getPropVal(this, "NumberOfRetry");
        return retValue;
    } // getNumberOfRetry

    public void setNumberOfRetry(int pNumberOfRetry)
    {
        mObjectMgr.setPropVal(this, "NumberOfRetry", pNumberOfRetry);
    } // setNumberOfRetry

    public PluginOnErrorBehavior getOnErrorBehavior()
    {
        PluginOnErrorBehavior retValue = (PluginOnErrorBehavior)mObjectMgr.getPropVal(this, "OnErrorBehavior");
        return retValue;
    } // getOnErrorBehavior

    public void setOnErrorBehavior(PluginOnErrorBehavior pOnErrorBehavior)
    {
        mObjectMgr.setPropVal(this, "OnErrorBehavior", pOnErrorBehavior);
    } // setOnErrorBehavior

    /**
     * PluginID has no default and reads null until set; InputSQL behaves the same way.
     */
    public String getPluginID()
    {
        String retValue = (String)mObjectMgr.getPropVal(this, "PluginID");
        return retValue;
    } // getPluginID

    public void setPluginID(String pPluginID)
    {
        mObjectMgr.setPropVal(this, "PluginID", pPluginID);
    } // setPluginID

    public boolean isSelectCounter()
    {
        boolean retValue = (Boolean)mObjectMgr.getPropVal(this, "SelectCounter");
        return retValue;
    } // isSelectCounter

    public void setSelectCounter(boolean pSelectCounter)
    {
        mObjectMgr.setPropVal(this, "SelectCounter", pSelectCounter);
    } // setSelectCounter

    public int getThreadPoolSize()
    {
        int retValue = (Integer)mObjectMgr.getPropVal(this, "ThreadPoolSize");
        return retValue;
    } // getThreadPoolSize

    public void setThreadPoolSize(int pThreadPoolSize)
    {
        mObjectMgr.setPropVal(this, "ThreadPoolSize", pThreadPoolSize);
    } // setThreadPoolSize


    /**
     * Creates an ID column name with this definition and its manager as constructor arguments;
     * getPluginIDColumnNames queries the manager by association name rather than a local list.
     */
    public TaskDefIDColumnName addTaskDefIDColumnName()
    {
        TaskDefIDColumnName child = new TaskDefIDColumnName(this.mObjectMgr, this);
        return child;
    } // addTaskDefIDColumnName

    /**
     * Each remove method acts only when the child is non-null and its getTaskDefinition() is this
     * very instance; anything else returns without effect.
     */
    public void removeTaskDefIDColumnName(TaskDefIDColumnName child)
    {
        if ((child != null) &&
            (child.getTaskDefinition() == this))
        {
            mObjectMgr.removeObject(child);
        }
    } // removeTaskDefIDColumnName

    /**
     * The getter name differs from the child type: ID column names are listed under the
     * PluginIDColumnNames association.
     */
    public Collection<TaskDefIDColumnName> getPluginIDColumnNames()
    {
            Collection<TaskDefIDColumnName> retList = mObjectMgr.<TaskDefIDColumnName>getReferencingObjects("AbstractPluginTaskDefinitionOwnsPluginIDColumnNames", this);
            return retList;
        } // getPluginIDColumnNames

    public TaskDefInputColumn addTaskDefInputColumn()
    {
        TaskDefInputColumn child = new TaskDefInputColumn(this.mObjectMgr, this);
        return child;
    } // addTaskDefInputColumn

    public void removeTaskDefInputColumn(TaskDefInputColumn child)
    {
        if ((child != null) &&
            (child.getTaskDefinition() == this))
        {
            mObjectMgr.removeObject(child);
        }
    } // removeTaskDefInputColumn

    public Collection<TaskDefInputColumn> getPluginInputColumns()
    {
            Collection<TaskDefInputColumn> retList = mObjectMgr.<TaskDefInputColumn>getReferencingObjects("AbstractPluginTaskDefinitionOwnsPluginInputColumns", this);
            return retList;
        } // getPluginInputColumns

    public TaskDefPluginParam addTaskDefPluginParam()
    {
        TaskDefPluginParam child = new TaskDefPluginParam(this.mObjectMgr, this);
        return child;
    } // addTaskDefPluginParam

    public void removeTaskDefPluginParam(TaskDefPluginParam child)
    {
        if ((child != null) &&
            (child.getTaskDefinition() == this))
        {
            mObjectMgr.removeObject(child);
        }
    } // removeTaskDefPluginParam

    public Collection<TaskDefPluginParam> getPluginParams()
    {
            Collection<TaskDefPluginParam> retList = mObjectMgr.<TaskDefPluginParam>getReferencingObjects("AbstractPluginTaskDefinitionOwnsPluginParams", this);
            return retList;
        } // getPluginParams

    /**
     * A null name becomes <UNKNOWN_NAME>, so toString below always returns a non-null string.
     */
    @Override
    @ComputedProperty(dependencies = {"name"})
    public String getDisplayName()
    {
        String retval = "";
        retval = this.getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
        return retval;
    } // getDisplayName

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
    } //getRealmID

    /**
     * Delegates to the superclass, so the owner comes from the inherited implementation.
     */
    @Override
    public IDomainSubject getOwner()
    {
        return super.getOwner();
    } //getOwner
    
    /**
     * Creates an input column, then sets its input name and column name; the child is not
     * returned, so callers reach it through getPluginInputColumns.
     */
    public void addTaskDefInputColumn(final String input, final String col) {
		TaskDefInputColumn inputCol = this.addTaskDefInputColumn();
		inputCol.setInputName(input);
		inputCol.setColumnName(col);
	}

	/**
	 * Same pattern for an ID column: create through the no-argument overload, then set its column
	 * name; duplicate column names are not checked.
	 */
	public void addTaskDefIDColumnName(final String colName) {
		final TaskDefIDColumnName idColName = this.addTaskDefIDColumnName();
		idColName.setColumnName(colName);
	}

}
